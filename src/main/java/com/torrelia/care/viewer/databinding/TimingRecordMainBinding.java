/*
 * Gives typed access to timing_record_main, a LinearLayout holding two RelativeLayout containers,
 * two arrow images, two time texts and two SwitchCompat toggles. inflateView inflates the layout
 * against an optional parent, adds it only when asked, and hands the root to bindView. bindView
 * resolves the eight children by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id not found.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class TimingRecordMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once the object exists, because bindView calls the constructor
   * only after all eight lookups succeed.
   */
  @NonNull
  public final RelativeLayout recordTimerPeriod1;

  @NonNull
  public final RelativeLayout recordTimerPeriod2;

  /**
   * Field names do not follow their ids exactly: arrowTrigger1 is found under
   * tab_setting_cell_arrow_trigger1, and time1Text under time_1_tv.
   */
  @NonNull
  public final ImageView arrowTrigger1;

  @NonNull
  public final ImageView arrowTrigger2;

  @NonNull
  public final TextView time1Text;

  @NonNull
  public final TextView time2Text;

  /**
   * Found under timer_1_switch, and timer2Switch under timer_2_switch. They are typed as
   * SwitchCompat, so the layout must declare that class or a subclass.
   */
  @NonNull
  public final SwitchCompat timer1Switch;

  @NonNull
  public final SwitchCompat timer2Switch;

  private TimingRecordMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout recordTimerPeriod1, @NonNull RelativeLayout recordTimerPeriod2,
      @NonNull ImageView arrowTrigger1, @NonNull ImageView arrowTrigger2,
      @NonNull TextView time1Text, @NonNull TextView time2Text,
      @NonNull SwitchCompat timer1Switch, @NonNull SwitchCompat timer2Switch) {
    this.rootView = rootView;
    this.recordTimerPeriod1 = recordTimerPeriod1;
    this.recordTimerPeriod2 = recordTimerPeriod2;
    this.arrowTrigger1 = arrowTrigger1;
    this.arrowTrigger2 = arrowTrigger2;
    this.time1Text = time1Text;
    this.time2Text = time2Text;
    this.timer1Switch = timer1Switch;
    this.timer2Switch = timer2Switch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingRecordMainBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static TimingRecordMainBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies the parent's layout params without
    // adding the view. addView then attaches it, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.timing_record_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static TimingRecordMainBinding bindView(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Lookups follow this order: if only timer_2_switch is missing, seven lookups succeed and the
    // error names that id, as it is checked last.
    missingId: {
      id = R.id.record_timer_period1;
      RelativeLayout recordTimerPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (recordTimerPeriod1 == null) {
        break missingId;
      }

      id = R.id.record_timer_period2;
      RelativeLayout recordTimerPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (recordTimerPeriod2 == null) {
        break missingId;
      }

      id = R.id.tab_setting_cell_arrow_trigger1;
      ImageView arrowTrigger1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowTrigger1 == null) {
        break missingId;
      }

      id = R.id.tab_setting_cell_arrow_trigger2;
      ImageView arrowTrigger2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowTrigger2 == null) {
        break missingId;
      }

      id = R.id.time_1_tv;
      TextView time1Text = ViewBindings.findChildViewById(rootView, id);
      if (time1Text == null) {
        break missingId;
      }

      id = R.id.time_2_tv;
      TextView time2Text = ViewBindings.findChildViewById(rootView, id);
      if (time2Text == null) {
        break missingId;
      }

      id = R.id.timer_1_switch;
      SwitchCompat timer1Switch = ViewBindings.findChildViewById(rootView, id);
      if (timer1Switch == null) {
        break missingId;
      }

      id = R.id.timer_2_switch;
      SwitchCompat timer2Switch = ViewBindings.findChildViewById(rootView, id);
      if (timer2Switch == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type fails here with ClassCastException.
      return new TimingRecordMainBinding((LinearLayout) rootView, recordTimerPeriod1,
          recordTimerPeriod2, arrowTrigger1, arrowTrigger2, time1Text, time2Text, timer1Switch,
          timer2Switch);
    }
    // Example: when time_1_tv is absent, id still holds R.id.time_1_tv, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
