/*
 * Ties the views of activity_ai_album_entry_layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up the single RecyclerView by id and either returns a
 * binding that holds it with the ConstraintLayout root, or throws an exception naming the missing
 * id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AiAlbumEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aaSetSelectRv;

  /**
   * Private, so only bind creates instances, and only after aaSetSelectRv was found non-null.
   */
  private AiAlbumEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aaSetSelectRv) {
    this.rootView = rootView;
    this.aaSetSelectRv = aaSetSelectRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAlbumEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAlbumEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, because passing true would make
    // inflate return the parent instead of the layout's root; the parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_ai_album_entry_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAlbumEntryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.aa_set_select_rv;
      RecyclerView aaSetSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (aaSetSelectRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new AiAlbumEntryBinding((ConstraintLayout) rootView, aaSetSelectRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
