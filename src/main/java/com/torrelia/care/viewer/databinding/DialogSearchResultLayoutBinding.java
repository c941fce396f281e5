/*
 * Holds typed references to the search-result dialog's children: two camera RelativeLayouts with
 * their number texts, two device icons, two device-type texts and a close icon. inflate builds the
 * view detached, attaches it only when asked, and calls bind. bind fetches all nine children by id
 * and returns the binding only when every one is present; otherwise it throws
 * NullPointerException.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DialogSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout camera1Layout;

  @NonNull
  public final AppCompatTextView camera1Number;

  @NonNull
  public final RelativeLayout camera2Layout;

  @NonNull
  public final AppCompatTextView camera2Number;

  @NonNull
  public final AppCompatImageView closeDialogIv;

  @NonNull
  public final AppCompatImageView deviceIcon1Iv;

  @NonNull
  public final AppCompatImageView deviceIconIv;

  @NonNull
  public final AppCompatTextView deviceType1Tv;

  @NonNull
  public final AppCompatTextView deviceType2Tv;

  private DialogSearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout camera1Layout, @NonNull AppCompatTextView camera1Number,
      @NonNull RelativeLayout camera2Layout, @NonNull AppCompatTextView camera2Number,
      @NonNull AppCompatImageView closeDialogIv, @NonNull AppCompatImageView deviceIcon1Iv,
      @NonNull AppCompatImageView deviceIconIv, @NonNull AppCompatTextView deviceType1Tv,
      @NonNull AppCompatTextView deviceType2Tv) {
    this.rootView = rootView;
    this.camera1Layout = camera1Layout;
    this.camera1Number = camera1Number;
    this.camera2Layout = camera2Layout;
    this.camera2Number = camera2Number;
    this.closeDialogIv = closeDialogIv;
    this.deviceIcon1Iv = deviceIcon1Iv;
    this.deviceIconIv = deviceIconIv;
    this.deviceType1Tv = deviceType1Tv;
    this.deviceType2Tv = deviceType2Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returning the narrower ConstraintLayout type still satisfies ViewBinding.getRoot, which is
    // declared to return View.
    return rootView;
  }

  @NonNull
  public static DialogSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind must cast to
    // ConstraintLayout; at this step the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_serach_result_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchResultLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, so when several children are missing, the error names the first
    // one, camera1_layout before camera2_layout.
    missingId: {
      id = R.id.camera1_layout;
      RelativeLayout camera1Layout = ViewBindings.findChildViewById(rootView, id);
      if (camera1Layout == null) {
        break missingId;
      }

      id = R.id.camera1_number;
      AppCompatTextView camera1Number = ViewBindings.findChildViewById(rootView, id);
      if (camera1Number == null) {
        break missingId;
      }

      id = R.id.camera2_layout;
      RelativeLayout camera2Layout = ViewBindings.findChildViewById(rootView, id);
      if (camera2Layout == null) {
        break missingId;
      }

      id = R.id.camera2_number;
      AppCompatTextView camera2Number = ViewBindings.findChildViewById(rootView, id);
      if (camera2Number == null) {
        break missingId;
      }

      id = R.id.close_dialog_iv;
      AppCompatImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.device_icon1_iv;
      AppCompatImageView deviceIcon1Iv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon1Iv == null) {
        break missingId;
      }

      id = R.id.device_icon_iv;
      AppCompatImageView deviceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconIv == null) {
        break missingId;
      }

      id = R.id.device_type1_tv;
      AppCompatTextView deviceType1Tv = ViewBindings.findChildViewById(rootView, id);
      if (deviceType1Tv == null) {
        break missingId;
      }

      id = R.id.device_type2_tv;
      AppCompatTextView deviceType2Tv = ViewBindings.findChildViewById(rootView, id);
      if (deviceType2Tv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when every child was found.
      return new DialogSearchResultLayoutBinding((ConstraintLayout) rootView, camera1Layout,
          camera1Number, camera2Layout, camera2Number, closeDialogIv, deviceIcon1Iv, deviceIconIv,
          deviceType1Tv, deviceType2Tv);
    }
    // Reached only through a break; id then holds the child whose lookup returned null, such as
    // R.id.close_dialog_iv, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
