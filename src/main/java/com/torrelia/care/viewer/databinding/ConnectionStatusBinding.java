/*
 * Wraps the layout connection_device_status_activity in a typed object that holds its root and
 * twenty named children, one of which is a nested binding for the included title layout. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on an existing
 * tree. bind looks up each id in a fixed order, stops at the first id it cannot find and throws
 * with that id's resource name. It calls the private constructor only when every child is present.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;

public final class ConnectionStatusBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDeviceFailedPrompt;

  @NonNull
  public final RelativeLayout animatorLayout;

  /**
   * Typed as plain View, so any view class under bottom_layout satisfies the lookup.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final RelativeLayout cameraConnectingLayout;

  @NonNull
  public final TextView cameraConnectingTv;

  @NonNull
  public final ImageView cloudImg;

  @NonNull
  public final TextView connectPrompt;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final ImageView countdownImg;

  @NonNull
  public final ImageView deviceConnectWifi;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final ImageView gprsCloudImg;

  @NonNull
  public final RelativeLayout gprsDeviceAnimatorLayout;

  @NonNull
  public final ImageView gprsDeviceImg;

  @NonNull
  public final ImageView gprsWifiToCloud;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView selectOtherTv;

  /**
   * Holds a binding object, not a view. bind builds it from the view found under title_layout.
   */
  @NonNull
  public final BasicTitleLayoutBinding titleLayout;

  @NonNull
  public final ImageView wifiImg;

  @NonNull
  public final ImageView wifiToCloud;

  /**
   * The parameter order differs from the field order: countdownImg comes after selectOtherTv and
   * before titleLayout. The call in bind must follow this list, and because many neighbouring
   * parameters are ImageView, swapping two of them still compiles but stores the wrong view in
   * each field.
   */
  private ConnectionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDeviceFailedPrompt, @NonNull RelativeLayout animatorLayout,
      @NonNull View bottomLayout, @NonNull RelativeLayout cameraConnectingLayout,
      @NonNull TextView cameraConnectingTv, @NonNull ImageView cloudImg,
      @NonNull TextView connectPrompt, @NonNull TextView countdown,
      @NonNull ImageView deviceConnectWifi, @NonNull ImageView deviceImg,
      @NonNull ImageView gprsCloudImg, @NonNull RelativeLayout gprsDeviceAnimatorLayout,
      @NonNull ImageView gprsDeviceImg, @NonNull ImageView gprsWifiToCloud, @NonNull Button retryBtn,
      @NonNull TextView selectOtherTv, @NonNull ImageView countdownImg,
      @NonNull BasicTitleLayoutBinding titleLayout, @NonNull ImageView wifiImg,
      @NonNull ImageView wifiToCloud) {
    this.rootView = rootView;
    this.addDeviceFailedPrompt = addDeviceFailedPrompt;
    this.animatorLayout = animatorLayout;
    this.bottomLayout = bottomLayout;
    this.cameraConnectingLayout = cameraConnectingLayout;
    this.cameraConnectingTv = cameraConnectingTv;
    this.cloudImg = cloudImg;
    this.connectPrompt = connectPrompt;
    this.countdown = countdown;
    this.deviceConnectWifi = deviceConnectWifi;
    this.deviceImg = deviceImg;
    this.gprsCloudImg = gprsCloudImg;
    this.gprsDeviceAnimatorLayout = gprsDeviceAnimatorLayout;
    this.gprsDeviceImg = gprsDeviceImg;
    this.gprsWifiToCloud = gprsWifiToCloud;
    this.retryBtn = retryBtn;
    this.selectOtherTv = selectOtherTv;
    this.countdownImg = countdownImg;
    this.titleLayout = titleLayout;
    this.wifiImg = wifiImg;
    this.wifiToCloud = wifiToCloud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is false; the root is added
    // by hand on the next lines. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.connection_device_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.add_device_faild_propmt;
      TextView addDeviceFailedPrompt = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceFailedPrompt == null) {
        break missingId;
      }

      id = R.id.animator_layout;
      RelativeLayout animatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatorLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.camera_connecting_layout;
      RelativeLayout cameraConnectingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraConnectingLayout == null) {
        break missingId;
      }

      id = R.id.camera_connecting_tv;
      TextView cameraConnectingTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraConnectingTv == null) {
        break missingId;
      }

      id = R.id.cloud_img;
      ImageView cloudImg = ViewBindings.findChildViewById(rootView, id);
      if (cloudImg == null) {
        break missingId;
      }

      id = R.id.connect_prompt;
      TextView connectPrompt = ViewBindings.findChildViewById(rootView, id);
      if (connectPrompt == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.device_connect_wifi;
      ImageView deviceConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectWifi == null) {
        break missingId;
      }

      id = R.id.device_img;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.gprs_cloud_img;
      ImageView gprsCloudImg = ViewBindings.findChildViewById(rootView, id);
      if (gprsCloudImg == null) {
        break missingId;
      }

      id = R.id.gprs_device_animator_layout;
      RelativeLayout gprsDeviceAnimatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (gprsDeviceAnimatorLayout == null) {
        break missingId;
      }

      id = R.id.gprs_device_img;
      ImageView gprsDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (gprsDeviceImg == null) {
        break missingId;
      }

      id = R.id.gprs_wifi_to_cloud;
      ImageView gprsWifiToCloud = ViewBindings.findChildViewById(rootView, id);
      if (gprsWifiToCloud == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.select_other_tv;
      TextView selectOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherTv == null) {
        break missingId;
      }

      // The view is found under sountdwn_img but stored as countdownImg, so search the layout by
      // this id, not by the field name.
      id = R.id.sountdwn_img;
      ImageView countdownImg = ViewBindings.findChildViewById(rootView, id);
      if (countdownImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View, so the root of the included layout can be of any class before
      // it is passed on.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built before wifi_img and wifi_to_cloud are checked. If either of
      // those is missing, this binding is thrown away with the rest.
      BasicTitleLayoutBinding binding_titleLayout = BasicTitleLayoutBinding.bind(titleLayout);

      id = R.id.wifi_img;
      ImageView wifiImg = ViewBindings.findChildViewById(rootView, id);
      if (wifiImg == null) {
        break missingId;
      }

      id = R.id.wifi_to_cloud;
      ImageView wifiToCloud = ViewBindings.findChildViewById(rootView, id);
      if (wifiToCloud == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root must be a ConstraintLayout,
      // or this cast fails after every child was found.
      return new ConnectionStatusBinding((ConstraintLayout) rootView, addDeviceFailedPrompt,
          animatorLayout, bottomLayout, cameraConnectingLayout, cameraConnectingTv, cloudImg,
          connectPrompt, countdown, deviceConnectWifi, deviceImg, gprsCloudImg,
          gprsDeviceAnimatorLayout, gprsDeviceImg, gprsWifiToCloud, retryBtn, selectOtherTv,
          countdownImg, binding_titleLayout, wifiImg, wifiToCloud);
    }
    // Only a break reaches this line. The message carries the full resource name of the id that
    // was not found, and the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
