/*
 * Abstract data-binding class for the activity_added_device_config layout. It holds final
 * references to its button, its content layout and three included sub-layout bindings, plus a
 * bindable AddedDeviceConfigActivity variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id, and both bind overloads end in the
 * inherited bind(component, view, layoutId). Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setActivity is abstract, so a concrete subclass decides
 * how the activity is stored and bound.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity;

public abstract class AddedDeviceConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final NotSupportMotionConfigBinding bottomLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final CloudNotSupportedConfigBinding includedLayout;

  @NonNull
  public final ActivityCloudSupportedConfigBinding toolbar;

  /**
   * Exposed through getActivity; it stays null until something assigns it, so callers of the
   * getter must handle null.
   */
  @Bindable
  protected AddedDeviceConfigActivity activity;

  protected AddedDeviceConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, NotSupportMotionConfigBinding bottomLayout,
      LinearLayoutCompat contentLayout, CloudNotSupportedConfigBinding includedLayout,
      ActivityCloudSupportedConfigBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.includedLayout = includedLayout;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable AddedDeviceConfigActivity activity);

  @Nullable
  public AddedDeviceConfigActivity getActivity() {
    return activity;
  }

  @NonNull
  public static AddedDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with a null root and
    // attachToRoot false, so the new view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddedDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddedDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params but the
    // view is left for the caller to add.
    return ViewDataBinding.<AddedDeviceConfigBinding>inflateInternal(inflater, R.layout.activity_added_device_config, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddedDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddedDeviceConfigBinding>inflateInternal(inflater, R.layout.activity_added_device_config, null, false, component);
  }

  public static AddedDeviceConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedDeviceConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a generic ViewDataBinding; the cast holds only when the view was
    // inflated from this same layout.
    return (AddedDeviceConfigBinding)bind(component, view, R.layout.activity_added_device_config);
  }
}
