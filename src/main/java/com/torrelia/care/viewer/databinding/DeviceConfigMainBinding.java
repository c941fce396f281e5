/*
 * Declares the data-binding type for the device_config_main layout and exposes two included
 * layouts as header and footer bindings. Since the class is abstract, instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return a concrete subclass. Each
 * non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload that takes the component explicitly.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;

/**
 * Its fields can be set only through the protected constructor, which a subclass calls.
 */
public abstract class DeviceConfigMainBinding extends ViewDataBinding {
  @NonNull
  public final DoorbellDeviceConfigMainBinding deviceConfigHeader;

  @NonNull
  public final OtherDeviceConfigMainBinding deviceConfigFooter;

  protected DeviceConfigMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoorbellDeviceConfigMainBinding deviceConfigHeader,
      OtherDeviceConfigMainBinding deviceConfigFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceConfigHeader = deviceConfigHeader;
    this.deviceConfigFooter = deviceConfigFooter;
  }

  @NonNull
  public static DeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_config_main and attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<DeviceConfigMainBinding>inflateInternal(inflater, R.layout.device_config_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return ViewDataBinding.<DeviceConfigMainBinding>inflateInternal(inflater, R.layout.device_config_main, null, false, component);
  }

  public static DeviceConfigMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConfigMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must be the root of a tree
    // inflated from device_config_main.
    return (DeviceConfigMainBinding)bind(component, view, R.layout.device_config_main);
  }
}
