/*
 * Declares the view fields, the bindable activity, and the inflate and bind entry points for the
 * activity_cloud_not_supported_config layout. A concrete subclass supplies each view through the
 * protected constructor and implements setActivity, and getActivity returns whatever that setter
 * last stored. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity;
import com.torrelia.hubiotmodule.view.UnderlineTextView;

public abstract class CloudNotSupportedConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final RelativeLayout rowLayout1;

  @NonNull
  public final AppCompatTextView labelTv1;

  @NonNull
  public final UnderlineTextView underlineTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatTextView labelTv2;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppCompatTextView labelTv3;

  @NonNull
  public final RelativeLayout rowLayout2;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView valueTv1;

  @NonNull
  public final AppCompatTextView valueTv2;

  @NonNull
  public final AppCompatTextView valueTv3;

  @NonNull
  public final AppCompatTextView valueTv4;

  @NonNull
  public final AppCompatImageView arrowImg;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatTextView textTv1;

  @NonNull
  public final AppCompatTextView textTv2;

  @NonNull
  public final AppCompatTextView textTv3;

  @NonNull
  public final AppCompatButton button2;

  @Bindable
  protected AddedDeviceConfigActivity activity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must arrive
   * in exactly this order, since many share a type and a swap would compile unnoticed.
   */
  protected CloudNotSupportedConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleTv, RelativeLayout rowLayout1,
      AppCompatTextView labelTv1, UnderlineTextView underlineTv, View divider1,
      AppCompatTextView labelTv2, View divider2, View divider3, View divider4,
      AppCompatTextView labelTv3, RelativeLayout rowLayout2, SwitchCompat switchCompat,
      RadioButton radioButton, AppCompatTextView valueTv1, AppCompatTextView valueTv2,
      AppCompatTextView valueTv3, AppCompatTextView valueTv4, AppCompatImageView arrowImg,
      AppCompatButton button1, AppCompatTextView textTv1, AppCompatTextView textTv2,
      AppCompatTextView textTv3, AppCompatButton button2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.rowLayout1 = rowLayout1;
    this.labelTv1 = labelTv1;
    this.underlineTv = underlineTv;
    this.divider1 = divider1;
    this.labelTv2 = labelTv2;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.labelTv3 = labelTv3;
    this.rowLayout2 = rowLayout2;
    this.switchCompat = switchCompat;
    this.radioButton = radioButton;
    this.valueTv1 = valueTv1;
    this.valueTv2 = valueTv2;
    this.valueTv3 = valueTv3;
    this.valueTv4 = valueTv4;
    this.arrowImg = arrowImg;
    this.button1 = button1;
    this.textTv1 = textTv1;
    this.textTv2 = textTv2;
    this.textTv3 = textTv3;
    this.button2 = button2;
  }

  /**
   * ActivityCloudNotSupportedConfigBinding implements this by storing the value in activity,
   * setting a dirty bit, notifying observers and requesting a rebind.
   */
  public abstract void setActivity(@Nullable AddedDeviceConfigActivity activity);

  @Nullable
  public AddedDeviceConfigActivity getActivity() {
    return this.activity;
  }

  @NonNull
  public static CloudNotSupportedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudNotSupportedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudNotSupportedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths reach this layout id, so the binding always matches
    // activity_cloud_not_supported_config.
    return ViewDataBinding.<CloudNotSupportedConfigBinding>inflateInternal(inflater, R.layout.activity_cloud_not_supported_config, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CloudNotSupportedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CloudNotSupportedConfigBinding>inflateInternal(inflater, R.layout.activity_cloud_not_supported_config, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view, using the default component like the short inflate overloads.
   */
  public static CloudNotSupportedConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudNotSupportedConfigBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the view to belong to the activity_cloud_not_supported_config layout.
    return (CloudNotSupportedConfigBinding)bind(bindingComponent, view, R.layout.activity_cloud_not_supported_config);
  }
}
