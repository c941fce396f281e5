/*
 * Holds typed references to the broadcast task timer selector: cancel and OK text views, hour and
 * minute WheelViews, and a title layout. inflate builds the tree from
 * broadcast_task_timer_selector_layout and hands it to bind. bind resolves five children in order
 * and throws NullPointerException naming the first missing id. Callers therefore get either a
 * complete binding or an exception.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.view.threeDWheel.WheelView;
import com.torrelia.hubiotmodule.R;

public final class TaskTimerSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * The layout must declare this exact WheelView class at R.id.hour, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final RelativeLayout titleLayout;

  private TaskTimerSelectorBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView cancelButton, @NonNull WheelView hourWheel,
      @NonNull WheelView minWheel, @NonNull AppCompatTextView okButton,
      @NonNull RelativeLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.okButton = okButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TaskTimerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTimerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching
    // here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.broadcast_task_timer_selector_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTimerSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that view's id. For
    // example, a missing min wheel leaves id at R.id.min after cancel_btn and hour were found, and
    // ok_btn and title_layout are never searched.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minWheel = ViewBindings.findChildViewById(rootView, id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TaskTimerSelectorBinding((ConstraintLayout) rootView, cancelButton, hourWheel,
          minWheel, okButton, titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
