/*
 * Holds final references to the views of the device_setting_infrared_setting layout for a data
 * binding with no variables: two icons, a button, several text views and plain views. The
 * constructor fills every field once. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed. The concrete instance is a
 * DeviceSettingInfraredSettingBindingImpl, which passes the views in the constructor's parameter
 * order.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.R;

public abstract class DeviceSettingInfraredSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView irAutoIcon;

  @NonNull
  public final View irAutoView;

  @NonNull
  public final Button irCancelButton;

  @NonNull
  public final ImageView irClose10Icon;

  @NonNull
  public final View irClose10View;

  @NonNull
  public final TextView autoTitleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView closeTitleText;

  @NonNull
  public final TextView infraredTitle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  /**
   * The parameter order differs from the field declaration order (irAutoView before irAutoIcon,
   * closeTitleText before cancelText). A subclass must pass views in exactly this order, or the
   * fields hold the wrong views.
   */
  protected DeviceSettingInfraredSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View irAutoView, ImageView irAutoIcon, Button irCancelButton,
      View irClose10View, ImageView irClose10Icon, TextView autoTitleText, TextView closeTitleText,
      TextView cancelText, TextView closeText, TextView infraredTitle, View dividerTop,
      View dividerBottom, View dividerMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irAutoView = irAutoView;
    this.irAutoIcon = irAutoIcon;
    this.irCancelButton = irCancelButton;
    this.irClose10View = irClose10View;
    this.irClose10Icon = irClose10Icon;
    this.autoTitleText = autoTitleText;
    this.closeTitleText = closeTitleText;
    this.cancelText = cancelText;
    this.closeText = closeText;
    this.infraredTitle = infraredTitle;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
  }

  @NonNull
  public static DeviceSettingInfraredSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSettingInfraredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingInfraredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding path, so the result is the binding for
    // this layout, attached to root only when attachToRoot is true.
    return ViewDataBinding.<DeviceSettingInfraredSettingBinding>inflateInternal(inflater, R.layout.device_setting_infrared_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceSettingInfraredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSettingInfraredSettingBinding>inflateInternal(inflater, R.layout.device_setting_infrared_setting, null, false, component);
  }

  public static DeviceSettingInfraredSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSettingInfraredSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a device_setting_infrared_setting layout, since
    // ViewDataBinding.bind returns the binding for the given layout id.
    return (DeviceSettingInfraredSettingBinding)bind(component, view, R.layout.device_setting_infrared_setting);
  }
}
