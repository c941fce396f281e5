/*
 * Wraps the activity_intelligent_cruise layout through view binding: a scrolling root, an event
 * RecyclerView and three CruiseCardView children. inflateView inflates the layout and hands its
 * root to bindView. bindView looks up each required child by id and fails with a
 * NullPointerException naming the first one it does not find. The root itself doubles as
 * scrollView, so getRoot and that field return the same object.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.cruiseview.CruiseCardView;

public final class ActivityIntelligentCruiseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerEvent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CruiseCardView taskView;

  @NonNull
  public final CruiseCardView timeView;

  @NonNull
  public final CruiseCardView trackView;

  private ActivityIntelligentCruiseBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerEvent, @NonNull NestedScrollView scrollView,
      @NonNull CruiseCardView taskView, @NonNull CruiseCardView timeView,
      @NonNull CruiseCardView trackView) {
    this.rootView = rootView;
    this.recyclerEvent = recyclerEvent;
    this.scrollView = scrollView;
    this.taskView = taskView;
    this.timeView = timeView;
    this.trackView = trackView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentCruiseBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is returned unattached.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentCruiseBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params. Adding
    // it manually afterwards keeps the layout root, not the parent, as what bindView receives.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_intelligent_cruise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ActivityIntelligentCruiseBinding bindView(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.recycler_event;
      RecyclerView recyclerEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvent == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. A root of another type therefore throws
      // ClassCastException here instead of the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.task_view;
      CruiseCardView taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
        break missingId;
      }

      id = R.id.time_view;
      CruiseCardView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.track_view;
      CruiseCardView trackView = ViewBindings.findChildViewById(rootView, id);
      if (trackView == null) {
        break missingId;
      }

      return new ActivityIntelligentCruiseBinding((NestedScrollView) rootView, recyclerEvent,
          scrollView, taskView, timeView, trackView);
    }
    // Example: if recycler_event and task_view exist but time_view does not, id still holds
    // R.id.time_view. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
