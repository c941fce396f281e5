/*
 * Binds the views of the dialog_choose_device layout: a title, a close icon, a RecyclerView for
 * devices and a plain View, all inside a ConstraintLayout root. Inflating always goes through
 * bind, which finds the four children by id and throws a NullPointerException naming the first one
 * absent. The parent given to inflate only supplies layout parameters unless attaching is
 * requested.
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

public final class DialogChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseDeviceTitleTv;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final View oneLineView;

  private DialogChooseDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseDeviceTitleTv, @NonNull ImageView closeImageView,
      @NonNull RecyclerView deviceRecyclerView, @NonNull View oneLineView) {
    this.rootView = rootView;
    this.chooseDeviceTitleTv = chooseDeviceTitleTv;
    this.closeImageView = closeImageView;
    this.deviceRecyclerView = deviceRecyclerView;
    this.oneLineView = oneLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so that adding it, if requested, happens once just
    // below.
    View root = inflater.inflate(R.layout.dialog_choose_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in order; if closeBtn and deviceRv are both missing, the message names closeBtn.
      id = R.id.chooseDeviceTitle;
      TextView chooseDeviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeviceTitleTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.deviceRv;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.oneLine;
      View oneLineView = ViewBindings.findChildViewById(rootView, id);
      if (oneLineView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else a ClassCastException is
      // thrown.
      return new DialogChooseDeviceBinding((ConstraintLayout) rootView, chooseDeviceTitleTv,
          closeImageView, deviceRecyclerView, oneLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
