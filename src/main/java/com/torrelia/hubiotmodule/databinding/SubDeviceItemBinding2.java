/*
 * Abstract data-binding base for sub_device_item_layout, exposing its two rows, content layout,
 * icon, radio button, title and a nested DeviceCheckItemBinding for an included layout. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no component is given, the overloads fill in
 * DataBindingUtil's default component.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class SubDeviceItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Binding for the included layout; views inside it are reached through this object.
   */
  @NonNull
  public final DeviceCheckItemBinding includedBinding;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Protected, so only subclasses construct it; _localFieldCount is the number of observable
   * fields that the subclass tracks.
   */
  protected SubDeviceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLayout, LinearLayoutCompat topLayout, AppCompatImageView iconView,
      DeviceCheckItemBinding includedBinding, AppCompatRadioButton radioButton,
      LinearLayoutCompat contentLayout, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.iconView = iconView;
    this.includedBinding = includedBinding;
    this.radioButton = radioButton;
    this.contentLayout = contentLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SubDeviceItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubDeviceItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached, without parent layout params.
    return ViewDataBinding.<SubDeviceItemBinding2>inflateInternal(inflater, R.layout.sub_device_item_layout, null, false, component);
  }

  @NonNull
  public static SubDeviceItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, inflateInternal adds the view to root, so root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubDeviceItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubDeviceItemBinding2>inflateInternal(inflater, R.layout.sub_device_item_layout, root, attachToRoot, component);
  }

  public static SubDeviceItemBinding2 bind(@NonNull View view) {
    // For a view that is already inflated, this fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubDeviceItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup by this layout id yields a SubDeviceItemBinding2, so the
    // view is expected to be inflated from sub_device_item_layout.
    return (SubDeviceItemBinding2)bind(component, view, R.layout.sub_device_item_layout);
  }
}
