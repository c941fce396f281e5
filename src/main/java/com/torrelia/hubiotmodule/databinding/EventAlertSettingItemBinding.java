/*
 * Ties layout event_alert_setting_item to three bindable variables, a Context, an EventAlertItem
 * and an AlertEventModel, and exposes four of its views as fields. Each variable has a protected
 * backing field, an abstract setter and a getter that returns the field, so callers and layout
 * expressions share one value. What a setter does beyond that is up to the subclass that inflate
 * and bind return, chosen through DataBindingUtil by the layout id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventAlertItem;
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel;

public abstract class EventAlertSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView alertEventTitle;

  @Bindable
  protected Context mContext;

  /**
   * Null until setPresenter is called; expressions that read it see null before then.
   */
  @Bindable
  protected EventAlertItem mPresenter;

  @Bindable
  protected AlertEventModel mAlertEventModel;

  /**
   * The view parameters arrive in the order icon, title, container, description, which differs
   * from the field order, and title is stored in alertEventTitle. Callers must follow this
   * parameter order; swapping title and description, both AppCompatTextView, would compile but
   * show text in the wrong view.
   */
  protected EventAlertSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title, ConstraintLayout container,
      AppCompatTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.alertEventTitle = title;
  }

  public abstract void setContext(@Nullable Context context);

  public abstract void setPresenter(@Nullable EventAlertItem presenter);

  public abstract void setAlertEventModel(@Nullable AlertEventModel alertEventModel);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @Nullable
  public EventAlertItem getPresenter() {
    return mPresenter;
  }

  @Nullable
  public AlertEventModel getAlertEventModel() {
    return mAlertEventModel;
  }

  @NonNull
  public static EventAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and the new layout is added to it only when
   * attachToRoot is true; the default component is used.
   */
  @NonNull
  public static EventAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates event_alert_setting_item and binds it, so the object returned
    // already holds its four views.
    return ViewDataBinding.<EventAlertSettingItemBinding>inflateInternal(inflater, R.layout.event_alert_setting_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventAlertSettingItemBinding>inflateInternal(inflater, R.layout.event_alert_setting_item, null, false, component);
  }

  /**
   * Wraps an existing view from event_alert_setting_item instead of inflating one, using the
   * default component.
   */
  public static EventAlertSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventAlertSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventAlertSettingItemBinding)bind(component, view, R.layout.event_alert_setting_item);
  }
}
