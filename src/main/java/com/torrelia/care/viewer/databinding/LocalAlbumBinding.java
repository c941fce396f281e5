/*
 * Binds localalbum_layout, whose LinearLayout root holds four RelativeLayouts found under
 * download_cloud_layout, download_record_layout, relayout_time_loacal_pic and
 * relayout_time_loacal_video. inflate builds the tree and bind resolves those IDs in that order.
 * The binding exists only when all four are found; otherwise a NullPointerException names the
 * first absent ID.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * All four child fields share the type RelativeLayout, so the compiler cannot catch arguments
 * passed to the constructor in the wrong order. bind passes them in declaration order.
 */
public final class LocalAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout downloadCloudLayout;

  @NonNull
  public final RelativeLayout downloadRecordLayout;

  /**
   * Looked up by R.id.relayout_time_loacal_pic, which is spelled differently from this field. The
   * same holds for relayoutTimeLocalVideo and its loacal_video ID.
   */
  @NonNull
  public final RelativeLayout relayoutTimeLocalPic;

  @NonNull
  public final RelativeLayout relayoutTimeLocalVideo;

  private LocalAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout downloadCloudLayout,
      @NonNull RelativeLayout downloadRecordLayout,
      @NonNull RelativeLayout relayoutTimeLocalPic,
      @NonNull RelativeLayout relayoutTimeLocalVideo) {
    this.rootView = rootView;
    this.downloadCloudLayout = downloadCloudLayout;
    this.downloadRecordLayout = downloadRecordLayout;
    this.relayoutTimeLocalPic = relayoutTimeLocalPic;
    this.relayoutTimeLocalVideo = relayoutTimeLocalVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params during inflation. Attaching is the separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.localalbum_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalAlbumBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    // Example: a layout lacking relayout_time_loacal_video passes the first three checks and
    // leaves with id set to that ID. The exception message then ends with its
    // id/relayout_time_loacal_video name.
    missingId: {
      id = R.id.download_cloud_layout;
      RelativeLayout downloadCloudLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadCloudLayout == null) {
        break missingId;
      }

      id = R.id.download_record_layout;
      RelativeLayout downloadRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordLayout == null) {
        break missingId;
      }

      id = R.id.relayout_time_loacal_pic;
      RelativeLayout relayoutTimeLocalPic = ViewBindings.findChildViewById(rootView, id);
      if (relayoutTimeLocalPic == null) {
        break missingId;
      }

      id = R.id.relayout_time_loacal_video;
      RelativeLayout relayoutTimeLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (relayoutTimeLocalVideo == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException, even after all
      // four lookups succeeded.
      return new LocalAlbumBinding((LinearLayout) rootView, downloadCloudLayout,
          downloadRecordLayout, relayoutTimeLocalPic, relayoutTimeLocalVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
