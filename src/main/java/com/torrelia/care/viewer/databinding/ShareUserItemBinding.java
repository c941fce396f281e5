/*
 * Binds the views of the share_user_item layout, a ConstraintLayout with an avatar image, a
 * share-time text and a user-name text. Inflating ends in bind, which resolves the three children
 * by id and throws a NullPointerException naming the first one not found.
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

public final class ShareUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id imageView10, not from an id matching the field name.
   */
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView shareTimeTv;

  @NonNull
  public final TextView userNameTv;

  private ShareUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView shareTimeTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.shareTimeTv = shareTimeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only provides layout parameters unless attaching is requested
    // below.
    View root = inflater.inflate(R.layout.share_user_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in order, so if imageView10 and user_name_tv are both missing the message names
      // imageView10.
      id = R.id.imageView10;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.share_time_tv;
      TextView shareTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ShareUserItemBinding((ConstraintLayout) rootView, avatarImageView, shareTimeTv,
          userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
