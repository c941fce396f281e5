/*
 * Declares the seven views of preset_rename_dialog_layout for data binding and the static ways to
 * obtain an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout ID, and bind goes through ViewDataBinding's own bind. The concrete instance therefore
 * comes from the data binding library's lookup for the layout, not from this abstract class. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PresetRenameDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable fields a
   * subclass will track; the views are stored as given.
   */
  protected PresetRenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, EditText nameInput, View dividerTop, View dividerBottom,
      AppCompatTextView titleText, TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameInput = nameInput;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static PresetRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so there is one path to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresetRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresetRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used together with attachToRoot, so a non-null root supplies layout parameters and,
    // when attachToRoot is true, also receives the view.
    return ViewDataBinding.<PresetRenameDialogBinding>inflateInternal(
        inflater, com.torrelia.care.viewer.R.layout.preset_rename_dialog_layout, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static PresetRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view is returned detached.
    return ViewDataBinding.<PresetRenameDialogBinding>inflateInternal(
        inflater, com.torrelia.care.viewer.R.layout.preset_rename_dialog_layout, null, false, component
    );
  }

  public static PresetRenameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetRenameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for the view.
    return (PresetRenameDialogBinding)bind(component, view, com.torrelia.care.viewer.R.layout.preset_rename_dialog_layout);
  }
}
