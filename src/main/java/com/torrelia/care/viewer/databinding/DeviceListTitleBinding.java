/*
 * Binds the device_list_title_layout header: a RelativeLayout root holding icons, a feedback area,
 * a left-hand LinearLayout, an option area and a text view. inflate builds the tree and passes it
 * to bind. bind resolves seven children by id in a fixed order and throws at the first absent one.
 * It also exposes the root twice: as the private rootView returned by getRoot and as the public
 * rootRelativeLayout field, both the same object.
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

public final class DeviceListTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView feedbackImage;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout relayoutOpt;

  @NonNull
  public final TextView testAccountLogout;

  /**
   * Same object as rootView. It gives public field access to the root, which is otherwise
   * reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  private DeviceListTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView feedbackImage, @NonNull RelativeLayout feedbackLayout,
      @NonNull LinearLayout leftLayout, @NonNull ImageView logo,
      @NonNull RelativeLayout relayoutOpt, @NonNull TextView testAccountLogout,
      @NonNull RelativeLayout rootRelativeLayout) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.feedbackImage = feedbackImage;
    this.feedbackLayout = feedbackLayout;
    this.leftLayout = leftLayout;
    this.logo = logo;
    this.relayoutOpt = relayoutOpt;
    this.testAccountLogout = testAccountLogout;
    this.rootRelativeLayout = rootRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides LayoutParams; the explicit addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_list_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Example: with add_icon_iv and feedback_img present but feedback_rl absent, the break
      // leaves id at R.id.feedback_rl, so the exception names feedback_rl and the four later ids
      // are never searched.
      id = R.id.add_icon_iv;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      ImageView feedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.feedback_rl;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.relayout_opt;
      RelativeLayout relayoutOpt = ViewBindings.findChildViewById(rootView, id);
      if (relayoutOpt == null) {
        break missingId;
      }

      id = R.id.test_account_logout;
      TextView testAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (testAccountLogout == null) {
        break missingId;
      }

      // The root needs no lookup. This cast, like the one in the constructor call, throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      return new DeviceListTitleBinding((RelativeLayout) rootView, addIcon, feedbackImage,
          feedbackLayout, leftLayout, logo, relayoutOpt, testAccountLogout, rootRelativeLayout);
    }
    // Builds the message from the id that failed, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
