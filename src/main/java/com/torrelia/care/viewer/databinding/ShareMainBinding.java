/*
 * Inflates share_main_layout and keeps typed references to its LinearLayout root and four required
 * children: two RelativeLayout sections, an icon and a ListView. The inflate overloads create the
 * tree detached and give its root to bind. bind finds each child by ID in a fixed order and throws
 * with the resource name of the first one missing; otherwise it returns an immutable binding.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ShareMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noneShareLayout;

  @NonNull
  public final RelativeLayout shareDeviceLayout;

  @NonNull
  public final ImageView shareUserIcon;

  @NonNull
  public final ListView shareUserList;

  /**
   * Private: only bind creates instances, after confirming every view is present.
   */
  private ShareMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout noneShareLayout,
      @NonNull RelativeLayout shareDeviceLayout, @NonNull ImageView shareUserIcon,
      @NonNull ListView shareUserList) {
    this.rootView = rootView;
    this.noneShareLayout = noneShareLayout;
    this.shareDeviceLayout = shareDeviceLayout;
    this.shareUserIcon = shareUserIcon;
    this.shareUserList = shareUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields LayoutParams from it, while the inflater returns the
    // layout root, not the parent, for bind to search.
    View root = inflater.inflate(R.layout.share_main_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMainBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still set to that view's ID. share_user_listview
    // is checked last, so its absence is reported only when the three views before it exist.
    missingId: {
      id = R.id.none_share_rl;
      RelativeLayout noneShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneShareLayout == null) {
        break missingId;
      }

      id = R.id.share_device_rl;
      RelativeLayout shareDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareDeviceLayout == null) {
        break missingId;
      }

      id = R.id.share_user_iv;
      ImageView shareUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareUserIcon == null) {
        break missingId;
      }

      id = R.id.share_user_listview;
      ListView shareUserList = ViewBindings.findChildViewById(rootView, id);
      if (shareUserList == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one; otherwise ClassCastException
      // is thrown.
      return new ShareMainBinding((LinearLayout) rootView, noneShareLayout, shareDeviceLayout,
          shareUserIcon, shareUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
