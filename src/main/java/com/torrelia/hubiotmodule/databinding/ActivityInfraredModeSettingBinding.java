/*
 * Declares the binding for the infrared mode settings screen: three radio buttons taken from the
 * layout and one bindable ActivityInfraredModeSetting variable. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_infrared_mode_setting, so the object returned is the concrete subclass that
 * implements setInfraredSetting. Callers inflate or bind first, then pass the activity to
 * setInfraredSetting so the layout's expressions can read it.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.pictureDoorbell.ActivityInfraredModeSetting;

public abstract class ActivityInfraredModeSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton modeRadioOne;

  @NonNull
  public final AppCompatRadioButton modeRadioThree;

  @NonNull
  public final AppCompatRadioButton modeRadioTwo;

  /**
   * Starts null, so getInfraredSetting returns null until the concrete subclass stores a value
   * here through setInfraredSetting.
   */
  @Bindable
  protected ActivityInfraredModeSetting infraredSetting;

  /**
   * Subclasses pass the buttons in the order one, two, three, which is not the order the fields
   * are declared; swapping arguments would bind the wrong button to each field.
   */
  protected ActivityInfraredModeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton modeRadioOne, AppCompatRadioButton modeRadioTwo,
      AppCompatRadioButton modeRadioThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeRadioOne = modeRadioOne;
    this.modeRadioTwo = modeRadioTwo;
    this.modeRadioThree = modeRadioThree;
  }

  /**
   * Left to the concrete subclass, which has to fill the protected infraredSetting field for
   * getInfraredSetting to see the value.
   */
  public abstract void setInfraredSetting(@Nullable ActivityInfraredModeSetting infraredSetting);

  @Nullable
  public ActivityInfraredModeSetting getInfraredSetting() {
    return infraredSetting;
  }

  @NonNull
  public static ActivityInfraredModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default DataBindingComponent was set through DataBindingUtil, which is null
    // when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfraredModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfraredModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the new hierarchy comes back detached; with a root
    // and attachToRoot true it is also added to that root.
    return ViewDataBinding.<ActivityInfraredModeSettingBinding>inflateInternal(inflater, R.layout.activity_infrared_mode_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInfraredModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfraredModeSettingBinding>inflateInternal(inflater, R.layout.activity_infrared_mode_setting, null, false, component);
  }

  public static ActivityInfraredModeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfraredModeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id, so the view has to come from
    // activity_infrared_mode_setting.
    return (ActivityInfraredModeSettingBinding)bind(component, view, R.layout.activity_infrared_mode_setting);
  }
}
