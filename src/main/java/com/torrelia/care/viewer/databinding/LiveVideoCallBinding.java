/*
 * Binds the live_video_call_layout layout: a call timer text, five MicCallTabView buttons and two
 * ConstraintLayout Group helpers, all required children of a ConstraintLayout root. inflate
 * creates the root view and hands it to bind, which resolves the eight ids in a fixed order and
 * either returns a binding holding all of them or throws naming the first one missing. Callers
 * reach the root through getRoot and the children through the public final fields.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.view.MicCallTabView;
import com.torrelia.care.viewer.R;

public final class LiveVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callTimerText;

  @NonNull
  public final MicCallTabView cameraSwitchButton;

  @NonNull
  public final MicCallTabView hangUpButton;

  @NonNull
  public final MicCallTabView micSwitchButton;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy whose visibility is applied to the
   * views it references, so it is looked up like any other child.
   */
  @NonNull
  public final Group notOpenCallGroup;

  @NonNull
  public final Group openCallGroup;

  @NonNull
  public final MicCallTabView videoCallButton;

  @NonNull
  public final MicCallTabView voiceCallButton;

  private LiveVideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callTimerText,
      @NonNull MicCallTabView cameraSwitchButton, @NonNull MicCallTabView hangUpButton,
      @NonNull MicCallTabView micSwitchButton, @NonNull Group notOpenCallGroup,
      @NonNull Group openCallGroup, @NonNull MicCallTabView videoCallButton,
      @NonNull MicCallTabView voiceCallButton) {
    this.rootView = rootView;
    this.callTimerText = callTimerText;
    this.cameraSwitchButton = cameraSwitchButton;
    this.hangUpButton = hangUpButton;
    this.micSwitchButton = micSwitchButton;
    this.notOpenCallGroup = notOpenCallGroup;
    this.openCallGroup = openCallGroup;
    this.videoCallButton = videoCallButton;
    this.voiceCallButton = voiceCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from XML are dropped, since there
    // is no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.live_video_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoCallBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit; since id is assigned before each
    // search, the exception names the first missing view in this order, from callTimerTv through
    // voiceCallBtn.
    missingId: {
      id = R.id.callTimerTv;
      TextView callTimerText = ViewBindings.findChildViewById(rootView, id);
      if (callTimerText == null) {
        break missingId;
      }

      id = R.id.cameraSwitchBtn;
      MicCallTabView cameraSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      id = R.id.hangUpBtn;
      MicCallTabView hangUpButton = ViewBindings.findChildViewById(rootView, id);
      if (hangUpButton == null) {
        break missingId;
      }

      id = R.id.micSwitchBtn;
      MicCallTabView micSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (micSwitchButton == null) {
        break missingId;
      }

      id = R.id.notOpenCallGroup;
      Group notOpenCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (notOpenCallGroup == null) {
        break missingId;
      }

      id = R.id.openCallGroup;
      Group openCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (openCallGroup == null) {
        break missingId;
      }

      id = R.id.videoCallBtn;
      MicCallTabView videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      id = R.id.voiceCallBtn;
      MicCallTabView voiceCallButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LiveVideoCallBinding((ConstraintLayout) rootView, callTimerText,
          cameraSwitchButton, hangUpButton, micSwitchButton, notOpenCallGroup, openCallGroup,
          videoCallButton, voiceCallButton);
    }
    // When, say, hangUpBtn is absent, the message is the prefix followed by that id's full
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
