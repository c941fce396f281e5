/*
 * Holds direct references to the five views of the add-watch-PTZ-point dialog: a title, a wheel
 * picker, cancel and confirm buttons and a divider line, under a ConstraintLayout root. Callers
 * get an instance from inflate, which inflates the layout and delegates to bind, or they call bind
 * on a root that is already inflated. bind looks up each view by id once, so later access needs no
 * further searches. It fails at once with a NullPointerException that names the first absent id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.view.WheelView;
import com.torrelia.hubiotmodule.R;

public final class AddWatchPtzPointDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView setWatchPtzTitle;

  @NonNull
  public final WheelView setWatchPtzWheelView;

  private AddWatchPtzPointDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull View line,
      @NonNull TextView setWatchPtzTitle, @NonNull WheelView setWatchPtzWheelView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.line = line;
    this.setWatchPtzTitle = setWatchPtzTitle;
    this.setWatchPtzWheelView = setWatchPtzWheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWatchPtzPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWatchPtzPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout parameters. Attaching is
    // done by hand below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_watch_ptz_point_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWatchPtzPointDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id on
    // the first view that was not found. For example, if cancel_btn exists but confirm_btn does
    // not, the message names confirm_btn and the later three ids are never checked.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.set_watch_ptz_title;
      TextView setWatchPtzTitle = ViewBindings.findChildViewById(rootView, id);
      if (setWatchPtzTitle == null) {
        break missingId;
      }

      id = R.id.set_watch_ptz_wheel_view;
      WheelView setWatchPtzWheelView = ViewBindings.findChildViewById(rootView, id);
      if (setWatchPtzWheelView == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new AddWatchPtzPointDialogBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          line, setWatchPtzTitle, setWatchPtzWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
