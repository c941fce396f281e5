/*
 * Holds typed references to the views of alert_first_buy_album_layout: a close icon, a package
 * name, a price and its unit inside a price container, and a pay button with a pay-type icon and
 * text. A caller gets an instance from inflate, which builds the view tree and passes it to bind,
 * or calls bind directly on a view that is already inflated. bind resolves every child once, so
 * later code reads the final fields instead of searching the tree. The root view must be a
 * ConstraintLayout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class AlertFirstBuyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialogIv;

  @NonNull
  public final AppCompatTextView cloudPackageNameTv;

  @NonNull
  public final AppCompatTextView cloudPackagePrice;

  /**
   * Container that holds the price text and its unit.
   */
  @NonNull
  public final ConstraintLayout cloudPackagePriceCl;

  @NonNull
  public final AppCompatTextView cloudPackagePriceUnit;

  @NonNull
  public final LinearLayoutCompat payButton;

  @NonNull
  public final AppCompatImageView payTypeIcon;

  @NonNull
  public final AppCompatTextView payTypeTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private AlertFirstBuyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialogIv, @NonNull AppCompatTextView cloudPackageNameTv,
      @NonNull AppCompatTextView cloudPackagePrice, @NonNull ConstraintLayout cloudPackagePriceCl,
      @NonNull AppCompatTextView cloudPackagePriceUnit, @NonNull LinearLayoutCompat payButton,
      @NonNull AppCompatImageView payTypeIcon, @NonNull AppCompatTextView payTypeTv) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.cloudPackageNameTv = cloudPackageNameTv;
    this.cloudPackagePrice = cloudPackagePrice;
    this.cloudPackagePriceCl = cloudPackagePriceCl;
    this.cloudPackagePriceUnit = cloudPackagePriceUnit;
    this.payButton = payButton;
    this.payTypeIcon = payTypeIcon;
    this.payTypeTv = payTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFirstBuyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFirstBuyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params, and the returned View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.alert_first_buy_album_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFirstBuyAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.close_dialog_iv;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast on assignment, so a view of another class with this id throws ClassCastException.
      AppCompatImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.cloud_package_name_tv;
      AppCompatTextView cloudPackageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudPackageNameTv == null) {
        break missingId;
      }

      id = R.id.cloud_package_price;
      AppCompatTextView cloudPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (cloudPackagePrice == null) {
        break missingId;
      }

      id = R.id.cloud_package_price_cl;
      ConstraintLayout cloudPackagePriceCl = ViewBindings.findChildViewById(rootView, id);
      if (cloudPackagePriceCl == null) {
        break missingId;
      }

      id = R.id.cloud_package_price_unit;
      AppCompatTextView cloudPackagePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (cloudPackagePriceUnit == null) {
        break missingId;
      }

      id = R.id.pay_button;
      LinearLayoutCompat payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_type_icon;
      AppCompatImageView payTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      AppCompatTextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      // This cast is why the root must be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the exception below.
      return new AlertFirstBuyAlbumBinding((ConstraintLayout) rootView, closeDialogIv,
          cloudPackageNameTv, cloudPackagePrice, cloudPackagePriceCl, cloudPackagePriceUnit,
          payButton, payTypeIcon, payTypeTv);
    }
    // For example, if every lookup succeeds up to pay_button and that one fails, id still holds
    // R.id.pay_button, so the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
