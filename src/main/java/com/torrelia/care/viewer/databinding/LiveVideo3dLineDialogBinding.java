/*
 * Holds typed references to the seven child views of the live_video_3d_line_dialog layout under a
 * ConstraintLayout root: a plain View, five TextViews and an ImageView. Both inflate overloads end
 * in bind, which finds each view by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class LiveVideo3dLineDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomRoot;

  @NonNull
  public final TextView closeIv;

  @NonNull
  public final TextView leftCloseIv;

  @NonNull
  public final TextView threeDContent;

  @NonNull
  public final TextView threeDDesc;

  @NonNull
  public final ImageView threeDIcon;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind constructs it, and only after all seven lookups succeed.
   */
  private LiveVideo3dLineDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRoot, @NonNull TextView closeIv, @NonNull TextView leftCloseIv,
      @NonNull TextView threeDContent, @NonNull TextView threeDDesc, @NonNull ImageView threeDIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.closeIv = closeIv;
    this.leftCloseIv = leftCloseIv;
    this.threeDContent = threeDContent;
    this.threeDDesc = threeDDesc;
    this.threeDIcon = threeDIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideo3dLineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideo3dLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching, when requested, is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_video_3d_line_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideo3dLineDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order of checks: bottom_root, close_iv, left_close_iv, three_d_content, three_d_desc,
    // three_d_icon, then title. The first null ends the search, so when several views are missing
    // only that one is reported.
    missingId: {
      id = R.id.bottom_root;
      View bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.left_close_iv;
      TextView leftCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (leftCloseIv == null) {
        break missingId;
      }

      id = R.id.three_d_content;
      TextView threeDContent = ViewBindings.findChildViewById(rootView, id);
      if (threeDContent == null) {
        break missingId;
      }

      id = R.id.three_d_desc;
      TextView threeDDesc = ViewBindings.findChildViewById(rootView, id);
      if (threeDDesc == null) {
        break missingId;
      }

      id = R.id.three_d_icon;
      ImageView threeDIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeDIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout fail with a ClassCastException rather
      // than a missing-view error.
      return new LiveVideo3dLineDialogBinding((ConstraintLayout) rootView, bottomRoot, closeIv,
          leftCloseIv, threeDContent, threeDDesc, threeDIcon, title);
    }
    // Reached only through a break, with id set to the failing lookup; getResourceName expands it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
