/*
 * Declares the data-binding base for the rename_and_remove layout, holding its root LinearLayout
 * and three text views. Static helpers inflate or bind that layout. The no-component overloads
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class RenameAndRemoveBinding extends ViewDataBinding {

    @NonNull
    public final TextView renameText;
    @NonNull
    public final TextView removeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Subclasses pass views already resolved from the layout, and they are stored once.
     * _localFieldCount tells ViewDataBinding how many observed fields to track.
     */
    protected RenameAndRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView renameText, TextView removeText, TextView titleText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.renameText = renameText;
        this.removeText = removeText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static RenameAndRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RenameAndRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RenameAndRemoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RenameAndRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates rename_and_remove into root, attaching only when attachToRoot
        // is true, and returns the binding registered for that layout.
        return ViewDataBinding.<RenameAndRemoveBinding>inflateInternal(inflater,
                R.layout.rename_and_remove, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RenameAndRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the layout is neither attached nor given a container's
        // layout params.
        return ViewDataBinding.<RenameAndRemoveBinding>inflateInternal(inflater,
                R.layout.rename_and_remove, null, false, component);
    }

    @Deprecated
    public static RenameAndRemoveBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the given view as the rename_and_remove layout and casts it to
        // this type.
        return (RenameAndRemoveBinding) ViewDataBinding.bind(component, view, R.layout.rename_and_remove);
    }
}
