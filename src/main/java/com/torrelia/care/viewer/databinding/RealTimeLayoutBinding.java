/*
 * Binds the real_time_layout layout to typed fields: a RelativeLayout root with nine children.
 * These are four ImageViews, a Chronometer, a TextView, a ZJMediaRenderView, a ProgressBar and a
 * RelativeLayout. The inflate methods inflate the layout and pass its root to bind. bind can also
 * be given any root inflated from an equivalent layout. bind resolves each child in field order
 * and builds the binding only when all nine are present. Each field is final and points into the
 * tree returned by getRoot.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.torrelia.care.viewer.R;

public final class RealTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ZJMediaRenderView hmMediaRenderView;

  @NonNull
  public final ImageView humanDetectIv;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final RelativeLayout stopStreamView;

  @NonNull
  public final ImageView talkIv;

  /**
   * The ImageView parameters share a type, so swapping two of them would compile but mix up the
   * views. bind passes them in parameter order.
   */
  private RealTimeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView captureIv,
      @NonNull Chronometer chronometer, @NonNull TextView deviceNameTv,
      @NonNull ZJMediaRenderView hmMediaRenderView, @NonNull ImageView humanDetectIv,
      @NonNull ProgressBar loadingProgressbar, @NonNull ImageView muteIv,
      @NonNull RelativeLayout stopStreamView, @NonNull ImageView talkIv) {
    this.rootView = rootView;
    this.captureIv = captureIv;
    this.chronometer = chronometer;
    this.deviceNameTv = deviceNameTv;
    this.hmMediaRenderView = hmMediaRenderView;
    this.humanDetectIv = humanDetectIv;
    this.loadingProgressbar = loadingProgressbar;
    this.muteIv = muteIv;
    this.stopStreamView = stopStreamView;
    this.talkIv = talkIv;
  }

  /**
   * Narrows ViewBinding's getRoot to RelativeLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static RealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach. The view is added by hand below, so a true attachToParent
   * needs a non-null parent to avoid a NullPointerException.
   */
  @NonNull
  public static RealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups run in order. If capture_iv, chronometer and device_name_tv are found but
    // hmMediaRenderView is not, id stays at hmMediaRenderView and the five later ids are never
    // checked.
    missingId: {
      id = R.id.capture_iv;
      ImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others, and the layout must use exactly this spelling.
      id = R.id.hmMediaRenderView;
      // The typed assignment throws ClassCastException if the view under this id is not a
      // ZJMediaRenderView.
      ZJMediaRenderView hmMediaRenderView = ViewBindings.findChildViewById(rootView, id);
      if (hmMediaRenderView == null) {
        break missingId;
      }

      id = R.id.human_detect_iv;
      ImageView humanDetectIv = ViewBindings.findChildViewById(rootView, id);
      if (humanDetectIv == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.mute_iv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.stop_stream_view;
      RelativeLayout stopStreamView = ViewBindings.findChildViewById(rootView, id);
      if (stopStreamView == null) {
        break missingId;
      }

      id = R.id.talk_iv;
      ImageView talkIv = ViewBindings.findChildViewById(rootView, id);
      if (talkIv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a RelativeLayout for the
      // cast.
      return new RealTimeLayoutBinding((RelativeLayout) rootView, captureIv, chronometer,
          deviceNameTv, hmMediaRenderView, humanDetectIv, loadingProgressbar, muteIv,
          stopStreamView, talkIv);
    }
    // The resource name, in a form such as package:id/talk_iv, tells which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
