/*
 * Wraps the ConstraintLayout root of sensitivity_activity, exposing its LevelSeekView and two
 * plain child views as final fields. Both inflate forms inflate unattached, optionally add the
 * root to the parent, and finish in bind. bind resolves the three ids in order and throws with the
 * resource name of the first one missing.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.view.LevelSeekView;
import com.torrelia.hubiotmodule.R;

public final class SensitivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelSeekView bellVolumeSeekbar;

  @NonNull
  public final View bottomMenuLayout;

  @NonNull
  public final View imageLayout;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private SensitivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelSeekView bellVolumeSeekbar, @NonNull View bottomMenuLayout,
      @NonNull View imageLayout) {
    this.rootView = rootView;
    this.bellVolumeSeekbar = bellVolumeSeekbar;
    this.bottomMenuLayout = bottomMenuLayout;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.sensitivity_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensitivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at that view's id, so falling past the block means a
    // view was missing.
    missingId: {
      id = R.id.bell_volume_seekbar;
      LevelSeekView bellVolumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bellVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.bottom_menu_layout;
      View bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not the layout's ConstraintLayout root.
      return new SensitivityBinding((ConstraintLayout) rootView, bellVolumeSeekbar,
          bottomMenuLayout, imageLayout);
    }
    // Expands the stored numeric id into the full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
