/*
 * Gives typed access to the two required views of manual_album_add_layout, an ImageView and a
 * TextView under a ConstraintLayout root. inflate builds the tree and bind looks up both ids in
 * order. A binding is returned only when both exist; otherwise bind throws a NullPointerException
 * naming the first id not found.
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

public final class ManualAlbumAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumAddBtn;

  @NonNull
  public final TextView albumAddTitle;

  private ManualAlbumAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumAddBtn, @NonNull TextView albumAddTitle) {
    this.rootView = rootView;
    this.albumAddBtn = albumAddBtn;
    this.albumAddTitle = albumAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualAlbumAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not parent, reaches bind. parent still supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.manual_album_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualAlbumAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If album_add_btn is missing, id keeps its value when the block breaks, so the message names
    // it even if album_add_title is also missing.
    missingId: {
      id = R.id.album_add_btn;
      ImageView albumAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumAddBtn == null) {
        break missingId;
      }

      id = R.id.album_add_title;
      TextView albumAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumAddTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ManualAlbumAddBinding((ConstraintLayout) rootView, albumAddBtn, albumAddTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
