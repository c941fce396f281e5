/*
 * Finds the five required child views of select_use_item_layout and exposes them through final
 * fields, with the ConstraintLayout root returned by getRoot. inflate creates the view tree and
 * passes it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all five are found. Otherwise it throws an exception naming the first missing id. It holds
 * no variables or dirty state.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class SelectUseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText customInputNameEt;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatImageView useItemImgIv;

  @NonNull
  public final AppCompatTextView useNameTv;

  private SelectUseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText customInputNameEt, @NonNull ImageButton imageButtonClose,
      @NonNull RelativeLayout itemLayout, @NonNull AppCompatImageView useItemImgIv,
      @NonNull AppCompatTextView useNameTv) {
    this.rootView = rootView;
    this.customInputNameEt = customInputNameEt;
    this.imageButtonClose = imageButtonClose;
    this.itemLayout = itemLayout;
    this.useItemImgIv = useItemImgIv;
    this.useNameTv = useNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterward. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.select_use_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUseItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. For example, if
    // custom_input_name_et and imageButtonClose are found but item_layout is not, id is
    // R.id.item_layout at the break and the message names that resource.
    missingId: {
      id = R.id.custom_input_name_et;
      AppCompatEditText customInputNameEt = ViewBindings.findChildViewById(rootView, id);
      if (customInputNameEt == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.use_item_img_iv;
      AppCompatImageView useItemImgIv = ViewBindings.findChildViewById(rootView, id);
      if (useItemImgIv == null) {
        break missingId;
      }

      id = R.id.use_name_tv;
      AppCompatTextView useNameTv = ViewBindings.findChildViewById(rootView, id);
      if (useNameTv == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SelectUseItemBinding((ConstraintLayout) rootView, customInputNameEt,
          imageButtonClose, itemLayout, useItemImgIv, useNameTv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
