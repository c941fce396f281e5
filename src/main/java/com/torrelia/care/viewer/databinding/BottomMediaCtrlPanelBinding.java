/*
 * Exposes the bottom media control panel layout as a data-binding object with typed view
 * references and two bindable variables, title and group. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id; the
 * non-deprecated overloads only supply DataBindingUtil's default component. The class is abstract:
 * a concrete subclass implements the setters and decides how a new title or group reaches the
 * views.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.ui.GroupingViewModel;

public abstract class BottomMediaCtrlPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final Group controlGroup;

  @NonNull
  public final AppCompatImageView ivSnapshot;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final LinearLayout llExtra;

  @Bindable
  protected String title;

  @Bindable
  protected GroupingViewModel group;

  /**
   * Passes _localFieldCount to the base class, which uses it to size its tracking of observable
   * fields; the view arguments are stored unchanged.
   */
  protected BottomMediaCtrlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, RelativeLayout rlTop, AppCompatTextView tvTitle, ImageView ivPlay,
      ImageView ivFullScreen, RelativeLayout rlBottom, Group controlGroup,
      AppCompatImageView ivSnapshot, View divider, AppCompatTextView tvTime,
      LinearLayout llExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.ivPlay = ivPlay;
    this.ivFullScreen = ivFullScreen;
    this.rlBottom = rlBottom;
    this.controlGroup = controlGroup;
    this.ivSnapshot = ivSnapshot;
    this.divider = divider;
    this.tvTime = tvTime;
    this.llExtra = llExtra;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns only what a subclass setter stored in the protected field; nothing here reads the
    // text back from tvTitle.
    return title;
  }

  public abstract void setGroup(@Nullable GroupingViewModel group);

  @Nullable
  public GroupingViewModel getGroup() {
    return group;
  }

  @NonNull
  public static BottomMediaCtrlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which always inflates detached with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomMediaCtrlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomMediaCtrlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only if the binding that inflateInternal creates for this layout is a
    // BottomMediaCtrlPanelBinding.
    return (BottomMediaCtrlPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_video_bottom_media_ctrl_panel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomMediaCtrlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomMediaCtrlPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_video_bottom_media_ctrl_panel, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating one, using the default
   * component.
   */
  public static BottomMediaCtrlPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomMediaCtrlPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomMediaCtrlPanelBinding)ViewDataBinding.bind(component, view, R.layout.live_video_bottom_media_ctrl_panel);
  }
}
