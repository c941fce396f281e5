/*
 * Wraps more_service_fragment_layout, whose ConstraintLayout root must contain a RecyclerView with
 * the ID more_service_list. inflate builds the view tree, and bind resolves that one child or
 * throws.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class MoreServiceFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView moreServiceList;

  private MoreServiceFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView moreServiceList) {
    this.rootView = rootView;
    this.moreServiceList = moreServiceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreServiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreServiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it with
    // addView after being inflated unattached.
    View root = inflater.inflate(R.layout.more_service_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreServiceFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The block is left by break only if the list is missing, with id still holding
    // more_service_list for the message.
    missingId: {
      id = R.id.more_service_list;
      RecyclerView moreServiceList = ViewBindings.findChildViewById(rootView, id);
      if (moreServiceList == null) {
        break missingId;
      }

      return new MoreServiceFragmentLayoutBinding((ConstraintLayout) rootView, moreServiceList);
    }
    // getResourceName turns the ID into its full resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
