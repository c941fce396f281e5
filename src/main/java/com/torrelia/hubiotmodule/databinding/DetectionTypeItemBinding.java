/*
 * Gives typed access to the root ConstraintLayout of detection_type_item_layout and its two
 * required children, a text view and an image view. inflate builds the layout and calls bind. bind
 * finds both children by id in order and throws naming the first one missing, so callers never see
 * a null field.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DetectionTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView eventTypeName;

  @NonNull
  public final AppCompatImageView eventTypeSelect;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DetectionTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView eventTypeName, @NonNull AppCompatImageView eventTypeSelect) {
    this.rootView = rootView;
    this.eventTypeName = eventTypeName;
    this.eventTypeSelect = eventTypeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetectionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays the item's own root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.detection_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetectionTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id holds the id being looked up, so a break leaves the missing view's id for the message
    // below. For example, a layout without event_type_select reports that id after event_type_name
    // was found.
    missingId: {
      id = R.id.event_type_name;
      AppCompatTextView eventTypeName = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeName == null) {
        break missingId;
      }

      id = R.id.event_type_select;
      AppCompatImageView eventTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DetectionTypeItemBinding((ConstraintLayout) rootView, eventTypeName,
          eventTypeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
