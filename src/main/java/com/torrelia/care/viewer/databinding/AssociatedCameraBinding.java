/*
 * Looks up the views of the associated-camera layout and keeps them in final fields, so callers
 * reach each child without searching again. Both inflate overloads inflate
 * R.layout.associated_camera_layout and pass the root to bind. bind finds each required child by
 * id in a fixed order, then either builds the binding or throws, naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AssociatedCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView dacTypeImage;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final RelativeLayout imageIconLayout;

  @NonNull
  public final TextView pairDescText;

  @NonNull
  public final RelativeLayout pairDeviceLayout;

  @NonNull
  public final Button resetNextButton;

  private AssociatedCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView dacTypeImage,
      @NonNull TextView deviceNameText, @NonNull RelativeLayout imageIconLayout,
      @NonNull TextView pairDescText, @NonNull RelativeLayout pairDeviceLayout,
      @NonNull Button resetNextButton) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.dacTypeImage = dacTypeImage;
    this.deviceNameText = deviceNameText;
    this.imageIconLayout = imageIconLayout;
    this.pairDescText = pairDescText;
    this.pairDeviceLayout = pairDeviceLayout;
    this.resetNextButton = resetNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static AssociatedCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatedCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.associated_camera_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatedCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break it still names the view that was
    // not found. The lookups stop at the first miss.
    missingId: {
      id = R.id.arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.dac_type_iv;
      ImageView dacTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (dacTypeImage == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RelativeLayout imageIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageIconLayout == null) {
        break missingId;
      }

      id = R.id.pair_desc_tv;
      TextView pairDescText = ViewBindings.findChildViewById(rootView, id);
      if (pairDescText == null) {
        break missingId;
      }

      id = R.id.pair_device_rl;
      RelativeLayout pairDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairDeviceLayout == null) {
        break missingId;
      }

      id = R.id.reset_next_btn;
      Button resetNextButton = ViewBindings.findChildViewById(rootView, id);
      if (resetNextButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AssociatedCameraBinding((ConstraintLayout) rootView, arrowImage, dacTypeImage,
          deviceNameText, imageIconLayout, pairDescText, pairDeviceLayout, resetNextButton);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing reset
    // button reports the name of R.id.reset_next_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
