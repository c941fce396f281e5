/*
 * Binds one group_list_item_layout tree: a state ImageView, the LinearLayout around it, an offline
 * ImageView and an AddedImagView, all under a ConstraintLayout root. Each inflate call builds a
 * fresh tree and bind wraps that tree alone, so one binding never spans two inflated items. bind
 * throws on the first of the four IDs it cannot resolve.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.view.AddedImagView;

/**
 * Every field is final and set once by the private constructor, which only bind reaches.
 */
public final class GroupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceStateIv;

  @NonNull
  public final LinearLayout deviceStateLl;

  @NonNull
  public final ImageView deviceStateOfflineIcon;

  /**
   * Declared as AddedImagView, so the view under image_view must be that class or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final AddedImagView imageView;

  private GroupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceStateIv, @NonNull LinearLayout deviceStateLl,
      @NonNull ImageView deviceStateOfflineIcon, @NonNull AddedImagView imageView) {
    this.rootView = rootView;
    this.deviceStateIv = deviceStateIv;
    this.deviceStateLl = deviceStateLl;
    this.deviceStateOfflineIcon = deviceStateOfflineIcon;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.group_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    // Lookup order is device_state_iv, device_state_ll, device_state_offline_icon, image_view. The
    // exception names the first of these that is absent, and no later ID is checked.
    missingId: {
      id = R.id.device_state_iv;
      ImageView deviceStateIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStateIv == null) {
        break missingId;
      }

      id = R.id.device_state_ll;
      LinearLayout deviceStateLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceStateLl == null) {
        break missingId;
      }

      id = R.id.device_state_offline_icon;
      ImageView deviceStateOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceStateOfflineIcon == null) {
        break missingId;
      }

      id = R.id.image_view;
      AddedImagView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException here.
      return new GroupListItemBinding((ConstraintLayout) rootView, deviceStateIv, deviceStateLl,
          deviceStateOfflineIcon, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
