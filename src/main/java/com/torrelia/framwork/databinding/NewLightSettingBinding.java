/*
 * Holds direct references to the views of the new_light_setting layout, whose root is a
 * RelativeLayout. inflate creates the layout, optionally adds it to a parent, and hands the
 * inflated root to bind. bind looks up every required child by id. It either returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find. No field
 * is null once an instance exists, and the binding keeps no other state.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.WhiteLightTimeView;

public final class NewLightSettingBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public root field; both are taken from the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView customTimePeriod;

  @NonNull
  public final TextView customTimePeriodContent;

  @NonNull
  public final ImageView customTimePeriodIv;

  @NonNull
  public final View customTimePeriodLayout;

  @NonNull
  public final View lightAuto;

  @NonNull
  public final View lightIr;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final LinearLayout ltimeLinn;

  @NonNull
  public final ImageView newLightAutoIv;

  @NonNull
  public final Button newLightCancelBtn;

  @NonNull
  public final ImageView newLightIrIv;

  @NonNull
  public final Button newLightOkBtn;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final WhiteLightTimeView settingTimeView;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * A ConstraintLayout Group, which applies visibility to all the views it references as one unit.
   */
  @NonNull
  public final Group whiteLightOnTimeGroup;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private NewLightSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView customTimePeriod,
      @NonNull TextView customTimePeriodContent, @NonNull ImageView customTimePeriodIv,
      @NonNull View customTimePeriodLayout, @NonNull View lightAuto, @NonNull View lightIr,
      @NonNull View line10, @NonNull View line11, @NonNull LinearLayout ltimeLinn,
      @NonNull ImageView newLightAutoIv, @NonNull Button newLightCancelBtn,
      @NonNull ImageView newLightIrIv, @NonNull Button newLightOkBtn,
      @NonNull RelativeLayout root, @NonNull WhiteLightTimeView settingTimeView,
      @NonNull TextView textView0, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView9, @NonNull View view5,
      @NonNull View view6, @NonNull Group whiteLightOnTimeGroup) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.customTimePeriod = customTimePeriod;
    this.customTimePeriodContent = customTimePeriodContent;
    this.customTimePeriodIv = customTimePeriodIv;
    this.customTimePeriodLayout = customTimePeriodLayout;
    this.lightAuto = lightAuto;
    this.lightIr = lightIr;
    this.line10 = line10;
    this.line11 = line11;
    this.ltimeLinn = ltimeLinn;
    this.newLightAutoIv = newLightAutoIv;
    this.newLightCancelBtn = newLightCancelBtn;
    this.newLightIrIv = newLightIrIv;
    this.newLightOkBtn = newLightOkBtn;
    this.root = root;
    this.settingTimeView = settingTimeView;
    this.textView0 = textView0;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.view5 = view5;
    this.view6 = view6;
    this.whiteLightOnTimeGroup = whiteLightOnTimeGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The inflater's own attach
    // flag is always false, so the layout is attached, if at all, by the explicit addView below.
    View root = inflater.inflate(R.layout.new_light_setting, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps every lookup inside this layout.
    return bind(root);
  }

  @NonNull
  public static NewLightSettingBinding bind(@NonNull View rootView) {
    // Holds the id being searched. It is assigned before each lookup, so after a break it names
    // the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below. Reaching the end of the block returns normally.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. If both constranit_layout
      // and light_ir are absent, the message reports constranit_layout only.
      id = R.id.constranit_layout;
      // The generic lookup takes its type from the assignment. A view with this id but a different
      // class therefore throws ClassCastException here instead of yielding null.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.custom_time_period;
      TextView customTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (customTimePeriod == null) {
        break missingId;
      }

      id = R.id.custom_time_period_content;
      TextView customTimePeriodContent = ViewBindings.findChildViewById(rootView, id);
      if (customTimePeriodContent == null) {
        break missingId;
      }

      id = R.id.custom_time_period_iv;
      ImageView customTimePeriodIv = ViewBindings.findChildViewById(rootView, id);
      if (customTimePeriodIv == null) {
        break missingId;
      }

      id = R.id.custom_time_period_layout;
      View customTimePeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTimePeriodLayout == null) {
        break missingId;
      }

      id = R.id.light_auto;
      View lightAuto = ViewBindings.findChildViewById(rootView, id);
      if (lightAuto == null) {
        break missingId;
      }

      id = R.id.light_ir;
      View lightIr = ViewBindings.findChildViewById(rootView, id);
      if (lightIr == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.ltime_linn;
      LinearLayout ltimeLinn = ViewBindings.findChildViewById(rootView, id);
      if (ltimeLinn == null) {
        break missingId;
      }

      id = R.id.new_light_auto_iv;
      ImageView newLightAutoIv = ViewBindings.findChildViewById(rootView, id);
      if (newLightAutoIv == null) {
        break missingId;
      }

      id = R.id.new_light_cancel_btn;
      Button newLightCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (newLightCancelBtn == null) {
        break missingId;
      }

      id = R.id.new_light_ir_iv;
      ImageView newLightIrIv = ViewBindings.findChildViewById(rootView, id);
      if (newLightIrIv == null) {
        break missingId;
      }

      id = R.id.new_light_ok_btn;
      Button newLightOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (newLightOkBtn == null) {
        break missingId;
      }

      // The root needs no lookup. A rootView that is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-id exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.setting_time_view;
      WhiteLightTimeView settingTimeView = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeView == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.white_light_on_time_group;
      Group whiteLightOnTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightOnTimeGroup == null) {
        break missingId;
      }

      // Every argument has passed its null check at this point; root and rootView are passed as
      // the same object.
      return new NewLightSettingBinding((RelativeLayout) rootView, constraintLayout,
          customTimePeriod, customTimePeriodContent, customTimePeriodIv, customTimePeriodLayout,
          lightAuto, lightIr, line10, line11, ltimeLinn, newLightAutoIv, newLightCancelBtn,
          newLightIrIv, newLightOkBtn, root, settingTimeView, textView0, textView10, textView11,
          textView12, textView9, view5, view6, whiteLightOnTimeGroup);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
