/*
 * Abstract binding for the protection_init_button layout. It exposes the layout's left and right
 * text views and two bindable variables, an item and a view model, whose setters the concrete
 * subclass supplies. The inflate overloads hand the layout resource to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Forms without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torrelia.scene_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;
import model.ProtectionItem;

public abstract class ProtectionInitButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  /**
   * Read by the subclass when it computes the right button's visibility and when a click is
   * forwarded to the view model.
   */
  @Bindable
  protected ProtectionItem mItem;

  @Bindable
  protected ProtectionViewModel mViewModel;

  /**
   * Both buttons arrive already located. The base constructor records how many observable slots
   * this binding may register.
   */
  protected ProtectionInitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftButton, TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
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
  public static ProtectionInitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtectionInitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtectionInitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.protection_init_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProtectionInitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.protection_init_button, null, false, component);
  }

  public static ProtectionInitButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtectionInitButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned by ViewDataBinding.bind to this layout's type.
    return (ProtectionInitButtonBinding)bind(component, view, R.layout.protection_init_button);
  }
}
