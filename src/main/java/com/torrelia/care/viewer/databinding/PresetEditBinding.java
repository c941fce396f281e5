/*
 * Declares the data binding class for preset_edit_activity, whose one view with an id is a
 * RecyclerView. Each inflate and bind overload passes that layout id to ViewDataBinding, which
 * builds the concrete binding and fills the field through the protected constructor. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;

public abstract class PresetEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the RecyclerView, after ViewDataBinding has taken the component, root and field
   * count.
   */
  protected PresetEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PresetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams and, with attachToRoot true, also receives the inflated view, as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<PresetEditBinding>inflateInternal(inflater, R.layout.preset_edit_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PresetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresetEditBinding>inflateInternal(inflater, R.layout.preset_edit_activity, null, false, component);
  }

  public static PresetEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from a preset_edit_activity tree.
    return (PresetEditBinding)bind(component, view, R.layout.preset_edit_activity);
  }
}
