/*
 * Abstract binding for the protection_item_layout layout. It holds an arrow image, three text
 * views and the root constraint layout, plus two bindable variables, an item and a view model,
 * whose setters the concrete subclass supplies. The inflate overloads give that layout resource to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Forms without a component argument pass DataBindingUtil.getDefaultComponent(). Callers read the
 * views through the public fields and the variables through the getters.
 */
package com.torrelia.scene_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;
import model.ProtectionItem;

public abstract class ProtectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView iotName;

  @NonNull
  public final TextView iotTypeName;

  /**
   * A TextView here, unlike the switch of the same name in the alarm item binding.
   */
  @NonNull
  public final TextView openType;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set through the concrete setItem; the subclass reads this field when a row click is handled.
   */
  @Bindable
  protected ProtectionItem mItem;

  @Bindable
  protected ProtectionViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount sets how many observable
   * slots the base class can register.
   */
  protected ProtectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, TextView iotName, TextView iotTypeName, TextView openType,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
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
  public static ProtectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.protection_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProtectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.protection_item_layout, null, false, component);
  }

  public static ProtectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding from ViewDataBinding.bind to this layout's type.
    return (ProtectionItemBinding)bind(component, view, R.layout.protection_item_layout);
  }
}
