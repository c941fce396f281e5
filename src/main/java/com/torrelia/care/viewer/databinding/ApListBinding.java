/*
 * Data-binding holder for ap_list_layout: it exposes nine views as final fields, with includedItem
 * as a nested IpcDeviceBinding, and carries a bindable Activity variable. The class is abstract,
 * and subclasses implement setActivity. Every static inflate and bind overload routes to
 * ViewDataBinding, using the default binding component unless one is passed.
 */
package com.torrelia.care.viewer.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;

public abstract class ApListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tipText;

  /**
   * Binding of an included layout; its own views are reached through this object rather than
   * directly from this holder.
   */
  @NonNull
  public final IpcDeviceBinding includedItem;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Backing value read by getActivity; it is null until assigned, and being protected it can be
   * written only from subclasses or this package.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * The nine view fields are stored once as given, while the binding component, root and local
   * field count go straight to ViewDataBinding.
   */
  protected ApListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView tips2, ConstraintLayout cl, ImageView image, TextView tipText,
      IpcDeviceBinding includedItem, Button actionButton, TextView hintText,
      LinearLayout buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.tips2 = tips2;
    this.cl = cl;
    this.image = image;
    this.tipText = tipText;
    this.includedItem = includedItem;
    this.actionButton = actionButton;
    this.hintText = hintText;
    this.buttons = buttons;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ApListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the attach decision are left entirely to ViewDataBinding.inflateInternal,
    // keyed by the ap_list_layout resource id.
    return ViewDataBinding.<ApListBinding>inflateInternal(inflater, R.layout.ap_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApListBinding>inflateInternal(inflater, R.layout.ap_list_layout, null, false, component);
  }

  public static ApListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ap_list_layout, because ViewDataBinding.bind
    // chooses the binding class by that layout id.
    return (ApListBinding)bind(component, view, R.layout.ap_list_layout);
  }
}
