/*
 * Declares the data binding for root_dialog_layout: five view references and one bindable MenuItem
 * variable named dialogStyle. getDialogStyle returns the stored field, while setDialogStyle is
 * left abstract for the implementing class to mark dirty and rebind. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.root_dialog_layout, and
 * uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.MenuItem;
import com.torrelia.framwork.R;

public abstract class RootDialogBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setDialogStyle; null until a value is set.
   */
  @Bindable
  protected MenuItem dialogStyle;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView subtitleTv;

  /**
   * A subclass passes the views positionally in this order.
   */
  protected RootDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftBtn, TextView titleTv, View line, TextView rightBtn,
      TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBtn = leftBtn;
    this.titleTv = titleTv;
    this.line = line;
    this.rightBtn = rightBtn;
    this.subtitleTv = subtitleTv;
  }

  @Nullable
  public MenuItem getDialogStyle() {
    return dialogStyle;
  }

  public abstract void setDialogStyle(@Nullable MenuItem dialogStyle);

  @NonNull
  public static RootDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RootDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RootDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RootDialogBinding>inflateInternal(inflater, R.layout.root_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RootDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<RootDialogBinding>inflateInternal(inflater, R.layout.root_dialog_layout, null, false, component);
  }

  public static RootDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RootDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a root_dialog_layout.
    return (RootDialogBinding)bind(component, view, R.layout.root_dialog_layout);
  }
}
