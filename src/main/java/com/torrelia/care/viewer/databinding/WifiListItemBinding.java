/*
 * Holds typed references to the views of the wifi_list_item layout, two ImageViews and a TextView
 * under a ConstraintLayout root. Both inflate overloads end in bind, which finds all three views
 * by id and throws a NullPointerException naming the first missing one.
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

public final class WifiListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView wifiImg;

  @NonNull
  public final TextView wifiNameTxt;

  private WifiListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView wifiImg, @NonNull TextView wifiNameTxt) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.wifiImg = wifiImg;
    this.wifiNameTxt = wifiNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root. When attachToParent is true the root
    // is added below, and a null parent then throws.
    View root = inflater.inflate(R.layout.wifi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // imageView3, wifi_img, then wifi_name_txt are checked in turn; the first null stops the rest.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.wifi_img;
      ImageView wifiImg = ViewBindings.findChildViewById(rootView, id);
      if (wifiImg == null) {
        break missingId;
      }

      id = R.id.wifi_name_txt;
      TextView wifiNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTxt == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a ConstraintLayout.
      return new WifiListItemBinding((ConstraintLayout) rootView, imageView3, wifiImg, wifiNameTxt);
    }
    // id holds the failed lookup, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
