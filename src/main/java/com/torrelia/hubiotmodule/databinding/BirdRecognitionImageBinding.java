/*
 * Gives typed access to the views of bird_recognition_image_layout. Both inflate overloads create
 * that layout and pass its root to bind. bind looks up the single RoundImageView child by id and
 * wraps it together with the root in one instance.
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

import com.torrelia.framwork.view.RoundImageView;
import com.torrelia.hubiotmodule.R;

public final class BirdRecognitionImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView roundImageView;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private BirdRecognitionImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView roundImageView) {
    this.rootView = rootView;
    this.roundImageView = roundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirdRecognitionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirdRecognitionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. Attaching is done by
    // hand on the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bird_recognition_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirdRecognitionImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.round_image_view1;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type ends in a
      // ClassCastException instead of a binding.
      return new BirdRecognitionImageBinding((ConstraintLayout) rootView, roundImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
