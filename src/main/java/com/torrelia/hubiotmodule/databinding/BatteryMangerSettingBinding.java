/*
 * Gives typed access to the root ConstraintLayout and twenty-one required child views of
 * activity_battery_manger_setting. These are a switch, a custom BatteryView, three rows that each
 * have a RelativeLayout, a RadioButton and two AppCompatTextViews, and further labels, an icon and
 * plain views. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * every child by id in one fixed order and throws on the first id it cannot find, so a returned
 * binding never has a null field. Nothing here reacts to input or keeps state; callers wire up the
 * exposed views themselves.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.view.BatteryView;
import com.torrelia.hubiotmodule.R;

public final class BatteryMangerSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this up first, so a layout lacking it fails before any other view is checked.
   */
  @NonNull
  public final SwitchCompat autoPowerModeSwitch;

  @NonNull
  public final TextView batteryAutoModeTv;

  /**
   * The lookup in bind is only type-checked when assigned to this type, so a different view under
   * batteryView fails there with ClassCastException.
   */
  @NonNull
  public final BatteryView batteryView;

  /**
   * Typed as plain View, so any widget type under electricity_btn passes the lookup, and callers
   * get only View methods such as click listeners.
   */
  @NonNull
  public final View electricityBtn;

  @NonNull
  public final ImageView electricityIconIv;

  @NonNull
  public final TextView electricityPercentage;

  /**
   * line1, line2 and topLayout are plain Views too, and bind only checks that they exist.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The three RadioButton fields are independent references; nothing in this binding groups them
   * or clears one when another is checked.
   */
  @NonNull
  public final RadioButton longBatteryModeSelect;

  @NonNull
  public final AppCompatTextView longBatteryModeTips;

  @NonNull
  public final AppCompatTextView longBatteryModeTitle;

  @NonNull
  public final RelativeLayout longPowerModeLayout;

  @NonNull
  public final AppCompatTextView lowBatteryModeTips;

  @NonNull
  public final AppCompatTextView lowBatteryModeTitle;

  @NonNull
  public final RelativeLayout lowPowerModeLayout;

  @NonNull
  public final RadioButton lowPowerModeSelect;

  @NonNull
  public final RelativeLayout superLowPowerModeLayout;

  @NonNull
  public final RadioButton superLowPowerSelect;

  @NonNull
  public final AppCompatTextView superLowPowerTips;

  @NonNull
  public final AppCompatTextView superLowPowerTitle;

  @NonNull
  public final View topLayout;

  /**
   * Parameters follow the fields' alphabetical order, and bind passes arguments in that same
   * order. Several neighbours share a type, such as the AppCompatTextView tips and titles, so a
   * swapped pair still compiles and binds the wrong view.
   */
  private BatteryMangerSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat autoPowerModeSwitch, @NonNull TextView batteryAutoModeTv,
      @NonNull BatteryView batteryView, @NonNull View electricityBtn,
      @NonNull ImageView electricityIconIv, @NonNull TextView electricityPercentage,
      @NonNull View line1, @NonNull View line2, @NonNull RadioButton longBatteryModeSelect,
      @NonNull AppCompatTextView longBatteryModeTips,
      @NonNull AppCompatTextView longBatteryModeTitle,
      @NonNull RelativeLayout longPowerModeLayout, @NonNull AppCompatTextView lowBatteryModeTips,
      @NonNull AppCompatTextView lowBatteryModeTitle, @NonNull RelativeLayout lowPowerModeLayout,
      @NonNull RadioButton lowPowerModeSelect, @NonNull RelativeLayout superLowPowerModeLayout,
      @NonNull RadioButton superLowPowerSelect, @NonNull AppCompatTextView superLowPowerTips,
      @NonNull AppCompatTextView superLowPowerTitle, @NonNull View topLayout) {
    // Plain assignments with no null checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.autoPowerModeSwitch = autoPowerModeSwitch;
    this.batteryAutoModeTv = batteryAutoModeTv;
    this.batteryView = batteryView;
    this.electricityBtn = electricityBtn;
    this.electricityIconIv = electricityIconIv;
    this.electricityPercentage = electricityPercentage;
    this.line1 = line1;
    this.line2 = line2;
    this.longBatteryModeSelect = longBatteryModeSelect;
    this.longBatteryModeTips = longBatteryModeTips;
    this.longBatteryModeTitle = longBatteryModeTitle;
    this.longPowerModeLayout = longPowerModeLayout;
    this.lowBatteryModeTips = lowBatteryModeTips;
    this.lowBatteryModeTitle = lowBatteryModeTitle;
    this.lowPowerModeLayout = lowPowerModeLayout;
    this.lowPowerModeSelect = lowPowerModeSelect;
    this.superLowPowerModeLayout = superLowPowerModeLayout;
    this.superLowPowerSelect = superLowPowerSelect;
    this.superLowPowerTips = superLowPowerTips;
    this.superLowPowerTitle = superLowPowerTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BatteryMangerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryMangerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; adding the view afterwards keeps root equal to the layout's
    // own root for bind. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_battery_manger_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryMangerSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Runs twenty-one lookups, each storing its id before searching. The first null breaks out
    // with that id still set, so later ids are never checked and the error names only one missing
    // view.
    missingId: {
      id = R.id.auto_power_mode_switch;
      SwitchCompat autoPowerModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPowerModeSwitch == null) {
        break missingId;
      }

      id = R.id.battery_auto_mode_tv;
      TextView batteryAutoModeTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryAutoModeTv == null) {
        break missingId;
      }

      id = R.id.batteryView;
      // findChildViewById is generic in its return type, so the BatteryView type check happens at
      // this assignment.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.electricity_btn;
      View electricityBtn = ViewBindings.findChildViewById(rootView, id);
      if (electricityBtn == null) {
        break missingId;
      }

      id = R.id.electricity_icon_iv;
      ImageView electricityIconIv = ViewBindings.findChildViewById(rootView, id);
      if (electricityIconIv == null) {
        break missingId;
      }

      id = R.id.electricity_percentage;
      TextView electricityPercentage = ViewBindings.findChildViewById(rootView, id);
      if (electricityPercentage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.long_battery_mode_select;
      RadioButton longBatteryModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (longBatteryModeSelect == null) {
        break missingId;
      }

      id = R.id.long_battery_mode_tips;
      AppCompatTextView longBatteryModeTips = ViewBindings.findChildViewById(rootView, id);
      if (longBatteryModeTips == null) {
        break missingId;
      }

      id = R.id.long_battery_mode_title;
      AppCompatTextView longBatteryModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (longBatteryModeTitle == null) {
        break missingId;
      }

      id = R.id.long_power_mode_layout;
      RelativeLayout longPowerModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (longPowerModeLayout == null) {
        break missingId;
      }

      id = R.id.low_battery_mode_tips;
      AppCompatTextView lowBatteryModeTips = ViewBindings.findChildViewById(rootView, id);
      if (lowBatteryModeTips == null) {
        break missingId;
      }

      id = R.id.low_battery_mode_title;
      AppCompatTextView lowBatteryModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lowBatteryModeTitle == null) {
        break missingId;
      }

      id = R.id.low_power_mode_layout;
      RelativeLayout lowPowerModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowPowerModeLayout == null) {
        break missingId;
      }

      id = R.id.low_power_mode_select;
      RadioButton lowPowerModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (lowPowerModeSelect == null) {
        break missingId;
      }

      id = R.id.super_low_power_mode_layout;
      RelativeLayout superLowPowerModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLowPowerModeLayout == null) {
        break missingId;
      }

      id = R.id.super_low_power_select;
      RadioButton superLowPowerSelect = ViewBindings.findChildViewById(rootView, id);
      if (superLowPowerSelect == null) {
        break missingId;
      }

      id = R.id.super_low_power_tips;
      AppCompatTextView superLowPowerTips = ViewBindings.findChildViewById(rootView, id);
      if (superLowPowerTips == null) {
        break missingId;
      }

      id = R.id.super_low_power_title;
      AppCompatTextView superLowPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (superLowPowerTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new BatteryMangerSettingBinding((ConstraintLayout) rootView, autoPowerModeSwitch,
          batteryAutoModeTv, batteryView, electricityBtn, electricityIconIv, electricityPercentage,
          line1, line2, longBatteryModeSelect, longBatteryModeTips, longBatteryModeTitle,
          longPowerModeLayout, lowBatteryModeTips, lowBatteryModeTitle, lowPowerModeLayout,
          lowPowerModeSelect, superLowPowerModeLayout, superLowPowerSelect, superLowPowerTips,
          superLowPowerTitle, topLayout);
    }
    // getResourceName gives a readable name for id, e.g. one ending in id/top_layout if that view
    // is absent, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
