/*
 * Gives data-binding access to the bind_phone_number_dialog layout: five views exposed as final
 * fields, plus a UserFragment model variable. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads reach
 * ViewDataBinding.bind. In each case DataBindingUtil's default component is filled in when the
 * caller passes none.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.UserFragment;

public abstract class BindPhoneNumberDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected UserFragment mModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the rest are the layout's views,
   * stored as given.
   */
  protected BindPhoneNumberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, View divider, TextView phoneText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.divider = divider;
    this.phoneText = phoneText;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable UserFragment model);

  @Nullable
  public UserFragment getModel() {
    return mModel;
  }

  @NonNull
  public static BindPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-free overloads delegate here, passing DataBindingUtil.getDefaultComponent(),
   * which may be null.
   */
  @Deprecated
  @NonNull
  public static BindPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindPhoneNumberDialogBinding>inflateInternal(inflater, R.layout.bind_phone_number_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindPhoneNumberDialogBinding>inflateInternal(inflater, R.layout.bind_phone_number_dialog, null, false, component);
  }

  public static BindPhoneNumberDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneNumberDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class
    // for callers.
    return (BindPhoneNumberDialogBinding)bind(component, view, R.layout.bind_phone_number_dialog);
  }
}
