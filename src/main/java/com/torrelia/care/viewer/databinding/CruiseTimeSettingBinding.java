/*
 * Binds the views of the activity_cruise_time_setting_layout layout to typed public fields, so
 * callers reach them without findViewById. Either inflate overload creates the view tree and
 * passes its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks
 * up each of the 24 required child ids in a fixed order and, if all are found, hands them with the
 * root to the private constructor. A missing id stops the lookups and throws a
 * NullPointerException naming that id. The binding holds nothing but the view references, which
 * are set once and never replaced.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.torrelia.care.viewer.R;

/**
 * Final and built only through bind, so every instance holds non-null views taken from a single
 * view tree.
 */
public final class CruiseTimeSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to LinearLayoutCompat, so the
   * layout's top element must be of that type or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout conTimePeriod;

  @NonNull
  public final ConstraintLayout conTimePoint;

  @NonNull
  public final AppCompatImageView imgTimePeriod;

  @NonNull
  public final AppCompatImageView imgTimePoint;

  @NonNull
  public final LinearLayoutCompat linPartSelect;

  @NonNull
  public final LinearLayoutCompat linPicker;

  @NonNull
  public final LinearLayoutCompat linSlotPart;

  @NonNull
  public final LinearLayoutCompat linTimeDuration;

  @NonNull
  public final LinearLayoutCompat linTimeRepeat;

  @NonNull
  public final LinearLayoutCompat linTimeStart;

  @NonNull
  public final AppCompatImageView nextGrey1;

  @NonNull
  public final AppCompatImageView nextGrey2;

  @NonNull
  public final AppCompatImageView nextGrey3;

  /**
   * The three wheel layouts come from the wheelpicker library and are checked, like every other
   * view here, only for presence under their id.
   */
  @NonNull
  public final NumberWheelLayout pickerPart;

  @NonNull
  public final TimeWheelLayout pickerTime;

  @NonNull
  public final OptionWheelLayout pollingInterval;

  @NonNull
  public final LinearLayoutCompat pollingIntervalLayout;

  @NonNull
  public final LinearLayoutCompat pollingIntervalSelect;

  @NonNull
  public final AppCompatTextView tvDaily;

  @NonNull
  public final AppCompatTextView tvPartTime;

  @NonNull
  public final AppCompatTextView tvPollingInterval;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTimePeriod;

  @NonNull
  public final AppCompatTextView tvTimePoint;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned non-null; the constructor just stores the references.
   */
  private CruiseTimeSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout conTimePeriod, @NonNull ConstraintLayout conTimePoint,
      @NonNull AppCompatImageView imgTimePeriod, @NonNull AppCompatImageView imgTimePoint,
      @NonNull LinearLayoutCompat linPartSelect, @NonNull LinearLayoutCompat linPicker,
      @NonNull LinearLayoutCompat linSlotPart, @NonNull LinearLayoutCompat linTimeDuration,
      @NonNull LinearLayoutCompat linTimeRepeat, @NonNull LinearLayoutCompat linTimeStart,
      @NonNull AppCompatImageView nextGrey1, @NonNull AppCompatImageView nextGrey2,
      @NonNull AppCompatImageView nextGrey3, @NonNull NumberWheelLayout pickerPart,
      @NonNull TimeWheelLayout pickerTime, @NonNull OptionWheelLayout pollingInterval,
      @NonNull LinearLayoutCompat pollingIntervalLayout,
      @NonNull LinearLayoutCompat pollingIntervalSelect, @NonNull AppCompatTextView tvDaily,
      @NonNull AppCompatTextView tvPartTime, @NonNull AppCompatTextView tvPollingInterval,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTimePeriod,
      @NonNull AppCompatTextView tvTimePoint) {
    this.rootView = rootView;
    this.conTimePeriod = conTimePeriod;
    this.conTimePoint = conTimePoint;
    this.imgTimePeriod = imgTimePeriod;
    this.imgTimePoint = imgTimePoint;
    this.linPartSelect = linPartSelect;
    this.linPicker = linPicker;
    this.linSlotPart = linSlotPart;
    this.linTimeDuration = linTimeDuration;
    this.linTimeRepeat = linTimeRepeat;
    this.linTimeStart = linTimeStart;
    this.nextGrey1 = nextGrey1;
    this.nextGrey2 = nextGrey2;
    this.nextGrey3 = nextGrey3;
    this.pickerPart = pickerPart;
    this.pickerTime = pickerTime;
    this.pollingInterval = pollingInterval;
    this.pollingIntervalLayout = pollingIntervalLayout;
    this.pollingIntervalSelect = pollingIntervalSelect;
    this.tvDaily = tvDaily;
    this.tvPartTime = tvPartTime;
    this.tvPollingInterval = tvPollingInterval;
    this.tvStartTime = tvStartTime;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTimePoint = tvTimePoint;
  }

  /**
   * Returns the view that was passed to bind. After inflate, that is the inflated layout root, not
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML produce no LayoutParams and
   * the caller must supply them when adding the view to a container.
   */
  @NonNull
  public static CruiseTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CruiseTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make LayoutInflater return parent
    // instead of the layout root, and bind needs the layout root. parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_cruise_time_setting_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups from top to bottom. With all 24 ids present it returns a new binding;
   * otherwise control falls out of the labeled block to the throw at the end.
   */
  @NonNull
  public static CruiseTimeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the failing id. For example, if con_time_point is absent, id equals
    // R.id.con_time_point when the block exits, although con_time_period was found and no later id
    // was checked.
    missingId: {
      id = R.id.con_time_period;
      // findChildViewById returns null rather than throwing when the id is not found, which is
      // what each break check relies on.
      ConstraintLayout conTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (conTimePeriod == null) {
        break missingId;
      }

      id = R.id.con_time_point;
      ConstraintLayout conTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (conTimePoint == null) {
        break missingId;
      }

      id = R.id.img_time_period;
      AppCompatImageView imgTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (imgTimePeriod == null) {
        break missingId;
      }

      id = R.id.img_time_point;
      AppCompatImageView imgTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgTimePoint == null) {
        break missingId;
      }

      id = R.id.lin_part_select;
      LinearLayoutCompat linPartSelect = ViewBindings.findChildViewById(rootView, id);
      if (linPartSelect == null) {
        break missingId;
      }

      id = R.id.lin_picker;
      LinearLayoutCompat linPicker = ViewBindings.findChildViewById(rootView, id);
      if (linPicker == null) {
        break missingId;
      }

      id = R.id.lin_slot_part;
      LinearLayoutCompat linSlotPart = ViewBindings.findChildViewById(rootView, id);
      if (linSlotPart == null) {
        break missingId;
      }

      id = R.id.lin_time_duration;
      LinearLayoutCompat linTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (linTimeDuration == null) {
        break missingId;
      }

      id = R.id.lin_time_repeat;
      LinearLayoutCompat linTimeRepeat = ViewBindings.findChildViewById(rootView, id);
      if (linTimeRepeat == null) {
        break missingId;
      }

      id = R.id.lin_time_start;
      LinearLayoutCompat linTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (linTimeStart == null) {
        break missingId;
      }

      id = R.id.next_grey1;
      AppCompatImageView nextGrey1 = ViewBindings.findChildViewById(rootView, id);
      if (nextGrey1 == null) {
        break missingId;
      }

      id = R.id.next_grey2;
      AppCompatImageView nextGrey2 = ViewBindings.findChildViewById(rootView, id);
      if (nextGrey2 == null) {
        break missingId;
      }

      id = R.id.next_grey3;
      AppCompatImageView nextGrey3 = ViewBindings.findChildViewById(rootView, id);
      if (nextGrey3 == null) {
        break missingId;
      }

      // The generic result of the lookup is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      id = R.id.picker_part;
      NumberWheelLayout pickerPart = ViewBindings.findChildViewById(rootView, id);
      if (pickerPart == null) {
        break missingId;
      }

      id = R.id.picker_time;
      TimeWheelLayout pickerTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerTime == null) {
        break missingId;
      }

      id = R.id.polling_interval;
      OptionWheelLayout pollingInterval = ViewBindings.findChildViewById(rootView, id);
      if (pollingInterval == null) {
        break missingId;
      }

      id = R.id.polling_interval_layout;
      LinearLayoutCompat pollingIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollingIntervalLayout == null) {
        break missingId;
      }

      id = R.id.polling_interval_select;
      LinearLayoutCompat pollingIntervalSelect = ViewBindings.findChildViewById(rootView, id);
      if (pollingIntervalSelect == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      AppCompatTextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_part_time;
      AppCompatTextView tvPartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTime == null) {
        break missingId;
      }

      id = R.id.tv_polling_interval;
      AppCompatTextView tvPollingInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvPollingInterval == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_period;
      AppCompatTextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_time_point;
      AppCompatTextView tvTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePoint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayoutCompat.
      return new CruiseTimeSettingBinding((LinearLayoutCompat) rootView, conTimePeriod, conTimePoint,
          imgTimePeriod, imgTimePoint, linPartSelect, linPicker, linSlotPart, linTimeDuration,
          linTimeRepeat, linTimeStart, nextGrey1, nextGrey2, nextGrey3, pickerPart, pickerTime,
          pollingInterval, pollingIntervalLayout, pollingIntervalSelect, tvDaily, tvPartTime,
          tvPollingInterval, tvStartTime, tvTimePeriod, tvTimePoint);
    }
    // Turns the integer id into its resource name, so the message names the view's id entry
    // instead of a bare number. getResourceName itself throws Resources.NotFoundException for an
    // id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException at bind time marks a layout that lacks a view this class requires,
    // instead of a null surfacing later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
