/*
 * Binds the download_video_by_time_main layout to typed fields: four text views, a background
 * view, a layout guideline, a custom ring progress view and a ViewPager. inflate creates the tree,
 * and bind fills the fields by resolving nine ids in order. bind returns a binding only when all
 * nine exist; otherwise it throws with the first missing id's resource name. An instance only
 * holds references and changes no view itself.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelia.care.view.RingProgressBar;
import com.torrelia.care.viewer.R;

public final class DownloadVideoByTimeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView despite the suffix; bind requires that type under cancel_download_iv, and the same
   * holds for saveVideoIv.
   */
  @NonNull
  public final TextView cancelDownloadIv;

  @NonNull
  public final View downloadBg;

  @NonNull
  public final TextView downloadStatusTv;

  @NonNull
  public final TextView downloadTipsTv;

  /**
   * A ConstraintLayout Guideline is a View, so it is looked up like the visible children even
   * though it only positions them.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Custom progress view whose id, ringProgressBar, is camel-cased, unlike the other ids.
   */
  @NonNull
  public final RingProgressBar ringProgressBar;

  @NonNull
  public final TextView saveVideoIv;

  @NonNull
  public final TextView sharedBtn;

  @NonNull
  public final ViewPager videoPager;

  private DownloadVideoByTimeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelDownloadIv, @NonNull View downloadBg,
      @NonNull TextView downloadStatusTv, @NonNull TextView downloadTipsTv,
      @NonNull Guideline guideline2, @NonNull RingProgressBar ringProgressBar,
      @NonNull TextView saveVideoIv, @NonNull TextView sharedBtn, @NonNull ViewPager videoPager) {
    this.rootView = rootView;
    this.cancelDownloadIv = cancelDownloadIv;
    this.downloadBg = downloadBg;
    this.downloadStatusTv = downloadStatusTv;
    this.downloadTipsTv = downloadTipsTv;
    this.guideline2 = guideline2;
    this.ringProgressBar = ringProgressBar;
    this.saveVideoIv = saveVideoIv;
    this.sharedBtn = sharedBtn;
    this.videoPager = videoPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadVideoByTimeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadVideoByTimeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached here; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.download_video_by_time_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadVideoByTimeMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_download_iv;
      TextView cancelDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownloadIv == null) {
        break missingId;
      }

      id = R.id.download_bg;
      View downloadBg = ViewBindings.findChildViewById(rootView, id);
      if (downloadBg == null) {
        break missingId;
      }

      id = R.id.download_status_tv;
      TextView downloadStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusTv == null) {
        break missingId;
      }

      id = R.id.download_tips_tv;
      TextView downloadTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTipsTv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The generic lookup casts to Guideline on assignment, so a different view class under
      // guideline2 throws ClassCastException rather than reaching the missing-id exit.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ringProgressBar;
      RingProgressBar ringProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ringProgressBar == null) {
        break missingId;
      }

      id = R.id.save_video_iv;
      TextView saveVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoIv == null) {
        break missingId;
      }

      id = R.id.shared_btn;
      TextView sharedBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharedBtn == null) {
        break missingId;
      }

      id = R.id.video_pager;
      ViewPager videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      // All nine lookups passed; rootView must be a ConstraintLayout for this cast to succeed.
      return new DownloadVideoByTimeMainBinding((ConstraintLayout) rootView, cancelDownloadIv,
          downloadBg, downloadStatusTv, downloadTipsTv, guideline2, ringProgressBar, saveVideoIv,
          sharedBtn, videoPager);
    }
    // id still holds the failed lookup, for example shared_btn when the first seven were found,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
