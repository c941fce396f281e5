/*
 * Holds typed references to the views of the activity_cloud_supported_config layout plus one
 * bindable activity variable, and offers static factories that either inflate that layout or bind
 * a view already inflated from it. The default-component factories delegate to the deprecated
 * component-taking ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id and cast the result to this type. The class is abstract, and setActivity has
 * no body here, so a concrete subclass decides how the activity variable is stored and whether
 * setting it triggers a rebind.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity;
import com.torrelia.hubiotmodule.view.UnderlineTextView;

public abstract class ActivityCloudSupportedConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView firstInfoText;

  @NonNull
  public final UnderlineTextView underlineText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View lowerDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final SwitchCompat supportSwitch;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView secondInfoText;

  @NonNull
  public final AppCompatTextView sideText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView thirdInfoText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * Nothing in this class assigns this field. getActivity returns whatever a subclass stored here,
   * which is null until a subclass sets it.
   */
  @Bindable
  protected AddedDeviceConfigActivity mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots for
   * observable fields from it. Every view argument is stored unchanged in the public final field
   * of the same name, so callers must pass the views in exactly this parameter order.
   */
  protected ActivityCloudSupportedConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView detailText, RelativeLayout contentLayout,
      AppCompatTextView firstInfoText, UnderlineTextView underlineText, View bottomDivider,
      AppCompatTextView labelText, View lowerDivider, View middleDivider, View topDivider,
      AppCompatTextView noteText, RelativeLayout switchLayout, SwitchCompat supportSwitch,
      RadioButton radioButton, AppCompatTextView secondInfoText, AppCompatTextView sideText,
      AppCompatTextView statusText, AppCompatImageView iconImage, AppCompatButton primaryButton,
      AppCompatTextView subtitleText, AppCompatTextView thirdInfoText, AppCompatTextView titleText,
      AppCompatButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.contentLayout = contentLayout;
    this.firstInfoText = firstInfoText;
    this.underlineText = underlineText;
    this.bottomDivider = bottomDivider;
    this.labelText = labelText;
    this.lowerDivider = lowerDivider;
    this.middleDivider = middleDivider;
    this.topDivider = topDivider;
    this.noteText = noteText;
    this.switchLayout = switchLayout;
    this.supportSwitch = supportSwitch;
    this.radioButton = radioButton;
    this.secondInfoText = secondInfoText;
    this.sideText = sideText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.thirdInfoText = thirdInfoText;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Left abstract: the implementing subclass is responsible for writing mActivity and for any
   * rebinding that should follow a change of activity.
   */
  public abstract void setActivity(@Nullable AddedDeviceConfigActivity activity);

  @Nullable
  public AddedDeviceConfigActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCloudSupportedConfigBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container. It is the same as calling inflateViewForComponent with DataBindingUtil's default
    // component.
    return inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudSupportedConfigBinding inflateViewIntoGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
    // With attachParent true, LayoutInflater adds the inflated root to parent. With false, parent
    // only supplies layout params, and the caller must add the root itself.
    return inflateViewWithComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudSupportedConfigBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent,
      @Nullable Object bindingComponent) {
    // The cast to this type holds only because R.layout.activity_cloud_supported_config is the
    // layout bound to this binding class.
    return ViewDataBinding.<ActivityCloudSupportedConfigBinding>inflateInternal(inflater, R.layout.activity_cloud_supported_config, parent, attachParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCloudSupportedConfigBinding inflateViewForComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same path as inflateViewWithComponent, but with a null parent and attach fixed to false.
    return ViewDataBinding.<ActivityCloudSupportedConfigBinding>inflateInternal(inflater, R.layout.activity_cloud_supported_config, null, false, bindingComponent);
  }

  public static ActivityCloudSupportedConfigBinding bindView(@NonNull View view) {
    // Used when the view already exists. It wraps that view in a binding instead of inflating a
    // second copy of the layout.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudSupportedConfigBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding to build for this view. The cast
    // assumes the view really was inflated from activity_cloud_supported_config.
    return (ActivityCloudSupportedConfigBinding)bind(bindingComponent, view, R.layout.activity_cloud_supported_config);
  }
}
