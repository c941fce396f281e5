/*
 * Gives typed access to the views of the item_ipc_device layout: a ConstraintLayout root with 21
 * required children. inflate loads the layout, optionally attaches it and passes the root to bind.
 * bind looks up every child by id in a fixed order and builds the binding only when all of them
 * are found. A missing child aborts with a NullPointerException naming that id, so a layout edit
 * that drops or renames one of these ids fails at bind time rather than at first use of the view.
 */
package com.torrelia.care.viewer.databinding;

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

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.BatteryView;

public final class IpcDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryCharingIv;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ImageView cloudIv;

  @NonNull
  public final TextView cloudTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ImageView liveIv;

  @NonNull
  public final View liveMaskView;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final View msgRedPoint;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView offlineBtn;

  @NonNull
  public final TextView offlineTimeTv;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView ruleIv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView sleepIv;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private IpcDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batteryCharingIv, @NonNull BatteryView batteryView,
      @NonNull ImageView cloudIv, @NonNull TextView cloudTv, @NonNull TextView deviceNameTv,
      @NonNull ImageView liveIv, @NonNull View liveMaskView, @NonNull ImageView msgIv,
      @NonNull View msgRedPoint, @NonNull TextView msgTv, @NonNull TextView offlineBtn,
      @NonNull TextView offlineTimeTv, @NonNull TextView offlineTv, @NonNull ImageView playBtn,
      @NonNull ImageView ruleIv, @NonNull TextView ruleTv, @NonNull ImageView settingIv,
      @NonNull TextView settingTv, @NonNull TextView shareBtn, @NonNull TextView shareTv,
      @NonNull ImageView sleepIv) {
    this.rootView = rootView;
    this.batteryCharingIv = batteryCharingIv;
    this.batteryView = batteryView;
    this.cloudIv = cloudIv;
    this.cloudTv = cloudTv;
    this.deviceNameTv = deviceNameTv;
    this.liveIv = liveIv;
    this.liveMaskView = liveMaskView;
    this.msgIv = msgIv;
    this.msgRedPoint = msgRedPoint;
    this.msgTv = msgTv;
    this.offlineBtn = offlineBtn;
    this.offlineTimeTv = offlineTimeTv;
    this.offlineTv = offlineTv;
    this.playBtn = playBtn;
    this.ruleIv = ruleIv;
    this.ruleTv = ruleTv;
    this.settingIv = settingIv;
    this.settingTv = settingTv;
    this.shareBtn = shareBtn;
    this.shareTv = shareTv;
    this.sleepIv = sleepIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpcDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_ipc_device, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpcDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    // The search stops there, so only the first missing view is reported.
    missingId: {
      id = R.id.batteryCharingIv;
      // findChildViewById returns null when no view with the id is found under the root. That null
      // is the only failure the chain checks.
      ImageView batteryCharingIv = ViewBindings.findChildViewById(rootView, id);
      if (batteryCharingIv == null) {
        break missingId;
      }

      id = R.id.batteryView;
      // The result is cast on assignment, so a view of another class that carries this id throws
      // ClassCastException instead of taking the missing-id path.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.cloudIv;
      ImageView cloudIv = ViewBindings.findChildViewById(rootView, id);
      if (cloudIv == null) {
        break missingId;
      }

      id = R.id.cloudTv;
      TextView cloudTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudTv == null) {
        break missingId;
      }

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
      // liveMaskView, and msgRedPoint below, are typed as plain View, so a view of any class with
      // these ids is accepted.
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

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.ruleIv;
      ImageView ruleIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleIv == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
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

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.sleepIv;
      ImageView sleepIv = ViewBindings.findChildViewById(rootView, id);
      if (sleepIv == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The arguments follow the constructor's
      // parameter order, which matches the field order.
      return new IpcDeviceBinding((ConstraintLayout) rootView, batteryCharingIv, batteryView,
          cloudIv, cloudTv, deviceNameTv, liveIv, liveMaskView, msgIv, msgRedPoint, msgTv,
          offlineBtn, offlineTimeTv, offlineTv, playBtn, ruleIv, ruleTv, settingIv, settingTv,
          shareBtn, shareTv, sleepIv);
    }
    // Example: if msgTv were missing, the nine earlier lookups succeed, id stays R.id.msgTv, and
    // the message ends with the full resource name in the form package:id/msgTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
