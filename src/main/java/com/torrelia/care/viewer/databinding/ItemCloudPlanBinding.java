/*
 * Wraps the cloud plan item layout, giving typed references to the plan title, info and tip texts,
 * the current and original prices with their symbols, the oriPriceLine view and the subscribe
 * button. inflate creates the item tree detached from its parent and passes its root to bind. bind
 * resolves each child by id in a fixed order and throws an exception naming the first one absent.
 * The resulting object never changes and is tied to the one tree it was bound against.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemCloudPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cloudPlanInfoTv;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind. It is a descendant
   * found by id and is distinct from rootView.
   */
  @NonNull
  public final View cloudPlanRoot;

  @NonNull
  public final TextView cloudPlanTipTv;

  @NonNull
  public final TextView cloudPlanTitleTv;

  /**
   * Also a plain View, so bind accepts any widget type here.
   */
  @NonNull
  public final View oriPriceLine;

  @NonNull
  public final TextView payOriPriceTv;

  @NonNull
  public final TextView payOriSymbolTv;

  @NonNull
  public final TextView payPriceTv;

  @NonNull
  public final TextView paySymbolTv;

  @NonNull
  public final TextView subscribeCloudBtn;

  private ItemCloudPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cloudPlanInfoTv, @NonNull View cloudPlanRoot,
      @NonNull TextView cloudPlanTipTv, @NonNull TextView cloudPlanTitleTv,
      @NonNull View oriPriceLine, @NonNull TextView payOriPriceTv,
      @NonNull TextView payOriSymbolTv, @NonNull TextView payPriceTv,
      @NonNull TextView paySymbolTv, @NonNull TextView subscribeCloudBtn) {
    this.rootView = rootView;
    this.cloudPlanInfoTv = cloudPlanInfoTv;
    this.cloudPlanRoot = cloudPlanRoot;
    this.cloudPlanTipTv = cloudPlanTipTv;
    this.cloudPlanTitleTv = cloudPlanTitleTv;
    this.oriPriceLine = oriPriceLine;
    this.payOriPriceTv = payOriPriceTv;
    this.payOriSymbolTv = payOriSymbolTv;
    this.payPriceTv = payPriceTv;
    this.paySymbolTv = paySymbolTv;
    this.subscribeCloudBtn = subscribeCloudBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout parameters be resolved
    // against that parent without adding the view to it. Attaching, when requested, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cloud_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if payOriPriceTv were absent, id would stay
    // R.id.payOriPriceTv, and the lookups from payOriSymbolTv onward would not run.
    missingId: {
      id = R.id.cloudPlanInfoTv;
      TextView cloudPlanInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlanInfoTv == null) {
        break missingId;
      }

      id = R.id.cloudPlanRoot;
      View cloudPlanRoot = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlanRoot == null) {
        break missingId;
      }

      id = R.id.cloudPlanTipTv;
      TextView cloudPlanTipTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlanTipTv == null) {
        break missingId;
      }

      id = R.id.cloudPlanTitleTv;
      TextView cloudPlanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudPlanTitleTv == null) {
        break missingId;
      }

      id = R.id.oriPriceLine;
      View oriPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (oriPriceLine == null) {
        break missingId;
      }

      id = R.id.payOriPriceTv;
      TextView payOriPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (payOriPriceTv == null) {
        break missingId;
      }

      id = R.id.payOriSymbolTv;
      TextView payOriSymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (payOriSymbolTv == null) {
        break missingId;
      }

      id = R.id.payPriceTv;
      TextView payPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (payPriceTv == null) {
        break missingId;
      }

      id = R.id.paySymbolTv;
      TextView paySymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (paySymbolTv == null) {
        break missingId;
      }

      id = R.id.subscribeCloudBtn;
      TextView subscribeCloudBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCloudBtn == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new ItemCloudPlanBinding((ConstraintLayout) rootView, cloudPlanInfoTv, cloudPlanRoot,
          cloudPlanTipTv, cloudPlanTitleTv, oriPriceLine, payOriPriceTv, payOriSymbolTv, payPriceTv,
          paySymbolTv, subscribeCloudBtn);
    }
    // The readable resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
