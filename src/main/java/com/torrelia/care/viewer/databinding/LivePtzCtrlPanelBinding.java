/*
 * Holds data-binding references to the live_video_bottom_ptz_ctrl_panel layout: eighteen public
 * final views plus one bindable DeviceItem variable. The class is abstract, so a subclass passes
 * the views in through the protected constructor and implements setPtzControl. getPtzControl only
 * reads the shared mPtzControl field. Every static factory ends in a ViewDataBinding helper keyed
 * by the same layout id: inflateInternal inflates the layout, and bind attaches to an existing
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.hubiotmodule.view.RockerView;

import viewmodels.DeviceItem;

public abstract class LivePtzCtrlPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageButton presetBtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RockerView rockerView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageButton cruiseBtn;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView upIcon;

  @NonNull
  public final ImageView zoomIcon;

  /**
   * Backing field for the bindable ptzControl variable; it is null until a value is stored, and
   * getPtzControl returns it as it is.
   */
  @Bindable
  protected DeviceItem mPtzControl;

  /**
   * Parameters arrive in a different order from the field declarations, so a caller must match
   * this signature exactly. Several neighbours share a type (ImageView, ImageButton, Group,
   * TextView), so swapping two of them still compiles but wires the wrong view to a field.
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  protected LivePtzCtrlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView speedText, View divider, ImageView downIcon, ImageView helpIcon,
      ImageView leftIcon, ImageView lockIcon, ImageView rightIcon, ImageButton presetBtn,
      ImageButton cruiseBtn, Group groupLeft, AppCompatTextView statusText, Group groupRight,
      ImageView upIcon, TextView titleView, TextView tipText, ImageView zoomIcon,
      ConstraintLayout rootLayout, RockerView rockerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downIcon = downIcon;
    this.divider = divider;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.helpIcon = helpIcon;
    this.leftIcon = leftIcon;
    this.lockIcon = lockIcon;
    this.presetBtn = presetBtn;
    this.rootLayout = rootLayout;
    this.rockerView = rockerView;
    this.rightIcon = rightIcon;
    this.speedText = speedText;
    this.titleView = titleView;
    this.cruiseBtn = cruiseBtn;
    this.statusText = statusText;
    this.tipText = tipText;
    this.upIcon = upIcon;
    this.zoomIcon = zoomIcon;
  }

  /**
   * Left abstract, so the write to mPtzControl and any view refresh depend on the subclass's
   * implementation.
   */
  public abstract void setPtzControl(@Nullable DeviceItem ptzControl);

  @Nullable
  public DeviceItem getPtzControl() {
    return mPtzControl;
  }

  @NonNull
  public static LivePtzCtrlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component rather than one
    // from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePtzCtrlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePtzCtrlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. When root is null the layout has no parent, so
    // attachToRoot has nothing to attach to.
    return ViewDataBinding.<LivePtzCtrlPanelBinding>inflateInternal(inflater, R.layout.live_video_bottom_ptz_ctrl_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LivePtzCtrlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached (null parent, false), so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<LivePtzCtrlPanelBinding>inflateInternal(inflater, R.layout.live_video_bottom_ptz_ctrl_panel, null, false, component);
  }

  public static LivePtzCtrlPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePtzCtrlPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast assumes the view
    // came from this same layout, so the lookup for that layout id yields this binding type.
    return (LivePtzCtrlPanelBinding)bind(component, view, R.layout.live_video_bottom_ptz_ctrl_panel);
  }
}
