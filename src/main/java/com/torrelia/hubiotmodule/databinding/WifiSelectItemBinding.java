/*
 * Binds the four children of a selection row, a check box, two image views and a text view, to
 * typed fields under a ConstraintLayout root. Both inflate overloads build the tree from
 * wifi_select_item_layout and go through bind, which looks each child up once and throws naming
 * the first missing id; a returned instance has every field non-null.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class WifiSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox selectWifiStatus;

  @NonNull
  public final AppCompatImageView wifiLength;

  @NonNull
  public final AppCompatImageView wifiLock;

  @NonNull
  public final AppCompatTextView wifiName;

  /**
   * Private, so instances come only from bind once all four lookups succeed.
   */
  private WifiSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectWifiStatus, @NonNull AppCompatImageView wifiLength,
      @NonNull AppCompatImageView wifiLock, @NonNull AppCompatTextView wifiName) {
    this.rootView = rootView;
    this.selectWifiStatus = selectWifiStatus;
    this.wifiLength = wifiLength;
    this.wifiLock = wifiLock;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_select_item_layout, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSelectItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookup order is select_wifi_status, wifi_length, wifi_lock, wifi_name; when several are
      // absent only the earliest is named.
      id = R.id.select_wifi_status;
      CheckBox selectWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectWifiStatus == null) {
        break missingId;
      }

      id = R.id.wifi_length;
      AppCompatImageView wifiLength = ViewBindings.findChildViewById(rootView, id);
      if (wifiLength == null) {
        break missingId;
      }

      id = R.id.wifi_lock;
      AppCompatImageView wifiLock = ViewBindings.findChildViewById(rootView, id);
      if (wifiLock == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      AppCompatTextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root other than a ConstraintLayout.
      return new WifiSelectItemBinding((ConstraintLayout) rootView, selectWifiStatus, wifiLength,
          wifiLock, wifiName);
    }
    // getResourceName expands the failing id to its package:type/entry form, e.g. a message ending
    // in id/wifi_lock when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
