/*
 * Binds the firmware-update check screen's layout to typed fields for an image and three text
 * views, plus a bindable activity variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_check_firmware_updata layout, and bind maps an
 * already inflated view through ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.pictureDoorbell.ActivityCheckFirmwareUpdata;

public abstract class ActivityCheckFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected ActivityCheckFirmwareUpdata activity;

  /**
   * The four views arrive already resolved from the layout, and the constructor only stores them
   * once the base class is set up.
   */
  protected ActivityCheckFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleText, TextView versionText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.versionText = versionText;
    this.statusText = statusText;
  }

  public abstract void setActivity(@Nullable ActivityCheckFirmwareUpdata activity);

  @Nullable
  public ActivityCheckFirmwareUpdata getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityCheckFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so the result is the same as calling the
    // two-argument overload with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityCheckFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_check_firmware_updata, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityCheckFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_check_firmware_updata, null, false, component);
  }

  public static ActivityCheckFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckFirmwareUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must be the root of an
    // activity_check_firmware_updata layout.
    return (ActivityCheckFirmwareUpdateBinding) ViewDataBinding.bind(component, view, R.layout.activity_check_firmware_updata);
  }
}
