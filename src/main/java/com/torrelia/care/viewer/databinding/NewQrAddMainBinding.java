/*
 * Declares the data binding class for new_qr_add_main, with one public field per view that has an
 * id, so screens reach the checkbox, buttons, icons, dividers and texts by type. Instances are not
 * built here. Every inflate and bind overload passes the layout id to ViewDataBinding, which
 * creates the concrete binding for that layout and fills these fields through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component, and
 * those that take one are deprecated.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.RoundCheckBox;

public abstract class NewQrAddMainBinding extends ViewDataBinding {
  @NonNull
  public final RoundCheckBox roundCheckBox;

  @NonNull
  public final AppCompatTextView checkText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Button confirmButton;

  /**
   * Passes _bindingComponent, the root and _localFieldCount up to ViewDataBinding, which uses the
   * count to size its tracking of observed variables. The views are then stored unchanged.
   */
  protected NewQrAddMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCheckBox roundCheckBox, AppCompatTextView checkText, Button actionButton,
      ConstraintLayout container, AppCompatImageView leftIcon, View leftDivider,
      AppCompatImageView rightIcon, View rightDivider, AppCompatTextView titleText,
      AppCompatTextView subtitleText, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundCheckBox = roundCheckBox;
    this.checkText = checkText;
    this.actionButton = actionButton;
    this.container = container;
    this.leftIcon = leftIcon;
    this.leftDivider = leftDivider;
    this.rightIcon = rightIcon;
    this.rightDivider = rightDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static NewQrAddMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewQrAddMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewQrAddMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, treating root and attachToRoot as
    // LayoutInflater.inflate does. The result is typed to whatever data binding creates for this
    // layout id.
    return ViewDataBinding.<NewQrAddMainBinding>inflateInternal(inflater, R.layout.new_qr_add_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewQrAddMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewQrAddMainBinding>inflateInternal(inflater, R.layout.new_qr_add_main, null, false, component);
  }

  public static NewQrAddMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewQrAddMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
    // from a new_qr_add_main tree for the cast to hold.
    return (NewQrAddMainBinding)bind(component, view, R.layout.new_qr_add_main);
  }
}
