/*
 * Declares the binding for the record_or_capture_prompt_live_layout layout: four typed view fields
 * plus one bindable GroupLiveVideoActivity1 variable. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout ID, and both bind overloads resolve to
 * ViewDataBinding.bind. Each fills in DataBindingUtil's default component when none is given.
 * setActivity is abstract, so the concrete binding returned by those calls stores the activity and
 * decides what it updates.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public abstract class RecordCapturePromptBinding extends ViewDataBinding {
  /**
   * Null until setActivity stores an activity; getActivity returns it as is.
   */
  @Bindable
  protected GroupLiveVideoActivity1 mActivity;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final LinearLayout promptContainer;

  @NonNull
  public final TextView promptText;

  /**
   * Parameters arrive as cancel layout, prompt text, confirm layout, container, which differs from
   * the field order; subclasses pass them by position, so this order must be kept.
   */
  protected RecordCapturePromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cancelLayout, TextView promptText, LinearLayout confirmLayout,
      LinearLayout promptContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.confirmLayout = confirmLayout;
    this.promptContainer = promptContainer;
    this.promptText = promptText;
  }

  public abstract void setActivity(@Nullable GroupLiveVideoActivity1 activity);

  @Nullable
  public GroupLiveVideoActivity1 getActivity() {
    return mActivity;
  }

  @NonNull
  public static RecordCapturePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordCapturePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordCapturePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast assumes the data-binding mapper returns a RecordCapturePromptBinding subtype for
    // this layout ID.
    return (RecordCapturePromptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_or_capture_prompt_live_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecordCapturePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root gets no LayoutParams from a container and is
    // returned detached.
    return (RecordCapturePromptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_or_capture_prompt_live_layout, null, false, component);
  }

  public static RecordCapturePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordCapturePromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new tree.
    return (RecordCapturePromptBinding)bind(component, view, R.layout.record_or_capture_prompt_live_layout);
  }
}
