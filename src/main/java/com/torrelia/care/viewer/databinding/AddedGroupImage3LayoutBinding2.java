/*
 * Exposes the LinearLayout and AddedImagView of the added_group_image3_layout resource, together
 * with a bindable DeviceVideoStatus, and offers static factories that either inflate that layout
 * or attach to a view already built from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The setter is abstract, so a
 * concrete subclass decides how a new status reaches the views.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.data.entity.DeviceVideoStatus;
import com.torrelia.grouping.view.AddedImagView;

public abstract class AddedGroupImage3LayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final AddedImagView addedImagView;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Stays null until a subclass writes it, and getDeviceVideoStatus only returns the field
     * without running any binding.
     */
    @Bindable
    protected DeviceVideoStatus deviceVideoStatus;

    /**
     * Stores the two view references as given and passes the component, root and _localFieldCount
     * to ViewDataBinding unchanged.
     */
    protected AddedGroupImage3LayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, AddedImagView addedImagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.addedImagView = addedImagView;
    }

    public abstract void setDeviceVideoStatus(@Nullable DeviceVideoStatus deviceVideoStatus);

    @Nullable
    public DeviceVideoStatus getDeviceVideoStatus() {
        return deviceVideoStatus;
    }

    @NonNull
    public static AddedGroupImage3LayoutBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddedGroupImage3LayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddedGroupImage3LayoutBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.<AddedGroupImage3LayoutBinding2>inflateInternal(inflater, R.layout.added_group_image3_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddedGroupImage3LayoutBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null root with attach set to false means the new view is not added to any parent and
        // gets no layout parameters from one.
        return ViewDataBinding.<AddedGroupImage3LayoutBinding2>inflateInternal(inflater, R.layout.added_group_image3_layout, null, false, component);
    }

    public static AddedGroupImage3LayoutBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddedGroupImage3LayoutBinding2 bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast relies on the view having been inflated from added_group_image3_layout.
        return (AddedGroupImage3LayoutBinding2)bind(component, view, R.layout.added_group_image3_layout);
    }
}
