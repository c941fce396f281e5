/*
 * Holds typed references to the views of the face capture item layout. inflateView and
 * inflateViewAttach inflate face_capture_item and pass the root to bindView. bindView requires
 * face_iv and select_icon among the root's descendants and throws NullPointerException naming the
 * first one that is absent.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class FaceCaptureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView selectIcon;

  private FaceCaptureItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView faceImage, @NonNull ConstraintLayout container,
      @NonNull ImageView selectIcon) {
    this.rootLayout = rootLayout;
    this.faceImage = faceImage;
    this.container = container;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FaceCaptureItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewAttach(inflater, null, false);
  }

  @NonNull
  public static FaceCaptureItemBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, comes back. It is added to parent below
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.face_capture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static FaceCaptureItemBinding bindView(@NonNull View view) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.face_iv;
      ImageView faceImage = ViewBindings.findChildViewById(view, id);
      if (faceImage == null) {
        break missingId;
      }

      // container is the root view itself, so it and rootLayout refer to the same
      // ConstraintLayout. The cast throws ClassCastException if the layout root is of another
      // type.
      final ConstraintLayout container = (ConstraintLayout) view;

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(view, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new FaceCaptureItemBinding((ConstraintLayout) view, faceImage, container, selectIcon);
    }
    // id still holds face_iv or select_icon, whichever lookup failed, and getResourceName turns it
    // into the name shown in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
