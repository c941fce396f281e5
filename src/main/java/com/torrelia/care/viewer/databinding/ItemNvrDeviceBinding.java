/*
 * Gives typed access to the four children of the item_nvr_device resource: an ImageView and three
 * TextViews under a ConstraintLayout root. inflate inflates the layout and passes the new root to
 * bind. bind looks up each child by id and only then calls the private constructor, so a
 * constructed instance has every field set.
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

public final class ItemNvrDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nvrIconIv;

  @NonNull
  public final TextView nvrNameTv;

  @NonNull
  public final TextView nvrShareTv;

  @NonNull
  public final TextView nvrSubNumTv;

  private ItemNvrDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nvrIconIv,
      @NonNull TextView nvrNameTv, @NonNull TextView nvrShareTv, @NonNull TextView nvrSubNumTv) {
    this.rootView = rootView;
    this.nvrIconIv = nvrIconIv;
    this.nvrNameTv = nvrNameTv;
    this.nvrShareTv = nvrShareTv;
    this.nvrSubNumTv = nvrSubNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNvrDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNvrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so the inflater returns the inflated root, not the parent. parent
    // is used only for layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_nvr_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNvrDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // These ids are camel-case names, unlike the underscore ids in the other layouts, so error
    // messages show names such as nvrNameTv exactly as declared.
    missingId: {
      id = R.id.nvrIconIv;
      ImageView nvrIconIv = ViewBindings.findChildViewById(rootView, id);
      if (nvrIconIv == null) {
        break missingId;
      }

      id = R.id.nvrNameTv;
      TextView nvrNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nvrNameTv == null) {
        break missingId;
      }

      id = R.id.nvrShareTv;
      TextView nvrShareTv = ViewBindings.findChildViewById(rootView, id);
      if (nvrShareTv == null) {
        break missingId;
      }

      // As the last check, this lookup fails only after the icon, name and share views were all
      // found.
      id = R.id.nvrSubNumTv;
      TextView nvrSubNumTv = ViewBindings.findChildViewById(rootView, id);
      if (nvrSubNumTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four children exist.
      return new ItemNvrDeviceBinding((ConstraintLayout) rootView, nvrIconIv, nvrNameTv,
          nvrShareTv, nvrSubNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
