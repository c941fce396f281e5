/*
 * Abstract data binding base for delete_account_activity that holds the confirm and cancel buttons
 * and the bindable activity variable, and leaves setActivity to a concrete subclass. Each inflate
 * or bind overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads call ViewDataBinding and cast its result to this type.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.user.DeleteAccountActivity;

/** Base binding for delete_account_activity.xml. */
public abstract class DeleteAccountActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final Button confirmBtn;
    /**
     * Stays null until assigned; getActivity returns it as is, so callers must handle null.
     */
    @Bindable
    protected DeleteAccountActivity mActivity;

    /**
     * Takes confirmBtn before cancelBtn, the reverse of the field order; swapping the two
     * arguments would bind each field to the other button.
     */
    protected DeleteAccountActivityBinding(Object localView, View root, int localFieldCount,
                                           Button confirmBtn, Button cancelBtn) {
        super(localView, root, localFieldCount);
        this.confirmBtn = confirmBtn;
        this.cancelBtn = cancelBtn;
    }

    public static DeleteAccountActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast holds only when
        // that binding is this type or a subclass.
        return (DeleteAccountActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.delete_account_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeleteAccountActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.delete_account_activity, null, false, component);
    }

    @Deprecated
    public static DeleteAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere, using this layout id to pick the binding class.
        return (DeleteAccountActivityBinding) ViewDataBinding.bind(component, view,
                com.torrelia.care.viewer.R.layout.delete_account_activity);
    }

    public abstract void setActivity(@Nullable DeleteAccountActivity activity);

    @Nullable
    public DeleteAccountActivity getActivity() {
        return mActivity;
    }
}
