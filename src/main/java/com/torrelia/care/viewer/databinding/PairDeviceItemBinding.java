/*
 * Binds the views of the pair_device_item layout, a ConstraintLayout holding a name text, a
 * screenshot image, a state text and a select icon. Both inflate overloads end in bind, which
 * looks up all four children by id. It throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class PairDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ImageView deviceScreenshotIv;

  @NonNull
  public final TextView deviceStateTv;

  @NonNull
  public final ImageView selectIv;

  private PairDeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceNameTv,
      @NonNull ImageView deviceScreenshotIv, @NonNull TextView deviceStateTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.deviceNameTv = deviceNameTv;
    this.deviceScreenshotIv = deviceScreenshotIv;
    this.deviceStateTv = deviceStateTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false; attaching, when asked for, is done by the next step so it happens once.
    View root = inflater.inflate(R.layout.pair_device_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairDeviceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first absent id stops the search: with device_state_tv and select_iv both missing,
      // only device_state_tv is reported.
      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.device_screenshot_iv;
      ImageView deviceScreenshotIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceScreenshotIv == null) {
        break missingId;
      }

      id = R.id.device_state_tv;
      TextView deviceStateTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStateTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new PairDeviceItemBinding((ConstraintLayout) rootView, deviceNameTv,
          deviceScreenshotIv, deviceStateTv, selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
