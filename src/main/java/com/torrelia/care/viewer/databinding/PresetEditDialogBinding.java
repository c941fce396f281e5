/*
 * Abstract data binding base for a preset edit dialog layout. It exposes the title, divider,
 * background and two action views as fields and holds a PresetFragment as the bindable preset
 * variable. Concrete subclasses implement setPreset. The static inflate and bind methods build a
 * binding for preset_edit_dialog_layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.PresetFragment;

public abstract class PresetEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @Bindable
  protected PresetFragment mPreset;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes the observable slots the
   * concrete subclass tracks.
   */
  protected PresetEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, View backgroundView, AppCompatTextView confirmButton,
      AppCompatTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.backgroundView = backgroundView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setPreset(@Nullable PresetFragment preset);

  @Nullable
  public PresetFragment getPreset() {
    return mPreset;
  }

  /**
   * The non-deprecated overloads supply the default component and delegate to the deprecated ones,
   * which do the actual inflation.
   */
  @NonNull
  public static PresetEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresetEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresetEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation attaches a binding for preset_edit_dialog_layout; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<PresetEditDialogBinding>inflateInternal(inflater, R.layout.preset_edit_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PresetEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresetEditDialogBinding>inflateInternal(inflater, R.layout.preset_edit_dialog_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from preset_edit_dialog_layout; the cast in the
   * overload below assumes the view came from that layout.
   */
  public static PresetEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PresetEditDialogBinding)bind(component, view, R.layout.preset_edit_dialog_layout);
  }
}
