/*
 * Holds typed references to the views of R.layout.activity_msg, so callers need no findViewById of
 * their own. inflate builds the tree and passes its root to bind. bind resolves ten required
 * children under that root and either returns a fully populated binding or throws, so no instance
 * ever has a missing field. Callers then use getRoot for the whole tree and the public fields for
 * each child.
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
import com.torrelia.framwork.view.RoundRectLayout;

public final class ActivityMsgBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as ConstraintLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectLayout adRrl;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView eventCrateTime;

  @NonNull
  public final ImageView msgTypeAvatar;

  @NonNull
  public final TextView msgTypeText;

  @NonNull
  public final ImageView skip;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final ConstraintLayout topCl;

  /**
   * Private, so bind is the only route to an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private ActivityMsgBinding(@NonNull ConstraintLayout rootView, @NonNull RoundRectLayout adRrl,
      @NonNull ConstraintLayout bottomCl, @NonNull ImageView cancel, @NonNull TextView deviceName,
      @NonNull TextView eventCrateTime, @NonNull ImageView msgTypeAvatar,
      @NonNull TextView msgTypeText, @NonNull ImageView skip, @NonNull TextView textCancel,
      @NonNull ConstraintLayout topCl) {
    this.rootView = rootView;
    this.adRrl = adRrl;
    this.bottomCl = bottomCl;
    this.cancel = cancel;
    this.deviceName = deviceName;
    this.eventCrateTime = eventCrateTime;
    this.msgTypeAvatar = msgTypeAvatar;
    this.msgTypeText = msgTypeText;
    this.skip = skip;
    this.textCancel = textCancel;
    this.topCl = topCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root, which bind
    // needs for its ConstraintLayout cast. A non-null parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ad_rrl;
      // The lookup is generic, so if the view with this id is not a RoundRectLayout, the
      // assignment throws ClassCastException instead of reaching the null check.
      RoundRectLayout adRrl = ViewBindings.findChildViewById(rootView, id);
      if (adRrl == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.event_crate_time;
      TextView eventCrateTime = ViewBindings.findChildViewById(rootView, id);
      if (eventCrateTime == null) {
        break missingId;
      }

      id = R.id.msg_type_avatar;
      ImageView msgTypeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (msgTypeAvatar == null) {
        break missingId;
      }

      id = R.id.msg_type_text;
      TextView msgTypeText = ViewBindings.findChildViewById(rootView, id);
      if (msgTypeText == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      return new ActivityMsgBinding((ConstraintLayout) rootView, adRrl, bottomCl, cancel,
          deviceName, eventCrateTime, msgTypeAvatar, msgTypeText, skip, textCancel, topCl);
    }
    // Example: if ad_rrl and bottom_cl resolve but cancel does not, id still holds R.id.cancel.
    // getResourceName turns it into a package:id/cancel style name for the message, and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
