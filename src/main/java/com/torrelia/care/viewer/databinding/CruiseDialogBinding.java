/*
 * Binds the in_cruise_dilog_layout layout through the data binding library, exposing an image
 * button, a title text view and two bindable variables, a cruise model and a preset fragment.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this same layout id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel;

public abstract class CruiseDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read back unchanged by getCruiseModel and null until assigned; the setter that assigns it is
   * abstract and left to a subclass.
   */
  @Bindable
  protected IntelligentCruiseModel mCruiseModel;

  @Bindable
  protected PresetFragment mPreset;

  /**
   * Hands the binding component, root and observable field count to ViewDataBinding, then keeps
   * the two views for the binding's whole life.
   */
  protected CruiseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public abstract void setCruiseModel(@Nullable IntelligentCruiseModel cruiseModel);

  @Nullable
  public IntelligentCruiseModel getCruiseModel() {
    return mCruiseModel;
  }

  public abstract void setPreset(@Nullable PresetFragment preset);

  @Nullable
  public PresetFragment getPreset() {
    return mPreset;
  }

  @NonNull
  public static CruiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and, through the two-argument overload, a
    // null root, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CruiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CruiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params and, when attachToRoot is true, the inflated view is also
    // added to it.
    return ViewDataBinding.<CruiseDialogBinding>inflateInternal(inflater, R.layout.in_cruise_dilog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CruiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CruiseDialogBinding>inflateInternal(inflater, R.layout.in_cruise_dilog_layout, null, false, component);
  }

  public static CruiseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CruiseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for this view, so the
    // view must come from in_cruise_dilog_layout for the cast to hold.
    return (CruiseDialogBinding)bind(component, view, R.layout.in_cruise_dilog_layout);
  }
}
