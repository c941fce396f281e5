/*
 * Holds a ScrollView-rooted layout as fields: an AppCompatImageView found by
 * offline_device_tips_image and a plain View found by video_view. inflate inflates
 * time_line_offline_device_layout unattached, adds it to the parent only on request, then passes
 * the root to bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

/**
 * A view Binder to get references to the views defined in the layout file
 *  which allowed to be accessed without the need to call {@code findViewById(int)}
 */
public final class OfflineDeviceTimeLineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView offlineDeviceTipsImage;

  @NonNull
  public final View videoView;

  /**
   * Private, so bind is the only caller and both views are always non-null.
   */
  private OfflineDeviceTimeLineBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView offlineDeviceTipsImage, @NonNull View videoView) {
    this.rootView = rootView;
    this.offlineDeviceTipsImage = offlineDeviceTipsImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDeviceTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDeviceTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root, which it casts to
    // ScrollView. With attachment on, the inflater would return the parent.
    View root = inflater.inflate(R.layout.time_line_offline_device_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDeviceTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the id that failed.
    missingId: {
      id = R.id.offline_device_tips_image;
      AppCompatImageView offlineDeviceTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineDeviceTipsImage == null) {
        break missingId;
      }

      // findChildViewById searches only under this binding's own root, so the same id name in
      // another layout does not interfere.
      id = R.id.video_view;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException.
      return new OfflineDeviceTimeLineBinding((ScrollView) rootView, offlineDeviceTipsImage,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
