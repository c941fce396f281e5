/*
 * Binds land_record_or_capture_prompt_live_layout: a LinearLayout with a label TextView and three
 * LinearLayouts held as close, look and share. bind looks each one up under its
 * land_record_capture_prompt_ prefixed ID and builds the binding only if all four exist. Otherwise
 * it throws, naming the first absent ID.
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

public final class LandRecordOrCapturePromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.land_record_capture_prompt_close. The field names drop that prefix, so search
   * the layout by the full ID.
   */
  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout look;

  @NonNull
  public final LinearLayout share;

  private LandRecordOrCapturePromptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout close, @NonNull TextView label, @NonNull LinearLayout look,
      @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.close = close;
    this.label = label;
    this.look = look;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandRecordOrCapturePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandRecordOrCapturePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class is tied to this layout resource only through this call; the resource name carries
    // a _live_layout suffix that the class name lacks.
    View root = inflater.inflate(R.layout.land_record_or_capture_prompt_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandRecordOrCapturePromptBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    // Order is close, label, look, share, so a layout missing both look and share reports look.
    missingId: {
      id = R.id.land_record_capture_prompt_close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.land_record_capture_prompt_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.land_record_capture_prompt_look;
      LinearLayout look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.land_record_capture_prompt_share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LandRecordOrCapturePromptBinding((LinearLayout) rootView, close, label, look,
          share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
