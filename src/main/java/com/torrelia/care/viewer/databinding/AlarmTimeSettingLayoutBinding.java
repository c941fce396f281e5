/*
 * Wraps R.layout.alarm_time_setting_layout, whose root is a LinearLayout, and gives typed access
 * to its seventeen required children: four WheelViews and the rest image, text and layout views.
 * inflate always leads into bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves the ids one at a time in id-name order and stops at the first that is absent, so a
 * binding either carries all seventeen views or is never created. Every field is final and set
 * once in the private constructor.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.WheelView;

public final class AlarmTimeSettingLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final RelativeLayout beginTimeLayout;

  @NonNull
  public final TextView beginTimeText;

  @NonNull
  public final TextView crossDayText;

  @NonNull
  public final ImageView dateArrow1;

  @NonNull
  public final TextView dateLabel1;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final WheelView endHour;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final WheelView endMin;

  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final WheelView startHour;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final WheelView startMin;

  /**
   * Takes views that bind has already checked for presence and type; it does no checks of its own.
   */
  private AlarmTimeSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull RelativeLayout beginTimeLayout,
      @NonNull TextView beginTimeText, @NonNull TextView crossDayText,
      @NonNull ImageView dateArrow1, @NonNull TextView dateLabel1,
      @NonNull RelativeLayout dateLayout, @NonNull TextView dateText, @NonNull WheelView endHour,
      @NonNull LinearLayout endLayout, @NonNull WheelView endMin,
      @NonNull RelativeLayout endTimeLayout, @NonNull TextView endTimeText,
      @NonNull WheelView startHour, @NonNull LinearLayout startLayout,
      @NonNull WheelView startMin) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.beginTimeLayout = beginTimeLayout;
    this.beginTimeText = beginTimeText;
    this.crossDayText = crossDayText;
    this.dateArrow1 = dateArrow1;
    this.dateLabel1 = dateLabel1;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.endHour = endHour;
    this.endLayout = endLayout;
    this.endMin = endMin;
    this.endTimeLayout = endTimeLayout;
    this.endTimeText = endTimeText;
    this.startHour = startHour;
    this.startLayout = startLayout;
    this.startMin = startMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmTimeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Use the three-argument form instead when the root should take layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmTimeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root instead of parent, which is what
    // bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.alarm_time_setting_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmTimeSettingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; id then holds that view's id.
    int id;
    // Lookups go through ViewBindings.findChildViewById, so only views below rootView are found.
    // If rootView is not a ViewGroup, every lookup returns null and arrow1 is reported missing.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.begin_time_layout;
      RelativeLayout beginTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeLayout == null) {
        break missingId;
      }

      id = R.id.begin_time_text;
      TextView beginTimeText = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeText == null) {
        break missingId;
      }

      id = R.id.cross_day_text;
      TextView crossDayText = ViewBindings.findChildViewById(rootView, id);
      if (crossDayText == null) {
        break missingId;
      }

      id = R.id.date_arrow_1;
      ImageView dateArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (dateArrow1 == null) {
        break missingId;
      }

      id = R.id.date_label_1;
      TextView dateLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel1 == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.end_hour;
      // If the view with id end_hour is some class other than WheelView, the assignment from the
      // generic lookup throws ClassCastException, not the missing-view exception.
      WheelView endHour = ViewBindings.findChildViewById(rootView, id);
      if (endHour == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.end_min;
      WheelView endMin = ViewBindings.findChildViewById(rootView, id);
      if (endMin == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      RelativeLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.start_hour;
      WheelView startHour = ViewBindings.findChildViewById(rootView, id);
      if (startHour == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.start_min;
      WheelView startMin = ViewBindings.findChildViewById(rootView, id);
      if (startMin == null) {
        break missingId;
      }

      // Reached only when all seventeen views are found. A rootView that is not a LinearLayout
      // throws ClassCastException here, even though all its children were present.
      return new AlarmTimeSettingLayoutBinding((LinearLayout) rootView, arrow1, arrow2,
          beginTimeLayout, beginTimeText, crossDayText, dateArrow1, dateLabel1, dateLayout, dateText,
          endHour, endLayout, endMin, endTimeLayout, endTimeText, startHour, startLayout, startMin);
    }
    // Example: with arrow1 through date_text present and end_hour absent, the block exits with id
    // equal to R.id.end_hour, so the message names end_hour. If both end_hour and start_min are
    // absent, only end_hour is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
