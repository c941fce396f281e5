/*
 * Declares the data-binding holder for the light_setting layout, with one final field per view of
 * that layout and a bindable GroupLiveVideoActivity1 variable. A concrete subclass supplies
 * setActivity. The static factories route through ViewDataBinding, which inflates or binds the
 * layout and returns that subclass as this type. Every inflate and bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes one.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public abstract class LightSettingBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View sliderDivider;

  @NonNull
  public final View sliderTrack;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View spacerView;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View sliderThumb;

  @NonNull
  public final View sliderFill;

  @NonNull
  public final View nightModeSwitch;

  @NonNull
  public final View scheduleRow;

  @NonNull
  public final View ledRow;

  @NonNull
  public final View footerRow;

  /**
   * Holds the activity variable for this binding. The field has no initializer, so it is null
   * until assigned, and getActivity reads it back as is.
   */
  @Bindable
  protected GroupLiveVideoActivity1 activity;

  /**
   * Parameters come in a different order from the field declarations, and many share the type
   * View, ImageView or TextView. A caller that swaps two same-typed arguments still compiles but
   * wires the wrong view. Each assignment below matches by name, not by position.
   */
  protected LightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ImageView lightIcon, Button confirmButton, View separatorView,
      ImageView modeIcon, View dividerView, View spacerView, ImageView statusIcon,
      ImageView brightnessIcon, View sliderTrack, ImageView timerIcon, View sliderDivider,
      ImageView arrowIcon, RelativeLayout settingsLayout, TextView titleText, TextView subtitleText,
      TextView valueText, TextView labelText, TextView hintText, TextView modeText,
      TextView timeText, TextView dateText, TextView statusText, TextView brightnessText,
      TextView levelText, TextView summaryText, TextView footerText, View sliderThumb,
      View sliderFill, View nightModeSwitch, View scheduleRow, View ledRow, View footerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.lightIcon = lightIcon;
    this.confirmButton = confirmButton;
    this.separatorView = separatorView;
    this.modeIcon = modeIcon;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.statusIcon = statusIcon;
    this.brightnessIcon = brightnessIcon;
    this.sliderTrack = sliderTrack;
    this.timerIcon = timerIcon;
    this.sliderDivider = sliderDivider;
    this.arrowIcon = arrowIcon;
    this.settingsLayout = settingsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.modeText = modeText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.brightnessText = brightnessText;
    this.levelText = levelText;
    this.summaryText = summaryText;
    this.footerText = footerText;
    this.sliderThumb = sliderThumb;
    this.sliderFill = sliderFill;
    this.nightModeSwitch = nightModeSwitch;
    this.scheduleRow = scheduleRow;
    this.ledRow = ledRow;
    this.footerRow = footerRow;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and used.
   */
  public abstract void setActivity(@Nullable GroupLiveVideoActivity1 activity);

  @Nullable
  public GroupLiveVideoActivity1 getActivity() {
    return activity;
  }

  @NonNull
  public static LightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the deprecated two-argument overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.light_setting into root and attaches it
    // when attachToRoot is true. It returns the binding created for that layout with the given
    // component.
    return ViewDataBinding.<LightSettingBinding>inflateInternal(inflater, R.layout.light_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the inflated root gets no layout parameters
    // from a container.
    return ViewDataBinding.<LightSettingBinding>inflateInternal(inflater, R.layout.light_setting, null, false, component);
  }

  public static LightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view against the light_setting layout ID. The
    // result is cast to LightSettingBinding, which throws ClassCastException if a binding of
    // another type comes back.
    return (LightSettingBinding)bind(component, view, R.layout.light_setting);
  }
}
