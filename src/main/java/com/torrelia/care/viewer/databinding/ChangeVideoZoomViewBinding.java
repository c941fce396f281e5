/*
 * Gives typed access to the children of the change_video_zoom_view layout: image buttons, a custom
 * zoom progress view, two text labels, a frame, a ConstraintLayout Group and two plain views.
 * inflate builds the tree and delegates to bind. bind resolves ten ids under the root in a fixed
 * order and either returns a complete binding or throws a NullPointerException carrying the
 * resource name of the first missing id. Every public field is therefore non-null once an instance
 * exists, and the class keeps no other state.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.view.zoom.VideoZoomProgressBar;
import com.torrelia.care.viewer.R;

public final class ChangeVideoZoomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addVideoZoomBtn;

  @NonNull
  public final ImageView changeVideoZoomCenterIcon;

  @NonNull
  public final FrameLayout changeVideoZoomControlFrame;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the other children.
   */
  @NonNull
  public final Group changeVideoZoomControlGroup;

  /**
   * Typed only as View, so bind accepts any view class under this id; the same holds for
   * changeVideoZoomControlTop.
   */
  @NonNull
  public final View changeVideoZoomControlRoot;

  @NonNull
  public final View changeVideoZoomControlTop;

  /**
   * Custom view from the zoom package; the view under this id must be this class or a subclass.
   */
  @NonNull
  public final VideoZoomProgressBar changeVideoZoomControlView;

  @NonNull
  public final TextView changeVideoZoomTitle;

  @NonNull
  public final TextView currentVideoZoomTv;

  @NonNull
  public final ImageView minusVideoZoomBtn;

  private ChangeVideoZoomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addVideoZoomBtn, @NonNull ImageView changeVideoZoomCenterIcon,
      @NonNull FrameLayout changeVideoZoomControlFrame, @NonNull Group changeVideoZoomControlGroup,
      @NonNull View changeVideoZoomControlRoot, @NonNull View changeVideoZoomControlTop,
      @NonNull VideoZoomProgressBar changeVideoZoomControlView,
      @NonNull TextView changeVideoZoomTitle, @NonNull TextView currentVideoZoomTv,
      @NonNull ImageView minusVideoZoomBtn) {
    this.rootView = rootView;
    this.addVideoZoomBtn = addVideoZoomBtn;
    this.changeVideoZoomCenterIcon = changeVideoZoomCenterIcon;
    this.changeVideoZoomControlFrame = changeVideoZoomControlFrame;
    this.changeVideoZoomControlGroup = changeVideoZoomControlGroup;
    this.changeVideoZoomControlRoot = changeVideoZoomControlRoot;
    this.changeVideoZoomControlTop = changeVideoZoomControlTop;
    this.changeVideoZoomControlView = changeVideoZoomControlView;
    this.changeVideoZoomTitle = changeVideoZoomTitle;
    this.currentVideoZoomTv = currentVideoZoomTv;
    this.minusVideoZoomBtn = minusVideoZoomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeVideoZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeVideoZoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only reads layout params from parent. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_video_zoom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ChangeVideoZoomViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_video_zoom_btn;
      ImageView addVideoZoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (addVideoZoomBtn == null) {
        break missingId;
      }

      id = R.id.change_video_zoom_center_icon;
      ImageView changeVideoZoomCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeVideoZoomCenterIcon == null) {
        break missingId;
      }

      id = R.id.change_video_zoom_control_frame;
      FrameLayout changeVideoZoomControlFrame = ViewBindings.findChildViewById(rootView, id);
      if (changeVideoZoomControlFrame == null) {
        break missingId;
      }

      id = R.id.change_video_zoom_control_group;
      // findChildViewById is generic, so the type on the left decides the expected class. A view
      // of another class under this id throws ClassCastException instead of taking the missing-id
      // exit.
      Group changeVideoZoomControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeVideoZoomControlGroup == null) {
        break missingId;
      }

      id = R.id.change_video_zoom_control_root;
      View changeVideoZoomControlRoot = ViewBindings.findChildViewById(rootView, id);
      if (changeVideoZoomControlRoot == null) {
        break missingId;
      }

      id = R.id.change_video_zoom_control_top;
      View changeVideoZoomControlTop = ViewBindings.findChildViewById(rootView, id);
      if (changeVideoZoomControlTop == null) {
        break missingId;
      }

      id = R.id.change_video_zoom_control_view;
      VideoZoomProgressBar changeVideoZoomControlView = ViewBindings.findChildViewById(rootView, id);
      if (changeVideoZoomControlView == null) {
        break missingId;
      }

      id = R.id.change_video_zoom_title;
      TextView changeVideoZoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeVideoZoomTitle == null) {
        break missingId;
      }

      id = R.id.current_video_zoom_tv;
      TextView currentVideoZoomTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVideoZoomTv == null) {
        break missingId;
      }

      id = R.id.minus_video_zoom_btn;
      ImageView minusVideoZoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusVideoZoomBtn == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root cast fails with ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ChangeVideoZoomViewBinding((ConstraintLayout) rootView, addVideoZoomBtn,
          changeVideoZoomCenterIcon, changeVideoZoomControlFrame, changeVideoZoomControlGroup,
          changeVideoZoomControlRoot, changeVideoZoomControlTop, changeVideoZoomControlView,
          changeVideoZoomTitle, currentVideoZoomTv, minusVideoZoomBtn);
    }
    // Turns the numeric id of the failed lookup into its full resource name. For example, after
    // nine successful lookups with only the minus button absent, the message ends in
    // minus_video_zoom_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
