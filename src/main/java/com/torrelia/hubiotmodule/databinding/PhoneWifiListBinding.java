/*
 * Holds typed references to a Wi-Fi chooser layout: a RecyclerView list, a progress bar, an
 * empty-state container, a refresh image, a prompt, a cancel text and a divider. A caller gets an
 * instance from inflate, which builds phone_wifi_list_layout and calls bind, or calls bind on a
 * view that already exists. bind checks the seven children in order and throws with the name of
 * the first one that is absent. The fields are final and set once, so an instance stays valid for
 * the life of its view. The root must be a ConstraintLayout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class PhoneWifiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text view rather than a button; any click handling is attached by the caller.
   */
  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadWifi;

  /**
   * Container that is distinct from wifiList; which of them is visible is left to the caller.
   */
  @NonNull
  public final LinearLayoutCompat notWifiList;

  @NonNull
  public final AppCompatImageView refreshLoading;

  @NonNull
  public final RecyclerView wifiList;

  @NonNull
  public final AppCompatTextView wifiSelectPrompt;

  private PhoneWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull View line, @NonNull ProgressBar loadWifi,
      @NonNull LinearLayoutCompat notWifiList, @NonNull AppCompatImageView refreshLoading,
      @NonNull RecyclerView wifiList, @NonNull AppCompatTextView wifiSelectPrompt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.line = line;
    this.loadWifi = loadWifi;
    this.notWifiList = notWifiList;
    this.refreshLoading = refreshLoading;
    this.wifiList = wifiList;
    this.wifiSelectPrompt = wifiSelectPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root and the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.phone_wifi_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneWifiListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.load_wifi;
      // The generic result is cast on assignment, so a view of another class with this id throws
      // ClassCastException rather than returning null.
      ProgressBar loadWifi = ViewBindings.findChildViewById(rootView, id);
      if (loadWifi == null) {
        break missingId;
      }

      id = R.id.not_wifi_list;
      LinearLayoutCompat notWifiList = ViewBindings.findChildViewById(rootView, id);
      if (notWifiList == null) {
        break missingId;
      }

      id = R.id.refresh_loading;
      AppCompatImageView refreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoading == null) {
        break missingId;
      }

      id = R.id.wifi_list;
      RecyclerView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      id = R.id.wifi_select_prompt;
      AppCompatTextView wifiSelectPrompt = ViewBindings.findChildViewById(rootView, id);
      if (wifiSelectPrompt == null) {
        break missingId;
      }

      // The cast is why the root must be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PhoneWifiListBinding((ConstraintLayout) rootView, cancelBtn, line, loadWifi,
          notWifiList, refreshLoading, wifiList, wifiSelectPrompt);
    }
    // For example, if the first four lookups succeed and refresh_loading fails, id still holds
    // R.id.refresh_loading, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
