/*
 * Wraps the edit_hub_iot_item layout, whose root is a ConstraintLayout, as typed references to two
 * image views and two text views. Both inflate overloads build the view tree and hand its root to
 * bind. Bind looks up each child by id and is the only path to the private constructor, so every
 * instance holds all four views.
 */
package com.torrelia.scene_mode.databinding;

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

import com.torrelia.scene_mode.R;

public final class EditHubIotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addHubiotImg;

  @NonNull
  public final TextView hubIotName;

  @NonNull
  public final ImageView hubIotTypeImg;

  @NonNull
  public final TextView hubIotTypeName;

  private EditHubIotItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addHubiotImg,
      @NonNull TextView hubIotName, @NonNull ImageView hubIotTypeImg,
      @NonNull TextView hubIotTypeName) {
    this.rootView = rootView;
    this.addHubiotImg = addHubiotImg;
    this.hubIotName = hubIotName;
    this.hubIotTypeImg = hubIotTypeImg;
    this.hubIotTypeName = hubIotTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHubIotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHubIotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. The caller must pass a non-null parent whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.edit_hub_iot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHubIotItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails and break leaves the labeled
    // block, the exception below names exactly that view.
    int id;
    missingId: {
      id = R.id.add_hubiot_img;
      ImageView addHubiotImg = ViewBindings.findChildViewById(rootView, id);
      if (addHubiotImg == null) {
        break missingId;
      }

      id = R.id.hub_iot_name;
      TextView hubIotName = ViewBindings.findChildViewById(rootView, id);
      if (hubIotName == null) {
        break missingId;
      }

      id = R.id.hub_iot_type_img;
      ImageView hubIotTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (hubIotTypeImg == null) {
        break missingId;
      }

      id = R.id.hub_iot_type_name;
      TextView hubIotTypeName = ViewBindings.findChildViewById(rootView, id);
      if (hubIotTypeName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new EditHubIotItemBinding((ConstraintLayout) rootView, addHubiotImg, hubIotName,
          hubIotTypeImg, hubIotTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
