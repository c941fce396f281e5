/*
 * Binds the seven child views of one bottom-dialog item layout to typed fields, so callers can
 * reach them without their own findViewById calls. Both inflate overloads end in bind. bind looks
 * up every id in a fixed order and throws naming the first one it cannot find. Only when all are
 * present does it wrap them, with the ConstraintLayout root, in a new instance.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class BottomDialogItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Every other field is public and final, set once by
   * the constructor and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomDialogItemTitle;

  @NonNull
  public final View contentLayout;

  /**
   * A ConstraintLayout Group, so a visibility change on it also applies to each view it lists by
   * id.
   */
  @NonNull
  public final Group contentLayoutGroup;

  @NonNull
  public final TextView itemTextTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView selectImg;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here.
   */
  private BottomDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDialogItemTitle, @NonNull View contentLayout,
      @NonNull Group contentLayoutGroup, @NonNull TextView itemTextTv, @NonNull View line1,
      @NonNull View line2, @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.bottomDialogItemTitle = bottomDialogItemTitle;
    this.contentLayout = contentLayout;
    this.contentLayoutGroup = contentLayoutGroup;
    this.itemTextTv = itemTextTv;
    this.line1 = line1;
    this.line2 = line2;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved into LayoutParams, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. With true, inflate would
    // return the parent instead of the item root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.bottom_dailog_item_layout, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Because the lookups run in this sequence, when several views are absent only the first
      // missing id here appears in the error.
      id = R.id.bottom_dialog_item_title;
      TextView bottomDialogItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogItemTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_group;
      Group contentLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutGroup == null) {
        break missingId;
      }

      id = R.id.item_text_tv;
      TextView itemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTextTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, but only after all seven lookups have passed.
      return new BottomDialogItemBinding((ConstraintLayout) rootView, bottomDialogItemTitle,
          contentLayout, contentLayoutGroup, itemTextTv, line1, line2, selectImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example one ending in id/select_img when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
