/*
 * Holds typed references to the setting_intelligent_service_layout views: a ViewPager2 with a
 * Vp2IndicatorView, a divider, an icon, a title, a RelativeLayout container, a summary text and an
 * arrow icon. This class declares no bindable variables, so it only fixes the view references. The
 * inflate and bind factories delegate to ViewDataBinding with either a given component or the
 * DataBindingUtil default, and cast the result to this type. The casts require the layout to map
 * to a concrete subclass.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.view.banner.indicator.Vp2IndicatorView;

public abstract class SettingIntelligentServiceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Vp2IndicatorView indicator;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatImageView arrowIcon;

  protected SettingIntelligentServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager, Vp2IndicatorView indicator, View divider,
      AppCompatImageView icon, AppCompatTextView title, RelativeLayout container,
      AppCompatTextView summary, AppCompatImageView arrowIcon) {
    // The parameter order begins with viewPager and indicator, which differs from the field order.
    // icon and arrowIcon share a type, as do title and summary, so swapping either pair still
    // compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.summary = summary;
    this.arrowIcon = arrowIcon;
  }

  @NonNull
  public static SettingIntelligentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingIntelligentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingIntelligentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the inflated root gets no layout params from
    // a parent.
    return (SettingIntelligentServiceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.setting_intelligent_service_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SettingIntelligentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through; when attachToRoot is true, the inflated view is
    // added to root.
    return (SettingIntelligentServiceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.setting_intelligent_service_layout, root, attachToRoot, component);
  }

  public static SettingIntelligentServiceBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingIntelligentServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against setting_intelligent_service_layout through
    // ViewDataBinding's helper, then casts it to this type.
    return (SettingIntelligentServiceBinding)bind(component, view, R.layout.setting_intelligent_service_layout);
  }
}
