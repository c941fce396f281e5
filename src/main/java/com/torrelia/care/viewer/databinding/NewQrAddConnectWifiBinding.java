/*
 * Wraps the new_qr_add_connect_wifi layout, giving callers typed references to fourteen views
 * found by ID plus the ConstraintLayout root. Both inflate overloads end in bind. bind checks each
 * ID in a fixed order and stops at the first one it cannot find. The title bar is kept as a
 * BasicTitleLayoutBinding rather than a bare view, so its contents are reached through
 * titleLayout.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;

public final class NewQrAddConnectWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final View cardPutView;

  @NonNull
  public final TextView changeWifiText;

  @NonNull
  public final View line2View;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView notConnect5gText;

  @NonNull
  public final ImageButton pwdImageButton;

  @NonNull
  public final BasicTitleLayoutBinding titleLayout;

  @NonNull
  public final View wifiNameLayout;

  @NonNull
  public final View wifiPasswordLayout;

  @NonNull
  public final EditText wifiPwdEditText;

  @NonNull
  public final TextView wifiRequirementText;

  @NonNull
  public final ImageView wifiSelectImage;

  @NonNull
  public final TextView wifiSsidText;

  /**
   * Every parameter is stored unchanged. The constructor is private, so instances come only from
   * bind.
   */
  private NewQrAddConnectWifiBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View bottomLayout, @NonNull View cardPutView, @NonNull TextView changeWifiText,
      @NonNull View line2View, @NonNull Button nextButton, @NonNull TextView notConnect5gText,
      @NonNull ImageButton pwdImageButton, @NonNull BasicTitleLayoutBinding titleLayout,
      @NonNull View wifiNameLayout, @NonNull View wifiPasswordLayout,
      @NonNull EditText wifiPwdEditText, @NonNull TextView wifiRequirementText,
      @NonNull ImageView wifiSelectImage, @NonNull TextView wifiSsidText) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.cardPutView = cardPutView;
    this.changeWifiText = changeWifiText;
    this.line2View = line2View;
    this.nextButton = nextButton;
    this.notConnect5gText = notConnect5gText;
    this.pwdImageButton = pwdImageButton;
    this.titleLayout = titleLayout;
    this.wifiNameLayout = wifiNameLayout;
    this.wifiPasswordLayout = wifiPasswordLayout;
    this.wifiPwdEditText = wifiPwdEditText;
    this.wifiRequirementText = wifiRequirementText;
    this.wifiSelectImage = wifiSelectImage;
    this.wifiSsidText = wifiSsidText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewQrAddConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewQrAddConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the parent only provides layout parameters. With
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.new_qr_add_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewQrAddConnectWifiBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order below, and the labeled block is left at the first null. Example: if
    // wifi_pwd_et is absent, the ten lookups before it succeed and id still holds R.id.wifi_pwd_et
    // when the block is left. The exception names that ID, and wifi_requirement_tv and later views
    // are never checked.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.card_put;
      View cardPutView = ViewBindings.findChildViewById(rootView, id);
      if (cardPutView == null) {
        break missingId;
      }

      id = R.id.change_wifi_tv;
      TextView changeWifiText = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiText == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.not_connect_5g_network;
      TextView notConnect5gText = ViewBindings.findChildViewById(rootView, id);
      if (notConnect5gText == null) {
        break missingId;
      }

      id = R.id.pwd_imgBtn;
      ImageButton pwdImageButton = ViewBindings.findChildViewById(rootView, id);
      if (pwdImageButton == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View _titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (_titleLayout == null) {
        break missingId;
      }
      // This line is reached only once the title view exists. The found view is passed to
      // BasicTitleLayoutBinding.bind, and the constructor stores the resulting binding, not the
      // raw view.
      BasicTitleLayoutBinding titleLayout = BasicTitleLayoutBinding.bind(_titleLayout);

      id = R.id.wifi_name_layout;
      View wifiNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameLayout == null) {
        break missingId;
      }

      id = R.id.wifi_password_layout;
      View wifiPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordLayout == null) {
        break missingId;
      }

      id = R.id.wifi_pwd_et;
      EditText wifiPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdEditText == null) {
        break missingId;
      }

      id = R.id.wifi_requirement_tv;
      TextView wifiRequirementText = ViewBindings.findChildViewById(rootView, id);
      if (wifiRequirementText == null) {
        break missingId;
      }

      id = R.id.wifi_select_img;
      ImageView wifiSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiSelectImage == null) {
        break missingId;
      }

      id = R.id.wifi_ssid_tv;
      TextView wifiSsidText = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. Arguments
      // follow the constructor's parameter order, where several share the type View or TextView,
      // so a swap would still compile.
      return new NewQrAddConnectWifiBinding((ConstraintLayout) rootView, bottomLayout, cardPutView,
          changeWifiText, line2View, nextButton, notConnect5gText, pwdImageButton, titleLayout,
          wifiNameLayout, wifiPasswordLayout, wifiPwdEditText, wifiRequirementText, wifiSelectImage,
          wifiSsidText);
    }
    // Reached only after a break, so id names the lookup that failed. getResourceName gives the
    // full package:type/entry form, for example ending in id/next_btn when the next button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
