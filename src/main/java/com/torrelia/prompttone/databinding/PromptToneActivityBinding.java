/*
 * Exposes the root FrameLayout of the prompy_tone_activity layout, with static entry points to
 * inflate that layout or wrap an existing view tree from it. Overloads without a component
 * forward, using DataBindingUtil's default component, to the versions that pass the layout id to
 * ViewDataBinding. The concrete subclass maps the root into rootFrameLayout. No variables are
 * bound.
 */
package com.torrelia.prompttone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.R;

public abstract class PromptToneActivityBinding extends ViewDataBinding {

    /**
     * The layout's own root, so this is also the view that getRoot returns in the concrete
     * subclass.
     */
    @NonNull
    public final FrameLayout rootFrameLayout;

    protected PromptToneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once; the field is final, so it cannot change after construction.
        this.rootFrameLayout = rootFrameLayout;
    }

    @NonNull
    public static PromptToneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PromptToneActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A detached inflate: nothing is added to a parent, and the caller places the root.
        return ViewDataBinding.<PromptToneActivityBinding>inflateInternal(inflater, R.layout.prompy_tone_activity, null, false, component);
    }

    @NonNull
    public static PromptToneActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PromptToneActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the new tree becomes a child of root at
        // once.
        return ViewDataBinding.<PromptToneActivityBinding>inflateInternal(inflater, R.layout.prompy_tone_activity, root, attachToRoot, component);
    }

    public static PromptToneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromptToneActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from prompy_tone_activity; the cast assumes that layout.
        return (PromptToneActivityBinding)bind(component, view, R.layout.prompy_tone_activity);
    }
}
