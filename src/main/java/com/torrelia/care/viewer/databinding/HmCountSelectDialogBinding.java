/*
 * Binds the count-selection dialog layout to its confirm text, title ConstraintLayout, WheelView,
 * close image and title text. inflate builds the view detached and may attach it to a parent. bind
 * fetches the five children by id and only then constructs the binding; otherwise it throws a
 * NullPointerException naming the missing id.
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

import com.hm.contrarywind.view.WheelView;
import com.torrelia.care.viewer.R;

public final class HmCountSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ConstraintLayout countTitleLayout;

  @NonNull
  public final WheelView countWheelView;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final TextView dialogTitleTv;

  private HmCountSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBtn, @NonNull ConstraintLayout countTitleLayout,
      @NonNull WheelView countWheelView, @NonNull ImageView dialogCloseIv,
      @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.countTitleLayout = countTitleLayout;
    this.countWheelView = countWheelView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmCountSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmCountSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind casts to
    // ConstraintLayout; here the optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.hm_count_select_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmCountSelectDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The id count_title_cl differs from the field name countTitleLayout that the view is stored
      // in.
      id = R.id.count_title_cl;
      ConstraintLayout countTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (countTitleLayout == null) {
        break missingId;
      }

      id = R.id.countWheelView;
      // If the view at this id is not a WheelView, this fails with ClassCastException here rather
      // than through the missing-view path.
      WheelView countWheelView = ViewBindings.findChildViewById(rootView, id);
      if (countWheelView == null) {
        break missingId;
      }

      id = R.id.dialogCloseIv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialogTitleTv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The root cast needs the layout root itself to be a ConstraintLayout; countTitleLayout
      // being one says nothing about the root.
      return new HmCountSelectDialogBinding((ConstraintLayout) rootView, confirmBtn,
          countTitleLayout, countWheelView, dialogCloseIv, dialogTitleTv);
    }
    // Example: without dialogTitleTv, the four earlier lookups pass, id stays R.id.dialogTitleTv,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
