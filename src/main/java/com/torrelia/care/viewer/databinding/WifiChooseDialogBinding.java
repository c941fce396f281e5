/*
 * Wraps the wifi_choose_dialog layout, holding its LinearLayout root, three AppCompatTextViews and
 * an EditText. bind looks the four views up in a fixed order and builds the holder only when all
 * are found. Otherwise it throws a NullPointerException that names the first missing ID. Both
 * inflate overloads end in bind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class WifiChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView deviceApNameText;

  @NonNull
  public final AppCompatTextView linkButton;

  @NonNull
  public final EditText wifiPasswordEditText;

  private WifiChooseDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView deviceApNameText,
      @NonNull AppCompatTextView linkButton, @NonNull EditText wifiPasswordEditText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.deviceApNameText = deviceApNameText;
    this.linkButton = linkButton;
    this.wifiPasswordEditText = wifiPasswordEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WifiChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so a supplied parent only contributes layout parameters. If
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.wifi_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiChooseDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Example: if only link_btn is missing, cancel_btn and device_ap_name are found and id holds
    // R.id.link_btn when the block is left. wifi_password is never looked up.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.device_ap_name;
      AppCompatTextView deviceApNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceApNameText == null) {
        break missingId;
      }

      id = R.id.link_btn;
      AppCompatTextView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.wifi_password;
      EditText wifiPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. cancelButton,
      // deviceApNameText and linkButton share one type, so their argument order must match the
      // constructor.
      return new WifiChooseDialogBinding((LinearLayout) rootView, cancelButton, deviceApNameText,
          linkButton, wifiPasswordEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
