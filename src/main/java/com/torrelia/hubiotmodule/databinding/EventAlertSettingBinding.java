/*
 * Declares the recycler view and the bindable view-model slot of the event alert settings layout,
 * and leaves the rebind logic to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout id, activity_event_alert_setting. When the caller passes no
 * component, DataBindingUtil's default component is used.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.eventalert.viewmodel.EventAlertViewModel;

import com.torrelia.hubiotmodule.R;

public abstract class EventAlertSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected EventAlertViewModel mViewModel;

  protected EventAlertSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding for this layout implements this setter, which accepts null.
   */
  public abstract void setViewModel(@Nullable EventAlertViewModel viewModel);

  @Nullable
  public EventAlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EventAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the root is inflated
    // detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding typed to
    // the caller's target; with attachToRoot true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_alert_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventAlertSettingBinding>inflateInternal(inflater, R.layout.activity_event_alert_setting, null, false, component);
  }

  public static EventAlertSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventAlertSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with this layout id and narrows the result to this
    // type.
    return (EventAlertSettingBinding)bind(component, view, R.layout.activity_event_alert_setting);
  }
}
