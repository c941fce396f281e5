/*
 * Inflates the ap_setting_two layout and holds typed references to its ConstraintLayout root and
 * ten required child views: texts, icons, a tip container and a button. The inflate overloads
 * build the view tree detached and pass its root to bind. bind looks up every child by ID and
 * stops at the first one not found, throwing with its resource name; otherwise it returns a
 * binding whose fields never change.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ApSettingTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceApInfuse;

  @NonNull
  public final ImageView deviceApIcon;

  @NonNull
  public final ImageView deviceApIcon2;

  /**
   * Typed as plain View, so any widget carrying the device_ap_tip_root ID satisfies the lookup.
   */
  @NonNull
  public final View deviceApTipRoot;

  @NonNull
  public final TextView deviceApTipText1;

  @NonNull
  public final TextView deviceApTipText2;

  @NonNull
  public final TextView deviceApText;

  @NonNull
  public final TextView deviceApText2;

  @NonNull
  public final TextView notFindHotspotText;

  @NonNull
  public final Button systemWifiButton;

  /**
   * Reached only from bind, which has already checked each argument for null.
   */
  private ApSettingTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceApInfuse,
      @NonNull ImageView deviceApIcon, @NonNull ImageView deviceApIcon2,
      @NonNull View deviceApTipRoot, @NonNull TextView deviceApTipText1,
      @NonNull TextView deviceApTipText2, @NonNull TextView deviceApText,
      @NonNull TextView deviceApText2, @NonNull TextView notFindHotspotText,
      @NonNull Button systemWifiButton) {
    this.rootView = rootView;
    this.deviceApInfuse = deviceApInfuse;
    this.deviceApIcon = deviceApIcon;
    this.deviceApIcon2 = deviceApIcon2;
    this.deviceApTipRoot = deviceApTipRoot;
    this.deviceApTipText1 = deviceApTipText1;
    this.deviceApTipText2 = deviceApTipText2;
    this.deviceApText = deviceApText;
    this.deviceApText2 = deviceApText2;
    this.notFindHotspotText = notFindHotspotText;
    this.systemWifiButton = systemWifiButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApSettingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no LayoutParams from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApSettingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred with false, so the inflater returns the layout root, not the parent,
    // and bind can search beneath it.
    View root = inflater.inflate(R.layout.ap_setting_two, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApSettingTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was missing.
    // Lookups stop at the first null: if device_ap_tv_2 and system_wifi_btn were both absent, only
    // device_ap_tv_2 would be reported.
    missingId: {
      id = R.id.device_ap_infuse;
      TextView deviceApInfuse = ViewBindings.findChildViewById(rootView, id);
      if (deviceApInfuse == null) {
        break missingId;
      }

      id = R.id.device_ap_iv;
      ImageView deviceApIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceApIcon == null) {
        break missingId;
      }

      id = R.id.device_ap_iv_2;
      ImageView deviceApIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceApIcon2 == null) {
        break missingId;
      }

      id = R.id.device_ap_tip_root;
      View deviceApTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (deviceApTipRoot == null) {
        break missingId;
      }

      id = R.id.device_ap_tip_tv1;
      TextView deviceApTipText1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceApTipText1 == null) {
        break missingId;
      }

      id = R.id.device_ap_tip_tv2;
      TextView deviceApTipText2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceApTipText2 == null) {
        break missingId;
      }

      id = R.id.device_ap_tv;
      TextView deviceApText = ViewBindings.findChildViewById(rootView, id);
      if (deviceApText == null) {
        break missingId;
      }

      id = R.id.device_ap_tv_2;
      TextView deviceApText2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceApText2 == null) {
        break missingId;
      }

      id = R.id.not_find_hotspot;
      TextView notFindHotspotText = ViewBindings.findChildViewById(rootView, id);
      if (notFindHotspotText == null) {
        break missingId;
      }

      id = R.id.system_wifi_btn;
      Button systemWifiButton = ViewBindings.findChildViewById(rootView, id);
      if (systemWifiButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ApSettingTwoBinding((ConstraintLayout) rootView, deviceApInfuse, deviceApIcon,
          deviceApIcon2, deviceApTipRoot, deviceApTipText1, deviceApTipText2, deviceApText,
          deviceApText2, notFindHotspotText, systemWifiButton);
    }
    // Reached only after a break. It turns id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
