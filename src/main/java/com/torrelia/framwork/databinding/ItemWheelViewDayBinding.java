/*
 * Wraps the wheel day item layout: a LinearLayout root holding one text view, so item code can set
 * that text directly. Both inflate methods hand the inflated root to bind. bind resolves
 * core_wv_temp_value below that root, or throws an exception that names the id.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class ItemWheelViewDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coreWvTempValue;

  private ItemWheelViewDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coreWvTempValue) {
    this.rootView = rootView;
    this.coreWvTempValue = coreWvTempValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelViewDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelViewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind casts to
    // LinearLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_wheel_view_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelViewDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.core_wv_temp_value;
      TextView coreWvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (coreWvTempValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemWheelViewDayBinding((LinearLayout) rootView, coreWvTempValue);
    }
    // With only one lookup, the id reported here is always core_wv_temp_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
