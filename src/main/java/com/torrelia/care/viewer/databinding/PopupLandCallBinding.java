/*
 * Wraps the popup_land_call_layout layout, exposing its ConstraintLayout root and two TextViews
 * named videoCallButton and voiceCallButton. bind is the single place views are resolved, and both
 * inflate overloads reach it.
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

public final class PopupLandCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView videoCallButton;

  @NonNull
  public final TextView voiceCallButton;

  private PopupLandCallBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView videoCallButton, @NonNull TextView voiceCallButton) {
    this.rootLayout = rootLayout;
    this.videoCallButton = videoCallButton;
    this.voiceCallButton = voiceCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupLandCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLandCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent, if any, only shapes layout parameters.
    // Attaching afterwards with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.popup_land_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLandCallBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // videoCallBtn is checked before voiceCallBtn, so when both are absent the exception names
    // videoCallBtn.
    missingId: {
      id = R.id.videoCallBtn;
      TextView videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      id = R.id.voiceCallBtn;
      TextView voiceCallButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallButton == null) {
        break missingId;
      }

      // Both views were found, so the only remaining failure is the cast, which throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PopupLandCallBinding((ConstraintLayout) rootView, videoCallButton,
          voiceCallButton);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
