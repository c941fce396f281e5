/*
 * Binds the share_account_dialog layout to typed fields: a ConstraintLayout root with two
 * TextViews, a Button and a RelativeLayout. Both inflate methods inflate the layout and hand its
 * root to bind, which also accepts a root inflated elsewhere. bind looks up the four children in
 * field order and builds the binding only when every one is found. Otherwise it throws with the
 * name of the first missing view.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ShareAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final RelativeLayout shareCloseRl;

  /**
   * Private, so every instance comes through bind with all four views resolved.
   */
  private ShareAccountDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mobileTv,
      @NonNull TextView nicknameTv, @NonNull Button shareBtn, @NonNull RelativeLayout shareCloseRl) {
    this.rootView = rootView;
    this.mobileTv = mobileTv;
    this.nicknameTv = nicknameTv;
    this.shareBtn = shareBtn;
    this.shareCloseRl = shareCloseRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets layout params from it. When attachToParent is true, the
   * addView below runs and needs a non-null parent.
   */
  @NonNull
  public static ShareAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAccountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each child is searched for among rootView's descendants. For example, with mobile_tv and
    // nickname_tv present but share_btn missing, id is left at share_btn and share_close_rl is
    // never looked up.
    missingId: {
      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_close_rl;
      RelativeLayout shareCloseRl = ViewBindings.findChildViewById(rootView, id);
      if (shareCloseRl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShareAccountDialogBinding((ConstraintLayout) rootView, mobileTv, nicknameTv,
          shareBtn, shareCloseRl);
    }
    // The message carries the resource name, in a form such as package:id/share_btn, and not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
