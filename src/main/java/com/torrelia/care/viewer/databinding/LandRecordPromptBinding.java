/*
 * Binds the record-or-capture prompt shown in landscape. inflate builds
 * land_record_or_capture_prompt_live_layout_new and hands its root to bind, which finds a plain
 * line view, the close image, and the label, look and share texts. bind keeps them with the
 * ConstraintLayout root in a fixed binding. GroupLiveVideoMainBinding holds one of these as its
 * landRecordPrompt field, so that screen reaches these views through it. If a view is missing,
 * bind throws a NullPointerException naming the first absent id.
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

public final class LandRecordPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View landLine;

  @NonNull
  public final ImageView landRecordCapturePromptClose;

  @NonNull
  public final TextView landRecordCapturePromptLabel;

  @NonNull
  public final TextView landRecordCapturePromptLook;

  @NonNull
  public final TextView landRecordCapturePromptShare;

  /**
   * The last three parameters are all TextView and differ only in their role: label, look, share.
   * Passing them in another order compiles but swaps the views.
   */
  private LandRecordPromptBinding(@NonNull ConstraintLayout rootView, @NonNull View landLine,
      @NonNull ImageView landRecordCapturePromptClose,
      @NonNull TextView landRecordCapturePromptLabel,
      @NonNull TextView landRecordCapturePromptLook,
      @NonNull TextView landRecordCapturePromptShare) {
    this.rootView = rootView;
    this.landLine = landLine;
    this.landRecordCapturePromptClose = landRecordCapturePromptClose;
    this.landRecordCapturePromptLabel = landRecordCapturePromptLabel;
    this.landRecordCapturePromptLook = landRecordCapturePromptLook;
    this.landRecordCapturePromptShare = landRecordCapturePromptShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandRecordPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandRecordPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent build the root's layout
    // parameters. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.land_record_or_capture_prompt_live_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandRecordPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The five lookups run in field order. For example, if only the share text is absent, every
      // earlier lookup succeeds and id holds R.id.land_record_capture_prompt_share at the break.
      id = R.id.land_line;
      View landLine = ViewBindings.findChildViewById(rootView, id);
      if (landLine == null) {
        break missingId;
      }

      id = R.id.land_record_capture_prompt_close;
      ImageView landRecordCapturePromptClose = ViewBindings.findChildViewById(rootView, id);
      if (landRecordCapturePromptClose == null) {
        break missingId;
      }

      id = R.id.land_record_capture_prompt_label;
      TextView landRecordCapturePromptLabel = ViewBindings.findChildViewById(rootView, id);
      if (landRecordCapturePromptLabel == null) {
        break missingId;
      }

      id = R.id.land_record_capture_prompt_look;
      TextView landRecordCapturePromptLook = ViewBindings.findChildViewById(rootView, id);
      if (landRecordCapturePromptLook == null) {
        break missingId;
      }

      id = R.id.land_record_capture_prompt_share;
      TextView landRecordCapturePromptShare = ViewBindings.findChildViewById(rootView, id);
      if (landRecordCapturePromptShare == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; another root type throws ClassCastException here.
      return new LandRecordPromptBinding((ConstraintLayout) rootView, landLine,
          landRecordCapturePromptClose, landRecordCapturePromptLabel, landRecordCapturePromptLook,
          landRecordCapturePromptShare);
    }
    // getResourceName turns the numeric id into its readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
