/*
 * Gives typed access to the two children of the gateway_iot_message_layout resource, a
 * LinearLayout and a RecyclerView under a ConstraintLayout root. inflate inflates the layout and
 * passes the new root to bind. bind finds both children before it builds the instance, so neither
 * field is null afterwards.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GatewayIotMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout notMessageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private GatewayIotMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout notMessageLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.notMessageLayout = notMessageLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayIotMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayIotMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the new root that bind needs. A
    // given parent only supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.gateway_iot_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayIotMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // not_message_layout is checked before recycler_view, so if both are absent the error names
    // not_message_layout.
    missingId: {
      id = R.id.not_message_layout;
      LinearLayout notMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (notMessageLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // children were found.
      return new GatewayIotMessageLayoutBinding((ConstraintLayout) rootView, notMessageLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
