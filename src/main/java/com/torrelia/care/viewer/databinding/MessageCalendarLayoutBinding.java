/*
 * Wraps the message calendar layout: two arrow buttons, the year, separator and month texts, and a
 * CalendarView from the com.haibin.calendarview library. bind resolves the six children by id in
 * declaration order and builds the binding only when all of them exist. Otherwise it reports the
 * first missing id in a NullPointerException. inflate always runs bind on the layout's own root.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.torrelia.care.viewer.R;

public final class MessageCalendarLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowLeftBtn;

  @NonNull
  public final ImageButton arrowRightBtn;

  @NonNull
  public final TextView calendarMonthText;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView calendarYearText;

  @NonNull
  public final TextView separatorTv;

  private MessageCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton arrowLeftBtn, @NonNull ImageButton arrowRightBtn,
      @NonNull TextView calendarMonthText, @NonNull CalendarView calendarView,
      @NonNull TextView calendarYearText, @NonNull TextView separatorTv) {
    this.rootView = rootView;
    this.arrowLeftBtn = arrowLeftBtn;
    this.arrowRightBtn = arrowRightBtn;
    this.calendarMonthText = calendarMonthText;
    this.calendarView = calendarView;
    this.calendarYearText = calendarYearText;
    this.separatorTv = separatorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself.
    // attachToParent is honoured afterwards through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.message_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCalendarLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.arrow_left_btn;
      ImageButton arrowLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftBtn == null) {
        break missingId;
      }

      id = R.id.arrow_right_btn;
      ImageButton arrowRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightBtn == null) {
        break missingId;
      }

      id = R.id.calendar_month_text;
      TextView calendarMonthText = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthText == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // findChildViewById takes its return type from the variable, so a view with this id but of
      // another class fails with ClassCastException instead of returning null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendar_year_text;
      TextView calendarYearText = ViewBindings.findChildViewById(rootView, id);
      if (calendarYearText == null) {
        break missingId;
      }

      id = R.id.separator_tv;
      TextView separatorTv = ViewBindings.findChildViewById(rootView, id);
      if (separatorTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MessageCalendarLayoutBinding((LinearLayout) rootView, arrowLeftBtn, arrowRightBtn,
          calendarMonthText, calendarView, calendarYearText, separatorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
