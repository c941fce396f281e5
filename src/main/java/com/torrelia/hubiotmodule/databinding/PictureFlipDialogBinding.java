/*
 * Holds typed references to the eleven child views of a picture flip dialog, namely two image
 * views, three text views, a SwitchCompat, two check boxes, two plain views and a ConstraintLayout
 * Group, under a ConstraintLayout root. Both inflate overloads build the tree from
 * function_picture_flip_diaolog_layout and hand it to bind, which resolves each child once in a
 * fixed order and throws naming the first one not found. Every field is final and set only by the
 * private constructor, so an instance never exposes a null view.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class PictureFlipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closePictureFlipDialog;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so it is found by id like any other
   * child.
   */
  @NonNull
  public final Group horizontalFlipGroup;

  @NonNull
  public final AppCompatTextView horizontalFlipPrompt;

  @NonNull
  public final SwitchCompat horizontalFlipSwitch;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatImageView pictureFlipHorizontalIcon;

  @NonNull
  public final AppCompatTextView pictureFlipPrompt;

  @NonNull
  public final AppCompatTextView pictureFlipTv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final CheckBox upright;

  @NonNull
  public final CheckBox uprun;

  /**
   * Private, so the only route to an instance is bind, after all eleven lookups succeed.
   */
  private PictureFlipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closePictureFlipDialog, @NonNull Group horizontalFlipGroup,
      @NonNull AppCompatTextView horizontalFlipPrompt, @NonNull SwitchCompat horizontalFlipSwitch,
      @NonNull View line2, @NonNull AppCompatImageView pictureFlipHorizontalIcon,
      @NonNull AppCompatTextView pictureFlipPrompt, @NonNull AppCompatTextView pictureFlipTv,
      @NonNull View titleLine, @NonNull CheckBox upright, @NonNull CheckBox uprun) {
    this.rootView = rootView;
    this.closePictureFlipDialog = closePictureFlipDialog;
    this.horizontalFlipGroup = horizontalFlipGroup;
    this.horizontalFlipPrompt = horizontalFlipPrompt;
    this.horizontalFlipSwitch = horizontalFlipSwitch;
    this.line2 = line2;
    this.pictureFlipHorizontalIcon = pictureFlipHorizontalIcon;
    this.pictureFlipPrompt = pictureFlipPrompt;
    this.pictureFlipTv = pictureFlipTv;
    this.titleLine = titleLine;
    this.upright = upright;
    this.uprun = uprun;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; it is the same object bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureFlipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's layout attributes are not turned into
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureFlipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attach false lets the inflater create LayoutParams for parent's type
    // without adding the view yet.
    View root = inflater.inflate(R.layout.function_picture_flip_diaolog_layout, parent, false);
    // With true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureFlipDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Every failed lookup leaves id set to the id just tried and breaks to the error path below;
    // falling through to the return means none was missing.
    missingId: {
      id = R.id.close_picture_flip_dialog;
      // findChildViewById searches only the root's descendants, never the root view itself.
      AppCompatImageView closePictureFlipDialog = ViewBindings.findChildViewById(rootView, id);
      if (closePictureFlipDialog == null) {
        break missingId;
      }

      id = R.id.horizontal_flip_group;
      // The generic lookup returns whatever view carries this id; a view of another class would
      // fail the cast into the declared type.
      Group horizontalFlipGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFlipGroup == null) {
        break missingId;
      }

      id = R.id.horizontal_flip_prompt;
      AppCompatTextView horizontalFlipPrompt = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFlipPrompt == null) {
        break missingId;
      }

      id = R.id.horizontal_flip_switch;
      SwitchCompat horizontalFlipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFlipSwitch == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.picture_flip_horizontal_icon;
      AppCompatImageView pictureFlipHorizontalIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureFlipHorizontalIcon == null) {
        break missingId;
      }

      id = R.id.picture_flip_prompt;
      AppCompatTextView pictureFlipPrompt = ViewBindings.findChildViewById(rootView, id);
      if (pictureFlipPrompt == null) {
        break missingId;
      }

      id = R.id.picture_flip_tv;
      AppCompatTextView pictureFlipTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureFlipTv == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // With both upright and uprun absent, this earlier lookup decides the message, which names
      // upright.
      id = R.id.upright;
      CheckBox upright = ViewBindings.findChildViewById(rootView, id);
      if (upright == null) {
        break missingId;
      }

      id = R.id.uprun;
      CheckBox uprun = ViewBindings.findChildViewById(rootView, id);
      if (uprun == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout, even after
      // every child was found.
      return new PictureFlipDialogBinding((ConstraintLayout) rootView, closePictureFlipDialog,
          horizontalFlipGroup, horizontalFlipPrompt, horizontalFlipSwitch, line2,
          pictureFlipHorizontalIcon, pictureFlipPrompt, pictureFlipTv, titleLine, upright, uprun);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // line2 gives a message ending in id/line2; the local may reuse the label's name because
    // labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
