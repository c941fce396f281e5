/*
 * Wraps the activity_detection_type layout, whose ConstraintLayout root holds one RecyclerView, so
 * callers can reach the list without repeated id lookups. Every inflate path ends in bind. bind
 * returns a binding only once the list is found, and otherwise throws NullPointerException
 * carrying the resource name of the absent id.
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

public final class DetectionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detectionTypeList;

  private DetectionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detectionTypeList) {
    this.rootView = rootView;
    this.detectionTypeList = detectionTypeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attaching as separate
    // steps. bind then always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_detection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetectionTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detection_type_list;
      // findChildViewById searches the children of rootView, not rootView itself. A null result
      // sends control past the return to the exception below.
      RecyclerView detectionTypeList = ViewBindings.findChildViewById(rootView, id);
      if (detectionTypeList == null) {
        break missingId;
      }

      return new DetectionTypeBinding((ConstraintLayout) rootView, detectionTypeList);
    }
    // Reached only after the break, with id still holding the lookup that failed. This gives the
    // message a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
