/*
 * Turns the layout serach_bluetooth_device_layout into a typed object that holds its root and
 * eleven named child views, so callers use fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind; bind can also be called on a tree that
 * already exists. bind looks up the children by id in a fixed order and calls the private
 * constructor only when all eleven are found; otherwise it throws with the name of the first
 * missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class BluetoothSearchBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot; it is not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImg;

  @NonNull
  public final RelativeLayout automaticSearchDeviceLayout;

  @NonNull
  public final AppCompatTextView automaticSearchDeviceTv;

  @NonNull
  public final AppCompatImageView bigLoadSearchGifIv;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final AppCompatTextView openBluetoothOrWifiPrompt;

  @NonNull
  public final RelativeLayout openWifiAlarmLayout;

  @NonNull
  public final AppCompatTextView pleasePhonePossibleDeviceTv;

  @NonNull
  public final AppCompatTextView research;

  @NonNull
  public final AppCompatImageView smallLoadingGifImgIv;

  /**
   * Private, so an instance comes only from bind, after every child has been found.
   */
  private BluetoothSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImg, @NonNull RelativeLayout automaticSearchDeviceLayout,
      @NonNull AppCompatTextView automaticSearchDeviceTv,
      @NonNull AppCompatImageView bigLoadSearchGifIv, @NonNull ImageView line,
      @NonNull ImageView line2, @NonNull AppCompatTextView openBluetoothOrWifiPrompt,
      @NonNull RelativeLayout openWifiAlarmLayout,
      @NonNull AppCompatTextView pleasePhonePossibleDeviceTv, @NonNull AppCompatTextView research,
      @NonNull AppCompatImageView smallLoadingGifImgIv) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.automaticSearchDeviceLayout = automaticSearchDeviceLayout;
    this.automaticSearchDeviceTv = automaticSearchDeviceTv;
    this.bigLoadSearchGifIv = bigLoadSearchGifIv;
    this.line = line;
    this.line2 = line2;
    this.openBluetoothOrWifiPrompt = openBluetoothOrWifiPrompt;
    this.openWifiAlarmLayout = openWifiAlarmLayout;
    this.pleasePhonePossibleDeviceTv = pleasePhonePossibleDeviceTv;
    this.research = research;
    this.smallLoadingGifImgIv = smallLoadingGifImgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // parameters from it without adding the root; adding happens on the next lines. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.serach_bluetooth_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static BluetoothSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.arrow_img;
      // findChildViewById searches rootView's descendants and gives null when no view has the id.
      // The result type comes from the variable, so a view of another class under this id fails
      // with a ClassCastException instead of being reported as missing.
      AppCompatImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.automatic_search_device_layout;
      RelativeLayout automaticSearchDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (automaticSearchDeviceLayout == null) {
        break missingId;
      }

      id = R.id.automatic_search_device_tv;
      AppCompatTextView automaticSearchDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (automaticSearchDeviceTv == null) {
        break missingId;
      }

      id = R.id.big_load_serach_gif_iv;
      AppCompatImageView bigLoadSearchGifIv = ViewBindings.findChildViewById(rootView, id);
      if (bigLoadSearchGifIv == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.open_bluetooth_or_wifi_prompt;
      AppCompatTextView openBluetoothOrWifiPrompt = ViewBindings.findChildViewById(rootView, id);
      if (openBluetoothOrWifiPrompt == null) {
        break missingId;
      }

      id = R.id.open_wifi_alarm_layout;
      RelativeLayout openWifiAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (openWifiAlarmLayout == null) {
        break missingId;
      }

      id = R.id.please_phone_possible_device_tv;
      AppCompatTextView pleasePhonePossibleDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (pleasePhonePossibleDeviceTv == null) {
        break missingId;
      }

      id = R.id.research;
      AppCompatTextView research = ViewBindings.findChildViewById(rootView, id);
      if (research == null) {
        break missingId;
      }

      id = R.id.small_loading_gif_img_iv;
      AppCompatImageView smallLoadingGifImgIv = ViewBindings.findChildViewById(rootView, id);
      if (smallLoadingGifImgIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails here, after all
      // children were found.
      return new BluetoothSearchBinding((ConstraintLayout) rootView, arrowImg,
          automaticSearchDeviceLayout, automaticSearchDeviceTv, bigLoadSearchGifIv, line, line2,
          openBluetoothOrWifiPrompt, openWifiAlarmLayout, pleasePhonePossibleDeviceTv, research,
          smallLoadingGifImgIv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message; callers that handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
