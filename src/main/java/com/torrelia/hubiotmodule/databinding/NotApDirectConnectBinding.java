/*
 * Declares the connect button, title text and status icon of not_ap_direct_connect_layout, along
 * with two bindable model slots: an ApDirectConnectViewModel and an ApConfigModel. Binding logic
 * is left to a concrete subclass. All inflate and bind overloads resolve to ViewDataBinding with
 * that single layout id. They supply DataBindingUtil's default component when the caller gives
 * none.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.apModle.ApConfigModel;
import com.torrelia.hubiotmodule.apModle.viewModel.ApDirectConnectViewModel;

public abstract class NotApDirectConnectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @Bindable
  protected ApDirectConnectViewModel mViewModel;

  /**
   * getApModel returns this field; it is null unless a subclass assigns it.
   */
  @Bindable
  protected ApConfigModel mApModel;

  protected NotApDirectConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton connectButton, AppCompatTextView titleText,
      AppCompatImageView statusIcon) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
  }

  /**
   * The concrete binding implements both setters, and both accept null.
   */
  public abstract void setConfigModel(@Nullable ApConfigModel configModel);

  public abstract void setViewModel(@Nullable ApDirectConnectViewModel viewModel);

  @Nullable
  public ApConfigModel getApModel() {
    return mApModel;
  }

  @Nullable
  public ApDirectConnectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotApDirectConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotApDirectConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated three-argument entry point forwards to the deprecated four-argument one,
    // adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotApDirectConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding typed to
    // the caller's target; with attachToRoot true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.not_ap_direct_connect_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotApDirectConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return; a null root with attach set to false
    // leaves the new view detached.
    return ViewDataBinding.<NotApDirectConnectBinding>inflateInternal(inflater, R.layout.not_ap_direct_connect_layout, null, false, component);
  }

  public static NotApDirectConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotApDirectConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with this layout id and narrows the result to this
    // type.
    return (NotApDirectConnectBinding)bind(component, view, R.layout.not_ap_direct_connect_layout);
  }
}
