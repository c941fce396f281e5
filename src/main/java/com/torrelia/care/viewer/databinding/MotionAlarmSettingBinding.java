/*
 * Maps motion_alarm_setting_layout onto typed fields. inflate builds the tree under a ScrollView
 * root and passes it to bind, which looks up 34 views by id one after another. Only if all of them
 * are present does bind pass them, with the root, to the private constructor. The result is an
 * immutable holder whose public final fields let a screen reach the switches, rows and labels
 * directly instead of searching for them. The binding keeps no other state and sets no values or
 * listeners; a missing view aborts bind with an exception that names its id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class MotionAlarmSettingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind fills it
   * by casting the view it is given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field from here on is final and set once by the constructor, and since bind checks
   * every lookup first, none is null on an instance. The declared type is enforced when bind
   * assigns the lookup result, so a view of another class under alarm_duration_arrow_iv throws
   * ClassCastException there instead of the missing-view exception.
   */
  @NonNull
  public final ImageView alarmDurationArrowIv;

  @NonNull
  public final RelativeLayout alarmDurationRl;

  @NonNull
  public final TextView alarmDurationTv;

  @NonNull
  public final ImageView alarmIntervalArrowIv;

  @NonNull
  public final RelativeLayout alarmIntervalRl;

  @NonNull
  public final TextView alarmIntervalTv;

  @NonNull
  public final ImageView alarmTimeArrowIv;

  @NonNull
  public final RelativeLayout alarmTimeSettingRl;

  @NonNull
  public final TextView alarmTimeTv;

  @NonNull
  public final TextView alarmWeekTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backImg2;

  @NonNull
  public final RelativeLayout buzzerRl;

  /**
   * A SwitchCompat field, like the other switches below, exposes checked state and listener
   * methods without a cast; the binding itself never sets either.
   */
  @NonNull
  public final SwitchCompat buzzerSwitch;

  @NonNull
  public final TextView cycleNum;

  @NonNull
  public final RelativeLayout faceDetectRl;

  @NonNull
  public final SwitchCompat faceDetectSwitch;

  @NonNull
  public final RelativeLayout gotoVideo;

  @NonNull
  public final RelativeLayout humanDetectRl;

  @NonNull
  public final SwitchCompat humanDetectSwitch;

  @NonNull
  public final ImageView humanTraceArrow;

  @NonNull
  public final RelativeLayout humanTraceRl;

  @NonNull
  public final TextView humanTraceTv;

  @NonNull
  public final RelativeLayout lightingAlarmRl;

  @NonNull
  public final SwitchCompat lightingAlarmSwitch;

  /**
   * Declared as plain View, so any view class under line_face is accepted and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View lineFace;

  @NonNull
  public final RelativeLayout motionDetectRl;

  @NonNull
  public final SwitchCompat motionDetectSwitch;

  @NonNull
  public final RelativeLayout selectCycleNum;

  @NonNull
  public final ImageView sensitivityArrowIv;

  @NonNull
  public final RelativeLayout sensitivityRl;

  @NonNull
  public final TextView sensitivityTv;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoNameTitle;

  /**
   * Takes the root and all 34 views in the same order as the fields, and bind passes them by
   * position. Adding or removing a view therefore means keeping the field list, this parameter
   * list, the assignments and the call in bind in step; two adjacent views of the same type
   * swapped in the call would compile but land in the wrong fields.
   */
  private MotionAlarmSettingBinding(@NonNull ScrollView rootView, @NonNull ImageView alarmDurationArrowIv,
      @NonNull RelativeLayout alarmDurationRl, @NonNull TextView alarmDurationTv,
      @NonNull ImageView alarmIntervalArrowIv, @NonNull RelativeLayout alarmIntervalRl,
      @NonNull TextView alarmIntervalTv, @NonNull ImageView alarmTimeArrowIv,
      @NonNull RelativeLayout alarmTimeSettingRl, @NonNull TextView alarmTimeTv,
      @NonNull TextView alarmWeekTv, @NonNull ImageView backImg, @NonNull ImageView backImg2,
      @NonNull RelativeLayout buzzerRl, @NonNull SwitchCompat buzzerSwitch,
      @NonNull TextView cycleNum, @NonNull RelativeLayout faceDetectRl,
      @NonNull SwitchCompat faceDetectSwitch, @NonNull RelativeLayout gotoVideo,
      @NonNull RelativeLayout humanDetectRl, @NonNull SwitchCompat humanDetectSwitch,
      @NonNull ImageView humanTraceArrow, @NonNull RelativeLayout humanTraceRl,
      @NonNull TextView humanTraceTv, @NonNull RelativeLayout lightingAlarmRl,
      @NonNull SwitchCompat lightingAlarmSwitch, @NonNull View lineFace,
      @NonNull RelativeLayout motionDetectRl, @NonNull SwitchCompat motionDetectSwitch,
      @NonNull RelativeLayout selectCycleNum, @NonNull ImageView sensitivityArrowIv,
      @NonNull RelativeLayout sensitivityRl, @NonNull TextView sensitivityTv,
      @NonNull TextView videoName, @NonNull TextView videoNameTitle) {
    this.rootView = rootView;
    this.alarmDurationArrowIv = alarmDurationArrowIv;
    this.alarmDurationRl = alarmDurationRl;
    this.alarmDurationTv = alarmDurationTv;
    this.alarmIntervalArrowIv = alarmIntervalArrowIv;
    this.alarmIntervalRl = alarmIntervalRl;
    this.alarmIntervalTv = alarmIntervalTv;
    this.alarmTimeArrowIv = alarmTimeArrowIv;
    this.alarmTimeSettingRl = alarmTimeSettingRl;
    this.alarmTimeTv = alarmTimeTv;
    this.alarmWeekTv = alarmWeekTv;
    this.backImg = backImg;
    this.backImg2 = backImg2;
    this.buzzerRl = buzzerRl;
    this.buzzerSwitch = buzzerSwitch;
    this.cycleNum = cycleNum;
    this.faceDetectRl = faceDetectRl;
    this.faceDetectSwitch = faceDetectSwitch;
    this.gotoVideo = gotoVideo;
    this.humanDetectRl = humanDetectRl;
    this.humanDetectSwitch = humanDetectSwitch;
    this.humanTraceArrow = humanTraceArrow;
    this.humanTraceRl = humanTraceRl;
    this.humanTraceTv = humanTraceTv;
    this.lightingAlarmRl = lightingAlarmRl;
    this.lightingAlarmSwitch = lightingAlarmSwitch;
    this.lineFace = lineFace;
    this.motionDetectRl = motionDetectRl;
    this.motionDetectSwitch = motionDetectSwitch;
    this.selectCycleNum = selectCycleNum;
    this.sensitivityArrowIv = sensitivityArrowIv;
    this.sensitivityRl = sensitivityRl;
    this.sensitivityTv = sensitivityTv;
    this.videoName = videoName;
    this.videoNameTitle = videoNameTitle;
  }

  /**
   * Returns ScrollView rather than View, narrowing the ViewBinding return type so callers can use
   * scroll methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static MotionAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout's own root, which is what
    // bind must receive; a non-null parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.motion_alarm_setting_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of motion_alarm_setting_layout, not only one built by
   * inflate above; the checks run in the order below and stop at the first missing view.
   */
  @NonNull
  public static MotionAlarmSettingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id, looks the view up and breaks out of the block on null; leaving the block
    // skips the constructor and reaches the throw. For example, if alarm_duration_rl and back_img
    // are both absent, the second step breaks first with id still equal to R.id.alarm_duration_rl,
    // so only that name is reported.
    missingId: {
      id = R.id.alarm_duration_arrow_iv;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id never satisfies a lookup.
      ImageView alarmDurationArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (alarmDurationArrowIv == null) {
        break missingId;
      }

      id = R.id.alarm_duration_rl;
      RelativeLayout alarmDurationRl = ViewBindings.findChildViewById(rootView, id);
      if (alarmDurationRl == null) {
        break missingId;
      }

      id = R.id.alarm_duration_tv;
      TextView alarmDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmDurationTv == null) {
        break missingId;
      }

      id = R.id.alarm_interval_arrow_iv;
      ImageView alarmIntervalArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (alarmIntervalArrowIv == null) {
        break missingId;
      }

      id = R.id.alarm_interval_rl;
      RelativeLayout alarmIntervalRl = ViewBindings.findChildViewById(rootView, id);
      if (alarmIntervalRl == null) {
        break missingId;
      }

      id = R.id.alarm_interval_tv;
      TextView alarmIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmIntervalTv == null) {
        break missingId;
      }

      id = R.id.alarm_time_arrow_iv;
      ImageView alarmTimeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeArrowIv == null) {
        break missingId;
      }

      id = R.id.alarm_time_setting_rl;
      RelativeLayout alarmTimeSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeSettingRl == null) {
        break missingId;
      }

      id = R.id.alarm_time_tv;
      TextView alarmTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeTv == null) {
        break missingId;
      }

      id = R.id.alarm_week_tv;
      TextView alarmWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmWeekTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The id back_img_2 fills the field backImg2; field names do not always spell the id
      // exactly, so match fields to the layout by the R.id constant.
      id = R.id.back_img_2;
      ImageView backImg2 = ViewBindings.findChildViewById(rootView, id);
      if (backImg2 == null) {
        break missingId;
      }

      id = R.id.buzzer_rl;
      RelativeLayout buzzerRl = ViewBindings.findChildViewById(rootView, id);
      if (buzzerRl == null) {
        break missingId;
      }

      id = R.id.buzzer_switch;
      // Assigning to SwitchCompat makes this lookup throw ClassCastException if the view under
      // buzzer_switch is some other widget class.
      SwitchCompat buzzerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buzzerSwitch == null) {
        break missingId;
      }

      id = R.id.cycle_num;
      TextView cycleNum = ViewBindings.findChildViewById(rootView, id);
      if (cycleNum == null) {
        break missingId;
      }

      id = R.id.face_detect_rl;
      RelativeLayout faceDetectRl = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectRl == null) {
        break missingId;
      }

      id = R.id.face_detect_switch;
      SwitchCompat faceDetectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectSwitch == null) {
        break missingId;
      }

      id = R.id.goto_video;
      RelativeLayout gotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (gotoVideo == null) {
        break missingId;
      }

      id = R.id.human_detect_rl;
      RelativeLayout humanDetectRl = ViewBindings.findChildViewById(rootView, id);
      if (humanDetectRl == null) {
        break missingId;
      }

      id = R.id.human_detect_switch;
      SwitchCompat humanDetectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (humanDetectSwitch == null) {
        break missingId;
      }

      id = R.id.human_trace_arrow;
      ImageView humanTraceArrow = ViewBindings.findChildViewById(rootView, id);
      if (humanTraceArrow == null) {
        break missingId;
      }

      id = R.id.human_trace_rl;
      RelativeLayout humanTraceRl = ViewBindings.findChildViewById(rootView, id);
      if (humanTraceRl == null) {
        break missingId;
      }

      id = R.id.human_trace_tv;
      TextView humanTraceTv = ViewBindings.findChildViewById(rootView, id);
      if (humanTraceTv == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling lightingAlarm_rl, unlike the snake_case ids around
      // it; renaming it in the layout changes this R.id constant.
      id = R.id.lightingAlarm_rl;
      RelativeLayout lightingAlarmRl = ViewBindings.findChildViewById(rootView, id);
      if (lightingAlarmRl == null) {
        break missingId;
      }

      id = R.id.lightingAlarm_switch;
      SwitchCompat lightingAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lightingAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.line_face;
      // Assigned to View, so no type check can fail on this lookup; only a missing line_face view
      // stops bind here.
      View lineFace = ViewBindings.findChildViewById(rootView, id);
      if (lineFace == null) {
        break missingId;
      }

      id = R.id.motion_detect_rl;
      RelativeLayout motionDetectRl = ViewBindings.findChildViewById(rootView, id);
      if (motionDetectRl == null) {
        break missingId;
      }

      id = R.id.motion_detect_switch;
      SwitchCompat motionDetectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (motionDetectSwitch == null) {
        break missingId;
      }

      id = R.id.select_cycle_num;
      RelativeLayout selectCycleNum = ViewBindings.findChildViewById(rootView, id);
      if (selectCycleNum == null) {
        break missingId;
      }

      id = R.id.sensitivity_arrow_iv;
      ImageView sensitivityArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityArrowIv == null) {
        break missingId;
      }

      id = R.id.sensitivity_rl;
      RelativeLayout sensitivityRl = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityRl == null) {
        break missingId;
      }

      id = R.id.sensitivity_tv;
      TextView sensitivityTv = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityTv == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_name_title;
      // Last check, so a missing video_name_title is reported only when every earlier view was
      // found.
      TextView videoNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoNameTitle == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new MotionAlarmSettingBinding((ScrollView) rootView, alarmDurationArrowIv,
          alarmDurationRl, alarmDurationTv, alarmIntervalArrowIv, alarmIntervalRl, alarmIntervalTv,
          alarmTimeArrowIv, alarmTimeSettingRl, alarmTimeTv, alarmWeekTv, backImg, backImg2,
          buzzerRl, buzzerSwitch, cycleNum, faceDetectRl, faceDetectSwitch, gotoVideo, humanDetectRl,
          humanDetectSwitch, humanTraceArrow, humanTraceRl, humanTraceTv, lightingAlarmRl,
          lightingAlarmSwitch, lineFace, motionDetectRl, motionDetectSwitch, selectCycleNum,
          sensitivityArrowIv, sensitivityRl, sensitivityTv, videoName, videoNameTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; a layout that lacks any view listed above makes
    // every bind call fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
