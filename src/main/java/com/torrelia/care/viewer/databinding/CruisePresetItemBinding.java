/*
 * Wraps one inflated item_cruise_preset layout and exposes its four required child views as public
 * final fields, with the root kept private behind getRoot. Both inflate overloads lead into bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws with the
 * first id it could not find, so a returned instance never holds a null view.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class CruisePresetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgPic;

  @NonNull
  public final LinearLayoutCompat linCel;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private CruisePresetItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView imgAdd, @NonNull AppCompatImageView imgPic,
      @NonNull LinearLayoutCompat linCel, @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.imgAdd = imgAdd;
    this.imgPic = imgPic;
    this.linCel = linCel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static CruisePresetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CruisePresetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root; LayoutInflater
    // would return the parent instead when attaching. A non-null parent still supplies layout
    // params. The root is then added by hand. parent must be non-null when attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_cruise_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CruisePresetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_pic;
      AppCompatImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.lin_cel;
      LinearLayoutCompat linCel = ViewBindings.findChildViewById(rootView, id);
      if (linCel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new CruisePresetItemBinding((LinearLayoutCompat) rootView, imgAdd, imgPic, linCel,
          tvName);
    }
    // Example: if img_add is found but img_pic is not, id still holds R.id.img_pic when the block
    // breaks, so the message ends with its full resource name in the form package:id/img_pic. Only
    // the first missing id in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
