/*
 * Holds the views of the added_device_list_item layout (three text views, a rounded image and a
 * radio button) together with three bindable variables: a device bean, a click listener and a list
 * position. The static inflate and bind factories create instances through ViewDataBinding, and
 * fall back to DataBindingUtil.getDefaultComponent() when no binding component is given. The
 * setters are abstract, so a concrete subclass must supply them. The getters only return the
 * protected fields, which read null until something assigns them.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;
import com.makeramen.roundedimageview.RoundedImageView;

import devicelist.DeviceItemClickListener;

public abstract class AddedDeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final RoundedImageView deviceImageView;

  @NonNull
  public final RadioButton selectRadioButton;

  @Bindable
  protected ListDeviceBean mDevice;

  @Bindable
  protected DeviceItemClickListener mDeviceViewModel;

  /**
   * Boxed rather than int so the position can be absent; callers of getPosition must handle null
   * before unboxing.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount goes to the base class as the number of observable local fields it tracks;
   * the five views are stored once and never replaced.
   */
  protected AddedDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView stateTv, TextView typeTv, RoundedImageView deviceImageView,
      RadioButton selectRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.stateTv = stateTv;
    this.typeTv = typeTv;
    this.deviceImageView = deviceImageView;
    this.selectRadioButton = selectRadioButton;
  }

  public abstract void setDevice(@Nullable ListDeviceBean device);

  @Nullable
  public ListDeviceBean getDevice() {
    return mDevice;
  }

  public abstract void setDeviceViewModel(@Nullable DeviceItemClickListener deviceViewModel);

  @Nullable
  public DeviceItemClickListener getDeviceViewModel() {
    return mDeviceViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static AddedDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with no parent, so the root is inflated detached and
    // without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddedDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddedDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns it as this binding type, passing parent and
    // attachToParent straight through.
    return ViewDataBinding.<AddedDeviceListItemBinding>inflateInternal(inflater, R.layout.added_device_list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AddedDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddedDeviceListItemBinding>inflateInternal(inflater, R.layout.added_device_list_item, null, false, component);
  }

  public static AddedDeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedDeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The existing view must be the root of added_device_list_item, because the result of the base
    // bind is cast to this type.
    return (AddedDeviceListItemBinding)bind(component, view, R.layout.added_device_list_item);
  }
}
