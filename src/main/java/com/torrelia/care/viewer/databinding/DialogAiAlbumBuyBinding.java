/*
 * Binds a dialog layout rooted in a ConstraintLayout to nine typed child references: three nested
 * ConstraintLayout containers, five TextViews and one ImageView. Control passes from either
 * inflate overload into bind, which finds the children by ID one at a time and only then builds
 * the holder. If a child is missing, bind stops at the first gap and throws a NullPointerException
 * naming that resource; later IDs are not checked. The holder keeps no other state and sets
 * nothing on the views.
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

/**
 * The class is final and its constructor private, so bind is the only way to create an instance.
 */
public final class DialogAiAlbumBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dsCloseIv;

  @NonNull
  public final ConstraintLayout dsContentCl;

  @NonNull
  public final ConstraintLayout dsHeaderCl;

  @NonNull
  public final TextView dsPackageNameTv;

  @NonNull
  public final ConstraintLayout dsPriceCl;

  @NonNull
  public final TextView dsPriceTv;

  @NonNull
  public final TextView dsPriceUnitTv;

  @NonNull
  public final TextView dsSureTv;

  @NonNull
  public final TextView dsTitleTv;

  private DialogAiAlbumBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dsCloseIv,
      @NonNull ConstraintLayout dsContentCl, @NonNull ConstraintLayout dsHeaderCl,
      @NonNull TextView dsPackageNameTv, @NonNull ConstraintLayout dsPriceCl,
      @NonNull TextView dsPriceTv, @NonNull TextView dsPriceUnitTv, @NonNull TextView dsSureTv,
      @NonNull TextView dsTitleTv) {
    this.rootView = rootView;
    this.dsCloseIv = dsCloseIv;
    this.dsContentCl = dsContentCl;
    this.dsHeaderCl = dsHeaderCl;
    this.dsPackageNameTv = dsPackageNameTv;
    this.dsPriceCl = dsPriceCl;
    this.dsPriceTv = dsPriceTv;
    this.dsPriceUnitTv = dsPriceUnitTv;
    this.dsSureTv = dsSureTv;
    this.dsTitleTv = dsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiAlbumBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiAlbumBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; the parent is only used to build
    // layout params and is attached below if requested.
    View root = inflater.inflate(R.layout.dialog_ai_album_buy_layout, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiAlbumBuyBinding bind(@NonNull View rootView) {
    // Declared before the label so that its last value shows which lookup failed.
    int id;
    missingId: {
      id = R.id.ds_close_iv;
      ImageView dsCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dsCloseIv == null) {
        break missingId;
      }

      // Nested layouts are also searched from the dialog root, so views inside them are found
      // without first binding their container.
      id = R.id.ds_content_cl;
      ConstraintLayout dsContentCl = ViewBindings.findChildViewById(rootView, id);
      if (dsContentCl == null) {
        break missingId;
      }

      id = R.id.ds_header_cl;
      ConstraintLayout dsHeaderCl = ViewBindings.findChildViewById(rootView, id);
      if (dsHeaderCl == null) {
        break missingId;
      }

      id = R.id.ds_package_name_tv;
      TextView dsPackageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dsPackageNameTv == null) {
        break missingId;
      }

      id = R.id.ds_price_cl;
      ConstraintLayout dsPriceCl = ViewBindings.findChildViewById(rootView, id);
      if (dsPriceCl == null) {
        break missingId;
      }

      id = R.id.ds_price_tv;
      TextView dsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dsPriceTv == null) {
        break missingId;
      }

      id = R.id.ds_price_unit_tv;
      TextView dsPriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (dsPriceUnitTv == null) {
        break missingId;
      }

      id = R.id.ds_sure_tv;
      TextView dsSureTv = ViewBindings.findChildViewById(rootView, id);
      if (dsSureTv == null) {
        break missingId;
      }

      id = R.id.ds_title_tv;
      TextView dsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dsTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new DialogAiAlbumBuyBinding((ConstraintLayout) rootView, dsCloseIv, dsContentCl,
          dsHeaderCl, dsPackageNameTv, dsPriceCl, dsPriceTv, dsPriceUnitTv, dsSureTv, dsTitleTv);
    }
    // Reached only after a break. For example, if the price unit TextView is absent, every lookup
    // before it has succeeded and the message names the ds_price_unit_tv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
