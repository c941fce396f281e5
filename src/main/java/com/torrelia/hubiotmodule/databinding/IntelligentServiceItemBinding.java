/*
 * Holds view references for an item layout with an event icon, a switch-status text and an
 * event-type text under a ConstraintLayout root. inflate inflates the layout without attaching it,
 * adds it to the parent itself when asked, and passes the view to bind. bind looks up each child
 * by id in turn and either builds the holder or throws a NullPointerException naming the first id
 * it could not find. There are no variables or dirty flags; the holder only keeps references.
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

public final class IntelligentServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView eventIcon;

  @NonNull
  public final AppCompatTextView eventSwitchStatus;

  @NonNull
  public final AppCompatTextView eventTypeTv;

  private IntelligentServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView eventIcon, @NonNull AppCompatTextView eventSwitchStatus,
      @NonNull AppCompatTextView eventTypeTv) {
    this.rootView = rootView;
    this.eventIcon = eventIcon;
    this.eventSwitchStatus = eventSwitchStatus;
    this.eventTypeTv = eventTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the item gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root as the item view;
    // LayoutInflater would return the parent if it attached itself. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.intelligent_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentServiceItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so the
    // constructor runs only when all three views are found.
    missingId: {
      id = R.id.event_icon_iv;
      AppCompatImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.event_switch_status;
      AppCompatTextView eventSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (eventSwitchStatus == null) {
        break missingId;
      }

      id = R.id.event_type_tv;
      AppCompatTextView eventTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new IntelligentServiceItemBinding((ConstraintLayout) rootView, eventIcon,
          eventSwitchStatus, eventTypeTv);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // event_icon_iv is found but event_switch_status is not, the message names
    // event_switch_status, and event_type_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
