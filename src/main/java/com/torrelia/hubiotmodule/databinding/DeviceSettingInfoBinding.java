/*
 * Exposes the views of base_device_setting_info_layout, including a DeviceSettingCloudCardView, as
 * public final fields, together with a bindable Context variable. Its static factories either
 * inflate the layout or bind an existing view. The default-component variants forward to the
 * deprecated component-taking variants, which call ViewDataBinding.inflateInternal or bind with
 * this layout's id. setContext is abstract, so the storing and use of the context belong to a
 * concrete subclass.
 */
package com.torrelia.hubiotmodule.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.component.settingCloud.DeviceSettingCloudCardView;

public abstract class DeviceSettingInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView iconPrimary;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final DeviceSettingCloudCardView cloudCardView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconSecondary;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final View bottomDivider;

  /**
   * No code in this class writes this field, so getContext returns null until a subclass stores a
   * context here.
   */
  @Bindable
  protected Context mContext;

  /**
   * Each view argument is assigned as given to the field of the same name. _localFieldCount is
   * handed to ViewDataBinding to size its tracking of observable fields.
   */
  protected DeviceSettingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionIcon, AppCompatImageView chevronIcon, AppCompatTextView actionText,
      RelativeLayout footerLayout, AppCompatTextView footerText, AppCompatImageView iconPrimary,
      View divider, AppCompatTextView subtitleText, DeviceSettingCloudCardView cloudCardView,
      AppCompatTextView titleText, RelativeLayout headerLayout, AppCompatImageView iconSecondary,
      AppCompatTextView valueText, Button actionButton, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.chevronIcon = chevronIcon;
    this.actionText = actionText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.iconPrimary = iconPrimary;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.cloudCardView = cloudCardView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.iconSecondary = iconSecondary;
    this.valueText = valueText;
    this.actionButton = actionButton;
    this.bottomDivider = bottomDivider;
  }

  /**
   * A concrete subclass implements this to record the context and to decide whether a rebind
   * should follow.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static DeviceSettingInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using DataBindingUtil's default component.
    return inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSettingInfoBinding inflateViewIntoGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    // When attachParent is true, the root is added to parent. Otherwise parent, which may be null,
    // only provides layout params.
    return inflateViewWithComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent,
      @Nullable Object bindingComponent) {
    // The returned object is cast to this type, which depends on base_device_setting_info_layout
    // being the layout bound to this class.
    return ViewDataBinding.<DeviceSettingInfoBinding>inflateInternal(inflater, R.layout.base_device_setting_info_layout, parent, attachParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DeviceSettingInfoBinding inflateViewForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Identical to inflateViewWithComponent with parent null and attachParent false.
    return ViewDataBinding.<DeviceSettingInfoBinding>inflateInternal(inflater, R.layout.base_device_setting_info_layout, null, false, bindingComponent);
  }

  public static DeviceSettingInfoBinding bindView(@NonNull View view) {
    // Binds a view already inflated from base_device_setting_info_layout instead of inflating a
    // new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSettingInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from base_device_setting_info_layout, because the layout id
    // determines which binding is created.
    return (DeviceSettingInfoBinding)bind(bindingComponent, view, R.layout.base_device_setting_info_layout);
  }
}
