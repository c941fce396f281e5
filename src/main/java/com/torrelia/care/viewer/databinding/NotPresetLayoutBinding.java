/*
 * Declares the data-binding class for not_preset_layout. It holds two typed child views and two
 * @Bindable variables, a PresetFragment handler and a PresetViewModel. Their setters are abstract,
 * and their getters read the protected fields directly. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel;

public abstract class NotPresetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected PresetFragment mPresetHandler;

  @Bindable
  protected PresetViewModel mPresetViewModel;

  protected NotPresetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setPresetHandler(@Nullable PresetFragment presetHandler);

  @Nullable
  public PresetFragment getPresetHandler() {
    return mPresetHandler;
  }

  public abstract void setPresetViewModel(@Nullable PresetViewModel presetViewModel);

  @Nullable
  public PresetViewModel getPresetViewModel() {
    return mPresetViewModel;
  }

  @NonNull
  public static NotPresetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null root and false, so the view
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotPresetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotPresetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is delegated to inflateInternal together with the
    // root and flag, rather than done with a separate addView.
    return ViewDataBinding.<NotPresetLayoutBinding>inflateInternal(inflater, R.layout.not_preset_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotPresetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.not_preset_layout, null, false, component);
  }

  public static NotPresetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotPresetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so this cast narrows it to this
    // layout's binding type.
    return (NotPresetLayoutBinding)bind(component, view, R.layout.not_preset_layout);
  }
}
