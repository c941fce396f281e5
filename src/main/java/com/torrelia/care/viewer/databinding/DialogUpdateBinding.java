/*
 * Declares the views of the update dialog layout as final fields and provides the static factories
 * for it. The class is abstract, so every inflate and bind path goes through ViewDataBinding,
 * which builds the binding for R.layout.dialog_update_layout and returns it cast to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView updateButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the concrete binding tracks;
   * each view argument is stored in the matching final field.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CheckBox checkBox, TextView titleText, TextView contentText,
      TextView versionText, TextView sizeText, TextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.contentText = contentText;
    this.versionText = versionText;
    this.sizeText = sizeText;
    this.updateButton = updateButton;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent and attachToParent are passed through, so attachToParent true adds the inflated view
    // to parent.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment the view is inflated detached, without layout params from a
    // parent.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update_layout, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of dialog_update_layout, since the result is cast to this
    // binding type.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update_layout);
  }
}
