/*
 * Holds the views of the doorbell_video_title_layout layout: a ConstraintLayout root plus five
 * required children in public final fields. The inflate overloads and direct callers all go
 * through bind, which looks up each child once. It builds the object only when all five exist and
 * otherwise throws with the first absent id.
 */
package com.torrelia.hubiotmodule.databinding;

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

import com.torrelia.hubiotmodule.R;

public final class DoorbellVideoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backBtn and rightBtn are typed as plain View, so without a cast only View methods such as
   * setOnClickListener or setVisibility are available on them.
   */
  @NonNull
  public final View backBtn;

  @NonNull
  public final View rightBtn;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleContent;

  private DoorbellVideoTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View backBtn,
      @NonNull View rightBtn, @NonNull ImageView rightImg, @NonNull TextView rightText,
      @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.rightBtn = rightBtn;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorbellVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached; the caller adds
    // getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorbellVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which bind needs.
    // Attaching happens on the next lines, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.doorbell_video_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorbellVideoTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // Any null lookup jumps to the throw with id naming that child; reaching the return means all
    // five were found, checked in order from back_btn to title_content.
    missingId: {
      id = R.id.back_btn;
      View backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      View rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type fails with ClassCastException,
      // not the missing-view error.
      return new DoorbellVideoTitleBinding((ConstraintLayout) rootView, backBtn, rightBtn,
          rightImg, rightText, titleContent);
    }
    // Example: if back_btn and right_btn exist but right_img does not, id still holds
    // R.id.right_img here and the message ends in id/right_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
