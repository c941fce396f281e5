/*
 * Holds typed references to the six child views of the added_device_way_item layout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each view by id and
 * either builds the binding or throws a NullPointerException naming the first view it could not
 * find.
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

public final class AddedDeviceWayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView endTo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView name;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private AddedDeviceWayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView endTo, @NonNull ImageView icon,
      @NonNull View line1, @NonNull View line2, @NonNull TextView name) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.endTo = endTo;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedDeviceWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedDeviceWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attach is false so inflate
    // returns this layout's root, and any attaching is done below.
    View root = inflater.inflate(R.layout.added_device_way_item, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedDeviceWayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run content_tv, end_to, icon, line1, line2, then name. A break skips the
    // constructor, so when several views are absent only the first in that order is named.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.end_to;
      ImageView endTo = ViewBindings.findChildViewById(rootView, id);
      if (endTo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than a
      // missing-view error.
      return new AddedDeviceWayItemBinding((ConstraintLayout) rootView, contentTv, endTo, icon,
          line1, line2, name);
    }
    // id still holds the lookup that broke out, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
