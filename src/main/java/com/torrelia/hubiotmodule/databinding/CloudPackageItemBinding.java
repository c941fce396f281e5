/*
 * View binding for adapter_item_cloud_package_layout, whose root must be a ConstraintLayout
 * holding six required children: the package name, currency symbol, current price, per-day price,
 * a StrikeThroughTextView original price and the purchase type. inflate always inflates without
 * attaching, optionally adds the root to the parent, then hands it to bind. bind looks up every
 * child id in a fixed order. It either builds the binding or throws a NullPointerException naming
 * the first id not found.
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
import com.torrelia.hubiotmodule.view.StrikeThroughTextView;

public final class CloudPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cloudPackageNameTv;

  @NonNull
  public final AppCompatTextView currencySymbolTv;

  @NonNull
  public final AppCompatTextView currentPriceTv;

  @NonNull
  public final AppCompatTextView howMuchPerDay;

  @NonNull
  public final StrikeThroughTextView originalPriceTv;

  @NonNull
  public final AppCompatTextView purchaseTypeTv;

  private CloudPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cloudPackageNameTv,
      @NonNull AppCompatTextView currencySymbolTv, @NonNull AppCompatTextView currentPriceTv,
      @NonNull AppCompatTextView howMuchPerDay,
      @NonNull StrikeThroughTextView originalPriceTv,
      @NonNull AppCompatTextView purchaseTypeTv) {
    this.rootView = rootView;
    this.cloudPackageNameTv = cloudPackageNameTv;
    this.currencySymbolTv = currencySymbolTv;
    this.currentPriceTv = currentPriceTv;
    this.howMuchPerDay = howMuchPerDay;
    this.originalPriceTv = originalPriceTv;
    this.purchaseTypeTv = purchaseTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater build LayoutParams from it;
    // adding the view is left to the step below.
    View root = inflater.inflate(R.layout.adapter_item_cloud_package_layout, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudPackageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cloud_package_name_tv;
      AppCompatTextView cloudPackageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudPackageNameTv == null) {
        break missingId;
      }

      id = R.id.currency_symbol_tv;
      AppCompatTextView currencySymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolTv == null) {
        break missingId;
      }

      id = R.id.current_price_tv;
      AppCompatTextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.how_much_per_day;
      AppCompatTextView howMuchPerDay = ViewBindings.findChildViewById(rootView, id);
      if (howMuchPerDay == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      StrikeThroughTextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.purchase_type_tv;
      AppCompatTextView purchaseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTypeTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CloudPackageItemBinding((ConstraintLayout) rootView, cloudPackageNameTv,
          currencySymbolTv, currentPriceTv, howMuchPerDay, originalPriceTv, purchaseTypeTv);
    }
    // id still holds the last id tried. Example: if only current_price_tv is missing, the first
    // two lookups pass, the third breaks out, and the message names it as
    // package:id/current_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
