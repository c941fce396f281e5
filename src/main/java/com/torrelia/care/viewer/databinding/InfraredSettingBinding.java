/*
 * Binds the views of the infrared_setting layout (images, a button, several text views and divider
 * views) to final fields, and declares one bindable variable holding a GroupLiveVideoActivity1. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setLiveVideoActivity. Static factories inflate or bind the layout. The short overloads delegate
 * to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public abstract class InfraredSettingBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View overlayView;

  @Bindable
  protected GroupLiveVideoActivity1 liveVideoActivity;

  protected InfraredSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ImageView iconImage, Button actionButton, View dividerView,
      ImageView closeImage, TextView titleText, TextView summaryText, TextView valueText,
      TextView unitText, TextView hintText, View topDivider, View bottomDivider, View overlayView) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.overlayView = overlayView;
  }

  @NonNull
  public static InfraredSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfraredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InfraredSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfraredSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view. R.layout.infrared_setting selects the binding class the
    // library builds, and the result is cast back to this type.
    return (InfraredSettingBinding)bind(component, view, R.layout.infrared_setting);
  }

  @NonNull
  @Deprecated
  public static InfraredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InfraredSettingBinding)inflateInternal(inflater, R.layout.infrared_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InfraredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is added
    // to a container.
    return (InfraredSettingBinding)inflateInternal(inflater, R.layout.infrared_setting, null, false, component);
  }

  @Nullable
  public GroupLiveVideoActivity1 getLiveVideoActivity() {
    return liveVideoActivity;
  }

  /**
   * Implemented by the concrete subclass; getLiveVideoActivity above reads the protected field it
   * targets.
   */
  public abstract void setLiveVideoActivity(@Nullable GroupLiveVideoActivity1 liveVideoActivity);
}
