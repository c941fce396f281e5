/*
 * Declares the binding for the weak_alarm_main layout: five typed view fields, among them a
 * ConstraintLayout container and an ImageButton, plus one bindable GroupLiveVideoActivity1
 * variable. The inflate overloads resolve to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, supplying DataBindingUtil's default component when the caller
 * passes none. Because setActivity is abstract, the concrete binding those calls return holds the
 * logic that stores the activity.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public abstract class WeakAlarmBinding extends ViewDataBinding {
  /**
   * Stays null until setActivity stores an activity; getActivity returns it unchanged.
   */
  @Bindable
  protected GroupLiveVideoActivity1 mActivity;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order (title, back icon, subtitle, root layout, back button) differs from the field
   * order and must be kept by subclasses that pass arguments by position.
   */
  protected WeakAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView backIcon, TextView subtitleText, ConstraintLayout rootLayout,
      ImageButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.backButton = backButton;
  }

  public abstract void setActivity(@Nullable GroupLiveVideoActivity1 activity);

  @Nullable
  public GroupLiveVideoActivity1 getActivity() {
    return mActivity;
  }

  @NonNull
  public static WeakAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the root is returned detached and
    // without container LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeakAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeakAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast assumes that binding
    // subclasses WeakAlarmBinding.
    return (WeakAlarmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weak_alarm_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WeakAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (WeakAlarmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weak_alarm_main, null, false, component);
  }

  public static WeakAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeakAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of weak_alarm_main instead of inflating a new tree.
    return (WeakAlarmBinding)bind(component, view, R.layout.weak_alarm_main);
  }
}
