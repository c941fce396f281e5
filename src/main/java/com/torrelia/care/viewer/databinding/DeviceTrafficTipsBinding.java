/*
 * Binds device_traffic_tips_layout, exposing a title, a content TextView and a shut_down ImageView
 * over a ConstraintLayout root. inflate builds the tree and calls bind. bind resolves the three
 * children in order and throws, with the resource name, on the first one it cannot find.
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

/**
 * A binding is only created once all three children were found, so callers may use each field
 * without null checks.
 */
public final class DeviceTrafficTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView shutDown;

  @NonNull
  public final TextView trafficTipsTitle;

  private DeviceTrafficTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView shutDown, @NonNull TextView trafficTipsTitle) {
    this.rootView = rootView;
    this.content = content;
    this.shutDown = shutDown;
    this.trafficTipsTitle = trafficTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTrafficTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTrafficTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; parent, if given, still supplies layout
    // params to the inflater.
    View root = inflater.inflate(R.layout.device_traffic_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTrafficTipsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    // Example: content and shut_down are present but traffic_tips_title is missing. id is
    // R.id.traffic_tips_title when the block is left, and that name ends the exception message.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.shut_down;
      ImageView shutDown = ViewBindings.findChildViewById(rootView, id);
      if (shutDown == null) {
        break missingId;
      }

      id = R.id.traffic_tips_title;
      TextView trafficTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (trafficTipsTitle == null) {
        break missingId;
      }

      return new DeviceTrafficTipsBinding((ConstraintLayout) rootView, content, shutDown,
          trafficTipsTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the ID entry
    // and not its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
