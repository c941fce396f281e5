/*
 * Exposes the local_file_play_main layout: a ConstraintLayout root holding one required
 * LocalFilePlayView, found under the id local_Play_view and offered as localPlayView. inflate
 * builds the tree and passes its root to bind, which throws an exception naming the id if that
 * child is absent.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevio.smarthome.viewer.api.ui.LocalFilePlayView;
import com.torrelia.care.viewer.R;

public final class LocalFilePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalFilePlayView localPlayView;

  private LocalFilePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalFilePlayView localPlayView) {
    this.rootView = rootView;
    this.localPlayView = localPlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is only one lookup, so the break always leaves id as R.id.local_Play_view. The message
   * then ends with package:id/local_Play_view, keeping the id's mixed case.
   */
  @NonNull
  public static LocalFilePlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.local_Play_view;
      LocalFilePlayView localPlayView = ViewBindings.findChildViewById(rootView, id);
      if (localPlayView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LocalFilePlayBinding((ConstraintLayout) rootView, localPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LocalFilePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalFilePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.local_file_play_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
