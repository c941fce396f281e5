/*
 * Abstract data-binding holder for preset_edit_item_layout, with seven view fields: four
 * AppCompatImageView icons, one AppCompatTextView and two plain View dividers. It also holds two
 * bindable variables, a PresetAdapterState and a PresetModel. A subclass passes the views in
 * through the protected constructor and implements both setters, while the getters return the
 * protected fields directly. Inflation and binding go through ViewDataBinding helpers keyed by the
 * layout id, and the short overloads use the default binding component.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.adapter.PresetAdapterState;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;

public abstract class PresetEditItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView picIcon;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Backing field for the presetAdapterState variable; it is null until a value is stored.
   */
  @Bindable
  protected PresetAdapterState mPresetAdapterState;

  /**
   * Backing field for the presetModel variable; it is independent of mPresetAdapterState and null
   * until set.
   */
  @Bindable
  protected PresetModel mPresetModel;

  /**
   * Parameters follow a different order from the fields. Four of them are AppCompatImageView and
   * two are View, so a swapped argument compiles silently and wires the wrong icon or divider.
   */
  protected PresetEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addIcon, AppCompatImageView deleteIcon, View divider1, View divider2,
      AppCompatImageView editIcon, AppCompatTextView nameText, AppCompatImageView picIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.nameText = nameText;
    this.picIcon = picIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * Left abstract; how the state reaches mPresetAdapterState and the views depends on the
   * subclass.
   */
  public abstract void setPresetAdapterState(@Nullable PresetAdapterState presetAdapterState);

  @Nullable
  public PresetAdapterState getPresetAdapterState() {
    return mPresetAdapterState;
  }

  /**
   * Abstract like setPresetAdapterState; it covers only the model variable.
   */
  public abstract void setPresetModel(@Nullable PresetModel presetModel);

  @Nullable
  public PresetModel getPresetModel() {
    return mPresetModel;
  }

  @NonNull
  public static PresetEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresetEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresetEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates preset_edit_item_layout under root and returns the matching
    // binding.
    return ViewDataBinding.<PresetEditItemBinding>inflateInternal(inflater, R.layout.preset_edit_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PresetEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent, attachToRoot false.
    return ViewDataBinding.<PresetEditItemBinding>inflateInternal(inflater, R.layout.preset_edit_item_layout, null, false, component);
  }

  public static PresetEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only when the view was inflated from
    // preset_edit_item_layout.
    return (PresetEditItemBinding)bind(component, view, R.layout.preset_edit_item_layout);
  }
}
