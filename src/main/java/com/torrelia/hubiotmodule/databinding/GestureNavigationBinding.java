/*
 * Exposes the close icon, the playback-panel text, three guide images and the title of
 * gesture_navigation_layout as final fields over a ConstraintLayout root. Both inflate overloads
 * inflate that layout and hand the root to bind. bind checks all six children in order and throws
 * NullPointerException naming the first absent id instead of returning a partial binding.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class GestureNavigationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which ViewBinding requires. It is the same object that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView playbackPanelTv;

  @NonNull
  public final AppCompatImageView nvrGuidePic1;

  @NonNull
  public final AppCompatImageView nvrGuidePic2;

  @NonNull
  public final AppCompatImageView nvrGuidePic3;

  @NonNull
  public final AppCompatTextView titleTv;

  private GestureNavigationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView playbackPanelTv,
      @NonNull AppCompatImageView nvrGuidePic1, @NonNull AppCompatImageView nvrGuidePic2,
      @NonNull AppCompatImageView nvrGuidePic3, @NonNull AppCompatTextView titleTv) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.playbackPanelTv = playbackPanelTv;
    this.nvrGuidePic1 = nvrGuidePic1;
    this.nvrGuidePic2 = nvrGuidePic2;
    this.nvrGuidePic3 = nvrGuidePic3;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GestureNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gesture_navigation_layout, parent, false);
    // parent must be non-null here. The view was inflated with the attach flag false, so this call
    // adds it exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one not found.
    int id;
    missingId: {
      // Field names differ from ids: closeIcon is id close, playbackPanelTv is
      // modal_text_click_playback_panel and titleTv is title.
      id = R.id.close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.modal_text_click_playback_panel;
      AppCompatTextView playbackPanelTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackPanelTv == null) {
        break missingId;
      }

      id = R.id.nvr_guide_pic_1;
      AppCompatImageView nvrGuidePic1 = ViewBindings.findChildViewById(rootView, id);
      if (nvrGuidePic1 == null) {
        break missingId;
      }

      id = R.id.nvr_guide_pic_2;
      AppCompatImageView nvrGuidePic2 = ViewBindings.findChildViewById(rootView, id);
      if (nvrGuidePic2 == null) {
        break missingId;
      }

      id = R.id.nvr_guide_pic_3;
      AppCompatImageView nvrGuidePic3 = ViewBindings.findChildViewById(rootView, id);
      if (nvrGuidePic3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All six children were found. The ConstraintLayout cast fails with ClassCastException for
      // any other root type.
      return new GestureNavigationBinding((ConstraintLayout) rootView, closeIcon, playbackPanelTv,
          nvrGuidePic1, nvrGuidePic2, nvrGuidePic3, titleTv);
    }
    // For example, a layout without nvr_guide_pic_2 passes the first three lookups and leaves id
    // at R.id.nvr_guide_pic_2, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
