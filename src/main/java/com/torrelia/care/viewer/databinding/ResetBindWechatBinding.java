/*
 * Gives typed access to the views of a reset-bind layout under a ConstraintLayout root: two dot
 * images, a link image, a camera icon, a rounded user photo, a user name text and a save button.
 * inflate builds the layout unattached, then bind resolves every child by id. bind throws a
 * NullPointerException carrying the resource name of the first id that is missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ResetBindWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView oneDot;

  /**
   * Field names differ from several ids: bindWechatLink is found by reset_bind_wechat_link,
   * wechatCamIcon by reset_wechat_cam_icon and saveButton by save_btn, so search by id when
   * matching these fields to the XML.
   */
  @NonNull
  public final ImageView bindWechatLink;

  @NonNull
  public final ImageView wechatCamIcon;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView twoDot;

  /**
   * A RoundedImageView from the roundedimageview library; if the XML declares another view class
   * under user_photo, the typed assignment in bind fails with a cast error.
   */
  @NonNull
  public final RoundedImageView userPhoto;

  @NonNull
  public final TextView wechatUserName;

  private ResetBindWechatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView oneDot,
      @NonNull ImageView bindWechatLink, @NonNull ImageView wechatCamIcon,
      @NonNull Button saveButton, @NonNull ImageView twoDot, @NonNull RoundedImageView userPhoto,
      @NonNull TextView wechatUserName) {
    this.rootView = rootView;
    this.oneDot = oneDot;
    this.bindWechatLink = bindWechatLink;
    this.wechatCamIcon = wechatCamIcon;
    this.saveButton = saveButton;
    this.twoDot = twoDot;
    this.userPhoto = userPhoto;
    this.wechatUserName = wechatUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ResetBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only after unattached inflation, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ResetBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_bind_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in field order; a child that exists but has an unexpected class fails on
   * assignment rather than being reported as missing.
   */
  @NonNull
  public static ResetBindWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.one_dot;
      ImageView oneDot = ViewBindings.findChildViewById(rootView, id);
      if (oneDot == null) {
        break missingId;
      }

      id = R.id.reset_bind_wechat_link;
      ImageView bindWechatLink = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatLink == null) {
        break missingId;
      }

      id = R.id.reset_wechat_cam_icon;
      ImageView wechatCamIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatCamIcon == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.two_dot;
      ImageView twoDot = ViewBindings.findChildViewById(rootView, id);
      if (twoDot == null) {
        break missingId;
      }

      id = R.id.user_photo;
      RoundedImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.wechat_user_name;
      TextView wechatUserName = ViewBindings.findChildViewById(rootView, id);
      if (wechatUserName == null) {
        break missingId;
      }

      return new ResetBindWechatBinding((ConstraintLayout) rootView, oneDot, bindWechatLink,
          wechatCamIcon, saveButton, twoDot, userPhoto, wechatUserName);
    }
    // Only a break reaches this line, so id names the first child not found, for example save_btn
    // when the dots, link and icon were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
