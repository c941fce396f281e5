/*
 * Declares the data-binding class for the live_video_middle_ctrl_panel layout: six ImageButton
 * fields and one bindable GroupLiveVideoActivity1 variable. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads that
 * take no component use DataBindingUtil's default component. The class is abstract: a concrete
 * subclass implements setGroupLiveVideoActivity, and the getter here reads back the protected
 * field.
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

public abstract class LiveVideoMiddleCtrlPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ImageButton button3;

  @NonNull
  public final ImageButton button4;

  @NonNull
  public final ImageButton button5;

  @NonNull
  public final ImageButton button6;

  @Bindable
  protected GroupLiveVideoActivity1 mGroupLiveVideoActivity;

  protected LiveVideoMiddleCtrlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button1, ImageButton button2, ImageButton button3, ImageButton button4,
      ImageButton button5, ImageButton button6) {
    // The root and the local field count go to ViewDataBinding unchanged. This class only stores
    // the six buttons.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
  }

  /**
   * Abstract, so storing the value and any rebinding are left to the concrete subclass.
   */
  public abstract void setGroupLiveVideoActivity(@Nullable GroupLiveVideoActivity1 groupLiveVideoActivity);

  @Nullable
  public GroupLiveVideoActivity1 getGroupLiveVideoActivity() {
    return mGroupLiveVideoActivity;
  }

  @NonNull
  public static LiveVideoMiddleCtrlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVideoMiddleCtrlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideoMiddleCtrlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding object
    // created for its root.
    return ViewDataBinding.<LiveVideoMiddleCtrlPanelBinding>inflateInternal(inflater, R.layout.live_video_middle_ctrl_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveVideoMiddleCtrlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveVideoMiddleCtrlPanelBinding>inflateInternal(inflater, R.layout.live_video_middle_ctrl_panel, null, false, component);
  }

  public static LiveVideoMiddleCtrlPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVideoMiddleCtrlPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for this layout id, and
    // the cast narrows it. The view must come from live_video_middle_ctrl_panel.
    return (LiveVideoMiddleCtrlPanelBinding)bind(component, view, R.layout.live_video_middle_ctrl_panel);
  }
}
