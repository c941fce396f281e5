/*
 * Binds the nine required child views of device_position_select_layout to final fields: a close
 * image button, two matching sets of image, text and plain views keyed up and down, and two text
 * views. bind looks them up below the root in field order and throws on the first absent id, so
 * every field of an instance is non-null. The inflate overloads inflate the layout and hand the
 * root to bind. The root must be a ConstraintLayout, which bind casts.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class DevicePositionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id close_select_imgBtn, the one id here written in mixed case.
   */
  @NonNull
  public final ImageButton closeSelectImgBtn;

  @NonNull
  public final ImageView positionDownIv;

  @NonNull
  public final TextView positionDownTv;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View positionDownView;

  @NonNull
  public final ImageView positionUpIv;

  @NonNull
  public final TextView positionUpTv;

  @NonNull
  public final View positionUpView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  private DevicePositionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeSelectImgBtn, @NonNull ImageView positionDownIv,
      @NonNull TextView positionDownTv, @NonNull View positionDownView,
      @NonNull ImageView positionUpIv, @NonNull TextView positionUpTv,
      @NonNull View positionUpView, @NonNull TextView textView4, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.closeSelectImgBtn = closeSelectImgBtn;
    this.positionDownIv = positionDownIv;
    this.positionDownTv = positionDownTv;
    this.positionDownView = positionDownView;
    this.positionUpIv = positionUpIv;
    this.positionUpTv = positionUpTv;
    this.positionUpView = positionUpView;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  @NonNull
  public static DevicePositionSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.close_select_imgBtn;
      // The result is cast to ImageButton without a type check. Another view class under this id
      // therefore throws ClassCastException here rather than the missing-view exception.
      ImageButton closeSelectImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectImgBtn == null) {
        break missingId;
      }

      id = R.id.position_down_iv;
      ImageView positionDownIv = ViewBindings.findChildViewById(rootView, id);
      if (positionDownIv == null) {
        break missingId;
      }

      id = R.id.position_down_tv;
      TextView positionDownTv = ViewBindings.findChildViewById(rootView, id);
      if (positionDownTv == null) {
        break missingId;
      }

      id = R.id.position_down_view;
      View positionDownView = ViewBindings.findChildViewById(rootView, id);
      if (positionDownView == null) {
        break missingId;
      }

      id = R.id.position_up_iv;
      ImageView positionUpIv = ViewBindings.findChildViewById(rootView, id);
      if (positionUpIv == null) {
        break missingId;
      }

      id = R.id.position_up_tv;
      TextView positionUpTv = ViewBindings.findChildViewById(rootView, id);
      if (positionUpTv == null) {
        break missingId;
      }

      id = R.id.position_up_view;
      View positionUpView = ViewBindings.findChildViewById(rootView, id);
      if (positionUpView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DevicePositionSelectBinding((ConstraintLayout) rootView, closeSelectImgBtn,
          positionDownIv, positionDownTv, positionDownView, positionUpIv, positionUpTv,
          positionUpView, textView4, textView8);
    }
    // id is the first absent id. With position_up_iv missing, four lookups have passed, the last
    // four never run, and the message names position_up_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DevicePositionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.device_position_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePositionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
