/*
 * Binds video_timeing_layout, a LinearLayout root holding a view under the red-point id and a
 * TextView for the timing text. Inflation always passes through bind. bind checks both children in
 * order and throws NullPointerException naming the first missing id, so a returned binding never
 * has a null field.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class VideoTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View videoTimingRedPoint;

  @NonNull
  public final TextView videoTimingTv;

  private VideoTimingBinding(@NonNull LinearLayout rootView, @NonNull View videoTimingRedPoint,
      @NonNull TextView videoTimingTv) {
    this.rootView = rootView;
    this.videoTimingRedPoint = videoTimingRedPoint;
    this.videoTimingTv = videoTimingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is used exactly as written. The parent, if any, only supplies layout params,
    // because attaching is done separately below.
    View root = inflater.inflate(R.layout.video_timeing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTimingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The red point is checked first. A layout without it fails here, and video_timing_tv is never
    // looked up.
    missingId: {
      id = R.id.video_timing_red_point;
      View videoTimingRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (videoTimingRedPoint == null) {
        break missingId;
      }

      id = R.id.video_timing_tv;
      TextView videoTimingTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTimingTv == null) {
        break missingId;
      }

      // videoTimingRedPoint is typed as a plain View, so any view class under that id is accepted.
      // The root cast, however, requires a LinearLayout.
      return new VideoTimingBinding((LinearLayout) rootView, videoTimingRedPoint, videoTimingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
