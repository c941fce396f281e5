/*
 * Declares the ten view fields of the transfer_device_activity layout as an abstract
 * ViewDataBinding, and provides static inflate and bind entry points. Each entry point goes
 * through ViewDataBinding.inflateInternal or bind using that layout id. The result is cast to this
 * type, so the object returned is whatever concrete binding the library registers for that layout.
 * The overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class TransferDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  protected TransferDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View topDivider, View middleDivider, View bottomDivider,
      LinearLayout contentLayout, View footerDivider, ImageView iconImage, Button confirmButton,
      TextView statusText, TextView hintText) {
    // _localFieldCount is passed to the superclass, which uses it to size the slots for observed
    // fields. The view fields are final and set once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.footerDivider = footerDivider;
    this.iconImage = iconImage;
    this.confirmButton = confirmButton;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  @NonNull
  public static TransferDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. Whether the view is attached
    // depends on root and attachToRoot together.
    return ViewDataBinding.<TransferDeviceActivityBinding>inflateInternal(inflater, R.layout.transfer_device_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as above but with no parent, so the layout is created detached.
    return ViewDataBinding.<TransferDeviceActivityBinding>inflateInternal(inflater, R.layout.transfer_device_activity, null, false, component);
  }

  public static TransferDeviceActivityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component. Unlike the inflate methods, this one is
    // not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferDeviceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view and the transfer_device_activity layout id, then
    // casts the result to this type.
    return (TransferDeviceActivityBinding)bind(component, view, R.layout.transfer_device_activity);
  }
}
