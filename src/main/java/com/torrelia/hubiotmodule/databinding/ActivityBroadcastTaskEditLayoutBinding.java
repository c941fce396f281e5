/*
 * Exposes the views of the activity_broadcast_task_edit_layout layout as typed fields, and offers
 * static factories that either bind an existing view tree or inflate a new one. The layout holds
 * five rows, each with a RelativeLayout container, an image view and a text view, plus a nested
 * TaskTimerSelectorBinding for an included layout. Every factory ends in the data binding base
 * class's bind or inflateInternal. Each overload that takes no binding component passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

/**
 * Abstract, so bindView and inflateView return whatever concrete instance the data binding library
 * builds for the layout id, typed as this class.
 */
public abstract class ActivityBroadcastTaskEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final AppCompatTextView labelFour;

  /**
   * The included layout is held as its own binding object rather than as a view, so its views are
   * reached through this field's fields.
   */
  @NonNull
  public final TaskTimerSelectorBinding includedBar;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final RelativeLayout rowFive;

  @NonNull
  public final AppCompatTextView labelFive;

  /**
   * A concrete subclass calls this with views it has already located in the inflated tree, and
   * _localFieldCount is forwarded so the base class can size its table of observed fields.
   */
  protected ActivityBroadcastTaskEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconOne, RelativeLayout rowOne,
      AppCompatTextView labelOne, AppCompatImageView iconTwo, RelativeLayout rowTwo,
      AppCompatTextView labelTwo, AppCompatImageView iconThree, RelativeLayout rowThree,
      AppCompatTextView labelThree, AppCompatImageView iconFour, RelativeLayout rowFour,
      AppCompatTextView labelFour, TaskTimerSelectorBinding includedBar,
      AppCompatImageView iconFive, RelativeLayout rowFive, AppCompatTextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.rowOne = rowOne;
    this.labelOne = labelOne;
    this.iconTwo = iconTwo;
    this.rowTwo = rowTwo;
    this.labelTwo = labelTwo;
    this.iconThree = iconThree;
    this.rowThree = rowThree;
    this.labelThree = labelThree;
    this.iconFour = iconFour;
    this.rowFour = rowFour;
    this.labelFour = labelFour;
    this.includedBar = includedBar;
    this.iconFive = iconFive;
    this.rowFive = rowFive;
    this.labelFive = labelFive;
  }

  public static ActivityBroadcastTaskEditLayoutBinding bindView(@NonNull View view) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastTaskEditLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so the view must come
    // from activity_broadcast_task_edit_layout for the cast to hold.
    return (ActivityBroadcastTaskEditLayoutBinding)bind(component, view, R.layout.activity_broadcast_task_edit_layout);
  }

  @NonNull
  public static ActivityBroadcastTaskEditLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the component overload that passes a null parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBroadcastTaskEditLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBroadcastTaskEditLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; with false a non-null parent only
    // supplies layout parameters for the root.
    return (ActivityBroadcastTaskEditLayoutBinding)inflateInternal(inflater, R.layout.activity_broadcast_task_edit_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBroadcastTaskEditLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters, so
    // the caller must attach getRoot() itself.
    return (ActivityBroadcastTaskEditLayoutBinding)inflateInternal(inflater, R.layout.activity_broadcast_task_edit_layout, null, false, component);
  }
}
