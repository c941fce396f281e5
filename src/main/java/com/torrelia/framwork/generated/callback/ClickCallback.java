package com.torrelia.framwork.generated.callback;

import android.view.View;

/**
 * This adapts View.OnClickListener to one shared listener. The fixed index lets a single
 * ClickListener tell which bound view fired.
 */
public final class ClickCallback implements View.OnClickListener {
    final ClickListener listener;
    final int index;

    public interface ClickListener {
        void onClick(int index, View view);
    }

    public ClickCallback(ClickListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }


    @Override
    public void onClick(View view) {
        listener.onClick(index, view);
    }
}
