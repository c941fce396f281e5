/*
 * Holds typed references to the views of the doorbell_setting_fragment layout, along with one
 * bindable variable, viewModel, whose type is DoorbellSettingFragment. The short inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. Those call ViewDataBinding's inflateInternal or bind with this layout's resource
 * id. Setting viewModel is left to the concrete class through the abstract setViewModel.
 * getViewModel only reads the stored field, which is null until a value is set.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting.fragment.DoorbellSettingFragment;

public abstract class DoorbellSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final AppCompatTextView titleFirst;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final AppCompatTextView titleSecond;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final AppCompatTextView titleThird;

  @NonNull
  public final AppCompatTextView titleFourth;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final AppCompatTextView titleFifth;

  @Bindable
  protected DoorbellSettingFragment viewModel;

  /**
   * Stores the thirteen view references in field order; _localFieldCount goes to ViewDataBinding
   * to size its tracking of observed fields.
   */
  protected DoorbellSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconBack, RelativeLayout layoutFirst, AppCompatTextView titleFirst,
      AppCompatImageView iconFirst, RelativeLayout layoutSecond, AppCompatTextView titleSecond,
      SwitchCompat switchToggle, AppCompatImageView iconSecond, RelativeLayout layoutThird,
      AppCompatTextView titleThird, AppCompatTextView titleFourth, RelativeLayout layoutFourth,
      AppCompatTextView titleFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutFirst = layoutFirst;
    this.titleFirst = titleFirst;
    this.iconFirst = iconFirst;
    this.layoutSecond = layoutSecond;
    this.titleSecond = titleSecond;
    this.switchToggle = switchToggle;
    this.iconSecond = iconSecond;
    this.layoutThird = layoutThird;
    this.titleThird = titleThird;
    this.titleFourth = titleFourth;
    this.layoutFourth = layoutFourth;
    this.titleFifth = titleFifth;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and pushed into the layout; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DoorbellSettingFragment viewModel);

  @Nullable
  public DoorbellSettingFragment getViewModel() {
    // Returns whatever the setter last stored, or null if the setter was never called or was given
    // null.
    return viewModel;
  }

  @NonNull
  public static DoorbellSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the component overload; the caller must add the
    // root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoorbellSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorbellSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Creates the binding from the doorbell_setting_fragment resource; when attachToParent is
    // true, the root is added to parent.
    return ViewDataBinding.<DoorbellSettingFragmentBinding>inflateInternal(inflater, R.layout.doorbell_setting_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DoorbellSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorbellSettingFragmentBinding>inflateInternal(inflater, R.layout.doorbell_setting_fragment, null, false, component);
  }

  public static DoorbellSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorbellSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (DoorbellSettingFragmentBinding)bind(component, view, R.layout.doorbell_setting_fragment);
  }
}
