/*
 * Binds the views of lansearch_device_item beneath a ConstraintLayout root: a button, an image,
 * three text views, a plain View and a LinearLayout. inflate creates the tree and passes it to
 * bind. bind checks the seven ids in a fixed order and throws on the first one absent, naming it.
 * Otherwise it returns a binding whose public fields stay fixed for its life.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class LansearchDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addDeviceBtn;

  @NonNull
  public final ImageView deviceIconIv;

  @NonNull
  public final TextView deviceIdTv;

  @NonNull
  public final TextView deviceIpTv;

  @NonNull
  public final TextView deviceTypeTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout textContentLayout;

  /**
   * Only bind calls this, and only after all seven lookups returned non-null views.
   */
  private LansearchDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addDeviceBtn, @NonNull ImageView deviceIconIv, @NonNull TextView deviceIdTv,
      @NonNull TextView deviceIpTv, @NonNull TextView deviceTypeTv, @NonNull View line,
      @NonNull LinearLayout textContentLayout) {
    this.rootView = rootView;
    this.addDeviceBtn = addDeviceBtn;
    this.deviceIconIv = deviceIconIv;
    this.deviceIdTv = deviceIdTv;
    this.deviceIpTv = deviceIpTv;
    this.deviceTypeTv = deviceTypeTv;
    this.line = line;
    this.textContentLayout = textContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element are not turned into layout params; a
   * caller that later adds the root to a container must supply them.
   */
  @NonNull
  public static LansearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LansearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never attaches; parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.lansearch_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LansearchDeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Example: with add_device_btn, device_icon_iv and device_id_tv present but device_ip_tv
    // absent, the fourth check breaks out carrying R.id.device_ip_tv, and device_type_tv, line and
    // text_content_layout are never looked up.
    missingId: {
      id = R.id.add_device_btn;
      Button addDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceBtn == null) {
        break missingId;
      }

      id = R.id.device_icon_iv;
      ImageView deviceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconIv == null) {
        break missingId;
      }

      id = R.id.device_id_tv;
      TextView deviceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTv == null) {
        break missingId;
      }

      id = R.id.device_ip_tv;
      TextView deviceIpTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIpTv == null) {
        break missingId;
      }

      id = R.id.device_type_tv;
      TextView deviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_content_layout;
      LinearLayout textContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (textContentLayout == null) {
        break missingId;
      }

      return new LansearchDeviceItemBinding((ConstraintLayout) rootView, addDeviceBtn, deviceIconIv,
          deviceIdTv, deviceIpTv, deviceTypeTv, line, textContentLayout);
    }
    // Turning the id into its resource name makes the error say which view was missing, which the
    // integer alone would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
