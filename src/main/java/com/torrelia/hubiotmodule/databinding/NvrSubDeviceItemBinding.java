/*
 * Resolves a list-item layout into fourteen typed child views under a ConstraintLayout root. The
 * inflate overloads create the tree and call bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all are found. Any absent child stops the lookup and is
 * reported by its resource name, so a returned binding has no null field.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class NvrSubDeviceItemBinding implements ViewBinding {
  /**
   * Private root of the item, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ImageView liveIv;

  /**
   * Declared as plain View, as is msgRedPoint, so only the View API is available on it without a
   * cast.
   */
  @NonNull
  public final View liveMaskView;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final View msgRedPoint;

  @NonNull
  public final TextView msgTv;

  /**
   * A TextView field, although the name suggests a button; click handling goes through the
   * ordinary View listener API.
   */
  @NonNull
  public final TextView offlineBtn;

  @NonNull
  public final TextView offlineTimeTv;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final ImageView playBackIv;

  @NonNull
  public final TextView playBackTv;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView settingTv;

  private NvrSubDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceNameTv, @NonNull ImageView liveIv, @NonNull View liveMaskView,
      @NonNull ImageView msgIv, @NonNull View msgRedPoint, @NonNull TextView msgTv,
      @NonNull TextView offlineBtn, @NonNull TextView offlineTimeTv, @NonNull TextView offlineTv,
      @NonNull ImageView playBackIv, @NonNull TextView playBackTv, @NonNull ImageView playBtn,
      @NonNull ImageView settingIv, @NonNull TextView settingTv) {
    this.rootView = rootView;
    this.deviceNameTv = deviceNameTv;
    this.liveIv = liveIv;
    this.liveMaskView = liveMaskView;
    this.msgIv = msgIv;
    this.msgRedPoint = msgRedPoint;
    this.msgTv = msgTv;
    this.offlineBtn = offlineBtn;
    this.offlineTimeTv = offlineTimeTv;
    this.offlineTv = offlineTv;
    this.playBackIv = playBackIv;
    this.playBackTv = playBackTv;
    this.playBtn = playBtn;
    this.settingIv = settingIv;
    this.settingTv = settingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvrSubDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvrSubDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this item's root instead of parent, which is what bind
    // needs. Parent only supplies layout params unless attachToParent is true, in which case
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_nvr_sub_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvrSubDeviceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Adding a child means adding
      // a field, a lookup step here, and a constructor parameter in the matching position.
      id = R.id.deviceNameTv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.liveIv;
      ImageView liveIv = ViewBindings.findChildViewById(rootView, id);
      if (liveIv == null) {
        break missingId;
      }

      id = R.id.liveMaskView;
      View liveMaskView = ViewBindings.findChildViewById(rootView, id);
      if (liveMaskView == null) {
        break missingId;
      }

      id = R.id.msgIv;
      ImageView msgIv = ViewBindings.findChildViewById(rootView, id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.msgRedPoint;
      View msgRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (msgRedPoint == null) {
        break missingId;
      }

      id = R.id.msgTv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.offlineBtn;
      TextView offlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (offlineBtn == null) {
        break missingId;
      }

      id = R.id.offlineTimeTv;
      TextView offlineTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineTimeTv == null) {
        break missingId;
      }

      id = R.id.offlineTv;
      TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineTv == null) {
        break missingId;
      }

      id = R.id.playBackIv;
      ImageView playBackIv = ViewBindings.findChildViewById(rootView, id);
      if (playBackIv == null) {
        break missingId;
      }

      id = R.id.playBackTv;
      TextView playBackTv = ViewBindings.findChildViewById(rootView, id);
      if (playBackTv == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.settingIv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.settingTv;
      TextView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // item root is not a ConstraintLayout.
      return new NvrSubDeviceItemBinding((ConstraintLayout) rootView, deviceNameTv, liveIv,
          liveMaskView, msgIv, msgRedPoint, msgTv, offlineBtn, offlineTimeTv, offlineTv, playBackIv,
          playBackTv, playBtn, settingIv, settingTv);
    }
    // Only a break reaches this line, so id holds the first child not found in lookup order. For
    // example, if deviceNameTv through offlineBtn are found but offlineTimeTv is not, the message
    // ends with offlineTimeTv's resource name. The five ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
