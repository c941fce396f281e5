/*
 * Holds typed references to the views of the settings dialog layout: an action list, a close
 * image, a header, a confirm text and a title. inflate creates the layout and passes its root to
 * bind, which looks up each required child by id and stops at the first one missing. A missing
 * child raises NullPointerException naming that id's resource; otherwise the binding is built with
 * the root cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  private DialogSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull ImageView closeImage,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView sureText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.closeImage = closeImage;
    this.headerLayout = headerLayout;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that addView runs here only when asked; the parent
    // still supplies layout params. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the error below names the first absent view.
    missingId: {
      id = R.id.ds_action_rv;
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.ds_close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ds_header_cl;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ds_sure_tv;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.ds_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSettingBinding((ConstraintLayout) rootView, actionRecyclerView, closeImage,
          headerLayout, sureText, titleText);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
