/*
 * Gives typed access to a small layout with a name text and a status text under a ConstraintLayout
 * root. inflate hands the created root to bind, attaching it by hand only when asked. bind
 * resolves both texts by ID and throws a NullPointerException naming the first one missing.
 */
package com.torrelia.scene_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.scene_mode.R;

public final class ModeSwitchFailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iotNameTv;

  @NonNull
  public final TextView iotStatusTv;

  private ModeSwitchFailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iotNameTv, @NonNull TextView iotStatusTv) {
    this.rootView = rootView;
    this.iotNameTv = iotNameTv;
    this.iotStatusTv = iotStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeSwitchFailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout params without
   * adding it, leaving attachment to the caller.
   */
  @NonNull
  public static ModeSwitchFailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below is the only attach path and needs a non-null parent.
    View root = inflater.inflate(R.layout.mode_switch_fail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeSwitchFailItemBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at that view's ID.
    int id;
    // id records the ID being resolved, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.iot_name_tv;
      TextView iotNameTv = ViewBindings.findChildViewById(rootView, id);
      if (iotNameTv == null) {
        break missingId;
      }

      id = R.id.iot_status_tv;
      TextView iotStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (iotStatusTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ModeSwitchFailItemBinding((ConstraintLayout) rootView, iotNameTv, iotStatusTv);
    }
    // Only reached through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
