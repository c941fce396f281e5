/*
 * Binds the 26 child views of the time-selection layout to public typed fields. These include two
 * buttons, several text views, three wheel pickers and seven weekday check boxes. inflate inflates
 * the layout and hands its root to bind. bind checks each id in turn, throws on the first one not
 * found, and otherwise builds the instance around the ConstraintLayout root. Callers then read the
 * fields directly and call getRoot to obtain the view to show or attach.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.MyWheelView;
import com.torrelia.framwork.view.WheelView;

public final class MultiLightTimeSelectBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; all 26 public fields are views found under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatTextView durationTime;

  @NonNull
  public final LinearLayoutCompat durationTimeLayout;

  @NonNull
  public final AppCompatTextView durationTimeTips;

  @NonNull
  public final AppCompatTextView durationUnitTv;

  /**
   * The seven weekday boxes, friday through wednesday, are separate fields rather than an array,
   * so code handling every day must name each field.
   */
  @NonNull
  public final CheckBox friday;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayoutCompat hourAndMonth;

  @NonNull
  public final LinearLayoutCompat hourSelectLayout;

  /**
   * Typed MyWheelView, while hour and month are WheelView. findChildViewById is generic, so a view
   * of a different class under this id fails with ClassCastException at the assignment in bind
   * rather than returning null.
   */
  @NonNull
  public final MyWheelView hourSelectView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CheckBox monday;

  @NonNull
  public final WheelView month;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final CheckBox saturday;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView startTimeTips;

  @NonNull
  public final CheckBox sunday;

  @NonNull
  public final CheckBox thursday;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CheckBox tuesday;

  @NonNull
  public final CheckBox wednesday;

  @NonNull
  public final View weeksLayout;

  @NonNull
  public final TextView weeksPromptText;

  /**
   * Arguments are positional and many share a type: seven CheckBoxes, three plain Views and
   * several AppCompatTextViews. Swapping two of them in the call from bind still compiles but puts
   * views into the wrong fields.
   */
  private MultiLightTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatTextView durationTime,
      @NonNull LinearLayoutCompat durationTimeLayout, @NonNull AppCompatTextView durationTimeTips,
      @NonNull AppCompatTextView durationUnitTv, @NonNull CheckBox friday, @NonNull WheelView hour,
      @NonNull LinearLayoutCompat hourAndMonth, @NonNull LinearLayoutCompat hourSelectLayout,
      @NonNull MyWheelView hourSelectView, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull CheckBox monday, @NonNull WheelView month,
      @NonNull AppCompatButton okBtn, @NonNull CheckBox saturday,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView startTimeTips,
      @NonNull CheckBox sunday, @NonNull CheckBox thursday, @NonNull AppCompatTextView title,
      @NonNull CheckBox tuesday, @NonNull CheckBox wednesday, @NonNull View weeksLayout,
      @NonNull TextView weeksPromptText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.durationTime = durationTime;
    this.durationTimeLayout = durationTimeLayout;
    this.durationTimeTips = durationTimeTips;
    this.durationUnitTv = durationUnitTv;
    this.friday = friday;
    this.hour = hour;
    this.hourAndMonth = hourAndMonth;
    this.hourSelectLayout = hourSelectLayout;
    this.hourSelectView = hourSelectView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.monday = monday;
    this.month = month;
    this.okBtn = okBtn;
    this.saturday = saturday;
    this.startTime = startTime;
    this.startTimeTips = startTimeTips;
    this.sunday = sunday;
    this.thursday = thursday;
    this.title = title;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.weeksLayout = weeksLayout;
    this.weeksPromptText = weeksPromptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLightTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLightTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's own root for bind. The parent is
    // still used to build LayoutParams.
    View root = inflater.inflate(R.layout.multi_light_time_select, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLightTimeSelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, from cancel_btn to
      // weeks_prompt_text, which matches the constructor's parameter order. The error therefore
      // reports the alphabetically first absent id.
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.duration_time;
      AppCompatTextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.duration_time_layout;
      LinearLayoutCompat durationTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeLayout == null) {
        break missingId;
      }

      id = R.id.duration_time_tips;
      AppCompatTextView durationTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeTips == null) {
        break missingId;
      }

      id = R.id.duration_unit_tv;
      AppCompatTextView durationUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (durationUnitTv == null) {
        break missingId;
      }

      id = R.id.friday;
      CheckBox friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_and_month;
      LinearLayoutCompat hourAndMonth = ViewBindings.findChildViewById(rootView, id);
      if (hourAndMonth == null) {
        break missingId;
      }

      id = R.id.hour_select_layout;
      LinearLayoutCompat hourSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourSelectLayout == null) {
        break missingId;
      }

      id = R.id.hour_select_view;
      // This lookup returns MyWheelView, so the layout must declare that class under
      // hour_select_view for the assignment to succeed.
      MyWheelView hourSelectView = ViewBindings.findChildViewById(rootView, id);
      if (hourSelectView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.monday;
      CheckBox monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.saturday;
      CheckBox saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_tips;
      AppCompatTextView startTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTips == null) {
        break missingId;
      }

      id = R.id.sunday;
      CheckBox sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      CheckBox thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tuesday;
      CheckBox tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      CheckBox wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.weeks_layout;
      View weeksLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeksLayout == null) {
        break missingId;
      }

      id = R.id.weeks_prompt_text;
      TextView weeksPromptText = ViewBindings.findChildViewById(rootView, id);
      if (weeksPromptText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException after all 26 lookups have passed.
      return new MultiLightTimeSelectBinding((ConstraintLayout) rootView, cancelBtn, durationTime,
          durationTimeLayout, durationTimeTips, durationUnitTv, friday, hour, hourAndMonth,
          hourSelectLayout, hourSelectView, line, line1, line2, monday, month, okBtn, saturday,
          startTime, startTimeTips, sunday, thursday, title, tuesday, wednesday, weeksLayout,
          weeksPromptText);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per call. If several views are absent, each later one shows up only
    // after the earlier ones are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
