/*
 * Wraps a view inflated from broadcast_task_item_layout, whose root must be a ConstraintLayout,
 * and exposes its prompt-tone switch and three text views as final fields. Both inflate overloads
 * end in bind, which resolves each child by id and builds the object only when all four are
 * present. Otherwise bind throws, and because the constructor is private and only bind calls it, a
 * returned binding never holds a null view.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class BroadcastTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchCompat promptToneSwitch;

  @NonNull
  public final AppCompatTextView promptToneStatusTv;

  @NonNull
  public final AppCompatTextView timerTv;

  @NonNull
  public final AppCompatTextView weeksTv;

  private BroadcastTaskItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SwitchCompat promptToneSwitch, @NonNull AppCompatTextView promptToneStatusTv,
      @NonNull AppCompatTextView timerTv, @NonNull AppCompatTextView weeksTv) {
    this.rootLayout = rootLayout;
    this.promptToneSwitch = promptToneSwitch;
    this.promptToneStatusTv = promptToneStatusTv;
    this.timerTv = timerTv;
    this.weeksTv = weeksTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BroadcastTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag stays false lets the inflater build the root's layout
    // params from parent without adding it. The add is done by hand below, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.broadcast_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastTaskItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one not found.
    int id;
    missingId: {
      id = R.id.broadcast_task_switch;
      SwitchCompat promptToneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (promptToneSwitch == null) {
        break missingId;
      }

      id = R.id.prompt_tone_status;
      AppCompatTextView promptToneStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (promptToneStatusTv == null) {
        break missingId;
      }

      id = R.id.timer;
      AppCompatTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.weeks_tv;
      AppCompatTextView weeksTv = ViewBindings.findChildViewById(rootView, id);
      if (weeksTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BroadcastTaskItemBinding((ConstraintLayout) rootView, promptToneSwitch,
          promptToneStatusTv, timerTv, weeksTv);
    }
    // For example, a layout without the timer child leaves id at R.id.timer, so the message names
    // that entry. The label and this String share the name missingId because Java keeps labels in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
