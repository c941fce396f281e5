/*
 * Binds item_gateway_device, a ConstraintLayout row with an icon and three text views, to typed
 * fields. Both inflate overloads inflate the row detached, optionally add it to a parent, and
 * finish in bind. bind looks up each required child and throws with the missing id's resource name
 * if any is absent.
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

public final class ItemGatewayDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gateIconIv;

  @NonNull
  public final TextView gateNameTv;

  @NonNull
  public final TextView gateStatusTv;

  @NonNull
  public final TextView gateSubNumTv;

  private ItemGatewayDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gateIconIv,
      @NonNull TextView gateNameTv, @NonNull TextView gateStatusTv,
      @NonNull TextView gateSubNumTv) {
    this.rootView = rootView;
    this.gateIconIv = gateIconIv;
    this.gateNameTv = gateNameTv;
    this.gateStatusTv = gateStatusTv;
    this.gateSubNumTv = gateSubNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGatewayDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGatewayDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attaching is a separate step. parent, if given, only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.item_gateway_device, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGatewayDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id. A null result breaks out of the block with id naming that
    // view, so the message below identifies it.
    missingId: {
      id = R.id.gateIconIv;
      ImageView gateIconIv = ViewBindings.findChildViewById(rootView, id);
      if (gateIconIv == null) {
        break missingId;
      }

      id = R.id.gateNameTv;
      TextView gateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gateNameTv == null) {
        break missingId;
      }

      id = R.id.gateStatusTv;
      TextView gateStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (gateStatusTv == null) {
        break missingId;
      }

      id = R.id.gateSubNumTv;
      TextView gateSubNumTv = ViewBindings.findChildViewById(rootView, id);
      if (gateSubNumTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ItemGatewayDeviceBinding((ConstraintLayout) rootView, gateIconIv, gateNameTv,
          gateStatusTv, gateSubNumTv);
    }
    // For example, if gateStatusTv is absent, id still holds R.id.gateStatusTv and the message
    // ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
