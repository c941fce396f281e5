/*
 * Declares the binding for the AP direct-connect screen. It holds the device-list RecyclerView and
 * the binding of the included title bar, and carries two bindable variables: an ApConfigModel and
 * an ApDirectConnectViewModel. Every inflate and bind overload ends in ViewDataBinding with the
 * activity_ap_direct_connect layout, and the overloads without a component argument pass
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass stores the
 * values and triggers rebinding, while the getters here only return the held fields.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.apModle.ApConfigModel;
import com.torrelia.hubiotmodule.apModle.viewModel.ApDirectConnectViewModel;

public abstract class ActivityApDirectConnectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final NotApDirectConnectBinding titleBar;

  @Bindable
  protected ApConfigModel mApDevice;

  @Bindable
  protected ApDirectConnectViewModel mViewModel;

  protected ActivityApDirectConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceList, NotApDirectConnectBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.titleBar = titleBar;
  }

  public abstract void setApDevice(@Nullable ApConfigModel apDevice);

  @Nullable
  public ApConfigModel getApDevice() {
    return mApDevice;
  }

  public abstract void setViewModel(@Nullable ApDirectConnectViewModel viewModel);

  @Nullable
  public ApDirectConnectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApDirectConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the deprecated overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApDirectConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApDirectConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityApDirectConnectBinding>inflateInternal(inflater, R.layout.activity_ap_direct_connect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApDirectConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApDirectConnectBinding>inflateInternal(inflater, R.layout.activity_ap_direct_connect, null, false, component);
  }

  public static ActivityApDirectConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApDirectConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_ap_direct_connect layout, and the returned binding
    // is cast to this type.
    return (ActivityApDirectConnectBinding)bind(component, view, R.layout.activity_ap_direct_connect);
  }
}
