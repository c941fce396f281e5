/*
 * Holds typed references to the root ConstraintLayout and two text views of
 * error_correction_layout. Either inflate overload inflates that layout and then calls bind, which
 * looks up each child by ID and fails at once if one is missing.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class ErrorCorrectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView noneOfThisIsTrue;

  private ErrorCorrectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull AppCompatTextView noneOfThisIsTrue) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.noneOfThisIsTrue = noneOfThisIsTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The view is added below instead, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.error_correction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing ID, so the
    // error names the first absent view in lookup order.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.none_of_this_is_true;
      AppCompatTextView noneOfThisIsTrue = ViewBindings.findChildViewById(rootView, id);
      if (noneOfThisIsTrue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ErrorCorrectionBinding((ConstraintLayout) rootView, cancelBtn, noneOfThisIsTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the missing ID; for example, an absent cancel button yields a
    // name ending in cancel_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
