/*
 * Holds typed references to the children of the multi light time layout, whose root is a
 * ScrollView: radio buttons, a check box, text views, images, two ConstraintLayout groups, layouts
 * and plain views. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * 32 child ids in a fixed order and either returns an instance with every field set or throws on
 * the first id it cannot find. All fields are final, so each instance stays tied to the one tree
 * it was bound from.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class MultiLightTimeViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ScrollView, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView customTimePeriod;

  @NonNull
  public final TextView customTimePeriodContent;

  @NonNull
  public final ImageView customTimePeriodIv;

  /**
   * Held as a plain View, so bind accepts a widget of any class under this id; code that needs a
   * narrower type has to cast it itself.
   */
  @NonNull
  public final View customTimePeriodLayout;

  @NonNull
  public final RadioButton dayLongOpen;

  /**
   * lightAuto and lightIr are also plain View fields and have the same any-class lookup.
   */
  @NonNull
  public final View lightAuto;

  @NonNull
  public final View lightIr;

  /**
   * Every line field here is likewise a plain View, so no widget class is required under those
   * ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line9;

  @NonNull
  public final TextView motionNeedOpenWhenSelectTips;

  @NonNull
  public final ImageView newLightAutoIv;

  @NonNull
  public final ImageView newLightIrIv;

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

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references, so one call shows or hides the whole set.
   */
  @NonNull
  public final Group time1Group;

  @NonNull
  public final View timeSlot1;

  @NonNull
  public final CheckBox timeSlot1Checked;

  @NonNull
  public final LinearLayout timeSlot1CheckedLayout;

  @NonNull
  public final LinearLayout timeSlot1Layout;

  @NonNull
  public final TextView timeSlot1Time;

  @NonNull
  public final TextView timeSlot1Week;

  @NonNull
  public final RadioButton timerSwitchClose;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so the layout must use that class under this id, or
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat timerSwitchStatus;

  @NonNull
  public final RadioButton timingOpen;

  @NonNull
  public final Group whiteLightOnTimeGroup;

  /**
   * The constructor is private, so bind is the only way to build an instance. bind passes each
   * view only after a null check, which is what makes the NonNull marks on the fields hold.
   */
  private MultiLightTimeViewBinding(@NonNull ScrollView rootView,
      @NonNull TextView customTimePeriod, @NonNull TextView customTimePeriodContent,
      @NonNull ImageView customTimePeriodIv, @NonNull View customTimePeriodLayout,
      @NonNull RadioButton dayLongOpen, @NonNull View lightAuto, @NonNull View lightIr,
      @NonNull View line1, @NonNull View line11, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line9, @NonNull TextView motionNeedOpenWhenSelectTips,
      @NonNull ImageView newLightAutoIv, @NonNull ImageView newLightIrIv,
      @NonNull TextView textView0, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView9, @NonNull Group time1Group,
      @NonNull View timeSlot1, @NonNull CheckBox timeSlot1Checked,
      @NonNull LinearLayout timeSlot1CheckedLayout, @NonNull LinearLayout timeSlot1Layout,
      @NonNull TextView timeSlot1Time, @NonNull TextView timeSlot1Week,
      @NonNull RadioButton timerSwitchClose, @NonNull LinearLayoutCompat timerSwitchStatus,
      @NonNull RadioButton timingOpen, @NonNull Group whiteLightOnTimeGroup) {
    this.rootView = rootView;
    this.customTimePeriod = customTimePeriod;
    this.customTimePeriodContent = customTimePeriodContent;
    this.customTimePeriodIv = customTimePeriodIv;
    this.customTimePeriodLayout = customTimePeriodLayout;
    this.dayLongOpen = dayLongOpen;
    this.lightAuto = lightAuto;
    this.lightIr = lightIr;
    this.line1 = line1;
    this.line11 = line11;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line9 = line9;
    this.motionNeedOpenWhenSelectTips = motionNeedOpenWhenSelectTips;
    this.newLightAutoIv = newLightAutoIv;
    this.newLightIrIv = newLightIrIv;
    this.textView0 = textView0;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.time1Group = time1Group;
    this.timeSlot1 = timeSlot1;
    this.timeSlot1Checked = timeSlot1Checked;
    this.timeSlot1CheckedLayout = timeSlot1CheckedLayout;
    this.timeSlot1Layout = timeSlot1Layout;
    this.timeSlot1Time = timeSlot1Time;
    this.timeSlot1Week = timeSlot1Week;
    this.timerSwitchClose = timerSwitchClose;
    this.timerSwitchStatus = timerSwitchStatus;
    this.timingOpen = timingOpen;
    this.whiteLightOnTimeGroup = whiteLightOnTimeGroup;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLightTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent: the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLightTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing the parent only lets it build layout params
    // for the root. Attaching happens next and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.multi_light_time_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so if an id is missing, the root may already be in the parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static MultiLightTimeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If custom_time_period is found but
      // custom_time_period_content is not, the error names custom_time_period_content, and none of
      // the 30 ids after it are checked.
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
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      ImageView customTimePeriodIv = ViewBindings.findChildViewById(rootView, id);
      if (customTimePeriodIv == null) {
        break missingId;
      }

      id = R.id.custom_time_period_layout;
      View customTimePeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTimePeriodLayout == null) {
        break missingId;
      }

      id = R.id.day_long_open;
      RadioButton dayLongOpen = ViewBindings.findChildViewById(rootView, id);
      if (dayLongOpen == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.motion_need_open_when_select_tips;
      TextView motionNeedOpenWhenSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (motionNeedOpenWhenSelectTips == null) {
        break missingId;
      }

      id = R.id.new_light_auto_iv;
      ImageView newLightAutoIv = ViewBindings.findChildViewById(rootView, id);
      if (newLightAutoIv == null) {
        break missingId;
      }

      id = R.id.new_light_ir_iv;
      ImageView newLightIrIv = ViewBindings.findChildViewById(rootView, id);
      if (newLightIrIv == null) {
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

      id = R.id.time_1_group;
      Group time1Group = ViewBindings.findChildViewById(rootView, id);
      if (time1Group == null) {
        break missingId;
      }

      id = R.id.time_slot_1;
      View timeSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1 == null) {
        break missingId;
      }

      id = R.id.time_slot_1_checked;
      CheckBox timeSlot1Checked = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1Checked == null) {
        break missingId;
      }

      id = R.id.time_slot_1_checked_layout;
      LinearLayout timeSlot1CheckedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1CheckedLayout == null) {
        break missingId;
      }

      id = R.id.time_slot_1_layout;
      LinearLayout timeSlot1Layout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1Layout == null) {
        break missingId;
      }

      id = R.id.time_slot_1_time;
      TextView timeSlot1Time = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1Time == null) {
        break missingId;
      }

      id = R.id.time_slot_1_week;
      TextView timeSlot1Week = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1Week == null) {
        break missingId;
      }

      id = R.id.timer_switch_close;
      RadioButton timerSwitchClose = ViewBindings.findChildViewById(rootView, id);
      if (timerSwitchClose == null) {
        break missingId;
      }

      id = R.id.timer_switch_status;
      LinearLayoutCompat timerSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (timerSwitchStatus == null) {
        break missingId;
      }

      id = R.id.timing_open;
      RadioButton timingOpen = ViewBindings.findChildViewById(rootView, id);
      if (timingOpen == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 32 ids resolved.
      id = R.id.white_light_on_time_group;
      Group whiteLightOnTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightOnTimeGroup == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many share the type
      // View or TextView, so swapping two would still compile but would put the wrong view in a
      // field. The ScrollView cast throws ClassCastException if the root is of another class.
      return new MultiLightTimeViewBinding((ScrollView) rootView, customTimePeriod,
          customTimePeriodContent, customTimePeriodIv, customTimePeriodLayout, dayLongOpen,
          lightAuto, lightIr, line1, line11, line5, line6, line7, line9, motionNeedOpenWhenSelectTips,
          newLightAutoIv, newLightIrIv, textView0, textView10, textView11, textView12, textView9,
          time1Group, timeSlot1, timeSlot1Checked, timeSlot1CheckedLayout, timeSlot1Layout,
          timeSlot1Time, timeSlot1Week, timerSwitchClose, timerSwitchStatus, timingOpen,
          whiteLightOnTimeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/entry form, so a missing line9 view gives a
    // message ending in id/line9. The exception type is NullPointerException, so a caller that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
