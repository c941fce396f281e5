/*
 * Gives data-binding access to the help_and_feedback_fragment layout: a divider and two
 * RelativeLayout containers as final fields, plus a HelpAndFeedbackFragment model variable. All
 * inflate overloads meet in ViewDataBinding.inflateInternal, and both bind overloads meet in
 * ViewDataBinding.bind. Each uses DataBindingUtil's default component when none is given.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.feedback.fragment.HelpAndFeedbackFragment;

public abstract class HelpAndFeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout feedbackContainer;

  @NonNull
  public final RelativeLayout helpContainer;

  /**
   * Bindable model; getModel returns it as stored, null until assigned.
   */
  @Bindable
  protected HelpAndFeedbackFragment mModel;

  protected HelpAndFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout feedbackContainer, RelativeLayout helpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.feedbackContainer = feedbackContainer;
    this.helpContainer = helpContainer;
  }

  /**
   * Abstract; a concrete subclass implements how the model is set.
   */
  public abstract void setModel(@Nullable HelpAndFeedbackFragment model);

  @Nullable
  public HelpAndFeedbackFragment getModel() {
    return mModel;
  }

  @NonNull
  public static HelpAndFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument component overload, so there is no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpAndFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpAndFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpAndFeedbackFragmentBinding>inflateInternal(inflater, R.layout.help_and_feedback_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HelpAndFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form with a null root and attach false, so the root view
    // stays detached.
    return ViewDataBinding.<HelpAndFeedbackFragmentBinding>inflateInternal(inflater, R.layout.help_and_feedback_fragment, null, false, component);
  }

  public static HelpAndFeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpAndFeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned for this layout id to this class.
    return (HelpAndFeedbackFragmentBinding)bind(component, view, R.layout.help_and_feedback_fragment);
  }
}
