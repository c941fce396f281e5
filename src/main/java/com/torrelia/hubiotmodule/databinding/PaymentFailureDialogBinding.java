/*
 * View binding for the payment-failure dialog layout. It inflates the layout, resolves four direct
 * child views and one included layout by id, and wraps the included layout in its own
 * CloudStorageFunctionListBinding. Lookups stop at the first absent view and throw a
 * NullPointerException naming it. Otherwise all five references plus the ConstraintLayout root are
 * kept in final fields.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class PaymentFailureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialogIv;

  /**
   * Holds a binding for the included layout rather than a plain view, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final CloudStorageFunctionListBinding cloudStorageLayout;

  @NonNull
  public final AppCompatButton continuePayButton;

  @NonNull
  public final AppCompatTextView nonPaymentPrompt;

  @NonNull
  public final AppCompatButton seeOtherOffersButton;

  private PaymentFailureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialogIv,
      @NonNull CloudStorageFunctionListBinding cloudStorageLayout,
      @NonNull AppCompatButton continuePayButton, @NonNull AppCompatTextView nonPaymentPrompt,
      @NonNull AppCompatButton seeOtherOffersButton) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.cloudStorageLayout = cloudStorageLayout;
    this.continuePayButton = continuePayButton;
    this.nonPaymentPrompt = nonPaymentPrompt;
    this.seeOtherOffersButton = seeOtherOffersButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFailureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView after inflation, never by the inflater, and a true
    // value requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_failure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFailureDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out of this block, the message
    // below names the first missing id. For example, if continue_pay_button is absent,
    // non_payment_prompt and see_other_offers_button are never looked up.
    missingId: {
      id = R.id.close_dialog_iv;
      AppCompatImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.cloud_storage_function_lise_layout;
      // The included layout's root is found by the include id and then passed to
      // CloudStorageFunctionListBinding.bind. That nested bind runs before the remaining lookups.
      View cloudStorageFunctionListeSeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudStorageFunctionListeSeLayout == null) {
        break missingId;
      }
      CloudStorageFunctionListBinding cloudStorageLayout = CloudStorageFunctionListBinding.bind(cloudStorageFunctionListeSeLayout);

      id = R.id.continue_pay_button;
      AppCompatButton continuePayButton = ViewBindings.findChildViewById(rootView, id);
      if (continuePayButton == null) {
        break missingId;
      }

      id = R.id.non_payment_prompt;
      AppCompatTextView nonPaymentPrompt = ViewBindings.findChildViewById(rootView, id);
      if (nonPaymentPrompt == null) {
        break missingId;
      }

      id = R.id.see_other_offers_button;
      AppCompatButton seeOtherOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (seeOtherOffersButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; rootView must itself be a ConstraintLayout for
      // this cast.
      return new PaymentFailureDialogBinding((ConstraintLayout) rootView, closeDialogIv,
          cloudStorageLayout, continuePayButton, nonPaymentPrompt, seeOtherOffersButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
