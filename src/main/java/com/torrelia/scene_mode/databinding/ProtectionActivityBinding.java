/*
 * Abstract data-binding type for the protection_activity layout. It exposes the RecyclerView, the
 * title text and the included title layout's own binding. It also holds two bindable variables,
 * the activity and the view model, whose setters subclasses implement. The static inflate and bind
 * methods delegate to ViewDataBinding with the default or a given DataBindingComponent, then cast
 * the returned binding to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;
import com.torrelia.scene_mode.ProtectionActivity;
import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;

public abstract class ProtectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView modeTitleTv;

  /**
   * This holds the included layout's binding object, not a View; its views are reached through it.
   */
  @NonNull
  public final BasicTitleLayoutBinding titleLayout;

  /**
   * Bindable variable read back by getActivity; only the subclass setter writes it.
   */
  @Bindable
  protected ProtectionActivity mActivity;

  @Bindable
  protected ProtectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed through
   * unchanged.
   */
  protected ProtectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView modeTitleTv, BasicTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.modeTitleTv = modeTitleTv;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public ProtectionActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable ProtectionActivity activity);

  @Nullable
  public ProtectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ProtectionViewModel viewModel);

  @NonNull
  public static ProtectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so custom binding adapters come from whatever
    // DataBindingUtil has set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attach, whatever component is passed.
    return (ProtectionActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.protection_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProtectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attaching is left to the library call, unlike the view-binding classes that add the
    // view by hand.
    return (ProtectionActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.protection_activity, root, attachToRoot, component);
  }

  public static ProtectionActivityBinding bind(@NonNull View view) {
    // view must be the root of a protection_activity layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind selects the concrete binding from the layout resource ID, and the
    // result is cast to this type.
    return (ProtectionActivityBinding)ViewDataBinding.bind(component, view, R.layout.protection_activity);
  }
}
