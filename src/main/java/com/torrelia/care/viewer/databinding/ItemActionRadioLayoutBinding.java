/*
 * Gives typed access to the views of the item_action_radio_layout resource: a CheckBox, two
 * AppCompatTextViews and an inner ConstraintLayout. inflate inflates the layout and hands the root
 * to bind. bind finds each child by id and builds the instance only when all of them exist. One
 * field, itemLayout, is not a child but the ConstraintLayout root itself.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemActionRadioLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox iaRadioCheckbox;

  /**
   * Holds the root, not a child, so itemLayout and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView ianSubTitleTv;

  @NonNull
  public final AppCompatTextView ianTitleTv;

  @NonNull
  public final ConstraintLayout ianTxtCl;

  private ItemActionRadioLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox iaRadioCheckbox, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatTextView ianSubTitleTv, @NonNull AppCompatTextView ianTitleTv,
      @NonNull ConstraintLayout ianTxtCl) {
    this.rootView = rootView;
    this.iaRadioCheckbox = iaRadioCheckbox;
    this.itemLayout = itemLayout;
    this.ianSubTitleTv = ianSubTitleTv;
    this.ianTitleTv = ianTitleTv;
    this.ianTxtCl = ianTxtCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the inflater returns the new root for bind. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_action_radio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionRadioLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checkbox lookup comes first, so a missing checkbox is reported even when the root type
      // would also fail the cast below.
      id = R.id.ia_radio_checkbox;
      CheckBox iaRadioCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iaRadioCheckbox == null) {
        break missingId;
      }

      // The root is reused with a cast and no lookup, so no missing-id error can ever name
      // itemLayout. A root of another type throws ClassCastException here, after the checkbox was
      // found.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.ian_sub_title_tv;
      AppCompatTextView ianSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ianSubTitleTv == null) {
        break missingId;
      }

      id = R.id.ian_title_tv;
      AppCompatTextView ianTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ianTitleTv == null) {
        break missingId;
      }

      id = R.id.ian_txt_cl;
      ConstraintLayout ianTxtCl = ViewBindings.findChildViewById(rootView, id);
      if (ianTxtCl == null) {
        break missingId;
      }

      return new ItemActionRadioLayoutBinding((ConstraintLayout) rootView, iaRadioCheckbox,
          itemLayout, ianSubTitleTv, ianTitleTv, ianTxtCl);
    }
    // id holds the first id whose lookup returned null. For example, if ian_title_tv is absent but
    // ian_sub_title_tv exists, the message names ian_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
