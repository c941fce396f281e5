/*
 * Wraps the activity_cruise_preset layout so callers reach its SwipeRecyclerView through a typed
 * field instead of repeated findViewById calls. Both inflate overloads end in bind. bind looks the
 * list up under the root and builds the binding, or throws a NullPointerException naming the
 * absent ID.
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

public final class CruisePresetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final SwipeRecyclerView recyclerPreset;

  private CruisePresetBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull SwipeRecyclerView recyclerPreset) {
    this.rootLayout = rootLayout;
    this.recyclerPreset = recyclerPreset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CruisePresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CruisePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cruise_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CruisePresetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_preset;
      SwipeRecyclerView recyclerPreset = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreset == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new CruisePresetBinding((LinearLayoutCompat) rootView, recyclerPreset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
