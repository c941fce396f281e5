/*
 * Binds the album package list item layout into typed fields, so callers reach the duration, name,
 * price and tag text views and the inner constraint layout without repeated lookups. inflate
 * builds the view tree from the layout resource and hands it to bind. bind resolves every child by
 * id and only then calls the private constructor, which stores the results; getRoot returns the
 * outer layout. A failed lookup ends in an exception rather than a partly filled binding.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AlbumPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView durationTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView tagIv;

  /**
   * Private, so instances only come from bind, which has already checked that every reference is
   * non-null.
   */
  private AlbumPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView durationTv, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView priceTv, @NonNull ConstraintLayout rootCl,
      @NonNull AppCompatTextView tagIv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.rootCl = rootCl;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent still
    // supplies layout params; the attach happens by hand in the next step. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_album_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPackageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_package_duration_tv;
      AppCompatTextView durationTv = ViewBindings.findChildViewById(rootView, R.id.album_package_duration_tv);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.album_package_name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, R.id.album_package_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.album_package_price_tv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, R.id.album_package_price_tv);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.album_package_root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, R.id.album_package_root_cl);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.album_package_tag_iv;
      AppCompatTextView tagIv = ViewBindings.findChildViewById(rootView, R.id.album_package_tag_iv);
      if (tagIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AlbumPackageItemBinding((ConstraintLayout) rootView, durationTv, nameTv, priceTv,
          rootCl, tagIv);
    }
    // getResourceName turns the recorded id into its resource name, so the message names the first
    // absent view. For example, if the duration view was found but the name view was not, the
    // message reports album_package_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
