/*
 * Gives typed access to the views of the activity_nvr_subdevice_list layout through a data-binding
 * superclass. Fourteen final fields hold the button, icons, text views, layouts, the RecyclerView,
 * the SmartRefreshLayout and a RelativeLayout. The class is abstract, so the static inflate and
 * bind methods do not build instances themselves: they hand the layout id to ViewDataBinding,
 * which creates the binding, and they cast the result to this type. The overloads that take no
 * component fill in DataBindingUtil's default component, so every path ends in either
 * inflateInternal or the superclass bind.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.hubiotmodule.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNvrSubdeviceListBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final LinearLayoutCompat fourthLayout;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * A subclass calls this with views already found in the inflated layout; the fields are final,
   * so these references stay fixed for the life of the binding.
   */
  protected ActivityNvrSubdeviceListBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, LinearLayoutCompat firstLayout, AppCompatTextView firstText,
      AppCompatTextView secondText, LinearLayoutCompat secondLayout,
      LinearLayoutCompat thirdLayout, AppCompatTextView thirdText,
      LinearLayoutCompat fourthLayout, AppCompatImageView fourthIcon, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks, and
    // Java requires this call to come before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.thirdText = thirdText;
    this.fourthLayout = fourthLayout;
    this.fourthIcon = fourthIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityNvrSubdeviceListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent through unchanged and adds only the default component.
   */
  @NonNull
  public static ActivityNvrSubdeviceListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNvrSubdeviceListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which layout is inflated; component is forwarded so binding adapters
    // that need one can reach it.
    return ViewDataBinding.<ActivityNvrSubdeviceListBinding2>inflateInternal(inflater, R.layout.activity_nvr_subdevice_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNvrSubdeviceListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNvrSubdeviceListBinding2>inflateInternal(inflater, R.layout.activity_nvr_subdevice_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityNvrSubdeviceListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNvrSubdeviceListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, hence the cast.
    return (ActivityNvrSubdeviceListBinding2)bind(component, view, R.layout.activity_nvr_subdevice_list);
  }
}
