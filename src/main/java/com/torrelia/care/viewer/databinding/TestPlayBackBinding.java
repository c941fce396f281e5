/*
 * Binds the fragment_test_play_back layout, whose ConstraintLayout root must contain one
 * HMPlayBackRootLayout child with id playBackRoot. inflate creates the root and bind checks for
 * that child, returning a binding that exposes it or throwing when it is absent.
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

import com.evlevio.smarthome.viewer.ui.playback.ui.HMPlayBackRootLayout;
import com.torrelia.care.viewer.R;

public final class TestPlayBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HMPlayBackRootLayout playBackRoot;

  private TestPlayBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull HMPlayBackRootLayout playBackRoot) {
    this.rootView = rootView;
    this.playBackRoot = playBackRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPlayBackBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // With a single lookup, the break path is reached only when playBackRoot is missing, so the
    // message always names that id.
    missingId: {
      id = R.id.playBackRoot;
      HMPlayBackRootLayout playBackRoot = ViewBindings.findChildViewById(rootView, id);
      if (playBackRoot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new TestPlayBackBinding((ConstraintLayout) rootView, playBackRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
