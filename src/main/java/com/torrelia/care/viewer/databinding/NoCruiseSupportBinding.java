/*
 * Abstract data-binding holder for no_cruise_support_layout: seven public final views plus two
 * bindable variables, a PresetFragment and a PresetViewModel. A subclass passes the views in
 * through the protected constructor and implements both setters; the getters only read the shared
 * protected fields. All the static inflate and bind overloads resolve the same layout id through
 * ViewDataBinding, and the short forms pass DataBindingUtil.getDefaultComponent() as the binding
 * component.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel;

public abstract class NoCruiseSupportBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView noSupportIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the PresetFragment stored under the variable name presetItem. getPresetItem returns it
   * as stored, and it is null until a value is set.
   */
  @Bindable
  protected PresetFragment mPresetItem;

  /**
   * Kept apart from mPresetItem: each getter reads only its own field, so setting one variable
   * leaves the other as it was.
   */
  @Bindable
  protected PresetViewModel mPresetViewModel;

  /**
   * Argument order (rootLayout first, titleText last) differs from field order. Three pairs share
   * a type (two Views, two ImageViews, two TextViews), so a misordered call still compiles but
   * assigns the wrong views.
   */
  protected NoCruiseSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView noSupportIcon, View divider1, ImageView supportIcon,
      View divider2, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.messageText = messageText;
    this.noSupportIcon = noSupportIcon;
    this.rootLayout = rootLayout;
    this.supportIcon = supportIcon;
    this.titleText = titleText;
  }

  /**
   * Left abstract, so whether the value reaches mPresetItem and refreshes the views depends on the
   * subclass.
   */
  public abstract void setPresetItem(@Nullable PresetFragment presetItem);

  @Nullable
  public PresetFragment getPresetItem() {
    return mPresetItem;
  }

  /**
   * Abstract like setPresetItem, and it works on its own field, mPresetViewModel.
   */
  public abstract void setPresetViewModel(@Nullable PresetViewModel presetViewModel);

  @Nullable
  public PresetViewModel getPresetViewModel() {
    return mPresetViewModel;
  }

  @NonNull
  public static NoCruiseSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoCruiseSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoCruiseSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.no_cruise_support_layout and returns its binding; the type
    // argument sets the return type.
    return ViewDataBinding.<NoCruiseSupportBinding>inflateInternal(inflater, R.layout.no_cruise_support_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoCruiseSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null parent and no attaching.
    return ViewDataBinding.<NoCruiseSupportBinding>inflateInternal(inflater, R.layout.no_cruise_support_layout, null, false, component);
  }

  public static NoCruiseSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoCruiseSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view came from
    // no_cruise_support_layout, so the lookup for that layout id yields this type.
    return (NoCruiseSupportBinding)bind(component, view, R.layout.no_cruise_support_layout);
  }
}
