/*
 * Declares the two title text views of item_title_layout as typed handles, and provides static
 * inflate and bind entry points for that layout. The short overloads fill in DataBindingUtil's
 * default component. The deprecated overloads pass the layout id straight to ViewDataBinding,
 * which returns the concrete subclass. There are no bindable variables, so this type only gives
 * access to views.
 */
package com.torrelia.prompttone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.R;

/**
 * 标题样式
 */
public abstract class ItemTitleLayoutBinding2 extends ViewDataBinding {

    /**
     * Receives title_end_tv from the subclass constructor.
     */
    @NonNull
    public final TextView titleEndView;

    /**
     * Receives title_text_tv from the subclass constructor.
     */
    @NonNull
    public final TextView titleTextView;

    protected ItemTitleLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleEndView, TextView titleTextView) {
        // The local field count is passed through; the subclass uses 0 because it observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleEndView = titleEndView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemTitleLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout params until the caller
        // adds it.
        return ViewDataBinding.<ItemTitleLayoutBinding2>inflateInternal(inflater, R.layout.item_title_layout, null, false, component);
    }

    @NonNull
    public static ItemTitleLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is placed into root right away.
        return ViewDataBinding.<ItemTitleLayoutBinding2>inflateInternal(inflater, R.layout.item_title_layout, root, attachToRoot, component);
    }

    public static ItemTitleLayoutBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleLayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_title_layout tree instead of creating new views.
        return (ItemTitleLayoutBinding2)bind(component, view, R.layout.item_title_layout);
    }
}
