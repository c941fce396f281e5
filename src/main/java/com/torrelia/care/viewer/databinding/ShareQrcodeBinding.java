/*
 * Binds a scrolling share screen that holds a QR code image, a refresh button and a tips text.
 * inflate builds the tree from share_qrcode_layout, optionally attaches it, and passes the root to
 * bind. bind looks up the three children by id and throws a NullPointerException naming the first
 * missing one. Otherwise it wraps the three views with the ScrollView root.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ShareQrcodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from id qrcode_iv.
   */
  @NonNull
  public final ImageView qrcodeImage;

  /**
   * Filled from id refresh_qrcode_btn; the widget there must be a Button or a subclass of it.
   */
  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView shareTipsTv;

  private ShareQrcodeBinding(@NonNull ScrollView rootView, @NonNull ImageView qrcodeImage,
      @NonNull Button refreshButton, @NonNull TextView shareTipsTv) {
    this.rootView = rootView;
    this.qrcodeImage = qrcodeImage;
    this.refreshButton = refreshButton;
    this.shareTipsTv = shareTipsTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root is the layout's ScrollView; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.share_qrcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order image, button, tips; for example, a missing refresh_qrcode_btn is
    // reported even if share_tips_tv is also absent.
    missingId: {
      id = R.id.qrcode_iv;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.refresh_qrcode_btn;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.share_tips_tv;
      TextView shareTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTipsTv == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new ShareQrcodeBinding((ScrollView) rootView, qrcodeImage, refreshButton, shareTipsTv);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
