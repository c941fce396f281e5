/*
 * Looks up the eleven views of layout device_list_item_move_layout under a ConstraintLayout root
 * and keeps them as final fields, so callers reach them without repeated findViewById calls.
 * inflate creates the layout and passes its root to bind; bind can also wrap a root inflated
 * elsewhere. bind either finds every required view and builds the object, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DeviceListItemMoveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final AppCompatImageView switchIcon;

  @NonNull
  public final AppCompatImageView switchIconTwo;

  @NonNull
  public final AppCompatImageView switchIconThree;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final AppCompatImageView doorbellArrow;

  @NonNull
  public final AppCompatImageView doorbellArrowTwo;

  @NonNull
  public final RelativeLayout fortificationLayout;

  @NonNull
  public final SwitchCompat motionDetectSwitch;

  @NonNull
  public final AppCompatTextView protectionTypeName;

  /**
   * Private, and called only from bind, after every lookup has returned a non-null view.
   */
  private DeviceListItemMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceName, @NonNull RelativeLayout settingLayout,
      @NonNull AppCompatImageView switchIcon, @NonNull AppCompatImageView switchIconTwo,
      @NonNull AppCompatImageView switchIconThree, @NonNull RelativeLayout switchLayout,
      @NonNull AppCompatImageView doorbellArrow, @NonNull AppCompatImageView doorbellArrowTwo,
      @NonNull RelativeLayout fortificationLayout, @NonNull SwitchCompat motionDetectSwitch,
      @NonNull AppCompatTextView protectionTypeName) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.settingLayout = settingLayout;
    this.switchIcon = switchIcon;
    this.switchIconTwo = switchIconTwo;
    this.switchIconThree = switchIconThree;
    this.switchLayout = switchLayout;
    this.doorbellArrow = doorbellArrow;
    this.doorbellArrowTwo = doorbellArrowTwo;
    this.fortificationLayout = fortificationLayout;
    this.motionDetectSwitch = motionDetectSwitch;
    this.protectionTypeName = protectionTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root is detached and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; parent, when given, only supplies the root's layout
    // parameters. Attaching is done by hand below so that bind receives the inflated layout root;
    // LayoutInflater would return parent instead if it attached.
    View root = inflater.inflate(R.layout.device_list_item_move_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemMoveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block at the first null and skips the rest; reaching
    // the return means all eleven views were found. For example, if fortification_layout is
    // absent, id equals R.id.fortification_layout at the break, and the exception names it even if
    // later views are also absent.
    missingId: {
      id = R.id.device_name_tv;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.device_switch_icon_tv;
      AppCompatImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.device_switch_icon_tv2;
      AppCompatImageView switchIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchIconTwo == null) {
        break missingId;
      }

      id = R.id.device_switch_icon_tv3;
      AppCompatImageView switchIconThree = ViewBindings.findChildViewById(rootView, id);
      if (switchIconThree == null) {
        break missingId;
      }

      id = R.id.device_switch_layout;
      RelativeLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.doorbell_setting_arrow;
      AppCompatImageView doorbellArrow = ViewBindings.findChildViewById(rootView, id);
      if (doorbellArrow == null) {
        break missingId;
      }

      id = R.id.doorbell_setting_arrow2;
      AppCompatImageView doorbellArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (doorbellArrowTwo == null) {
        break missingId;
      }

      id = R.id.fortification_layout;
      RelativeLayout fortificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fortificationLayout == null) {
        break missingId;
      }

      id = R.id.motion_detect_switch;
      SwitchCompat motionDetectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (motionDetectSwitch == null) {
        break missingId;
      }

      id = R.id.protection_type_name;
      AppCompatTextView protectionTypeName = ViewBindings.findChildViewById(rootView, id);
      if (protectionTypeName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new DeviceListItemMoveBinding((ConstraintLayout) rootView, deviceName, settingLayout,
          switchIcon, switchIconTwo, switchIconThree, switchLayout, doorbellArrow, doorbellArrowTwo,
          fortificationLayout, motionDetectSwitch, protectionTypeName);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing view by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
