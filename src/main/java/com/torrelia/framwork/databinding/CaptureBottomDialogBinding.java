/*
 * Binds the capture bottom dialog layout by looking up two buttons and two text views under a
 * ConstraintLayout root once and keeping them in final fields. Callers either inflate, which
 * creates the views and then binds them, or bind a view that is already inflated. Because bind
 * throws rather than return a partial result, every field is set once an instance exists.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class CaptureBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final Button manuallyAdd;

  /**
   * The constructor is private, so instances come only from bind, and each of the four view fields
   * is checked for null before it gets here.
   */
  private CaptureBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView dialogContentTv, @NonNull TextView dialogTitleTv,
      @NonNull Button manuallyAdd) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogContentTv = dialogContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.manuallyAdd = manuallyAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here; the parent only supplies layout params.
    // attachToParent set to true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.capture_bootom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If cancel_btn is found but
      // dialog_content_tv is not, the error names dialog_content_tv, and dialog_title_tv and
      // manually_add are never looked up.
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.manually_add;
      Button manuallyAdd = ViewBindings.findChildViewById(rootView, id);
      if (manuallyAdd == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws.
      return new CaptureBottomDialogBinding((ConstraintLayout) rootView, cancelBtn, dialogContentTv,
          dialogTitleTv, manuallyAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
