/*
 * Gives typed access to the twenty views of the mode selection dialog layout. It covers the home,
 * away and removal rows with their select icons, three image views, several text views, four lines
 * and a cancel button. inflate creates the layout, attaches it by hand if asked, and passes the
 * root to bind. bind resolves each child by ID in a fixed order and throws a NullPointerException
 * naming the first missing one. Only a complete set reaches the private constructor. rootLayout is
 * not a separate child but the root itself, held a second time under its own field.
 */
package com.torrelia.scene_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.scene_mode.R;

/**
 * Instances are immutable; every field is assigned once in the private constructor.
 */
public final class ModeOpenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awaySelect;

  @NonNull
  public final View awayView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView editModeTv;

  @NonNull
  public final ImageView homeSelect;

  @NonNull
  public final View homeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView iotCloseTv;

  @NonNull
  public final TextView iotCloseTv2;

  @NonNull
  public final TextView iotName;

  @NonNull
  public final TextView iotOpenTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * This is the same object as rootView and getRoot(); bind never looks it up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView removalSelect;

  @NonNull
  public final View removalView;

  /**
   * Private, so every instance comes from bind after each lookup has succeeded. Argument order
   * must match the call at the end of bind.
   */
  private ModeOpenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView awaySelect,
      @NonNull View awayView, @NonNull Button cancelBtn, @NonNull TextView editModeTv,
      @NonNull ImageView homeSelect, @NonNull View homeView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView iotCloseTv,
      @NonNull TextView iotCloseTv2, @NonNull TextView iotName, @NonNull TextView iotOpenTv,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView removalSelect,
      @NonNull View removalView) {
    this.rootView = rootView;
    this.awaySelect = awaySelect;
    this.awayView = awayView;
    this.cancelBtn = cancelBtn;
    this.editModeTv = editModeTv;
    this.homeSelect = homeSelect;
    this.homeView = homeView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.iotCloseTv = iotCloseTv;
    this.iotCloseTv2 = iotCloseTv2;
    this.iotName = iotName;
    this.iotOpenTv = iotOpenTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rootLayout = rootLayout;
    this.removalSelect = removalSelect;
    this.removalView = removalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast from the view given to bind; rootLayout refers to this same object.
    return rootView;
  }

  @NonNull
  public static ModeOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done afterwards by hand rather than by the inflater, so bind runs on a
    // detached tree either way.
    View root = inflater.inflate(R.layout.mode_open_dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeOpenDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at that view's ID.
    int id;
    // Each failed lookup breaks out with id left at the failing view's ID, which the error path
    // reads. A successful pass always returns from inside the block.
    missingId: {
      id = R.id.away_select;
      ImageView awaySelect = ViewBindings.findChildViewById(rootView, id);
      if (awaySelect == null) {
        break missingId;
      }

      id = R.id.away_view;
      View awayView = ViewBindings.findChildViewById(rootView, id);
      if (awayView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      // findChildViewById is generic, so the result is cast to Button on assignment. A cancel_btn
      // of another type throws ClassCastException rather than the missing-view error.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.edit_mode_tv;
      TextView editModeTv = ViewBindings.findChildViewById(rootView, id);
      if (editModeTv == null) {
        break missingId;
      }

      id = R.id.home_select;
      ImageView homeSelect = ViewBindings.findChildViewById(rootView, id);
      if (homeSelect == null) {
        break missingId;
      }

      id = R.id.home_view;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      // The three image views are required like the rest; removing one from the layout makes bind
      // throw.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iot_close_tv;
      TextView iotCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (iotCloseTv == null) {
        break missingId;
      }

      id = R.id.iot_close_tv2;
      TextView iotCloseTv2 = ViewBindings.findChildViewById(rootView, id);
      if (iotCloseTv2 == null) {
        break missingId;
      }

      id = R.id.iot_name;
      TextView iotName = ViewBindings.findChildViewById(rootView, id);
      if (iotName == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so this step can never fail and leaves
      // id unchanged. A later failure on removal_select is still reported under its own ID.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.removal_select;
      ImageView removalSelect = ViewBindings.findChildViewById(rootView, id);
      if (removalSelect == null) {
        break missingId;
      }

      id = R.id.removal_view;
      View removalView = ViewBindings.findChildViewById(rootView, id);
      if (removalView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once for rootView and once for rootLayout. A
      // root of any other type throws ClassCastException.
      return new ModeOpenDialogBinding((ConstraintLayout) rootView, awaySelect, awayView, cancelBtn,
          editModeTv, homeSelect, homeView, imageView, imageView2, imageView3, iotCloseTv,
          iotCloseTv2, iotName, iotOpenTv, line1, line2, line3, line4, rootLayout, removalSelect,
          removalView);
    }
    // The message carries the full resource name of the first missing view, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
