/*
 * Gives typed access to the views of the IoT open/close dialog layout. inflate builds the layout
 * without attaching it, attaches it by hand if asked, and passes the root to bind. bind looks up
 * each of the eleven required children by ID in a fixed order. It throws a NullPointerException
 * naming the first one that is missing, and builds the immutable holder only when all are found.
 * Callers then read the public final fields or getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.scene_mode.R;

public final class IotOpenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View iotClose;

  @NonNull
  public final ImageView iotCloseSelect;

  @NonNull
  public final TextView iotCloseTv;

  @NonNull
  public final TextView iotName;

  @NonNull
  public final View iotOpen;

  @NonNull
  public final ImageView iotOpenSelect;

  @NonNull
  public final TextView iotOpenTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IotOpenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull View iotClose, @NonNull ImageView iotCloseSelect, @NonNull TextView iotCloseTv,
      @NonNull TextView iotName, @NonNull View iotOpen, @NonNull ImageView iotOpenSelect,
      @NonNull TextView iotOpenTv, @NonNull View line1, @NonNull View line2, @NonNull View line3) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.iotClose = iotClose;
    this.iotCloseSelect = iotCloseSelect;
    this.iotCloseTv = iotCloseTv;
    this.iotName = iotName;
    this.iotOpen = iotOpen;
    this.iotOpenSelect = iotOpenSelect;
    this.iotOpenTv = iotOpenTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static IotOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.iot_open_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotOpenDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at that view's ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failing ID. Normal exit from the block cannot happen, because its last statement
    // returns.
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches below the root, so a view with the root's own ID would not
      // match.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.iot_close;
      View iotClose = ViewBindings.findChildViewById(rootView, id);
      if (iotClose == null) {
        break missingId;
      }

      id = R.id.iot_close_select;
      ImageView iotCloseSelect = ViewBindings.findChildViewById(rootView, id);
      if (iotCloseSelect == null) {
        break missingId;
      }

      id = R.id.iot_close_tv;
      TextView iotCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (iotCloseTv == null) {
        break missingId;
      }

      id = R.id.iot_name;
      TextView iotName = ViewBindings.findChildViewById(rootView, id);
      if (iotName == null) {
        break missingId;
      }

      id = R.id.iot_open;
      View iotOpen = ViewBindings.findChildViewById(rootView, id);
      if (iotOpen == null) {
        break missingId;
      }

      id = R.id.iot_open_select;
      ImageView iotOpenSelect = ViewBindings.findChildViewById(rootView, id);
      if (iotOpenSelect == null) {
        break missingId;
      }

      id = R.id.iot_open_tv;
      TextView iotOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (iotOpenTv == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new IotOpenDialogBinding((ConstraintLayout) rootView, cancelBtn, iotClose,
          iotCloseSelect, iotCloseTv, iotName, iotOpen, iotOpenSelect, iotOpenTv, line1, line2,
          line3);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, a missing line2 is reported by its package-qualified name rather than by its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
