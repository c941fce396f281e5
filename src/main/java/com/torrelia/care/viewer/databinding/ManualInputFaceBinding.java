/*
 * Wraps the manual_input_face_layout layout: a ConstraintLayout root holding a circular camera
 * preview, a nested album-add layout, text and image views, and several containers. bind resolves
 * the eleven children by id in a fixed order and turns the album-add child into its own
 * ManualAlbumAddBinding. Only after that does it build the binding, so every public field is
 * non-null once an instance exists. The first id that cannot be found stops the search and is
 * reported by resource name in a NullPointerException. Both inflate overloads inflate the layout
 * and finish through bind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.face_manage.CircleCameraPreviewEx;

public final class ManualInputFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: bind creates it from the child with id album_add_layout.
   */
  @NonNull
  public final ManualAlbumAddBinding albumAddBinding;

  @NonNull
  public final RelativeLayout albumLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CircleCameraPreviewEx circleCameraPreview;

  @NonNull
  public final View circularView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView faceDetectText;

  @NonNull
  public final ImageView reverseImage;

  @NonNull
  public final ImageView takePictureButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ManualInputFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ManualAlbumAddBinding albumAddBinding, @NonNull RelativeLayout albumLayout,
      @NonNull RelativeLayout backLayout, @NonNull TextView cancelText,
      @NonNull CircleCameraPreviewEx circleCameraPreview, @NonNull View circularView,
      @NonNull FrameLayout contentLayout, @NonNull TextView faceDetectText,
      @NonNull ImageView reverseImage, @NonNull ImageView takePictureButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.albumAddBinding = albumAddBinding;
    this.albumLayout = albumLayout;
    this.backLayout = backLayout;
    this.cancelText = cancelText;
    this.circleCameraPreview = circleCameraPreview;
    this.circularView = circularView;
    this.contentLayout = contentLayout;
    this.faceDetectText = faceDetectText;
    this.reverseImage = reverseImage;
    this.takePictureButton = takePictureButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualInputFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualInputFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent supply layout params. The
    // addView below then attaches the view, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.manual_input_face_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualInputFaceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Looked up first because its nested binding is built before the other views are searched.
      // Anything thrown by ManualAlbumAddBinding.bind escapes before any later id is checked.
      id = R.id.album_add_layout;
      View albumAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumAddLayout == null) {
        break missingId;
      }
      // The nested binding is bound to the found child, so its fields point at views inside that
      // child rather than at the outer root.
      ManualAlbumAddBinding albumAddBinding = ManualAlbumAddBinding.bind(albumAddLayout);

      id = R.id.album_layout;
      RelativeLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.circle_camera_preview;
      CircleCameraPreviewEx circleCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (circleCameraPreview == null) {
        break missingId;
      }

      id = R.id.circular_view;
      View circularView = ViewBindings.findChildViewById(rootView, id);
      if (circularView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.face_detect_tv;
      TextView faceDetectText = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectText == null) {
        break missingId;
      }

      id = R.id.reverse_iv;
      ImageView reverseImage = ViewBindings.findChildViewById(rootView, id);
      if (reverseImage == null) {
        break missingId;
      }

      id = R.id.take_picture_btn;
      ImageView takePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; another view type
      // throws ClassCastException.
      return new ManualInputFaceBinding((ConstraintLayout) rootView, albumAddBinding, albumLayout,
          backLayout, cancelText, circleCameraPreview, circularView, contentLayout, faceDetectText,
          reverseImage, takePictureButton, titleText);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if
    // album_layout is absent, the message names that resource and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
