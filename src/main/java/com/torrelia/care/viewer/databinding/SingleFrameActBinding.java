/*
 * Wraps the single_frame_act layout, whose FrameLayout root holds a FrameLayout with ID
 * frameLayout that bind looks up. The inflate overloads inflate the layout and pass its root to
 * bind. bind throws a NullPointerException naming frameLayout if that view is absent.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class SingleFrameActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private SingleFrameActBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout frameLayout) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SingleFrameActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleFrameActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A true attachToParent then adds the view by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.single_frame_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleFrameActBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root must also be a FrameLayout, or this cast throws ClassCastException.
      return new SingleFrameActBinding((FrameLayout) rootView, frameLayout);
    }
    // Only reachable after the single lookup fails, so id is always R.id.frameLayout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
