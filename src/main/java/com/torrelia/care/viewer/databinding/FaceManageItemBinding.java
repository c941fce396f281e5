/*
 * Binds the face management list item: a RelativeLayout container, the name text, a rounded
 * profile image and a selection indicator image. inflate builds the item from its layout resource
 * and calls bind. bind checks the four children in order and throws on the first absent one before
 * the private constructor stores them. getRoot returns the ConstraintLayout root.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.RoundImageView;

public final class FaceManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout faceIcon;

  @NonNull
  public final TextView photoNameTv;

  /**
   * RoundImageView comes from the framework view package; the lookup casts to it, so the layout
   * must declare that class here.
   */
  @NonNull
  public final RoundImageView profilePhotoIv;

  @NonNull
  public final ImageView selectRoundIv;

  /**
   * Private, so callers go through bind, which has already rejected any null child.
   */
  private FaceManageItemBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout faceIcon,
      @NonNull TextView photoNameTv, @NonNull RoundImageView profilePhotoIv,
      @NonNull ImageView selectRoundIv) {
    this.rootView = rootView;
    this.faceIcon = faceIcon;
    this.photoNameTv = photoNameTv;
    this.profilePhotoIv = profilePhotoIv;
    this.selectRoundIv = selectRoundIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from the parent; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.face_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceManageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.face_icon;
      RelativeLayout faceIcon = ViewBindings.findChildViewById(rootView, R.id.face_icon);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, R.id.photo_name);
      if (photoNameTv == null) {
        break missingId;
      }

      id = R.id.profile_photo_iv;
      RoundImageView profilePhotoIv = ViewBindings.findChildViewById(rootView, R.id.profile_photo_iv);
      if (profilePhotoIv == null) {
        break missingId;
      }

      // Checked last, so if this view and an earlier one are both missing, the earlier one is
      // reported.
      id = R.id.select_round_iv;
      ImageView selectRoundIv = ViewBindings.findChildViewById(rootView, R.id.select_round_iv);
      if (selectRoundIv == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout.
      return new FaceManageItemBinding((ConstraintLayout) rootView, faceIcon, photoNameTv,
          profilePhotoIv, selectRoundIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
