/*
 * View binding for setting_device_offline_layout, whose ConstraintLayout root must hold nine
 * required children. They are three image views, two AppCompatTextViews, a plain TextView, a plain
 * View named line12 and two RelativeLayout sections. inflate inflates without attaching,
 * optionally adds the root to the parent and passes it to bind. bind resolves the ids in a fixed
 * order and builds the binding only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class SettingDeviceOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView fourGNetworkTv;

  @NonNull
  public final View line12;

  @NonNull
  public final TextView offlineDeleteDeviceBtn;

  @NonNull
  public final AppCompatTextView remainingFlowTv;

  @NonNull
  public final AppCompatImageView setting4gIconIv;

  @NonNull
  public final RelativeLayout setting4gLayout;

  @NonNull
  public final AppCompatImageView settingNetworkIv;

  @NonNull
  public final RelativeLayout settingNetworkLayout;

  private SettingDeviceOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView fourGNetworkTv,
      @NonNull View line12, @NonNull TextView offlineDeleteDeviceBtn,
      @NonNull AppCompatTextView remainingFlowTv, @NonNull AppCompatImageView setting4gIconIv,
      @NonNull RelativeLayout setting4gLayout, @NonNull AppCompatImageView settingNetworkIv,
      @NonNull RelativeLayout settingNetworkLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.fourGNetworkTv = fourGNetworkTv;
    this.line12 = line12;
    this.offlineDeleteDeviceBtn = offlineDeleteDeviceBtn;
    this.remainingFlowTv = remainingFlowTv;
    this.setting4gIconIv = setting4gIconIv;
    this.setting4gLayout = setting4gLayout;
    this.settingNetworkIv = settingNetworkIv;
    this.settingNetworkLayout = settingNetworkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams, since attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.setting_device_offline_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDeviceOfflineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The field arrow is filled from the id arrow1, so the layout's view must carry arrow1; a
      // view with the id arrow would not satisfy this lookup.
      id = R.id.arrow1;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.four_g_network_tv;
      AppCompatTextView fourGNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (fourGNetworkTv == null) {
        break missingId;
      }

      id = R.id.line12;
      // line12 is fetched as a plain View, so any view type under this id is accepted.
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.offline_delete_device_btn;
      // Typed as a plain TextView rather than AppCompatTextView; an AppCompatTextView in the
      // layout still fits because it extends TextView.
      TextView offlineDeleteDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (offlineDeleteDeviceBtn == null) {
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

      // setting_4g_layout and setting_network_layout are cast to RelativeLayout on assignment, so
      // another view type under either id throws ClassCastException.
      id = R.id.setting_4g_layout;
      RelativeLayout setting4gLayout = ViewBindings.findChildViewById(rootView, id);
      if (setting4gLayout == null) {
        break missingId;
      }

      id = R.id.setting_network_iv;
      AppCompatImageView settingNetworkIv = ViewBindings.findChildViewById(rootView, id);
      if (settingNetworkIv == null) {
        break missingId;
      }

      id = R.id.setting_network_layout;
      RelativeLayout settingNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingNetworkLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new SettingDeviceOfflineBinding((ConstraintLayout) rootView, arrow, fourGNetworkTv,
          line12, offlineDeleteDeviceBtn, remainingFlowTv, setting4gIconIv, setting4gLayout,
          settingNetworkIv, settingNetworkLayout);
    }
    // Example: with every id present except setting_network_layout, the eight earlier lookups
    // succeed and the ninth breaks out with id still set to it. The message then ends with
    // id/setting_network_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
