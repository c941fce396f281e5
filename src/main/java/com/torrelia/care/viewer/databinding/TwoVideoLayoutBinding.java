/*
 * Declares typed view fields and two bindable variables, a CameraControlPresenter view model and a
 * VideoSession helper, for the two_video_layout screen. Each static inflate and bind method
 * without a component forwards to its deprecated overload with the default component. Those
 * overloads call ViewDataBinding helpers for the layout and cast the result to this abstract type.
 * A concrete subclass fills the view fields through the protected constructor and implements the
 * two setters; the getters here return the protected fields as they stand, null until assigned.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.uihelp.VideoSession;
import viewmodels.CameraControlPresenter;

public abstract class TwoVideoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ProgressBar firstProgress;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ProgressBar thirdProgress;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final RelativeLayout fourthLayout;

    @Bindable
    protected CameraControlPresenter viewModel;

    /**
     * Null until assigned; getUiHelper returns it as it stands.
     */
    @Bindable
    protected VideoSession uiHelper;

    /**
     * _localFieldCount tells the library how many observable fields to track; every view arrives
     * already resolved and is stored unchanged.
     */
    protected TwoVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout rootLayout, RelativeLayout firstLayout,
                                    ImageView firstImage, TextView firstText, ProgressBar firstProgress,
                                    ImageView firstIcon, RelativeLayout secondLayout,
                                    LinearLayout secondContainer, ImageView secondImage,
                                    RelativeLayout thirdLayout, TextView thirdText,
                                    ProgressBar thirdProgress, ImageView thirdImage,
                                    RelativeLayout fourthLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.firstProgress = firstProgress;
        this.firstIcon = firstIcon;
        this.secondLayout = secondLayout;
        this.secondContainer = secondContainer;
        this.secondImage = secondImage;
        this.thirdLayout = thirdLayout;
        this.thirdText = thirdText;
        this.thirdProgress = thirdProgress;
        this.thirdImage = thirdImage;
        this.fourthLayout = fourthLayout;
    }

    /**
     * Abstract, so the subclass decides how a new presenter reaches the views; null is allowed.
     */
    public abstract void setViewModel(@Nullable CameraControlPresenter viewModel);

    @Nullable
    public CameraControlPresenter getViewModel() {
        // Returns the field directly, so the result is null before any view model is assigned.
        return viewModel;
    }

    @NonNull
    public static TwoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the binding built for two_video_layout being a subclass of this
        // class.
        return (TwoVideoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.two_video_layout, null, false, component);
    }

    @NonNull
    public static TwoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // With a root given, the layout's parameters are resolved against it; attachToRoot decides
        // whether the layout is also added to it.
        return (TwoVideoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.two_video_layout, root, attachToRoot, component);
    }

    public static TwoVideoLayoutBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoVideoLayoutBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds a view already inflated from two_video_layout instead of inflating a new one.
        return (TwoVideoLayoutBinding)bind(component, root, R.layout.two_video_layout);
    }

    /**
     * Abstract like setViewModel, and it also accepts null.
     */
    public abstract void setUiHelper(@Nullable VideoSession uiHelper);

    @Nullable
    public VideoSession getUiHelper() {
        return uiHelper;
    }
}
