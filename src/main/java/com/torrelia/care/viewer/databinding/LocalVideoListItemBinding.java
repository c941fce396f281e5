/*
 * Binds the item view of R.layout.local_video_list_item, a RelativeLayout holding a rounded image,
 * a date, a duration, a type label, and separate video-size and picture-size layouts. inflate
 * creates the tree, and bind resolves eleven required child ids in a fixed order, storing each
 * under a shorter field name. If any id is missing, bind stops there and throws a
 * NullPointerException carrying that id's resource name, so a constructed binding has every field
 * set.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LocalVideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the videolist_cell_ prefix of their ids; this one, for example, is bound to
   * R.id.videolist_cell_arrow.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView forward;

  /**
   * The view with R.id.videolist_cell_icon must be a RoundedImageView, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView pictureSize;

  @NonNull
  public final LinearLayout pictureSizeLayout;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView videoSize;

  @NonNull
  public final LinearLayout videoSizeLayout;

  @NonNull
  public final TextView videoSizeSeparator;

  /**
   * Unlike the other fields, this one is bound to R.id.videolist_video_type, whose name has no
   * cell segment.
   */
  @NonNull
  public final TextView videoType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LocalVideoListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView date, @NonNull ImageView forward, @NonNull RoundedImageView icon,
      @NonNull TextView pictureSize, @NonNull LinearLayout pictureSizeLayout,
      @NonNull TextView videoDuration, @NonNull TextView videoSize,
      @NonNull LinearLayout videoSizeLayout, @NonNull TextView videoSizeSeparator,
      @NonNull TextView videoType) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.forward = forward;
    this.icon = icon;
    this.pictureSize = pictureSize;
    this.pictureSizeLayout = pictureSizeLayout;
    this.videoDuration = videoDuration;
    this.videoSize = videoSize;
    this.videoSizeLayout = videoSizeLayout;
    this.videoSizeSeparator = videoSizeSeparator;
    this.videoType = videoType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams; addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.local_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalVideoListItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the failure path can name it.
    int id;
    // Every break jumps past the return to the error path. Lookups run in the listed order and
    // stop at the first null.
    missingId: {
      id = R.id.videolist_cell_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.videolist_cell_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.videolist_cell_forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.videolist_cell_icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.videolist_cell_picture_size;
      TextView pictureSize = ViewBindings.findChildViewById(rootView, id);
      if (pictureSize == null) {
        break missingId;
      }

      id = R.id.videolist_cell_picture_size_layout;
      LinearLayout pictureSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureSizeLayout == null) {
        break missingId;
      }

      id = R.id.videolist_cell_video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.videolist_cell_video_size;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      id = R.id.videolist_cell_video_size_layout;
      LinearLayout videoSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoSizeLayout == null) {
        break missingId;
      }

      id = R.id.videolist_cell_video_size_separator;
      TextView videoSizeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (videoSizeSeparator == null) {
        break missingId;
      }

      id = R.id.videolist_video_type;
      // The last required lookup; reaching the return means all eleven views were found.
      TextView videoType = ViewBindings.findChildViewById(rootView, id);
      if (videoType == null) {
        break missingId;
      }

      return new LocalVideoListItemBinding((RelativeLayout) rootView, arrow, date, forward, icon,
          pictureSize, pictureSizeLayout, videoDuration, videoSize, videoSizeLayout,
          videoSizeSeparator, videoType);
    }
    // For example, if videolist_cell_picture_size_layout is missing, arrow through pictureSize
    // resolve, id stays at that layout's id, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
