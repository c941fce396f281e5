/*
 * Binds the layout activity_test_web to an object holding its ConstraintLayout root and one
 * required FrameLayout, testFrame. inflate builds the tree, attaches it only when asked, and calls
 * bind. bind throws if the frame is missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class TestWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout testFrame;

  private TestWebBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout testFrame) {
    this.rootView = rootView;
    this.testFrame = testFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestWebBinding bind(@NonNull View rootView) {
    // With a single child, a plain if does the check. A missing testFrame produces a
    // NullPointerException naming R.id.testFrame's resource, and a root that is not a
    // ConstraintLayout fails at the cast below.
    int id = R.id.testFrame;
    FrameLayout testFrame = ViewBindings.findChildViewById(rootView, id);
    if (testFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TestWebBinding((ConstraintLayout) rootView, testFrame);
  }
}
