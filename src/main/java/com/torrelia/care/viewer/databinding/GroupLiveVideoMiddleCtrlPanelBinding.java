/*
 * Binds the six-button middle control panel layout, group_live_video_middle_ctrl_panel, to a
 * GroupLiveVideoActivity1 through the data binding library. The static factories either inflate
 * the layout or wrap an already inflated view. They always go through ViewDataBinding, using
 * either the default binding component or one passed in, and cast the result to this type. The
 * buttons are fixed at construction; the activity variable is set through the abstract setActivity
 * and read back with getActivity.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public abstract class GroupLiveVideoMiddleCtrlPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ImageButton thirdButton;

  @NonNull
  public final ImageButton fourthButton;

  @NonNull
  public final ImageButton fifthButton;

  @NonNull
  public final ImageButton sixthButton;

  /**
   * Null until setActivity stores an activity; getActivity returns whatever was stored last.
   */
  @Bindable
  protected GroupLiveVideoActivity1 activity;

  protected GroupLiveVideoMiddleCtrlPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton firstButton, ImageButton secondButton,
      ImageButton thirdButton, ImageButton fourthButton, ImageButton fifthButton,
      ImageButton sixthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
  }

  public abstract void setActivity(@Nullable GroupLiveVideoActivity1 activity);

  @Nullable
  public GroupLiveVideoActivity1 getActivity() {
    return activity;
  }

  @NonNull
  public static GroupLiveVideoMiddleCtrlPanelBinding inflateView(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is null unless an app-wide component has been set. The
    // layout is inflated with no parent, so its root layout params wait until it is added
    // somewhere.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupLiveVideoMiddleCtrlPanelBinding inflateViewAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent, but the binding returned
    // still wraps the panel's own root.
    return inflateViewAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupLiveVideoMiddleCtrlPanelBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the layout id is registered with a different binding
    // class.
    return (GroupLiveVideoMiddleCtrlPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_live_video_middle_ctrl_panel, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GroupLiveVideoMiddleCtrlPanelBinding inflateViewComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (GroupLiveVideoMiddleCtrlPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_live_video_middle_ctrl_panel, null, false, bindingComponent);
  }

  public static GroupLiveVideoMiddleCtrlPanelBinding bindView(@NonNull View view) {
    // Used for a view inflated elsewhere, for example through a plain LayoutInflater call; the
    // default component is used.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupLiveVideoMiddleCtrlPanelBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind maps the existing view against the panel layout instead of inflating a
    // new one.
    return (GroupLiveVideoMiddleCtrlPanelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.group_live_video_middle_ctrl_panel);
  }
}
