/*
 * Gives typed access to the views of the add-preset dialog layout, so callers do not look them up
 * one at a time. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order and hands the results to the private constructor.
 * The first id that is absent stops binding with a NullPointerException that names it. Every view
 * field is final and set once, so a binding always refers to the tree it was built from.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AddPresetDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the root to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView clearNameIcon;

  /**
   * The three line fields are typed as plain View, so any widget placed at those ids is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RoundedImageView presetImage;

  @NonNull
  public final TextView presetInputNamePrompt;

  /**
   * The editable name field; bind requires it and the other fields to be present, so none of them
   * is ever null after construction.
   */
  @NonNull
  public final EditText presetName;

  @NonNull
  public final LinearLayout presetNameLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView setWatchPtzTv;

  private AddPresetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView clearNameIcon, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull RoundedImageView presetImage,
      @NonNull TextView presetInputNamePrompt, @NonNull EditText presetName,
      @NonNull LinearLayout presetNameLayout, @NonNull TextView saveBtn,
      @NonNull TextView setWatchPtzTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clearNameIcon = clearNameIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.presetImage = presetImage;
    this.presetInputNamePrompt = presetInputNamePrompt;
    this.presetName = presetName;
    this.presetNameLayout = presetNameLayout;
    this.saveBtn = saveBtn;
    this.setWatchPtzTv = setWatchPtzTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPresetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // width and height attributes are dropped and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPresetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root and not the parent; the
    // parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.add_preset_dialog_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPresetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still holds the failing id; for example, if clear_name is absent, id equals
    // R.id.clear_name when the break runs, and the later lookups are skipped.
    missingId: {
      id = R.id.cancel_btn;
      // Each declared local type must match the widget in the layout, because the generic result
      // is cast on assignment and a mismatch throws ClassCastException here.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clear_name;
      ImageView clearNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearNameIcon == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.preset_image;
      RoundedImageView presetImage = ViewBindings.findChildViewById(rootView, id);
      if (presetImage == null) {
        break missingId;
      }

      // The id is spelled preset_input_name_propmt; the layout must use exactly that spelling, or
      // binding stops at this step.
      id = R.id.preset_input_name_propmt;
      TextView presetInputNamePrompt = ViewBindings.findChildViewById(rootView, id);
      if (presetInputNamePrompt == null) {
        break missingId;
      }

      id = R.id.preset_name;
      EditText presetName = ViewBindings.findChildViewById(rootView, id);
      if (presetName == null) {
        break missingId;
      }

      id = R.id.preset_name_layout;
      LinearLayout presetNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (presetNameLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.set_watch_ptz_tv;
      TextView setWatchPtzTv = ViewBindings.findChildViewById(rootView, id);
      if (setWatchPtzTv == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root of another type fails with
      // ClassCastException and not with the missing-view exception.
      return new AddPresetDialogBinding((ConstraintLayout) rootView, cancelBtn, clearNameIcon,
          line1, line2, line3, presetImage, presetInputNamePrompt, presetName, presetNameLayout,
          saveBtn, setWatchPtzTv);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name and
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
