/*
 * Exposes the RecyclerView of the prompt_tone_setting_layout layout behind a typed field, with
 * static ways to inflate that layout or wrap an existing view from it. Each overload without a
 * component forwards to the overload with a component, using DataBindingUtil's default component.
 * That overload then hands the fixed layout id to ViewDataBinding, which returns the concrete
 * subclass. The layout has no bindable variables, so callers only use the view handle.
 */
package com.torrelia.prompttone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.prompttone.R;

/**
 * 提示音设置列表
 */
public abstract class FragmentPromptToneBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, so callers can keep the reference for the
     * binding's whole life.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentPromptToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentPromptToneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPromptToneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree for the caller to place
        // later.
        return ViewDataBinding.<FragmentPromptToneBinding>inflateInternal(inflater, R.layout.prompt_tone_setting_layout, null, false, component);
    }

    @NonNull
    public static FragmentPromptToneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPromptToneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root right away, and the binding
        // still wraps the inflated layout's own root.
        return ViewDataBinding.<FragmentPromptToneBinding>inflateInternal(inflater, R.layout.prompt_tone_setting_layout, root, attachToRoot, component);
    }

    public static FragmentPromptToneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPromptToneBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views that already exist for this layout id; the cast assumes the view came from
        // prompt_tone_setting_layout.
        return (FragmentPromptToneBinding)bind(component, view, R.layout.prompt_tone_setting_layout);
    }
}
