/*
 * Wraps one download_video_item view tree, holding its duration text and two image views for a
 * caller to fill. inflate produces the tree from the layout and delegates to bind. bind resolves
 * each child by id and fails immediately, naming the missing view's resource, if any child is
 * absent.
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

import com.torrelia.care.viewer.R;

public final class DownloadVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final ImageView videoPlayIv;

  @NonNull
  public final ImageView videoThumbnailIv;

  private DownloadVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoDurationTv, @NonNull ImageView videoPlayIv,
      @NonNull ImageView videoThumbnailIv) {
    this.rootView = rootView;
    this.videoDurationTv = videoDurationTv;
    this.videoPlayIv = videoPlayIv;
    this.videoThumbnailIv = videoThumbnailIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.download_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup; in that case, the error names video_duration_tv.
      id = R.id.video_duration_tv;
      TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      ImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_iv;
      ImageView videoThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailIv == null) {
        break missingId;
      }

      return new DownloadVideoItemBinding((ConstraintLayout) rootView, videoDurationTv, videoPlayIv,
          videoThumbnailIv);
    }
    // id still holds whichever lookup failed, for example R.id.video_play_iv when the duration
    // text exists but the play icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
