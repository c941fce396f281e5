/*
 * Binds the views of the save_energy_device_config_main layout to typed fields, with no bindable
 * variables. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * each required child by id and wraps device_position_select_layout in a nested
 * DevicePositionSelectBinding. It builds the instance only after every lookup succeeds; otherwise
 * it throws a NullPointerException that names the id that failed. getRoot returns the view that
 * was passed to bind, cast to RelativeLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.DevicePositionSelectBinding;

public final class SaveEnergyDeviceConfigMainBinding implements ViewBinding {
  /**
   * The field is private and exposed only through getRoot. It holds the exact view given to bind,
   * so that view has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView arrowIv2;

  @NonNull
  public final ImageView arrowIv3;

  @NonNull
  public final SwitchCompat audioSwitch;

  @NonNull
  public final View devicePositionSelectBg;

  /**
   * This is the binding of the nested layout, not a View; its children are reached through this
   * object.
   */
  @NonNull
  public final DevicePositionSelectBinding devicePositionSelectLayout;

  @NonNull
  public final TextView devicePositionTv;

  @NonNull
  public final View devicePositionView;

  /**
   * Located with the same lookup as plain views, so it must carry its id inside this layout like
   * any other child.
   */
  @NonNull
  public final Group doorbellRingGroup;

  @NonNull
  public final SwitchCompat doorbellRingSwitch;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView infraredLightTv;

  @NonNull
  public final View infraredLightView;

  @NonNull
  public final TextView scanFrequencyTv;

  @NonNull
  public final View scanFrequencyView;

  @NonNull
  public final SwitchCompat statusLightSwitch;

  @NonNull
  public final SeekBar talkVolumeSeekBar;

  @NonNull
  public final TextView talkVolumeTv;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final SwitchCompat ultraSaveEnergySwitch;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view23;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind checks every
   * argument except the root for null before calling it, which is what makes the NonNull fields
   * hold.
   */
  private SaveEnergyDeviceConfigMainBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView arrowIv, @NonNull ImageView arrowIv2, @NonNull ImageView arrowIv3,
      @NonNull SwitchCompat audioSwitch, @NonNull View devicePositionSelectBg,
      @NonNull DevicePositionSelectBinding devicePositionSelectLayout,
      @NonNull TextView devicePositionTv, @NonNull View devicePositionView,
      @NonNull Group doorbellRingGroup, @NonNull SwitchCompat doorbellRingSwitch,
      @NonNull ImageView imageView24, @NonNull ImageView imageView28,
      @NonNull ImageView imageView29, @NonNull TextView infraredLightTv,
      @NonNull View infraredLightView, @NonNull TextView scanFrequencyTv,
      @NonNull View scanFrequencyView, @NonNull SwitchCompat statusLightSwitch,
      @NonNull SeekBar talkVolumeSeekBar, @NonNull TextView talkVolumeTv,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView textView50,
      @NonNull TextView textView54, @NonNull SwitchCompat ultraSaveEnergySwitch,
      @NonNull View view17, @NonNull View view18, @NonNull View view19, @NonNull View view20,
      @NonNull View view23) {
    this.rootLayout = rootLayout;
    this.arrowIv = arrowIv;
    this.arrowIv2 = arrowIv2;
    this.arrowIv3 = arrowIv3;
    this.audioSwitch = audioSwitch;
    this.devicePositionSelectBg = devicePositionSelectBg;
    this.devicePositionSelectLayout = devicePositionSelectLayout;
    this.devicePositionTv = devicePositionTv;
    this.devicePositionView = devicePositionView;
    this.doorbellRingGroup = doorbellRingGroup;
    this.doorbellRingSwitch = doorbellRingSwitch;
    this.imageView24 = imageView24;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.infraredLightTv = infraredLightTv;
    this.infraredLightView = infraredLightView;
    this.scanFrequencyTv = scanFrequencyTv;
    this.scanFrequencyView = scanFrequencyView;
    this.statusLightSwitch = statusLightSwitch;
    this.talkVolumeSeekBar = talkVolumeSeekBar;
    this.talkVolumeTv = talkVolumeTv;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView54 = textView54;
    this.ultraSaveEnergySwitch = ultraSaveEnergySwitch;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view23 = view23;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the root given to bind, not a freshly found view, so it is the same object that
    // inflate attached or returned.
    return rootLayout;
  }

  @NonNull
  public static SaveEnergyDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: with a null parent and attachToParent false, the layout is inflated detached, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveEnergyDeviceConfigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent is used only to build layout params, and
    // attaching is done separately below. If attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.save_energy_device_config_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a view that is missing throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static SaveEnergyDeviceConfigMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is assigned before each lookup, so when a break leaves this block, id still names the
    // lookup that failed. Falling out of the block skips the return and reaches the error path
    // below.
    missingId: {
      id = R.id.arrow_iv;
      // findChildViewById returns null when no child under rootView carries the id; that null is
      // the only signal bind checks.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.arrow_iv2;
      ImageView arrowIv2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv2 == null) {
        break missingId;
      }

      id = R.id.arrow_iv3;
      ImageView arrowIv3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv3 == null) {
        break missingId;
      }

      id = R.id.audio_switch;
      SwitchCompat audioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (audioSwitch == null) {
        break missingId;
      }

      id = R.id.device_position_select_bg;
      View devicePositionSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (devicePositionSelectBg == null) {
        break missingId;
      }

      id = R.id.device_position_select_layout;
      // The nested layout is first found as a plain View, so a missing include is reported under
      // this id like any other view.
      View devicePositionSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePositionSelectLayout == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the sequence. If a later id such as
      // device_position_tv is missing, this bind has already run before the exception is thrown.
      DevicePositionSelectBinding binding_devicePositionSelectLayout = DevicePositionSelectBinding.bind(devicePositionSelectLayout);

      id = R.id.device_position_tv;
      TextView devicePositionTv = ViewBindings.findChildViewById(rootView, id);
      if (devicePositionTv == null) {
        break missingId;
      }

      id = R.id.device_position_view;
      View devicePositionView = ViewBindings.findChildViewById(rootView, id);
      if (devicePositionView == null) {
        break missingId;
      }

      id = R.id.doorbell_ring_group;
      Group doorbellRingGroup = ViewBindings.findChildViewById(rootView, id);
      if (doorbellRingGroup == null) {
        break missingId;
      }

      id = R.id.doorbell_ring_switch;
      SwitchCompat doorbellRingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (doorbellRingSwitch == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.infrared_light_tv;
      TextView infraredLightTv = ViewBindings.findChildViewById(rootView, id);
      if (infraredLightTv == null) {
        break missingId;
      }

      id = R.id.infrared_light_view;
      View infraredLightView = ViewBindings.findChildViewById(rootView, id);
      if (infraredLightView == null) {
        break missingId;
      }

      id = R.id.scan_frequency_tv;
      TextView scanFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (scanFrequencyTv == null) {
        break missingId;
      }

      id = R.id.scan_frequency_view;
      View scanFrequencyView = ViewBindings.findChildViewById(rootView, id);
      if (scanFrequencyView == null) {
        break missingId;
      }

      id = R.id.status_light_switch;
      SwitchCompat statusLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusLightSwitch == null) {
        break missingId;
      }

      id = R.id.talk_volume_seekBar;
      // The id is looked up by its exact resource name, mixed case included, so renaming it in the
      // layout means changing this reference too.
      SeekBar talkVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (talkVolumeSeekBar == null) {
        break missingId;
      }

      id = R.id.talk_volume_tv;
      TextView talkVolumeTv = ViewBindings.findChildViewById(rootView, id);
      if (talkVolumeTv == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.ultra_save_energy_switch;
      SwitchCompat ultraSaveEnergySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ultraSaveEnergySwitch == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups have returned non-null. The cast of rootView throws
      // a ClassCastException if the inflated root is not a RelativeLayout.
      return new SaveEnergyDeviceConfigMainBinding((RelativeLayout) rootView, arrowIv, arrowIv2,
          arrowIv3, audioSwitch, devicePositionSelectBg, binding_devicePositionSelectLayout,
          devicePositionTv, devicePositionView, doorbellRingGroup, doorbellRingSwitch, imageView24,
          imageView28, imageView29, infraredLightTv, infraredLightView, scanFrequencyTv,
          scanFrequencyView, statusLightSwitch, talkVolumeSeekBar, talkVolumeTv, textView47,
          textView48, textView50, textView54, ultraSaveEnergySwitch, view17, view18, view19, view20,
          view23);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, if
    // view23 is the only missing view, every earlier lookup passes and the message ends with the
    // full name of the view23 id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
