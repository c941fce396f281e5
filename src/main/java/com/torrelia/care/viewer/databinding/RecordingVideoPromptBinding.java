/*
 * Binds the views of the recording_video_propmt_layout layout, a LinearLayout root holding title,
 * message, cancel and yes texts, a plain line view and an inner LinearLayout. Both inflate
 * overloads end in bind, which resolves all six children by id in a fixed order and throws a
 * NullPointerException naming the first one not found. Each reference is final, so a binding
 * belongs to exactly one inflated tree.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class RecordingVideoPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yesTv;

  private RecordingVideoPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull View lineView, @NonNull TextView msgTv, @NonNull LinearLayout recordingLayout,
      @NonNull TextView titleTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.lineView = lineView;
    this.msgTv = msgTv;
    this.recordingLayout = recordingLayout;
    this.titleTv = titleTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingVideoPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingVideoPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach step below runs at most once.
    View root = inflater.inflate(R.layout.recording_video_propmt_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingVideoPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the report: if both msg and yes are absent, the exception names msg.
      id = R.id.cancel;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      LinearLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new RecordingVideoPromptBinding((LinearLayout) rootView, cancelTv, lineView, msgTv,
          recordingLayout, titleTv, yesTv);
    }
    // getResourceName gives the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
