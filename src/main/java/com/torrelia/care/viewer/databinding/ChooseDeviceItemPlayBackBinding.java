/*
 * Binds R.layout.choose_device_item_play_back, exposing a ConstraintLayout root plus two
 * ImageViews and one TextView. inflate creates the tree and delegates to bind, which fetches the
 * three children by id and throws, naming the first one it cannot find.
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

public final class ChooseDeviceItemPlayBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloudIv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ImageView deviceSelectedIv;

  private ChooseDeviceItemPlayBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cloudIv, @NonNull TextView deviceNameTv,
      @NonNull ImageView deviceSelectedIv) {
    this.rootView = rootView;
    this.cloudIv = cloudIv;
    this.deviceNameTv = deviceNameTv;
    this.deviceSelectedIv = deviceSelectedIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDeviceItemPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDeviceItemPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attaching is left to the addView below.
    View root = inflater.inflate(R.layout.choose_device_item_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDeviceItemPlayBackBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; id then holds that view's id.
    int id;
    // Checks run cloudIv, deviceNameTv, deviceSelectedIv; when several are absent, the message
    // names the earliest in that sequence.
    missingId: {
      id = R.id.cloudIv;
      ImageView cloudIv = ViewBindings.findChildViewById(rootView, id);
      if (cloudIv == null) {
        break missingId;
      }

      id = R.id.deviceNameTv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.deviceSelectedIv;
      ImageView deviceSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSelectedIv == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout is detected
      // only once all three children exist.
      return new ChooseDeviceItemPlayBackBinding((ConstraintLayout) rootView, cloudIv, deviceNameTv,
          deviceSelectedIv);
    }
    // Example: if only deviceSelectedIv is missing, id is R.id.deviceSelectedIv here and the
    // exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
