/*
 * Holds typed references to the item_cruise_week layout: a check box, a text view and the
 * LinearLayoutCompat root, which is exposed twice. inflate builds the tree and hands its root to
 * bind. bind looks up the check box and the text view by id and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * A view binding class for the item_cruise_week layout file.
 */
public final class CruiseWeekItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Refers to the same object as rootLayout, because bind assigns the root view to it instead of
   * looking it up; a change made through either field affects that one view.
   */
  @NonNull
  public final LinearLayoutCompat weekContainer;

  @NonNull
  public final AppCompatTextView weekNameTv;

  private CruiseWeekItemBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayoutCompat weekContainer,
      @NonNull AppCompatTextView weekNameTv) {
    this.rootLayout = rootLayout;
    this.checkbox = checkbox;
    this.weekContainer = weekContainer;
    this.weekNameTv = weekNameTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CruiseWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CruiseWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_cruise_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CruiseWeekItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so if both views are missing, the error names checkbox.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is cast and reused, so the item's root must be a
      // LinearLayoutCompat or this line throws ClassCastException.
      LinearLayoutCompat weekContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_week_name;
      AppCompatTextView weekNameTv = ViewBindings.findChildViewById(rootView, id);
      if (weekNameTv == null) {
        break missingId;
      }

      return new CruiseWeekItemBinding((LinearLayoutCompat) rootView, checkbox, weekContainer,
          weekNameTv);
    }
    // The message carries the full resource name of the id that failed, taken from id as it stood
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
