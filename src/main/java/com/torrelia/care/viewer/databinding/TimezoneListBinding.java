/*
 * Binds the timezonelist layout, whose root is a RelativeLayout. It exposes the clear_input icon,
 * the not_search_time_zone_layout container, the search_layout row, the time_zone_search_et field
 * and the zoneListview list. inflate creates the tree unattached, adds it to the parent only on
 * request, and calls bind. bind resolves the five IDs in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class TimezoneListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the sibling bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final LinearLayout notSearchTimeZoneLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText timeZoneSearchEt;

  @NonNull
  public final ListView zoneListview;

  private TimezoneListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearInput,
      @NonNull LinearLayout notSearchTimeZoneLayout, @NonNull RelativeLayout searchLayout,
      @NonNull EditText timeZoneSearchEt, @NonNull ListView zoneListview) {
    this.rootView = rootView;
    this.clearInput = clearInput;
    this.notSearchTimeZoneLayout = notSearchTimeZoneLayout;
    this.searchLayout = searchLayout;
    this.timeZoneSearchEt = timeZoneSearchEt;
    this.zoneListview = zoneListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimezoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no layout parameters come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimezoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null because addView is called on it;
    // inflate itself never attaches.
    View root = inflater.inflate(R.layout.timezonelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimezoneListBinding bind(@NonNull View rootView) {
    // Keeps the ID under lookup so the message below can name it.
    int id;
    missingId: {
      id = R.id.clear_input;
      ImageView clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.not_search_time_zone_layout;
      LinearLayout notSearchTimeZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSearchTimeZoneLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // The lookup searches the children of the root and their descendants, so a nested view is
      // found as well.
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.time_zone_search_et;
      EditText timeZoneSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneSearchEt == null) {
        break missingId;
      }

      id = R.id.zoneListview;
      ListView zoneListview = ViewBindings.findChildViewById(rootView, id);
      if (zoneListview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new TimezoneListBinding((RelativeLayout) rootView, clearInput,
          notSearchTimeZoneLayout, searchLayout, timeZoneSearchEt, zoneListview);
    }
    // Example: without zoneListview the four earlier lookups succeed and the message ends in
    // id/zoneListview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
