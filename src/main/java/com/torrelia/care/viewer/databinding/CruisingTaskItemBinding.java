/*
 * Binds the cruising task item layout to an IntelligentCruiseModel and a CruisingTaskViewModel
 * through the data binding library. Callers get an instance from a static factory, which inflates
 * or binds R.layout.cruising_task_item_layout and casts the library's result to this type. The six
 * view fields are filled once in the constructor and never change afterwards. The two bindable
 * variables are written through abstract setters, which any concrete subclass must implement, and
 * are read back through plain getters.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.CruisingTaskScrollingView;
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel;
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel;
import com.torrelia.framwork.view.SwitchButton;

public abstract class CruisingTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CruisingTaskScrollingView taskScrollingView;

  @NonNull
  public final TextView statusText;

  /**
   * Null until a model has been set; getCruiseModel returns whatever was stored last, null
   * included.
   */
  @Bindable
  protected IntelligentCruiseModel cruiseModel;

  @Bindable
  protected CruisingTaskViewModel viewModel;

  protected CruisingTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SwitchButton switchButton, AppCompatTextView titleText,
      AppCompatImageView iconImage, CruisingTaskScrollingView taskScrollingView,
      TextView statusText) {
    // _localFieldCount tells the superclass how many observable fields this binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.taskScrollingView = taskScrollingView;
    this.statusText = statusText;
  }

  public abstract void setCruiseModel(@Nullable IntelligentCruiseModel cruiseModel);

  @Nullable
  public IntelligentCruiseModel getCruiseModel() {
    return cruiseModel;
  }

  public abstract void setViewModel(@Nullable CruisingTaskViewModel viewModel);

  @Nullable
  public CruisingTaskViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CruisingTaskItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the root in XML are not applied
    // until the view is added to a container.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CruisingTaskItemBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CruisingTaskItemBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal looks up the binding class registered for the layout id; this cast throws
    // ClassCastException if that layout maps to a different binding type.
    return (CruisingTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cruising_task_item_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CruisingTaskItemBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CruisingTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cruising_task_item_layout, null, false, bindingComponent);
  }

  public static CruisingTaskItemBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from cruising_task_item_layout instead of inflating a new one,
    // using the default binding component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CruisingTaskItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CruisingTaskItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cruising_task_item_layout);
  }
}
