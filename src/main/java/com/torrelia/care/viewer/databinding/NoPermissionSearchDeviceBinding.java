/*
 * Binds the not_permission_serach_device_layout layout: a ConstraintLayout root with a line image,
 * a search image, an open button and a text view. Both inflate overloads create the root and pass
 * it to bind, which resolves the four ids in order and either returns the populated binding or
 * throws naming the first id it could not find.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class NoPermissionSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.line and typed as ImageView; the lookup's generic result is cast to this
   * type, so a view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final ImageView lineView;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final AppCompatButton openButton;

  @NonNull
  public final AppCompatTextView wifiBluetoothText;

  private NoPermissionSearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lineView, @NonNull AppCompatImageView searchImage,
      @NonNull AppCompatButton openButton, @NonNull AppCompatTextView wifiBluetoothText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.searchImage = searchImage;
    this.openButton = openButton;
    this.wifiBluetoothText = wifiBluetoothText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPermissionSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPermissionSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater; a true value with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.not_permission_serach_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPermissionSearchDeviceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Assigning id before each lookup means the break path knows which view was missing; with
    // open_immediately_button absent, the message names it and the already found lineView and
    // searchImage are discarded.
    missingId: {
      id = R.id.line;
      ImageView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.not_permission_serach_img_iv;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.open_immediately_button;
      AppCompatButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.open_wifi_bluetooth_serach_tv;
      AppCompatTextView wifiBluetoothText = ViewBindings.findChildViewById(rootView, id);
      if (wifiBluetoothText == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root must be a ConstraintLayout for this cast.
      return new NoPermissionSearchDeviceBinding((ConstraintLayout) rootView, lineView, searchImage,
          openButton, wifiBluetoothText);
    }
    // Converts the int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
