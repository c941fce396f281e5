/*
 * Wraps an inflated popup layout whose root is a FrameLayout and holds direct references to its
 * six child views, so callers need no repeated lookups. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order and then builds the immutable holder. If any child is
 * missing, the whole bind stops at that child and throws a NullPointerException naming that ID's
 * resource. getRoot returns the same root view that was passed to bind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * All fields are final and set once in the private constructor, so an instance can only be
 * obtained through bind or inflate.
 */
public final class AddDevicePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addDeviceImg;

  @NonNull
  public final LinearLayout addDeviceLayout;

  @NonNull
  public final LinearLayout addDeviceTextLayout;

  @NonNull
  public final LinearLayout apDirectlyConnectedLayout;

  @NonNull
  public final View endLine;

  @NonNull
  public final ImageView scanImg;

  private AddDevicePopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView addDeviceImg,
      @NonNull LinearLayout addDeviceLayout, @NonNull LinearLayout addDeviceTextLayout,
      @NonNull LinearLayout apDirectlyConnectedLayout, @NonNull View endLine,
      @NonNull ImageView scanImg) {
    this.rootView = rootView;
    this.addDeviceImg = addDeviceImg;
    this.addDeviceLayout = addDeviceLayout;
    this.addDeviceTextLayout = addDeviceTextLayout;
    this.apDirectlyConnectedLayout = apDirectlyConnectedLayout;
    this.endLine = endLine;
    this.scanImg = scanImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDevicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDevicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params; the addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_device_popupwindow_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDevicePopupBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed, for use in the error message.
    int id;
    missingId: {
      id = R.id.add_device_img;
      ImageView addDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceImg == null) {
        break missingId;
      }

      id = R.id.add_device_layout;
      LinearLayout addDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceLayout == null) {
        break missingId;
      }

      id = R.id.add_device_text_layout;
      LinearLayout addDeviceTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTextLayout == null) {
        break missingId;
      }

      id = R.id.ap_directly_connected_layout;
      LinearLayout apDirectlyConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (apDirectlyConnectedLayout == null) {
        break missingId;
      }

      id = R.id.endLine;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.scan_img;
      ImageView scanImg = ViewBindings.findChildViewById(rootView, id);
      if (scanImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AddDevicePopupBinding((FrameLayout) rootView, addDeviceImg, addDeviceLayout,
          addDeviceTextLayout, apDirectlyConnectedLayout, endLine, scanImg);
    }
    // Reached only through a break; getResourceName turns the failed integer ID into its resource
    // name, so the exception text names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
