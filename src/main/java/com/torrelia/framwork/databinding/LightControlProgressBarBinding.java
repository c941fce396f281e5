/*
 * Binds light_control_progress_bar, a row that pairs a LightSeekBar and its value label with an
 * image and a text at each side. inflate builds the tree, and bind resolves the six children by id
 * before the private constructor stores them. The root must be a ConstraintLayout. This class only
 * holds the references; icons, texts and the seek bar value are set through its public fields.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.LightSeekBar;

public final class LightControlProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LightSeekBar seekBar;

  @NonNull
  public final TextView seekBarVal;

  private LightControlProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIv, @NonNull TextView leftTv, @NonNull ImageView rightIv,
      @NonNull TextView rightTv, @NonNull LightSeekBar seekBar, @NonNull TextView seekBarVal) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.leftTv = leftTv;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.seekBar = seekBar;
    this.seekBarVal = seekBarVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightControlProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightControlProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if any, only provides layout params, and addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.light_control_progress_bar, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightControlProgressBarBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order leftIv, leftTv, rightIv, rightTv, seekBar, seekBarVal. The first absent
      // one is the one reported.
      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findChildViewById is generic, so assigning its result to a LightSeekBar variable casts it.
      // A view of another class under seekBar throws ClassCastException here instead of reaching
      // the missing-id path.
      LightSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarVal;
      TextView seekBarVal = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVal == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found.
      return new LightControlProgressBarBinding((ConstraintLayout) rootView, leftIv, leftTv,
          rightIv, rightTv, seekBar, seekBarVal);
    }
    // If rightIv is missing, the message ends with id/rightIv, and rightTv, seekBar and seekBarVal
    // are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
