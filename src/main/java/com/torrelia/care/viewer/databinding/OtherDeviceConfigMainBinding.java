/*
 * Declares the data-binding holder for a device configuration screen with switches, a brightness
 * SeekBar, time and repeat rows, and a custom time wheel. The class declares no bindable
 * variables, so it has no setters and serves only as typed view access. A concrete subclass builds
 * the instance and passes the resolved views to the protected constructor. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each
 * with other_device_config_main and DataBindingUtil's default component unless a component is
 * given.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.DevicePositionSelectBinding;
import com.torrelia.framwork.view.WhiteLightTimeView;

public abstract class OtherDeviceConfigMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final AppCompatTextView brightnessValue;

  @NonNull
  public final RelativeLayout brightnessLayout;

  @NonNull
  public final ImageView sunIcon;

  /**
   * Not a view but the binding of an included layout; the views inside that include are reached
   * through this object's own fields.
   */
  @NonNull
  public final DevicePositionSelectBinding titleBar;

  @NonNull
  public final TextView modeLabel;

  @NonNull
  public final SwitchCompat deviceSwitch;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final SwitchCompat startSwitch;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final View endDivider;

  @NonNull
  public final SwitchCompat endSwitch;

  @NonNull
  public final AppCompatTextView endValue;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final AppCompatTextView repeatValue;

  @NonNull
  public final AppCompatImageView repeatIcon;

  @NonNull
  public final AppCompatImageView repeatArrow;

  /**
   * The name is used as it stands by callers; it is assigned from its matching constructor
   * parameter like the rest.
   */
  @NonNull
  public final RelativeLayout infraredLightModeLayout;

  @NonNull
  public final AppCompatTextView repeatLabel;

  @NonNull
  public final View statusLampLine;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeStartText;

  @NonNull
  public final TextView timeEndText;

  @NonNull
  public final AppCompatImageView timeArrow;

  @NonNull
  public final RelativeLayout weekLayout;

  @NonNull
  public final RelativeLayout statusLampLayout;

  @NonNull
  public final SwitchCompat statusLampSwitch;

  /**
   * A custom view from the framework module, typed as WhiteLightTimeView so callers can use its
   * own methods without casting.
   */
  @NonNull
  public final WhiteLightTimeView timeWheel;

  @NonNull
  public final TextView lightLabel;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final TextView lightValue;

  @NonNull
  public final TextView lightUnit;

  @NonNull
  public final RelativeLayout lightLayout;

  @NonNull
  public final RelativeLayout presetLayout;

  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final RelativeLayout powerLayout;

  @NonNull
  public final AppCompatTextView powerLabel;

  /**
   * Parameters are positional, and many share a type (RelativeLayout, SwitchCompat,
   * AppCompatTextView). A reordered call still compiles but assigns the wrong views to these
   * fields.
   */
  protected OtherDeviceConfigMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, SwitchCompat enableSwitch, ImageView arrowIcon,
      RelativeLayout mainLayout, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel,
      SeekBar brightnessSeekBar, AppCompatTextView brightnessValue,
      RelativeLayout brightnessLayout, ImageView sunIcon, DevicePositionSelectBinding titleBar,
      TextView modeLabel, SwitchCompat deviceSwitch, RelativeLayout modeLayout, ImageView modeIcon,
      TextView startLabel, RelativeLayout startLayout, SwitchCompat startSwitch, TextView endLabel,
      View endDivider, SwitchCompat endSwitch, AppCompatTextView endValue, ImageView endIcon,
      RelativeLayout endLayout, AppCompatTextView repeatValue, AppCompatImageView repeatIcon,
      AppCompatImageView repeatArrow, RelativeLayout infraredLightModeLayout, AppCompatTextView repeatLabel,
      View statusLampLine, View timeDivider, ImageView timeIcon, RelativeLayout timeLayout,
      TextView timeStartText, TextView timeEndText, AppCompatImageView timeArrow,
      RelativeLayout weekLayout, RelativeLayout statusLampLayout, SwitchCompat statusLampSwitch,
      WhiteLightTimeView timeWheel, TextView lightLabel, ImageView lightIcon, TextView lightValue,
      TextView lightUnit, RelativeLayout lightLayout, RelativeLayout presetLayout,
      RelativeLayout colorLayout, RelativeLayout powerLayout, AppCompatTextView powerLabel) {
    // Passes the component and local field count to ViewDataBinding unchanged before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.enableSwitch = enableSwitch;
    this.arrowIcon = arrowIcon;
    this.mainLayout = mainLayout;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.brightnessSeekBar = brightnessSeekBar;
    this.brightnessValue = brightnessValue;
    this.brightnessLayout = brightnessLayout;
    this.sunIcon = sunIcon;
    this.titleBar = titleBar;
    this.modeLabel = modeLabel;
    this.deviceSwitch = deviceSwitch;
    this.modeLayout = modeLayout;
    this.modeIcon = modeIcon;
    this.startLabel = startLabel;
    this.startLayout = startLayout;
    this.startSwitch = startSwitch;
    this.endLabel = endLabel;
    this.endDivider = endDivider;
    this.endSwitch = endSwitch;
    this.endValue = endValue;
    this.endIcon = endIcon;
    this.endLayout = endLayout;
    this.repeatValue = repeatValue;
    this.repeatIcon = repeatIcon;
    this.repeatArrow = repeatArrow;
    this.infraredLightModeLayout = infraredLightModeLayout;
    this.repeatLabel = repeatLabel;
    this.statusLampLine = statusLampLine;
    this.timeDivider = timeDivider;
    this.timeIcon = timeIcon;
    this.timeLayout = timeLayout;
    this.timeStartText = timeStartText;
    this.timeEndText = timeEndText;
    this.timeArrow = timeArrow;
    this.weekLayout = weekLayout;
    this.statusLampLayout = statusLampLayout;
    this.statusLampSwitch = statusLampSwitch;
    this.timeWheel = timeWheel;
    this.lightLabel = lightLabel;
    this.lightIcon = lightIcon;
    this.lightValue = lightValue;
    this.lightUnit = lightUnit;
    this.lightLayout = lightLayout;
    this.presetLayout = presetLayout;
    this.colorLayout = colorLayout;
    this.powerLayout = powerLayout;
    this.powerLabel = powerLabel;
  }

  @NonNull
  public static OtherDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates other_device_config_main under root, attaching only if attachToRoot
    // is true, and creates the typed binding.
    return ViewDataBinding.<OtherDeviceConfigMainBinding>inflateInternal(inflater, R.layout.other_device_config_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtherDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element is created without a parent to size it against.
    return ViewDataBinding.<OtherDeviceConfigMainBinding>inflateInternal(inflater, R.layout.other_device_config_main, null, false, component);
  }

  public static OtherDeviceConfigMainBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherDeviceConfigMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of other_device_config_main, because
    // ViewDataBinding.bind chooses the binding by that layout ID.
    return (OtherDeviceConfigMainBinding)bind(component, view, R.layout.other_device_config_main);
  }
}
