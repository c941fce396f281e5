/*
 * Declares the title bar fields of the title_layout data-binding layout, a back area, right text
 * and title text, plus a bindable BaseFragment variable whose state drives them. The concrete
 * subclass implements setViewModel and the view updates. The static factories here get that
 * subclass from ViewDataBinding for this layout id, using DataBindingUtil's default component when
 * none is given.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.R;
import com.torrelia.framwork.base.BaseFragment;

/**
 * title_layout的viewbind
 */
public abstract class TitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView rightTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Written by the subclass's setViewModel; the subclass reads it when bindings run and when the
     * back or right views are clicked.
     */
    @Bindable
    protected BaseFragment mViewModel;

    protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout backLayout, TextView rightTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.rightTextView = rightTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(@Nullable BaseFragment viewModel);

    @Nullable
    public BaseFragment getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, null, false, component);
    }

    public static TitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library builds for a view from title_layout, cast to this type.
        return (TitleLayoutBinding) ViewDataBinding.bind(component, view, R.layout.title_layout);
    }
}
