/*
 * Holds typed references to the views of the bluetooth_permission_apply_layout layout, so callers
 * reach them without their own id lookups. inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up each of the twenty-two child views by id in a fixed order and
 * only then calls the private constructor; it can also be called directly on a tree inflated
 * elsewhere. If any lookup fails, bind throws before a binding exists, so every instance has all
 * of its references filled, and getRoot returns the same root that bind received.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * A view binding class for the bluetooth_permission_apply_layout layout file.
 */
public final class BluetoothPermissionApplyBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed only through getRoot and typed as ConstraintLayout
   * because bind casts the root it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field below it are non-null on any instance, because bind throws
   * rather than build a binding when one of their views is missing.
   */
  @NonNull
  public final AppCompatTextView addNearbyBluetoothTv;

  @NonNull
  public final AppCompatImageView bluetoothIcon;

  @NonNull
  public final RelativeLayout bluetoothLayout;

  @NonNull
  public final AppCompatImageView bluetoothLinkIcon;

  @NonNull
  public final RelativeLayout bluetoothLinkPermissionLayout;

  @NonNull
  public final AppCompatButton bluetoothLinkPermissionSwitch;

  @NonNull
  public final AppCompatImageView bluetoothSearchIcon;

  @NonNull
  public final RelativeLayout bluetoothSearchPermissionLayout;

  @NonNull
  public final AppCompatButton bluetoothSearchPermissionSwitch;

  @NonNull
  public final AppCompatButton bluetoothSwitch;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatTextView enableFollowingPermissionsTv;

  /**
   * Declared as plain View, so the element with id line may be of any view class without breaking
   * its lookup in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView locationPermissionIcon;

  @NonNull
  public final RelativeLayout locationPermissionLayout;

  @NonNull
  public final AppCompatButton locationPermissionSwitch;

  @NonNull
  public final AppCompatButton systemPositionSwitch;

  @NonNull
  public final RelativeLayout systemPositioning;

  @NonNull
  public final AppCompatImageView systemPositioningIcon;

  @NonNull
  public final AppCompatImageView systemWifiIcon;

  @NonNull
  public final RelativeLayout systemWifiLayout;

  @NonNull
  public final AppCompatButton systemWifiSwitch;

  /**
   * Private, so instances come only from bind, which checks all twenty-two arguments before the
   * call; the argument order must match that call, because many neighbours share a type and a swap
   * would still compile.
   */
  private BluetoothPermissionApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNearbyBluetoothTv, @NonNull AppCompatImageView bluetoothIcon,
      @NonNull RelativeLayout bluetoothLayout, @NonNull AppCompatImageView bluetoothLinkIcon,
      @NonNull RelativeLayout bluetoothLinkPermissionLayout,
      @NonNull AppCompatButton bluetoothLinkPermissionSwitch,
      @NonNull AppCompatImageView bluetoothSearchIcon,
      @NonNull RelativeLayout bluetoothSearchPermissionLayout,
      @NonNull AppCompatButton bluetoothSearchPermissionSwitch,
      @NonNull AppCompatButton bluetoothSwitch, @NonNull AppCompatImageView closeDialog,
      @NonNull AppCompatTextView enableFollowingPermissionsTv, @NonNull View line,
      @NonNull AppCompatImageView locationPermissionIcon,
      @NonNull RelativeLayout locationPermissionLayout,
      @NonNull AppCompatButton locationPermissionSwitch,
      @NonNull AppCompatButton systemPositionSwitch, @NonNull RelativeLayout systemPositioning,
      @NonNull AppCompatImageView systemPositioningIcon,
      @NonNull AppCompatImageView systemWifiIcon, @NonNull RelativeLayout systemWifiLayout,
      @NonNull AppCompatButton systemWifiSwitch) {
    this.rootView = rootView;
    this.addNearbyBluetoothTv = addNearbyBluetoothTv;
    this.bluetoothIcon = bluetoothIcon;
    this.bluetoothLayout = bluetoothLayout;
    this.bluetoothLinkIcon = bluetoothLinkIcon;
    this.bluetoothLinkPermissionLayout = bluetoothLinkPermissionLayout;
    this.bluetoothLinkPermissionSwitch = bluetoothLinkPermissionSwitch;
    this.bluetoothSearchIcon = bluetoothSearchIcon;
    this.bluetoothSearchPermissionLayout = bluetoothSearchPermissionLayout;
    this.bluetoothSearchPermissionSwitch = bluetoothSearchPermissionSwitch;
    this.bluetoothSwitch = bluetoothSwitch;
    this.closeDialog = closeDialog;
    this.enableFollowingPermissionsTv = enableFollowingPermissionsTv;
    this.line = line;
    this.locationPermissionIcon = locationPermissionIcon;
    this.locationPermissionLayout = locationPermissionLayout;
    this.locationPermissionSwitch = locationPermissionSwitch;
    this.systemPositionSwitch = systemPositionSwitch;
    this.systemPositioning = systemPositioning;
    this.systemPositioningIcon = systemPositioningIcon;
    this.systemWifiIcon = systemWifiIcon;
    this.systemWifiLayout = systemWifiLayout;
    this.systemWifiSwitch = systemWifiSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothPermissionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothPermissionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent, while the attaching happens in the next step; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bluetooth_permission_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child is reported only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static BluetoothPermissionApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the labeled block and skips the return, jumping straight to
    // the error path with id still holding the failed id; for example, if bluetooth_icon is
    // absent, checking stops at the second lookup and the remaining twenty are never tried.
    missingId: {
      id = R.id.add_nearby_bluetooth_tv;
      AppCompatTextView addNearbyBluetoothTv = ViewBindings.findChildViewById(rootView, id);
      if (addNearbyBluetoothTv == null) {
        break missingId;
      }

      id = R.id.bluetooth_icon;
      AppCompatImageView bluetoothIcon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothIcon == null) {
        break missingId;
      }

      id = R.id.bluetooth_layout;
      RelativeLayout bluetoothLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_link_icon;
      AppCompatImageView bluetoothLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLinkIcon == null) {
        break missingId;
      }

      id = R.id.bluetooth_link_permission_layout;
      RelativeLayout bluetoothLinkPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLinkPermissionLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_link_permission_switch;
      AppCompatButton bluetoothLinkPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLinkPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.bluetooth_search_icon;
      AppCompatImageView bluetoothSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSearchIcon == null) {
        break missingId;
      }

      id = R.id.bluetooth_search_permission_layout;
      RelativeLayout bluetoothSearchPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSearchPermissionLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_search_permission_switch;
      AppCompatButton bluetoothSearchPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSearchPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.bluetooth_switch;
      AppCompatButton bluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.enable_following_permissions_tv;
      AppCompatTextView enableFollowingPermissionsTv = ViewBindings.findChildViewById(rootView, id);
      if (enableFollowingPermissionsTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location_permission_icon;
      AppCompatImageView locationPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionIcon == null) {
        break missingId;
      }

      id = R.id.location_permission_layout;
      RelativeLayout locationPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionLayout == null) {
        break missingId;
      }

      id = R.id.location_permission_switch;
      AppCompatButton locationPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.system_position_switch;
      AppCompatButton systemPositionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (systemPositionSwitch == null) {
        break missingId;
      }

      id = R.id.system_positioning;
      RelativeLayout systemPositioning = ViewBindings.findChildViewById(rootView, id);
      if (systemPositioning == null) {
        break missingId;
      }

      id = R.id.system_positioning_icon;
      AppCompatImageView systemPositioningIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemPositioningIcon == null) {
        break missingId;
      }

      id = R.id.system_wifi_icon;
      AppCompatImageView systemWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemWifiIcon == null) {
        break missingId;
      }

      id = R.id.system_wifi_layout;
      RelativeLayout systemWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemWifiLayout == null) {
        break missingId;
      }

      id = R.id.system_wifi_switch;
      AppCompatButton systemWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (systemWifiSwitch == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new BluetoothPermissionApplyBinding((ConstraintLayout) rootView, addNearbyBluetoothTv,
          bluetoothIcon, bluetoothLayout, bluetoothLinkIcon, bluetoothLinkPermissionLayout,
          bluetoothLinkPermissionSwitch, bluetoothSearchIcon, bluetoothSearchPermissionLayout,
          bluetoothSearchPermissionSwitch, bluetoothSwitch, closeDialog, enableFollowingPermissionsTv,
          line, locationPermissionIcon, locationPermissionLayout, locationPermissionSwitch,
          systemPositionSwitch, systemPositioning, systemPositioningIcon, systemWifiIcon,
          systemWifiLayout, systemWifiSwitch);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise made by bind and by both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
