/*
 * Binds a layout that holds a CameraView and a flag text view. inflate builds test_camera_act and
 * passes the root to bind, which finds the two children by id and returns a binding, or throws
 * naming the first missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView;
import com.torrelia.care.viewer.R;

public final class TestCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraFlagText;

  /**
   * The view with id cameraView must be this CameraView type, since bind assigns the lookup result
   * to it.
   */
  @NonNull
  public final CameraView cameraView;

  private TestCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraFlagText, @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.cameraFlagText = cameraFlagText;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root; attaching below then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.test_camera_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // cameraFlag is checked before cameraView, so if both are absent the message names cameraFlag.
    missingId: {
      id = R.id.cameraFlag;
      TextView cameraFlagText = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlagText == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TestCameraBinding((ConstraintLayout) rootView, cameraFlagText, cameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
