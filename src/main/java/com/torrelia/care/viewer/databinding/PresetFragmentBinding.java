/*
 * Keeps typed references to the views of the preset_fragment layout, two of which are bindings of
 * included layouts, along with two bindable variables: a PresetViewModel and a PresetFragment. A
 * concrete subclass implements both setters and stores into the protected fields that the getters
 * read back. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.preset_fragment. When the caller gives no component,
 * DataBindingUtil's default component is used.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel;

public abstract class PresetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView presetList;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageView addIcon;

  /**
   * titleBar and emptyState hold bindings rather than views, so their own children are reached
   * through these objects.
   */
  @NonNull
  public final NoCruiseSupportBinding titleBar;

  @NonNull
  public final NotPresetLayoutBinding emptyState;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final Group presetGroup;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * This is null until setViewModel runs; getViewModel returns the field directly, so it shows
   * whatever the subclass stored.
   */
  @Bindable
  protected PresetViewModel viewModel;

  @Bindable
  protected PresetFragment preset;

  protected PresetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView presetList, View headerDivider, AppCompatImageView addIcon,
      NoCruiseSupportBinding titleBar, NotPresetLayoutBinding emptyState,
      AppCompatImageView backIcon, Group presetGroup, RecyclerView deviceList,
      AppCompatTextView titleText, AppCompatImageView moreIcon, ScrollView contentScroll,
      RelativeLayout rootLayout) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged; the
    // view references below are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.presetList = presetList;
    this.headerDivider = headerDivider;
    this.addIcon = addIcon;
    this.titleBar = titleBar;
    this.emptyState = emptyState;
    this.backIcon = backIcon;
    this.presetGroup = presetGroup;
    this.deviceList = deviceList;
    this.titleText = titleText;
    this.moreIcon = moreIcon;
    this.contentScroll = contentScroll;
    this.rootLayout = rootLayout;
  }

  /**
   * The concrete subclass decides how the new value is stored and applied; getPreset returns the
   * stored field, which is null if this was never called.
   */
  public abstract void setPreset(@Nullable PresetFragment preset);

  @Nullable
  public PresetFragment getPreset() {
    return preset;
  }

  public abstract void setViewModel(@Nullable PresetViewModel viewModel);

  @Nullable
  public PresetViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PresetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls the two-argument component overload, which passes a null
    // parent and false to inflateInternal, so the new root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root and attachToRoot are passed
    // straight through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresetFragmentBinding>inflateInternal(inflater, R.layout.preset_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PresetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout params from the XML are not resolved against any
    // parent.
    return ViewDataBinding.<PresetFragmentBinding>inflateInternal(inflater, R.layout.preset_fragment, null, false, component);
  }

  public static PresetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so it is cast to this type.
    return (PresetFragmentBinding)bind(component, view, R.layout.preset_fragment);
  }
}
