/*
 * Wraps the light control dialog layout in typed references: two LightControlSeekBar sliders, four
 * text views, a scene RecyclerView, ok and cancel buttons and a plain view. Either inflate method
 * produces the root and passes it to bind. bind looks up all ten children in a fixed order and
 * stops at the first one absent. The binding holds only final references and does nothing after
 * construction, so any configuration of these views happens in the calling code.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.LightControlSeekBar;

public final class LightControlDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.LightSceneTv; the capitalised id differs from this field's name.
   */
  @NonNull
  public final TextView lightSceneTv;

  /**
   * Filled from the view with id brightnessPB, not from an id matching the field name.
   */
  @NonNull
  public final LightControlSeekBar brightnessBar;

  @NonNull
  public final TextView brightnessTv;

  @NonNull
  public final AppCompatButton cancelBtn;

  /**
   * Filled from the view with id colorTemperaturePB.
   */
  @NonNull
  public final LightControlSeekBar colorTemperatureBar;

  @NonNull
  public final TextView colorTemperatureTv;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final RecyclerView lightSceneRv;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatButton okBtn;

  private LightControlDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lightSceneTv, @NonNull LightControlSeekBar brightnessBar,
      @NonNull TextView brightnessTv, @NonNull AppCompatButton cancelBtn,
      @NonNull LightControlSeekBar colorTemperatureBar, @NonNull TextView colorTemperatureTv,
      @NonNull TextView dialogTv, @NonNull RecyclerView lightSceneRv, @NonNull View line2,
      @NonNull AppCompatButton okBtn) {
    this.rootView = rootView;
    this.lightSceneTv = lightSceneTv;
    this.brightnessBar = brightnessBar;
    this.brightnessTv = brightnessTv;
    this.cancelBtn = cancelBtn;
    this.colorTemperatureBar = colorTemperatureBar;
    this.colorTemperatureTv = colorTemperatureTv;
    this.dialogTv = dialogTv;
    this.lightSceneRv = lightSceneRv;
    this.line2 = line2;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root that bind casts, not parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.light_control_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightControlDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view's id. For
    // example, if cancel_btn is absent, the first three lookups succeed, the fourth breaks, and
    // the thrown message names cancel_btn. A view of the wrong class under one of these ids
    // instead throws ClassCastException at the assignment.
    missingId: {
      id = R.id.LightSceneTv;
      TextView lightSceneTv = ViewBindings.findChildViewById(rootView, id);
      if (lightSceneTv == null) {
        break missingId;
      }

      id = R.id.brightnessPB;
      LightControlSeekBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.brightnessTv;
      TextView brightnessTv = ViewBindings.findChildViewById(rootView, id);
      if (brightnessTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.colorTemperaturePB;
      LightControlSeekBar colorTemperatureBar = ViewBindings.findChildViewById(rootView, id);
      if (colorTemperatureBar == null) {
        break missingId;
      }

      id = R.id.colorTemperatureTv;
      TextView colorTemperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTemperatureTv == null) {
        break missingId;
      }

      id = R.id.dialogTv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.lightSceneRv;
      RecyclerView lightSceneRv = ViewBindings.findChildViewById(rootView, id);
      if (lightSceneRv == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root must be a ConstraintLayout, or the
      // cast throws.
      return new LightControlDialogBinding((ConstraintLayout) rootView, lightSceneTv, brightnessBar,
          brightnessTv, cancelBtn, colorTemperatureBar, colorTemperatureTv, dialogTv, lightSceneRv,
          line2, okBtn);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points at the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
