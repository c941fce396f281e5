/*
 * Binds R.layout.select_other_way_add_device, a ConstraintLayout root with twelve required
 * children: six ImageViews, three TextViews and three plain Views. inflate hands the new tree to
 * bind, which resolves each id beneath the root and returns a binding only when every one exists;
 * otherwise it throws, naming the first absent id. The fields are public and final, so callers
 * read views directly but cannot replace them.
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

public final class SelectOtherWayAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView43;

  /**
   * Typed as plain View, so any widget with this id is accepted; the same holds for view15 and
   * view16.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  /**
   * Private; bind is the only caller, passing views it has already found.
   */
  private SelectOtherWayAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView25, @NonNull ImageView imageView27, @NonNull ImageView imageView30,
      @NonNull ImageView imageView31, @NonNull ImageView imageView32, @NonNull ImageView imageView33,
      @NonNull TextView textView33, @NonNull TextView textView39, @NonNull TextView textView43,
      @NonNull View view12, @NonNull View view15, @NonNull View view16) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.imageView27 = imageView27;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.textView33 = textView33;
    this.textView39 = textView39;
    this.textView43 = textView43;
    this.view12 = view12;
    this.view15 = view15;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOtherWayAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOtherWayAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's root, which the ConstraintLayout
    // cast in bind needs.
    View root = inflater.inflate(R.layout.select_other_way_add_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOtherWayAddDeviceBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; id then holds that view's id.
    int id;
    // If rootView is not a ViewGroup, no child can be found, so the first check fails and
    // imageView25 is reported.
    missingId: {
      id = R.id.imageView25;
      // If this id resolves to a view that is not an ImageView, this assignment throws
      // ClassCastException.
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.view12;
      // Unlike the typed lookups above, this one cannot fail on type, only on absence.
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // Even after twelve successful lookups, a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new SelectOtherWayAddDeviceBinding((ConstraintLayout) rootView, imageView25,
          imageView27, imageView30, imageView31, imageView32, imageView33, textView33, textView39,
          textView43, view12, view15, view16);
    }
    // Example: if the six ImageViews are present but textView39 is missing, textView33 passes, id
    // becomes R.id.textView39, and view12 to view16 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
