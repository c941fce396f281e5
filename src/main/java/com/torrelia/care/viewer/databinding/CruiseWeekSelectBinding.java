/*
 * Wraps the activity_cruise_week_select layout, whose root is a LinearLayoutCompat, and exposes
 * its single SwipeRecyclerView child as recyclerWeek. Inflation always finishes in bind, which
 * looks the list up by id. If the list is absent, bind throws with the id's resource name instead
 * of returning a binding with a null field.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class CruiseWeekSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRecyclerView recyclerWeek;

  private CruiseWeekSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRecyclerView recyclerWeek) {
    this.rootView = rootView;
    this.recyclerWeek = recyclerWeek;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CruiseWeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CruiseWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent without
    // attaching. Attachment is done explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cruise_week_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CruiseWeekSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_week;
      SwipeRecyclerView recyclerWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeek == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayoutCompat root of this layout; binding any
      // other view type throws ClassCastException.
      return new CruiseWeekSelectBinding((LinearLayoutCompat) rootView, recyclerWeek);
    }
    // Reached only through break missingId. id then still holds R.id.recycler_week, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
