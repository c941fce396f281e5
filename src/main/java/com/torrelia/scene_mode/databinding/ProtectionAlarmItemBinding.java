/*
 * Abstract binding for the protection_alarm_item_layout layout. It holds final references to two
 * text views, a switch and the root constraint layout, plus two bindable variables, an item and a
 * view model, whose setters the concrete subclass supplies. The inflate overloads pass that layout
 * resource to ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Callers reach the views through the public fields and the variables through the getters.
 */
package com.torrelia.scene_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;
import model.ProtectionItem;

public abstract class ProtectionAlarmItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView iotName;

  @NonNull
  public final TextView iotTypeName;

  @NonNull
  public final SwitchCompat openType;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The current item, written by the concrete setItem and returned by getItem.
   */
  @Bindable
  protected ProtectionItem mItem;

  @Bindable
  protected ProtectionViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable slots it may register listeners for.
   */
  protected ProtectionAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iotName, TextView iotTypeName, SwitchCompat openType,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotName = iotName;
    this.iotTypeName = iotTypeName;
    this.openType = openType;
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable ProtectionItem item);

  @Nullable
  public ProtectionItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ProtectionViewModel viewModel);

  @Nullable
  public ProtectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProtectionAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. root lends layout parameters
    // to the inflated view, and attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtectionAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtectionAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.protection_alarm_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProtectionAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.protection_alarm_item_layout, null, false, component);
  }

  public static ProtectionAlarmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtectionAlarmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a base binding, so the result is cast to this type
    // for the caller.
    return (ProtectionAlarmItemBinding)bind(component, view, R.layout.protection_alarm_item_layout);
  }
}
