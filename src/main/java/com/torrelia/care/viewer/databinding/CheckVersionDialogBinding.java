/*
 * Gives typed access to the version check dialog's views: the title and message text, the positive
 * and neutral buttons, a linear layout and two plain views. inflate first creates the root from
 * the dialog layout resource. bind then resolves each child under that root, and the private
 * constructor stores the references. getRoot returns the RelativeLayout root.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class CheckVersionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogNeutralBtn;

  @NonNull
  public final Button dialogPositiveBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitle;

  /**
   * Private; an instance exists only after bind has found all seven children.
   */
  private CheckVersionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogNeutralBtn, @NonNull Button dialogPositiveBtn,
      @NonNull LinearLayout linearLayout, @NonNull TextView messageTv, @NonNull TextView titleTv,
      @NonNull View viewLine, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.dialogNeutralBtn = dialogNeutralBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.linearLayout = linearLayout;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the parent's layout params still apply; the next step
    // attaches only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckVersionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids dialog_neutral, dialog_positive, message and title differ from the field names
      // they fill, so search the layout by these ids, not by the field names.
      id = R.id.dialog_neutral;
      Button dialogNeutralBtn = ViewBindings.findChildViewById(rootView, R.id.dialog_neutral);
      if (dialogNeutralBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      Button dialogPositiveBtn = ViewBindings.findChildViewById(rootView, R.id.dialog_positive);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      // In this layout R.id.linear must be a LinearLayout; any other view type under that id fails
      // the cast with a ClassCastException.
      id = R.id.linear;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageTv = ViewBindings.findChildViewById(rootView, R.id.message);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type; otherwise this cast
      // throws.
      return new CheckVersionDialogBinding((RelativeLayout) rootView, dialogNeutralBtn,
          dialogPositiveBtn, linearLayout, messageTv, titleTv, viewLine, viewTitle);
    }
    // If the first six children are present and view_title is not, the exception message names
    // view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
