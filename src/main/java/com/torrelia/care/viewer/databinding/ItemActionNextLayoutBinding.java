/*
 * Binds the item_action_next_layout tree. bind resolves six descendants by id and pairs them with
 * the root, which it exposes twice: as getRoot() and as ianContentLayout. Lookups run in field
 * order, and the first missing id aborts bind with a NullPointerException naming that id. Because
 * the constructor is private and called only after every check passes, each instance has all
 * fields set.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemActionNextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ianLeftLayout;

  @NonNull
  public final AppCompatImageView ianNextIcon;

  /**
   * Refers to the same object as rootView; it is taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout ianContentLayout;

  @NonNull
  public final AppCompatTextView ianSubTitleTv;

  @NonNull
  public final AppCompatTextView ianTipsTv;

  @NonNull
  public final AppCompatTextView ianTitleTv;

  @NonNull
  public final ConstraintLayout ianTxtLayout;

  private ItemActionNextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ianLeftLayout, @NonNull AppCompatImageView ianNextIcon,
      @NonNull ConstraintLayout ianContentLayout, @NonNull AppCompatTextView ianSubTitleTv,
      @NonNull AppCompatTextView ianTipsTv, @NonNull AppCompatTextView ianTitleTv,
      @NonNull ConstraintLayout ianTxtLayout) {
    this.rootView = rootView;
    this.ianLeftLayout = ianLeftLayout;
    this.ianNextIcon = ianNextIcon;
    this.ianContentLayout = ianContentLayout;
    this.ianSubTitleTv = ianSubTitleTv;
    this.ianTipsTv = ianTipsTv;
    this.ianTitleTv = ianTitleTv;
    this.ianTxtLayout = ianTxtLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionNextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_next_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionNextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup so the error path can name it; a missing ian_left_cl
      // reports R.id.ian_left_cl, and nothing after it is searched.
      id = R.id.ian_left_cl;
      ConstraintLayout ianLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (ianLeftLayout == null) {
        break missingId;
      }

      id = R.id.ian_next_iv;
      AppCompatImageView ianNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ianNextIcon == null) {
        break missingId;
      }

      // findChildViewById only looks below the root, so the root cannot be found that way and is
      // reused directly; this step cannot fail and leaves id at R.id.ian_next_iv.
      ConstraintLayout ianContentLayout = (ConstraintLayout) rootView;

      // From here on, a missing view is reported by its own id; for example, with the sub title
      // absent, id is R.id.ian_sub_title_tv when the block is left.
      id = R.id.ian_sub_title_tv;
      AppCompatTextView ianSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ianSubTitleTv == null) {
        break missingId;
      }

      id = R.id.ian_tips_tv;
      AppCompatTextView ianTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (ianTipsTv == null) {
        break missingId;
      }

      id = R.id.ian_title_tv;
      AppCompatTextView ianTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ianTitleTv == null) {
        break missingId;
      }

      id = R.id.ian_txt_cl;
      ConstraintLayout ianTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (ianTxtLayout == null) {
        break missingId;
      }

      // rootView is cast twice: once for the private root and once, via ianContentLayout, for the
      // public field, so both casts need a ConstraintLayout root.
      return new ItemActionNextLayoutBinding((ConstraintLayout) rootView, ianLeftLayout,
          ianNextIcon, ianContentLayout, ianSubTitleTv, ianTipsTv, ianTitleTv, ianTxtLayout);
    }
    // getResourceName turns the recorded id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
