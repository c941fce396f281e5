/*
 * Wraps the test_main_act layout, a ConstraintLayout holding nine TextViews, an ImageView and two
 * YPlayerView instances, in a ViewBinding. inflate inflates without attaching, optionally adds the
 * root to the parent, and calls bind. bind looks up the twelve child ids in order and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.torrelia.care.viewer.databinding;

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

import com.evlevio.smarthome.viewer.ui.optimize.YPlayerView;
import com.torrelia.care.viewer.R;

public final class TestMainActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captureBtn;

  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final TextView changePageBtn;

  @NonNull
  public final TextView muteBtn;

  @NonNull
  public final TextView recordVideoBtn;

  @NonNull
  public final TextView startStreamBtn;

  @NonNull
  public final TextView stopRecordVideoBtn;

  @NonNull
  public final TextView stopStreamBtn;

  @NonNull
  public final TextView switchStreamBtn;

  @NonNull
  public final TextView talkBtn;

  /**
   * Both player fields are YPlayerView, so the layout must hold that class, or a subclass of it,
   * under both ids.
   */
  @NonNull
  public final YPlayerView yPlayerView;

  @NonNull
  public final YPlayerView yPlayerView2;

  /**
   * Only bind calls this, after all twelve lookups have returned views.
   */
  private TestMainActBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captureBtn,
      @NonNull ImageView captureIv, @NonNull TextView changePageBtn, @NonNull TextView muteBtn,
      @NonNull TextView recordVideoBtn, @NonNull TextView startStreamBtn,
      @NonNull TextView stopRecordVideoBtn, @NonNull TextView stopStreamBtn,
      @NonNull TextView switchStreamBtn, @NonNull TextView talkBtn,
      @NonNull YPlayerView yPlayerView, @NonNull YPlayerView yPlayerView2) {
    this.rootView = rootView;
    this.captureBtn = captureBtn;
    this.captureIv = captureIv;
    this.changePageBtn = changePageBtn;
    this.muteBtn = muteBtn;
    this.recordVideoBtn = recordVideoBtn;
    this.startStreamBtn = startStreamBtn;
    this.stopRecordVideoBtn = stopRecordVideoBtn;
    this.stopStreamBtn = stopStreamBtn;
    this.switchStreamBtn = switchStreamBtn;
    this.talkBtn = talkBtn;
    this.yPlayerView = yPlayerView;
    this.yPlayerView2 = yPlayerView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMainActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached, and the false flag keeps parent.addView
    // from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done separately below so that bind receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.test_main_act, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing all twelve ids; the lookups search descendants
   * only.
   */
  @NonNull
  public static TestMainActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.captureBtn;
      // A view that is not a TextView under captureBtn fails with ClassCastException at this
      // assignment, not with the missing-view error.
      TextView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.captureIv;
      ImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.changePageBtn;
      TextView changePageBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePageBtn == null) {
        break missingId;
      }

      id = R.id.muteBtn;
      TextView muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.recordVideoBtn;
      TextView recordVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordVideoBtn == null) {
        break missingId;
      }

      id = R.id.startStreamBtn;
      TextView startStreamBtn = ViewBindings.findChildViewById(rootView, id);
      if (startStreamBtn == null) {
        break missingId;
      }

      id = R.id.stopRecordVideoBtn;
      TextView stopRecordVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordVideoBtn == null) {
        break missingId;
      }

      id = R.id.stopStreamBtn;
      TextView stopStreamBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopStreamBtn == null) {
        break missingId;
      }

      id = R.id.switchStreamBtn;
      TextView switchStreamBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchStreamBtn == null) {
        break missingId;
      }

      id = R.id.talkBtn;
      TextView talkBtn = ViewBindings.findChildViewById(rootView, id);
      if (talkBtn == null) {
        break missingId;
      }

      id = R.id.yPlayerView;
      // The two player lookups come last, so a missing player view is reported only if every
      // control view was found.
      YPlayerView yPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (yPlayerView == null) {
        break missingId;
      }

      id = R.id.yPlayerView2;
      YPlayerView yPlayerView2 = ViewBindings.findChildViewById(rootView, id);
      if (yPlayerView2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new TestMainActBinding((ConstraintLayout) rootView, captureBtn, captureIv,
          changePageBtn, muteBtn, recordVideoBtn, startStreamBtn, stopRecordVideoBtn,
          stopStreamBtn, switchStreamBtn, talkBtn, yPlayerView, yPlayerView2);
    }
    // id holds the failed lookup's id because it is set before each search, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
