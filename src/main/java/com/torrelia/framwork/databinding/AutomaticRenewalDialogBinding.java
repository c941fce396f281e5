/*
 * Wraps the automatic renewal dialog layout in typed references to its four text views, two plain
 * views and a payment list, so callers need no lookups of their own. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which resolves each child by id in a fixed order and stops at the first one
 * missing.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class AutomaticRenewalDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelAutomaticRenewal;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatTextView okBtn;

  @NonNull
  public final RecyclerView paymentRv;

  private AutomaticRenewalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelAutomaticRenewal, @NonNull AppCompatTextView cancelTv,
      @NonNull AppCompatTextView dialogContent, @NonNull AppCompatTextView dialogTitle,
      @NonNull View line1, @NonNull View line3, @NonNull AppCompatTextView okBtn,
      @NonNull RecyclerView paymentRv) {
    this.rootView = rootView;
    this.cancelAutomaticRenewal = cancelAutomaticRenewal;
    this.cancelTv = cancelTv;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.line1 = line1;
    this.line3 = line3;
    this.okBtn = okBtn;
    this.paymentRv = paymentRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomaticRenewalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomaticRenewalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's own layout parameters be resolved against it. attachToRoot
    // is false so the returned view is the layout root, which bind needs; with true, inflate would
    // return parent instead. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.automatic_renewal_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomaticRenewalDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the view just missed.
    // For example, if dialog_title is absent, the three lookups before it succeed and the fourth
    // breaks. The message then names dialog_title even if later views are also absent.
    missingId: {
      id = R.id.cancel_automatic_renewal;
      AppCompatTextView cancelAutomaticRenewal = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutomaticRenewal == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.paymentRv;
      RecyclerView paymentRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentRv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new AutomaticRenewalDialogBinding((ConstraintLayout) rootView, cancelAutomaticRenewal,
          cancelTv, dialogContent, dialogTitle, line1, line3, okBtn, paymentRv);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
