/*
 * Wraps one album picture item. inflate builds the item_ai_album_pic_layout tree and passes its
 * root to bind, which looks up the image view and the edit checkbox by id. bind stores them with
 * the root in an immutable binding, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AiAlbumPicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView aiAlbumPicImg;

  @NonNull
  public final CheckBox alEditCheckbox;

  private AiAlbumPicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView aiAlbumPicImg,
      @NonNull CheckBox alEditCheckbox) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.aiAlbumPicImg = aiAlbumPicImg;
    this.alEditCheckbox = alEditCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAlbumPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAlbumPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_album_pic_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. Inflating with the
    // parent but without attaching still lets the parent build the root's layout parameters, and
    // addView then attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAlbumPicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assumes the root is a ConstraintLayout. Any other root type fails here with a
      // ClassCastException before any child lookup.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.ai_album_pic_img;
      AppCompatImageView aiAlbumPicImg = ViewBindings.findChildViewById(rootView, id);
      if (aiAlbumPicImg == null) {
        break missingId;
      }

      id = R.id.al_edit_checkbox;
      CheckBox alEditCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alEditCheckbox == null) {
        break missingId;
      }

      return new AiAlbumPicItemBinding((ConstraintLayout) rootView, itemLayout, aiAlbumPicImg,
          alEditCheckbox);
    }
    // For example, if only al_edit_checkbox is absent, id still holds R.id.al_edit_checkbox here,
    // so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
