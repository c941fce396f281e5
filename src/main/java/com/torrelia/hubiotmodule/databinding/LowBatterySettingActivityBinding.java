/*
 * Gives typed access to the views of low_battery_setting_activity: text views, a BatteryView, an
 * image, several divider views and a RecyclerView. The data binding library creates the object
 * through the protected constructor, which only stores the views it is handed. Callers use
 * bindView for a tree already inflated from that layout, or inflateView to inflate one. Each
 * overload that omits the binding component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.framwork.view.BatteryView;
import com.torrelia.hubiotmodule.R;

public abstract class LowBatterySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView lowBatteryTip;

  @NonNull
  public final TextView lowBatteryValue;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final View dividerLast;

  @NonNull
  public final TextView thresholdText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  protected LowBatterySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView lowBatteryTip, TextView lowBatteryValue, BatteryView batteryView,
      View dividerTop, View dividerMiddle, View dividerBottom, ImageView iconImage,
      TextView summaryText, RecyclerView settingsList, View dividerLast, TextView thresholdText,
      TextView unitText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.lowBatteryTip = lowBatteryTip;
    this.lowBatteryValue = lowBatteryValue;
    this.batteryView = batteryView;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.iconImage = iconImage;
    this.summaryText = summaryText;
    this.settingsList = settingsList;
    this.dividerLast = dividerLast;
    this.thresholdText = thresholdText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  public static LowBatterySettingActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LowBatterySettingActivityBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, so the view must have
    // been inflated from low_battery_setting_activity.
    return (LowBatterySettingActivityBinding)bind(component, view, R.layout.low_battery_setting_activity);
  }

  @NonNull
  public static LowBatterySettingActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    // Detached inflation: the component overload below passes a null parent and false.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LowBatterySettingActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LowBatterySettingActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a non-null parent only provides layout parameters for the
    // inflated root; with true the root is also added to parent.
    return (LowBatterySettingActivityBinding)inflateInternal(inflater, R.layout.low_battery_setting_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LowBatterySettingActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters, so
    // the caller must add getRoot() to a hierarchy.
    return (LowBatterySettingActivityBinding)inflateInternal(inflater, R.layout.low_battery_setting_activity, null, false, component);
  }
}
