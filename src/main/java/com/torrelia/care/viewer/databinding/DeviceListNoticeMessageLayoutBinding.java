/*
 * Binds R.layout.device_list_notice_message_layout: a ConstraintLayout root with eight required
 * children, including a nested ConstraintLayout and two RelativeLayouts. inflate produces the tree
 * and routes it through bind, which looks up each child by id under the root and builds the
 * binding only when all eight resolve. A missing child ends bind with a NullPointerException
 * naming that id, so callers receive either a complete set of views or an exception.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DeviceListNoticeMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apDirectDisconnect;

  @NonNull
  public final ConstraintLayout networkInfoTitle;

  @NonNull
  public final TextView networkInfoTxt;

  @NonNull
  public final TextView noticeBody;

  @NonNull
  public final RelativeLayout noticeClose;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView noticeIv;

  @NonNull
  public final RelativeLayout noticeRl;

  /**
   * Reachable only from bind; the arguments arrive in the order bind resolves them.
   */
  private DeviceListNoticeMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apDirectDisconnect, @NonNull ConstraintLayout networkInfoTitle,
      @NonNull TextView networkInfoTxt, @NonNull TextView noticeBody,
      @NonNull RelativeLayout noticeClose, @NonNull ImageView noticeIcon,
      @NonNull ImageView noticeIv, @NonNull RelativeLayout noticeRl) {
    this.rootView = rootView;
    this.apDirectDisconnect = apDirectDisconnect;
    this.networkInfoTitle = networkInfoTitle;
    this.networkInfoTxt = networkInfoTxt;
    this.noticeBody = noticeBody;
    this.noticeClose = noticeClose;
    this.noticeIcon = noticeIcon;
    this.noticeIv = noticeIv;
    this.noticeRl = noticeRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.device_list_notice_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListNoticeMessageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; id then holds that view's id.
    int id;
    // Ids are tried in name order from ap_direct_disconnect to notice_rl; the first absent one
    // decides the message.
    missingId: {
      id = R.id.ap_direct_disconnect;
      TextView apDirectDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (apDirectDisconnect == null) {
        break missingId;
      }

      id = R.id.network_info_title;
      // A nested ConstraintLayout child is looked up like any other view; if this id belongs to a
      // different class, the assignment throws ClassCastException.
      ConstraintLayout networkInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkInfoTitle == null) {
        break missingId;
      }

      id = R.id.network_info_txt;
      TextView networkInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkInfoTxt == null) {
        break missingId;
      }

      id = R.id.notice_body;
      TextView noticeBody = ViewBindings.findChildViewById(rootView, id);
      if (noticeBody == null) {
        break missingId;
      }

      id = R.id.notice_close;
      // noticeClose is typed RelativeLayout, so the view with this id must be a RelativeLayout or
      // a subclass.
      RelativeLayout noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.notice_iv;
      ImageView noticeIv = ViewBindings.findChildViewById(rootView, id);
      if (noticeIv == null) {
        break missingId;
      }

      id = R.id.notice_rl;
      RelativeLayout noticeRl = ViewBindings.findChildViewById(rootView, id);
      if (noticeRl == null) {
        break missingId;
      }

      // The root cast happens last, after all eight lookups; a root of another type throws
      // ClassCastException here.
      return new DeviceListNoticeMessageLayoutBinding((ConstraintLayout) rootView, apDirectDisconnect,
          networkInfoTitle, networkInfoTxt, noticeBody, noticeClose, noticeIcon, noticeIv, noticeRl);
    }
    // Example: with ap_direct_disconnect, network_info_title and network_info_txt found but
    // notice_body missing, id holds R.id.notice_body and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
