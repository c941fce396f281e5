/*
 * Holds the single radio button of the cruising_task_layout layout together with two bindable
 * variables, a cruise model and a task view model. Its inflate and bind factories create instances
 * through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no binding component
 * is passed. The setters are abstract and left to a concrete subclass. The getters return the
 * protected fields, which read null until assigned.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel;
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel;

public abstract class CruisingTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton taskRadioButton;

  @Bindable
  protected IntelligentCruiseModel mIntelligentCruiseModel;

  @Bindable
  protected CruisingTaskViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the count of observable local fields it tracks; the
   * radio button reference is set once here.
   */
  protected CruisingTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton taskRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskRadioButton = taskRadioButton;
  }

  public abstract void setIntelligentCruiseModel(
      @Nullable IntelligentCruiseModel intelligentCruiseModel);

  @Nullable
  public IntelligentCruiseModel getIntelligentCruiseModel() {
    return mIntelligentCruiseModel;
  }

  public abstract void setViewModel(@Nullable CruisingTaskViewModel viewModel);

  @Nullable
  public CruisingTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CruisingTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component overload with a null parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CruisingTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CruisingTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates cruising_task_layout and returns it typed as this binding.
    return ViewDataBinding.<CruisingTaskLayoutBinding>inflateInternal(inflater, R.layout.cruising_task_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CruisingTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CruisingTaskLayoutBinding>inflateInternal(inflater, R.layout.cruising_task_layout, null, false, component);
  }

  public static CruisingTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CruisingTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of cruising_task_layout for the cast of the base bind
    // result to succeed.
    return (CruisingTaskLayoutBinding)bind(component, view, R.layout.cruising_task_layout);
  }
}
