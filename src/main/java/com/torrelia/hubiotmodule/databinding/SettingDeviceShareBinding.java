/*
 * Wraps the shared-device settings layout under a ConstraintLayout root. It holds a 4G section (a
 * RelativeLayout, an icon, a network label and a remaining-flow text), an arrow image, a divider
 * and a delete-share button. inflate builds the view and hands it to bind. bind fetches all seven
 * views by id once and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class SettingDeviceShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id arrow1, whose name does not match this field, so renaming that id
   * in the layout must be mirrored in bind.
   */
  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final TextView deleteShareDeviceBtn;

  @NonNull
  public final AppCompatTextView fourGNetworkTv;

  @NonNull
  public final View line7;

  @NonNull
  public final AppCompatTextView remainingFlowTv;

  @NonNull
  public final AppCompatImageView setting4gIconIv;

  @NonNull
  public final RelativeLayout setting4gLayout;

  private SettingDeviceShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIv, @NonNull TextView deleteShareDeviceBtn,
      @NonNull AppCompatTextView fourGNetworkTv, @NonNull View line7,
      @NonNull AppCompatTextView remainingFlowTv, @NonNull AppCompatImageView setting4gIconIv,
      @NonNull RelativeLayout setting4gLayout) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.deleteShareDeviceBtn = deleteShareDeviceBtn;
    this.fourGNetworkTv = fourGNetworkTv;
    this.line7 = line7;
    this.remainingFlowTv = remainingFlowTv;
    this.setting4gIconIv = setting4gIconIv;
    this.setting4gLayout = setting4gLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attaching is done by hand
    // below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_device_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDeviceShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If arrow1 and delete_share_device_btn resolve but
    // four_g_network_tv does not, the break leaves id on four_g_network_tv and the remaining four
    // ids are never searched.
    missingId: {
      id = R.id.arrow1;
      AppCompatImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.delete_share_device_btn;
      TextView deleteShareDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteShareDeviceBtn == null) {
        break missingId;
      }

      id = R.id.four_g_network_tv;
      AppCompatTextView fourGNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (fourGNetworkTv == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.remaining_flow_tv;
      AppCompatTextView remainingFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingFlowTv == null) {
        break missingId;
      }

      id = R.id.setting_4g_icon_iv;
      AppCompatImageView setting4gIconIv = ViewBindings.findChildViewById(rootView, id);
      if (setting4gIconIv == null) {
        break missingId;
      }

      id = R.id.setting_4g_layout;
      RelativeLayout setting4gLayout = ViewBindings.findChildViewById(rootView, id);
      if (setting4gLayout == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast requires a ConstraintLayout root or
      // throws ClassCastException.
      return new SettingDeviceShareBinding((ConstraintLayout) rootView, arrowIv,
          deleteShareDeviceBtn, fourGNetworkTv, line7, remainingFlowTv, setting4gIconIv,
          setting4gLayout);
    }
    // Builds the exception message from the resource name of the id left by the break, so the
    // message names exactly one missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
