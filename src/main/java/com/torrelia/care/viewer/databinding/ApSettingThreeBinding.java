/*
 * Holds typed references to the six child views of a layout rooted in a ConstraintLayout, one of
 * which is a CountDownView from the framework module. inflate creates the root and hands it to
 * bind. bind looks up each child by ID in declaration order and builds the holder only when every
 * lookup succeeds. At the first missing ID the lookup stops and a NullPointerException is thrown
 * with that ID's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.CountDownView;

/**
 * Instances are built only by bind, so every public field is non-null once an instance is
 * obtained.
 */
public final class ApSettingThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView apSsidTv;

  @NonNull
  public final AppCompatTextView currentLinkApssidTv;

  @NonNull
  public final TextView inConnection;

  @NonNull
  public final CountDownView progressBar;

  @NonNull
  public final Button systemWifiBtn;

  @NonNull
  public final ImageView titleLayoutBg;

  private ApSettingThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView apSsidTv, @NonNull AppCompatTextView currentLinkApssidTv,
      @NonNull TextView inConnection, @NonNull CountDownView progressBar,
      @NonNull Button systemWifiBtn, @NonNull ImageView titleLayoutBg) {
    this.rootView = rootView;
    this.apSsidTv = apSsidTv;
    this.currentLinkApssidTv = currentLinkApssidTv;
    this.inConnection = inConnection;
    this.progressBar = progressBar;
    this.systemWifiBtn = systemWifiBtn;
    this.titleLayoutBg = titleLayoutBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApSettingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout params written in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApSettingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ap_setting_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApSettingThreeBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the ID of the failing lookup is still available after the
    // break.
    int id;
    missingId: {
      id = R.id.ap_ssid_tv;
      AppCompatTextView apSsidTv = ViewBindings.findChildViewById(rootView, id);
      if (apSsidTv == null) {
        break missingId;
      }

      id = R.id.current_link_apssid_tv;
      AppCompatTextView currentLinkApssidTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLinkApssidTv == null) {
        break missingId;
      }

      id = R.id.in_connection;
      TextView inConnection = ViewBindings.findChildViewById(rootView, id);
      if (inConnection == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic lookup returns whatever view has this ID, so if the layout holds some other
      // class under this ID, a ClassCastException is thrown at this assignment.
      CountDownView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.system_wifi_btn;
      Button systemWifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (systemWifiBtn == null) {
        break missingId;
      }

      id = R.id.title_layout_bg;
      ImageView titleLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutBg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new ApSettingThreeBinding((ConstraintLayout) rootView, apSsidTv, currentLinkApssidTv,
          inConnection, progressBar, systemWifiBtn, titleLayoutBg);
    }
    // Reached only through a break; turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
