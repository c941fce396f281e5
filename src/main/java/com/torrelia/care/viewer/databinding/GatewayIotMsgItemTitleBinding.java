/*
 * Exposes the gateway_iot_msg_item_title_layout layout, whose one required child,
 * message_month_tv, is held as a TextView next to the ConstraintLayout root.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GatewayIotMsgItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageMonthTv;

  private GatewayIotMsgItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageMonthTv) {
    this.rootView = rootView;
    this.messageMonthTv = messageMonthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayIotMsgItemTitleBinding bind(@NonNull View rootView) {
    // With only one lookup, no labelled block is needed: a null result throws at once, and the
    // message ends with package:id/message_month_tv.
    int id = R.id.message_month_tv;
    TextView messageMonthTv = ViewBindings.findChildViewById(rootView, id);
    if (messageMonthTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout only after the child is found, so a root of another
    // type throws ClassCastException here.
    return new GatewayIotMsgItemTitleBinding((ConstraintLayout) rootView, messageMonthTv);
  }

  @NonNull
  public static GatewayIotMsgItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayIotMsgItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gateway_iot_msg_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
