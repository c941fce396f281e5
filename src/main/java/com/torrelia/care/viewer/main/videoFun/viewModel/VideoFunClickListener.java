/*
 * Click listener that sends every click to FunctionViewModel.handleFunctionClick. It passes along
 * the owning view model, five views fixed at construction and the clicked view, so one listener
 * can serve several views with shared context.
 */
package com.torrelia.care.viewer.main.videoFun.viewModel;

import android.view.View;

public final class VideoFunClickListener implements View.OnClickListener {
    public final FunctionViewModel owner;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;

    public VideoFunClickListener(FunctionViewModel owner, View firstView, View secondView, View thirdView, View fourthView, View fifthView) {
        this.owner = owner;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }

    @Override
    public final void onClick(View view) {
        FunctionViewModel.handleFunctionClick(owner, firstView, secondView, thirdView, fourthView, fifthView, view);
    }
}
