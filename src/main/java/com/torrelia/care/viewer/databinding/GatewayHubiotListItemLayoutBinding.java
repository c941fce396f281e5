/*
 * Resolves the five child views of a gateway_hubiot_list_item_layout row into typed fields: two
 * AppCompatTextView labels, a CheckBox, an ImageView and a TextView. bind checks each id in order
 * and either builds the binding or throws a NullPointerException naming the first absent id. Both
 * inflate methods end in bind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GatewayHubiotListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hubIotName;

  /**
   * A CheckBox despite the img suffix; bind expects hub_iot_type_img to resolve to a CheckBox or a
   * subclass.
   */
  @NonNull
  public final CheckBox hubIotTypeImg;

  @NonNull
  public final AppCompatTextView iotTypeName;

  @NonNull
  public final ImageView notViewingMessagesImg;

  @NonNull
  public final TextView statusLabel;

  private GatewayHubiotListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hubIotName, @NonNull CheckBox hubIotTypeImg,
      @NonNull AppCompatTextView iotTypeName, @NonNull ImageView notViewingMessagesImg,
      @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.hubIotName = hubIotName;
    this.hubIotTypeImg = hubIotTypeImg;
    this.iotTypeName = iotTypeName;
    this.notViewingMessagesImg = notViewingMessagesImg;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayHubiotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayHubiotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.gateway_hubiot_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayHubiotListItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hub_iot_name;
      // The AppCompatTextView target sets the expected class for the generic lookup, so a view of
      // another class under this id throws ClassCastException.
      AppCompatTextView hubIotName = ViewBindings.findChildViewById(rootView, id);
      if (hubIotName == null) {
        break missingId;
      }

      id = R.id.hub_iot_type_img;
      CheckBox hubIotTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (hubIotTypeImg == null) {
        break missingId;
      }

      id = R.id.iot_type_name;
      AppCompatTextView iotTypeName = ViewBindings.findChildViewById(rootView, id);
      if (iotTypeName == null) {
        break missingId;
      }

      id = R.id.not_viewing_messages_img;
      ImageView notViewingMessagesImg = ViewBindings.findChildViewById(rootView, id);
      if (notViewingMessagesImg == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // All five views were found; the root cast still requires a ConstraintLayout.
      return new GatewayHubiotListItemLayoutBinding((ConstraintLayout) rootView, hubIotName,
          hubIotTypeImg, iotTypeName, notViewingMessagesImg, statusLabel);
    }
    // id is the lookup that broke out, for example iot_type_name when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
