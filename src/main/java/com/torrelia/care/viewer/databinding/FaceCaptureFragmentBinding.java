/*
 * Collects ten child references from a fragment layout rooted in a LinearLayout. One of them is
 * itself a binding: the included title layout is wrapped by BaseTitleLayoutBinding. Both inflate
 * overloads produce a root and pass it to bind, which looks up each ID in a fixed order and binds
 * the included layout as soon as its root view is found. The holder is built only after all ten
 * lookups succeed; the first missing view throws a NullPointerException with that ID's resource
 * name.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BaseTitleLayoutBinding;
import com.torrelia.framwork.view.RoundImageView;

/**
 * Holds views only; the only state is the references fixed at construction.
 */
public final class FaceCaptureFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSampleTv;

  @NonNull
  public final TextView deleteFaceTitle;

  @NonNull
  public final TextView faceNumber;

  /**
   * The field name nameTv differs from its view ID, which is R.id.name; renaming either side means
   * updating the lookup in bind.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final RoundImageView profilePhotoIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout renameLayout;

  /**
   * Stores the nested binding object rather than the raw included view.
   */
  @NonNull
  public final BaseTitleLayoutBinding titleLayout;

  @NonNull
  public final ImageView toIcon;

  private FaceCaptureFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSampleTv, @NonNull TextView deleteFaceTitle,
      @NonNull TextView faceNumber, @NonNull TextView nameTv, @NonNull TextView nameTitle,
      @NonNull RoundImageView profilePhotoIv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout renameLayout, @NonNull BaseTitleLayoutBinding titleLayout,
      @NonNull ImageView toIcon) {
    this.rootView = rootView;
    this.addSampleTv = addSampleTv;
    this.deleteFaceTitle = deleteFaceTitle;
    this.faceNumber = faceNumber;
    this.nameTv = nameTv;
    this.nameTitle = nameTitle;
    this.profilePhotoIv = profilePhotoIv;
    this.recyclerView = recyclerView;
    this.renameLayout = renameLayout;
    this.titleLayout = titleLayout;
    this.toIcon = toIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; the parent only supplies layout params and is attached
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.face_capture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceCaptureFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing ID is still known after a break.
    int id;
    missingId: {
      id = R.id.add_sample_tv;
      TextView addSampleTv = ViewBindings.findChildViewById(rootView, id);
      if (addSampleTv == null) {
        break missingId;
      }

      id = R.id.delete_face_title;
      TextView deleteFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteFaceTitle == null) {
        break missingId;
      }

      id = R.id.face_number;
      TextView faceNumber = ViewBindings.findChildViewById(rootView, id);
      if (faceNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.profile_photo_iv;
      RoundImageView profilePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rename_layout;
      RelativeLayout renameLayout = ViewBindings.findChildViewById(rootView, id);
      if (renameLayout == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout; its own children are
      // found by the nested bind.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception from BaseTitleLayoutBinding.bind propagates from here, before the to_icon
      // lookup runs.
      BaseTitleLayoutBinding binding_titleLayout = BaseTitleLayoutBinding.bind(titleLayout);

      id = R.id.to_icon;
      ImageView toIcon = ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; the nested binding is passed in place of the
      // raw title view.
      return new FaceCaptureFragmentBinding((LinearLayout) rootView, addSampleTv, deleteFaceTitle,
          faceNumber, nameTv, nameTitle, profilePhotoIv, recyclerView, renameLayout,
          binding_titleLayout, toIcon);
    }
    // Reached only through a break, so id holds the missing view's ID. For example, a layout
    // lacking recycler_view reports that name after the first six lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
