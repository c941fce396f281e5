/*
 * Gives typed access to the mode-switch failure layout: a close icon, a device name text, a
 * RecyclerView and a separator view. inflate creates the layout and hands its root to bind,
 * attaching it to the parent only when asked. bind resolves the four children in order and throws
 * a NullPointerException naming the first missing ID. It constructs the holder only when all four
 * are present.
 */
package com.torrelia.scene_mode.databinding;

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

import com.torrelia.scene_mode.R;

public final class ModeSwitchFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final RecyclerView failRecyclerView;

  /**
   * Resolved from the layout ID view3, so the lookup depends on that ID, not on this field name.
   */
  @NonNull
  public final View separatorView;

  private ModeSwitchFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView deviceNameTv, @NonNull RecyclerView failRecyclerView,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.deviceNameTv = deviceNameTv;
    this.failRecyclerView = failRecyclerView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeSwitchFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeSwitchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name is used exactly as written; the lookup fails at build time if it
    // does not exist.
    View root = inflater.inflate(R.layout.mode_swich_fail_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeSwitchFailBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at that view's ID.
    int id;
    // A failed lookup breaks out with id still set to the missing view's ID, ready for the error
    // message.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.fail_recyclerview;
      // The result is cast to RecyclerView on assignment, so a view of another type under that ID
      // throws ClassCastException.
      RecyclerView failRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (failRecyclerView == null) {
        break missingId;
      }

      id = R.id.view3;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ModeSwitchFailBinding((ConstraintLayout) rootView, closeIv, deviceNameTv,
          failRecyclerView, separatorView);
    }
    // The exception names the first missing view only; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
