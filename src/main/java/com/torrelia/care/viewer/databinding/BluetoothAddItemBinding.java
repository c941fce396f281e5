/*
 * Declares the abstract binding for the Bluetooth add-item layout; it keeps twelve public
 * references to views in that layout, and a subclass supplies them through the protected
 * constructor. The static inflate and bind methods are the entry points. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass
 * R.layout.bluetooth_add_item_layout to ViewDataBinding so it can create the concrete binding.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.CountDownView;

public abstract class BluetoothAddItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  /**
   * A subclass passes the binding component, the inflated root and its count of observed local
   * fields straight to ViewDataBinding, plus each located view. The fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected BluetoothAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, AppCompatImageView addIcon, AppCompatImageView arrowIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descText,
      FrameLayout container, LinearLayoutCompat contentLayout, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, CountDownView countDownView,
      LinearLayoutCompat buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addIcon = addIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.container = container;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.countDownView = countDownView;
    this.buttonLayout = buttonLayout;
  }

  @NonNull
  public static BluetoothAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BluetoothAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<BluetoothAddItemBinding>inflateInternal(inflater, R.layout.bluetooth_add_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BluetoothAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view comes back unattached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<BluetoothAddItemBinding>inflateInternal(inflater, R.layout.bluetooth_add_item_layout, null, false, component);
  }

  public static BluetoothAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (BluetoothAddItemBinding)bind(component, view, R.layout.bluetooth_add_item_layout);
  }
}
