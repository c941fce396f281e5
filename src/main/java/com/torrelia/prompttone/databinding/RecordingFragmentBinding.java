/*
 * Declares typed handles for the views of the recoding_fragment layout and one bindable variable,
 * viewModel, which holds a RecordingFragment. Static inflate and bind overloads create or wrap
 * that layout; the short forms add DataBindingUtil's default component before reaching
 * ViewDataBinding with the fixed layout id. A concrete subclass passes the located views to the
 * protected constructor once, so all view fields are final and set together. setViewModel is left
 * to that subclass so that it can mark pending bindings; getViewModel only reads the stored field.
 */
package com.torrelia.prompttone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.MyProgressBar;
import com.torrelia.prompttone.R;
import com.torrelia.prompttone.fragment.RecordingFragment;

/**
 * 录音界面
 */
public abstract class RecordingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout playLayout;

    @NonNull
    public final TextView playText;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView deleteText;

    /**
     * Typed as this app's own MyProgressBar, so callers can use its methods without a cast.
     */
    @NonNull
    public final MyProgressBar progressView;

    @NonNull
    public final ImageView doneIcon;

    @NonNull
    public final LinearLayout doneLayout;

    @NonNull
    public final LinearLayout recordButton;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView durationText;

    /**
     * Written only by the subclass setter; getViewModel returns the last value stored, which may
     * be null.
     */
    @Bindable
    protected RecordingFragment viewModel;

    /**
     * The parameter order is the contract with the subclass, which casts each located view to the
     * matching type here; reordering one side alone would assign views to the wrong fields.
     */
    protected RecordingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout playLayout, TextView playText, ImageView playIcon,
            LinearLayout deleteLayout, ImageView deleteIcon, ImageView backIcon,
            TextView deleteText, MyProgressBar progressView, ImageView doneIcon,
            LinearLayout doneLayout, LinearLayout recordButton, TextView doneText,
            RelativeLayout titleLayout, TextView titleText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playLayout = playLayout;
        this.playText = playText;
        this.playIcon = playIcon;
        this.deleteLayout = deleteLayout;
        this.deleteIcon = deleteIcon;
        this.backIcon = backIcon;
        this.deleteText = deleteText;
        this.progressView = progressView;
        this.doneIcon = doneIcon;
        this.doneLayout = doneLayout;
        this.recordButton = recordButton;
        this.doneText = doneText;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.durationText = durationText;
    }

    /**
     * Abstract so that the concrete binding can record the change and schedule a rebind in
     * addition to storing the value.
     */
    public abstract void setViewModel(@Nullable RecordingFragment viewModel);

    @Nullable
    public RecordingFragment getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RecordingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component, then inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a tree that the caller must add to a
        // container.
        return ViewDataBinding.<RecordingFragmentBinding>inflateInternal(inflater, R.layout.recoding_fragment, null, false, component);
    }

    @NonNull
    public static RecordingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a root given, the tree joins root immediately.
        return ViewDataBinding.<RecordingFragmentBinding>inflateInternal(inflater, R.layout.recoding_fragment, root, attachToRoot, component);
    }

    public static RecordingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from recoding_fragment; the cast assumes that layout.
        return (RecordingFragmentBinding)bind(component, view, R.layout.recoding_fragment);
    }
}
