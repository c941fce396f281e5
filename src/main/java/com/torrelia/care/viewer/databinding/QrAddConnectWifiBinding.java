/*
 * Binds the qr_add_connect_wifi layout, whose ConstraintLayout root holds an EditText, a Button,
 * an ImageButton, four text views, three image views and two plain views, and exposes each as a
 * final public field. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind walks twelve ids in a fixed order and either builds the
 * binding or throws a NullPointerException carrying the resource name of the first missing id.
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

/**
 * Holds only view references fixed at construction. Text typed into wifiPwdEt is therefore read
 * from the view itself each time and is not kept here.
 */
public final class QrAddConnectWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeWifiTv;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageButton pwdImgBtn;

  @NonNull
  public final TextView textView22;

  /**
   * Typed only as View, like view6, so callers need a cast to reach any subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view6;

  @NonNull
  public final EditText wifiPwdEt;

  @NonNull
  public final TextView wifiRequirementTv;

  @NonNull
  public final TextView wifiSsidTv;

  /**
   * Argument order matches the lookup order in bind. Several parameters share a type (three
   * ImageViews, four TextViews, two Views), so a reordering mistake would compile yet swap views.
   */
  private QrAddConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeWifiTv, @NonNull ImageView imageView15, @NonNull ImageView imageView18,
      @NonNull ImageView imageView19, @NonNull Button nextBtn, @NonNull ImageButton pwdImgBtn,
      @NonNull TextView textView22, @NonNull View view, @NonNull View view6,
      @NonNull EditText wifiPwdEt, @NonNull TextView wifiRequirementTv,
      @NonNull TextView wifiSsidTv) {
    this.rootView = rootView;
    this.changeWifiTv = changeWifiTv;
    this.imageView15 = imageView15;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.nextBtn = nextBtn;
    this.pwdImgBtn = pwdImgBtn;
    this.textView22 = textView22;
    this.view = view;
    this.view6 = view6;
    this.wifiPwdEt = wifiPwdEt;
    this.wifiRequirementTv = wifiRequirementTv;
    this.wifiSsidTv = wifiSsidTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrAddConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added anywhere and no
    // layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrAddConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the inflater returns the layout's root rather than the parent;
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.qr_add_connect_wifi, parent, false);
    // A non-null parent is required when attachToParent is true; the root is added with the layout
    // params the inflater built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrAddConnectWifiBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so after any break it holds exactly the id just
    // searched for. One labeled block serves all twelve checks with a single throw below.
    missingId: {
      id = R.id.change_wifi_tv;
      TextView changeWifiTv = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiTv == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pwd_imgBtn;
      ImageButton pwdImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (pwdImgBtn == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // A child whose id is named view. Like view6, it is required, so a layout without it fails
      // the whole bind.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.wifi_pwd_et;
      EditText wifiPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdEt == null) {
        break missingId;
      }

      id = R.id.wifi_requirement_tv;
      TextView wifiRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiRequirementTv == null) {
        break missingId;
      }

      id = R.id.wifi_ssid_tv;
      TextView wifiSsidTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast also requires the root
      // passed in to be a ConstraintLayout.
      return new QrAddConnectWifiBinding((ConstraintLayout) rootView, changeWifiTv, imageView15,
          imageView18, imageView19, nextBtn, pwdImgBtn, textView22, view, view6, wifiPwdEt,
          wifiRequirementTv, wifiSsidTv);
    }
    // getResourceName gives the package-qualified name, such as the entry for wifi_pwd_et if that
    // was the first absent view, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
