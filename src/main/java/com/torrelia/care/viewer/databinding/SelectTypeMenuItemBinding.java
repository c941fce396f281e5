/*
 * Binds the select_type_menu_item layout to final fields: a ConstraintLayout root containing two
 * text views, a LinearLayout, a plain View and an ImageView. Both inflate overloads end in bind,
 * which looks up the five children by id in order. It throws a NullPointerException naming the
 * first one that is missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * An instance exists only after bind has found all five children, so callers can use every field
 * without null checks.
 */
public final class SelectTypeMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceIdTv;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final TextView deviceNameTv;

  /**
   * Required like the others even though it is typed only as View; a layout without it cannot be
   * bound.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView selectStatus;

  private SelectTypeMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceIdTv, @NonNull LinearLayout deviceLayout,
      @NonNull TextView deviceNameTv, @NonNull View line, @NonNull ImageView selectStatus) {
    this.rootView = rootView;
    this.deviceIdTv = deviceIdTv;
    this.deviceLayout = deviceLayout;
    this.deviceNameTv = deviceNameTv;
    this.line = line;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTypeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTypeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the item's own root. parent only supplies
    // layout params here, unless attachToParent triggers the addView below, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.select_type_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTypeMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A break from any check skips the constructor call and lands at the error, with id naming the
    // view that check looked for.
    missingId: {
      id = R.id.device_id_tv;
      TextView deviceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTv == null) {
        break missingId;
      }

      id = R.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.select_status;
      ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast to succeed.
      return new SelectTypeMenuItemBinding((ConstraintLayout) rootView, deviceIdTv, deviceLayout,
          deviceNameTv, line, selectStatus);
    }
    // For example, if device_id_tv is present but device_layout is not, the second check breaks
    // and the message carries device_layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
