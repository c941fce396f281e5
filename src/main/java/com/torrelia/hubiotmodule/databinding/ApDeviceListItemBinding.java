/*
 * Gives typed access to the views of one access-point device list row and holds the two data
 * objects bound to it, so callers never look views up by id. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the ap_device_list_item_layout
 * resource. The variants that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants that take one. A concrete subclass receives every view through the
 * constructor and must implement the two setters. The getters only read the protected fields those
 * setters are expected to fill.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.apModle.ApConfigModel;
import com.torrelia.hubiotmodule.apModle.ApDirectConnectBean;

/**
 * Abstract because setApDirectConnectBean and setDeviceItem have no body here, so an instance only
 * exists as a layout-specific subclass.
 */
public abstract class ApDeviceListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final LinearLayoutCompat statusLayout;
    @NonNull
    public final AppCompatImageView statusImage;
    @NonNull
    public final AppCompatRadioButton selectRadio;
    @NonNull
    public final LinearLayoutCompat selectLayout;
    @NonNull
    public final AppCompatImageView selectIcon;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final Button connectButton;
    @NonNull
    public final LinearLayoutCompat leftLayout;
    @NonNull
    public final LinearLayoutCompat rightLayout;
    @NonNull
    public final AppCompatTextView tagView;
    /**
     * A nested binding for an included sub-layout rather than a single View, so the sub-layout's
     * own views are reached through this object.
     */
    @NonNull
    public final VisualDoorbellStatusBinding includedItem;
    @NonNull
    public final ImageView thumbImage;
    @Bindable
    protected ApDirectConnectBean apDirectConnectBean;
    @Bindable
    protected ApConfigModel deviceItem;

    /**
     * Only stores views that the subclass has already resolved from the layout; _bindingComponent,
     * _root and _localFieldCount go unchanged to ViewDataBinding.
     */
    protected ApDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, LinearLayoutCompat contentLayout, View divider, AppCompatImageView firstImage, AppCompatImageView secondImage, LinearLayoutCompat actionLayout, AppCompatTextView titleView, LinearLayoutCompat statusLayout, AppCompatImageView statusImage, AppCompatRadioButton selectRadio, LinearLayoutCompat selectLayout, AppCompatImageView selectIcon, AppCompatTextView nameView, TextView addressView, TextView detailView, Button connectButton, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, AppCompatTextView tagView, VisualDoorbellStatusBinding includedItem, ImageView thumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.actionLayout = actionLayout;
        this.titleView = titleView;
        this.statusLayout = statusLayout;
        this.statusImage = statusImage;
        this.selectRadio = selectRadio;
        this.selectLayout = selectLayout;
        this.selectIcon = selectIcon;
        this.nameView = nameView;
        this.addressView = addressView;
        this.detailView = detailView;
        this.connectButton = connectButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tagView = tagView;
        this.includedItem = includedItem;
        this.thumbImage = thumbImage;
    }

    @Deprecated
    @NonNull
    public static ApDeviceListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the row's layout parameters are
        // not resolved against any container; the cast holds only because the resource is this
        // binding's own layout.
        return (ApDeviceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ap_device_list_item_layout, (ViewGroup) null, false, component);
    }

    @NonNull
    public static ApDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which stays null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApDeviceListItemBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; when false, root only
        // supplies layout parameters and may be null.
        return (ApDeviceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ap_device_list_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ApDeviceListItemBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApDeviceListItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view was built from
        // ap_device_list_item_layout.
        return (ApDeviceListItemBinding) ViewDataBinding.bind(component, view, R.layout.ap_device_list_item_layout);
    }

    public static ApDeviceListItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ApDirectConnectBean getApDirectConnectBean() {
        return this.apDirectConnectBean;
    }

    /**
     * getApDirectConnectBean reads the protected field directly, so it reflects this setter only
     * if the implementation assigns that field; null is accepted.
     */
    public abstract void setApDirectConnectBean(@Nullable ApDirectConnectBean bean);

    @Nullable
    public ApConfigModel getDeviceItem() {
        return this.deviceItem;
    }

    /**
     * Works the same way as the bean setter: getDeviceItem returns whatever the implementation
     * leaves in deviceItem, and null is allowed.
     */
    public abstract void setDeviceItem(@Nullable ApConfigModel model);
}
