/*
 * Resolves the three child views of the tk_banner_item layout into a view-binding holder whose
 * root is the banner frame layout. The inflate overloads load the layout and defer to bind. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.view.banner.TKBannerFrameLayout;

public final class TkBannerItemBinding implements ViewBinding {
  @NonNull
  private final TKBannerFrameLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  private TkBannerItemBinding(@NonNull TKBannerFrameLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView itemImage,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TKBannerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TkBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TkBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, and a parent, if given, only
    // supplies layout params until the view is added below. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tk_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TkBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner_item, banner_item_image, banner_item_text. id keeps the
    // current one so the exception after the block names it; for example, it names
    // banner_item_image when only the first is found.
    missingId: {
      id = R.id.banner_item;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.banner_item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.banner_item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast to TKBannerFrameLayout, so a root of any other type fails here with
      // ClassCastException.
      return new TkBannerItemBinding((TKBannerFrameLayout) rootView, itemLayout, itemImage,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
