/*
 * Binds R.layout.group_device_list_layout, a ConstraintLayout with four nested group-image views,
 * a name label, two separators and a move selector. bind finds each required child by id in a
 * fixed order. Each added_group_image view is wrapped in its own GroupListItemBinding right after
 * it is found, so callers get nested bindings rather than raw views. If any id is absent, the
 * labelled block is left and a NullPointerException names the first missing resource; otherwise
 * one binding holds every reference.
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
import com.torrelia.framwork.view.RoundRectLayout;

public final class GroupDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view with R.id.added_group_image1, built by GroupListItemBinding.bind.
   * The other three image fields follow the same pattern with ids 2 to 4.
   */
  @NonNull
  public final GroupListItemBinding addedGroupImage1;

  @NonNull
  public final GroupListItemBinding addedGroupImage2;

  @NonNull
  public final GroupListItemBinding addedGroupImage3;

  @NonNull
  public final GroupListItemBinding addedGroupImage4;

  /**
   * Typed as a plain View, so only the id must match, not a view class.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final TextView groupName;

  /**
   * A RoundRectLayout from com.torrelia.framwork.view, found by R.id.image_layout; the view with
   * that id must be of this class or the assignment in bind fails.
   */
  @NonNull
  public final RoundRectLayout imageLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView moveSelect;

  private GroupDeviceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupListItemBinding addedGroupImage1, @NonNull GroupListItemBinding addedGroupImage2,
      @NonNull GroupListItemBinding addedGroupImage3, @NonNull GroupListItemBinding addedGroupImage4,
      @NonNull View bottomLayout, @NonNull TextView groupName,
      @NonNull RoundRectLayout imageLayout, @NonNull View line1, @NonNull View line2,
      @NonNull ImageView moveSelect) {
    this.rootView = rootView;
    this.addedGroupImage1 = addedGroupImage1;
    this.addedGroupImage2 = addedGroupImage2;
    this.addedGroupImage3 = addedGroupImage3;
    this.addedGroupImage4 = addedGroupImage4;
    this.bottomLayout = bottomLayout;
    this.groupName = groupName;
    this.imageLayout = imageLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.moveSelect = moveSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attachment happens in the next step, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_device_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDeviceListItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.added_group_image1;
      View addedGroupImage1 = ViewBindings.findChildViewById(rootView, id);
      if (addedGroupImage1 == null) {
        break missingId;
      }
      // Any exception from GroupListItemBinding.bind propagates out of this method unchanged,
      // since nothing here catches it. The nested binding is created before the next id is
      // searched.
      GroupListItemBinding binding_addedGroupImage1 = GroupListItemBinding.bind(addedGroupImage1);

      id = R.id.added_group_image2;
      View addedGroupImage2 = ViewBindings.findChildViewById(rootView, id);
      if (addedGroupImage2 == null) {
        break missingId;
      }
      GroupListItemBinding binding_addedGroupImage2 = GroupListItemBinding.bind(addedGroupImage2);

      id = R.id.added_group_image3;
      View addedGroupImage3 = ViewBindings.findChildViewById(rootView, id);
      if (addedGroupImage3 == null) {
        break missingId;
      }
      GroupListItemBinding binding_addedGroupImage3 = GroupListItemBinding.bind(addedGroupImage3);

      id = R.id.added_group_image4;
      View addedGroupImage4 = ViewBindings.findChildViewById(rootView, id);
      if (addedGroupImage4 == null) {
        break missingId;
      }
      GroupListItemBinding binding_addedGroupImage4 = GroupListItemBinding.bind(addedGroupImage4);

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RoundRectLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.move_select;
      ImageView moveSelect = ViewBindings.findChildViewById(rootView, id);
      if (moveSelect == null) {
        break missingId;
      }

      // Reached only after all ten ids were found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new GroupDeviceListItemBinding((ConstraintLayout) rootView, binding_addedGroupImage1,
          binding_addedGroupImage2, binding_addedGroupImage3, binding_addedGroupImage4, bottomLayout,
          groupName, imageLayout, line1, line2, moveSelect);
    }
    // For example, when the layout lacks move_select, every earlier lookup succeeds, id ends as
    // R.id.move_select, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
