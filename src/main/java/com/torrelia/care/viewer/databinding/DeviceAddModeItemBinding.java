/*
 * View binding for a device add-mode item: a ConstraintLayout root holding two TextViews and two
 * ImageViews located by id. inflate builds the tree and always finishes through bind. bind
 * resolves the children in a fixed order and throws at the first one that is missing.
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

public final class DeviceAddModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addModeContentTv;

  @NonNull
  public final TextView addModeTitleTv;

  @NonNull
  public final ImageView addModeImgIv;

  @NonNull
  public final ImageView gotoDeviceAddModeIv;

  private DeviceAddModeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addModeContentTv, @NonNull TextView addModeTitleTv,
      @NonNull ImageView addModeImgIv, @NonNull ImageView gotoDeviceAddModeIv) {
    this.rootView = rootView;
    this.addModeContentTv = addModeContentTv;
    this.addModeTitleTv = addModeTitleTv;
    this.addModeImgIv = addModeImgIv;
    this.gotoDeviceAddModeIv = gotoDeviceAddModeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAddModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAddModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null, otherwise
    // addView throws.
    View root = inflater.inflate(R.layout.device_add_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAddModeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and falls through to the error path with id still set to the view
    // that was not found. For example, if add_mode_img_iv is absent, the first two lookups succeed
    // and the exception names add_mode_img_iv.
    missingId: {
      id = R.id.add_device_mode_content_tv;
      // findChildViewById searches inside rootView and returns null when no view has the id.
      TextView addModeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (addModeContentTv == null) {
        break missingId;
      }

      id = R.id.add_device_mode_title_tv;
      TextView addModeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addModeTitleTv == null) {
        break missingId;
      }

      id = R.id.add_mode_img_iv;
      ImageView addModeImgIv = ViewBindings.findChildViewById(rootView, id);
      if (addModeImgIv == null) {
        break missingId;
      }

      // The field is called gotoDeviceAddModeIv, but it is looked up under the id
      // goto_device_add_mode.
      id = R.id.goto_device_add_mode;
      ImageView gotoDeviceAddModeIv = ViewBindings.findChildViewById(rootView, id);
      if (gotoDeviceAddModeIv == null) {
        break missingId;
      }

      // Reached only when all four views are found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DeviceAddModeItemBinding((ConstraintLayout) rootView, addModeContentTv,
          addModeTitleTv, addModeImgIv, gotoDeviceAddModeIv);
    }
    // getResourceName turns the numeric id into its package:type/entry form so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
