/*
 * Binds the five required child views of the clear_catch_layout resource, three text views and two
 * plain views, to final fields of one immutable holder. Callers either inflate the layout through
 * an inflate overload, which ends in bind, or pass an already inflated root to bind. bind checks
 * each id in a fixed order and throws on the first one that is absent, so no instance ever holds a
 * null view. The root must be a ConstraintLayout, because bind casts it.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class ClearCatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView clearAllCatch;

  @NonNull
  public final TextView clearThreeDayCatch;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private ClearCatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView clearAllCatch, @NonNull TextView clearThreeDayCatch, @NonNull View line1,
      @NonNull View line2) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clearAllCatch = clearAllCatch;
    this.clearThreeDayCatch = clearThreeDayCatch;
    this.line1 = line1;
    this.line2 = line2;
  }

  @NonNull
  public static ClearCatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clear_all_catch;
      TextView clearAllCatch = ViewBindings.findChildViewById(rootView, id);
      if (clearAllCatch == null) {
        break missingId;
      }

      id = R.id.clear_three_day_catch;
      TextView clearThreeDayCatch = ViewBindings.findChildViewById(rootView, id);
      if (clearThreeDayCatch == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The lookups
      // above only search below the root and never check its type.
      return new ClearCatchBinding((ConstraintLayout) rootView, cancelBtn, clearAllCatch,
          clearThreeDayCatch, line1, line2);
    }
    // id still holds the last id tried, which is the first absent one. For example, if
    // clear_all_catch is missing, cancel_btn has passed, the last three lookups never ran, and the
    // message names clear_all_catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ClearCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only supplies layout params. The root is added below
    // only on request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.clear_catch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
