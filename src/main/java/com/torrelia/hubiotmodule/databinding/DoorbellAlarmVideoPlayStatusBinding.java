/*
 * Declares the binding for the doorbell alarm and video play-status layout. It exposes an alarm
 * section (a LinearLayout and an icon ImageView) and a play-status section with status and time
 * TextViews. It declares no bindable variables, so it only carries view references. All inflate
 * and bind overloads resolve to ViewDataBinding with the doorbell_alarm_video_play_status_layout
 * layout, using DataBindingUtil's default component when none is passed.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class DoorbellAlarmVideoPlayStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alarmLayout;

  @NonNull
  public final ImageView alarmIconIv;

  @NonNull
  public final LinearLayout playStatusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameter order differs from field order: after the two layouts come alarmIconIv, statusTv and
   * timeTv. A subclass passing views by position must follow this order, since alarmLayout and
   * playStatusLayout share a type and swapping them would still compile.
   */
  protected DoorbellAlarmVideoPlayStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alarmLayout, LinearLayout playStatusLayout,
      ImageView alarmIconIv, TextView statusTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmLayout = alarmLayout;
    this.playStatusLayout = playStatusLayout;
    this.alarmIconIv = alarmIconIv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static DoorbellAlarmVideoPlayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoorbellAlarmVideoPlayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorbellAlarmVideoPlayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<DoorbellAlarmVideoPlayStatusBinding>inflateInternal(inflater, R.layout.doorbell_alarm_video_play_status_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DoorbellAlarmVideoPlayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorbellAlarmVideoPlayStatusBinding>inflateInternal(inflater, R.layout.doorbell_alarm_video_play_status_layout, null, false, component);
  }

  public static DoorbellAlarmVideoPlayStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorbellAlarmVideoPlayStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout, and the binding returned for it is cast to this
    // type.
    return (DoorbellAlarmVideoPlayStatusBinding)bind(component, view, R.layout.doorbell_alarm_video_play_status_layout);
  }
}
