/*
 * Binds the two children of item_album_tag_layout, an AppCompatImageView and a TextView, beneath a
 * ConstraintLayout root. With only two lookups, bind either returns a complete binding or throws
 * naming whichever id it finds absent first.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemAlbumTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iaTagClockIv;

  @NonNull
  public final TextView iaTagTv;

  /**
   * Private, fed only by bind after both views were found, so neither field can be null.
   */
  private ItemAlbumTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iaTagClockIv, @NonNull TextView iaTagTv) {
    this.rootView = rootView;
    this.iaTagClockIv = iaTagClockIv;
    this.iaTagTv = iaTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params only; the root is attached by addView, and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemAlbumTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // ia_tag_clock_iv is checked before ia_tag_tv, so when both are missing the error names
    // ia_tag_clock_iv.
    missingId: {
      id = R.id.ia_tag_clock_iv;
      AppCompatImageView iaTagClockIv = ViewBindings.findChildViewById(rootView, id);
      if (iaTagClockIv == null) {
        break missingId;
      }

      id = R.id.ia_tag_tv;
      TextView iaTagTv = ViewBindings.findChildViewById(rootView, id);
      if (iaTagTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemAlbumTagBinding((ConstraintLayout) rootView, iaTagClockIv, iaTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
