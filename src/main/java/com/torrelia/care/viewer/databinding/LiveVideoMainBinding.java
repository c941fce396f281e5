/*
 * Declares the typed view handles of the live_video_main layout for data binding and leaves the
 * binding logic to a concrete subclass. The protected constructor stores every view and every
 * included-layout binding it is handed. The static inflate and bind methods get an instance
 * through ViewDataBinding's inflateInternal and bind, keyed to R.layout.live_video_main. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. Every field is final and set only in the
 * constructor, so the set of views is fixed for the life of the binding.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView;
import com.evlevio.smarthome.viewer.ui.cameraview.record.SubViewMoveLayout;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.hubiotmodule.databinding.LiveVideoDeviceStatusBinding;

/**
 * The class is abstract: inflate and bind return an instance of a subclass that the data binding
 * library builds for this layout, and callers only see this type.
 */
public abstract class LiveVideoMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * maskView, separatorView and dividerView are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final SubViewMoveLayout subViewLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ChangeVideoZoomView zoomView;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * alarmTab, extraTab, fullTab, bottomTab and playTab share the LiveVideoBottomTabView type, so
   * they can only be told apart by field, not by type.
   */
  @NonNull
  public final LiveVideoBottomTabView alarmTab;

  /**
   * A field whose type ends in Binding holds the binding of an included layout. Its views are
   * reached through that object, not through fields of this class.
   */
  @NonNull
  public final LivePtzCtrlPanelBinding extraBinding;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final LinearLayout soundLayout;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final RecordCapturePromptBinding extraPanelBinding;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LiveVideoDacListBinding panelBinding;

  @NonNull
  public final ImageView soundIv;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final ImageView snapIv;

  @NonNull
  public final LinearLayout hintBox;

  @NonNull
  public final RelativeLayout alarmLayout;

  @NonNull
  public final LiveVideoBottomTabView extraTab;

  @NonNull
  public final DeviceTrafficTipsBinding controlBinding;

  @NonNull
  public final LightSettingBinding recordBinding;

  @NonNull
  public final ImageView talkIv;

  @NonNull
  public final BottomMediaCtrlPanelBinding playBinding;

  @NonNull
  public final TextView recordTitleTv;

  @NonNull
  public final ImageView emptyIv;

  /**
   * micIv is an AppCompatImageView, unlike the other image fields, which are typed as ImageView.
   */
  @NonNull
  public final AppCompatImageView micIv;

  /**
   * loadingBar and hintBar are separate ProgressBar instances, each with its own field.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LiveVideoBottomTabView fullTab;

  @NonNull
  public final LiveVideoMiddleCtrlPanelBinding replayBinding;

  /**
   * This included layout's binding type comes from the hubiotmodule databinding package rather
   * than this one.
   */
  @NonNull
  public final LiveVideoDeviceStatusBinding errorBinding;

  @NonNull
  public final MultiLightTimeView lightTimeView;

  @NonNull
  public final TextView qualityTv;

  @NonNull
  public final LiveVideoBottomTabView bottomTab;

  @NonNull
  public final ImageView extraIv;

  @NonNull
  public final FrameLayout fullContainer;

  /**
   * mainLayout is a LinearLayoutCompat, while the other linear containers are typed as
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final LiveVideoBottomTabView playTab;

  @NonNull
  public final LiveVideoCallBinding infoBinding;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final InfraredSettingBinding alarmBinding;

  @NonNull
  public final ImageView fullIv;

  @NonNull
  public final RelativeLayout extraContainer;

  @NonNull
  public final TextView lightTimeTv;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ProgressBar hintBar;

  @NonNull
  public final RelativeLayout errorLayout;

  /**
   * The type is written fully qualified, but it names a class in this same package.
   */
  @NonNull
  public final com.torrelia.care.viewer.databinding.LandRecordPromptBinding snapBinding;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final ImageView fullscreenIv;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final WeakAlarmBinding presetBinding;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass can track. Callers must pass the views in exactly this parameter order: many
   * neighbouring parameters share a type, so a swap still compiles and silently misassigns
   * handles.
   */
  protected LiveVideoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintTv, ImageView backIv, LinearLayout extraLayout, ConstraintLayout contentLayout,
      View maskView, TextView statusTv, SubViewMoveLayout subViewLayout, CameraView cameraView,
      View separatorView, ChangeVideoZoomView zoomView, LinearLayout modeLayout,
      FrameLayout bottomLayout, TextView timeTv, LiveVideoBottomTabView alarmTab,
      LivePtzCtrlPanelBinding extraBinding, TextView recordTv, LinearLayout soundLayout,
      SwitchCompat switchView, RecordCapturePromptBinding extraPanelBinding, View dividerView,
      LiveVideoDacListBinding panelBinding, ImageView soundIv, LinearLayout toolbarLayout,
      TextView modeTv, ImageView snapIv, LinearLayout hintBox, RelativeLayout alarmLayout,
      LiveVideoBottomTabView extraTab, DeviceTrafficTipsBinding controlBinding,
      LightSettingBinding recordBinding, ImageView talkIv, BottomMediaCtrlPanelBinding playBinding,
      TextView recordTitleTv, ImageView emptyIv, AppCompatImageView micIv, ProgressBar loadingBar,
      RelativeLayout bottomBar, LiveVideoBottomTabView fullTab,
      LiveVideoMiddleCtrlPanelBinding replayBinding, LiveVideoDeviceStatusBinding errorBinding,
      MultiLightTimeView lightTimeView, TextView qualityTv, LiveVideoBottomTabView bottomTab,
      ImageView extraIv, FrameLayout fullContainer, LinearLayoutCompat mainLayout,
      LiveVideoBottomTabView playTab, LiveVideoCallBinding infoBinding, LinearLayout panelLayout,
      InfraredSettingBinding alarmBinding, ImageView fullIv, RelativeLayout extraContainer,
      TextView lightTimeTv, RelativeLayout emptyLayout, LinearLayout optionLayout,
      ProgressBar hintBar, RelativeLayout errorLayout,
      com.torrelia.care.viewer.databinding.LandRecordPromptBinding snapBinding,
      RelativeLayout hintLayout, ImageView fullscreenIv, RelativeLayout loadingLayout,
      WeakAlarmBinding presetBinding) {
    // The super call must come first, and it receives only the component, the root and the field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTv = hintTv;
    this.backIv = backIv;
    this.extraLayout = extraLayout;
    this.contentLayout = contentLayout;
    this.maskView = maskView;
    this.statusTv = statusTv;
    this.subViewLayout = subViewLayout;
    this.cameraView = cameraView;
    this.separatorView = separatorView;
    this.zoomView = zoomView;
    this.modeLayout = modeLayout;
    this.bottomLayout = bottomLayout;
    this.timeTv = timeTv;
    this.alarmTab = alarmTab;
    this.extraBinding = extraBinding;
    this.recordTv = recordTv;
    this.soundLayout = soundLayout;
    this.switchView = switchView;
    this.extraPanelBinding = extraPanelBinding;
    this.dividerView = dividerView;
    this.panelBinding = panelBinding;
    this.soundIv = soundIv;
    this.toolbarLayout = toolbarLayout;
    this.modeTv = modeTv;
    this.snapIv = snapIv;
    this.hintBox = hintBox;
    this.alarmLayout = alarmLayout;
    this.extraTab = extraTab;
    this.controlBinding = controlBinding;
    this.recordBinding = recordBinding;
    this.talkIv = talkIv;
    this.playBinding = playBinding;
    this.recordTitleTv = recordTitleTv;
    this.emptyIv = emptyIv;
    this.micIv = micIv;
    this.loadingBar = loadingBar;
    this.bottomBar = bottomBar;
    this.fullTab = fullTab;
    this.replayBinding = replayBinding;
    this.errorBinding = errorBinding;
    this.lightTimeView = lightTimeView;
    this.qualityTv = qualityTv;
    this.bottomTab = bottomTab;
    this.extraIv = extraIv;
    this.fullContainer = fullContainer;
    this.mainLayout = mainLayout;
    this.playTab = playTab;
    this.infoBinding = infoBinding;
    this.panelLayout = panelLayout;
    this.alarmBinding = alarmBinding;
    this.fullIv = fullIv;
    this.extraContainer = extraContainer;
    this.lightTimeTv = lightTimeTv;
    this.emptyLayout = emptyLayout;
    this.optionLayout = optionLayout;
    this.hintBar = hintBar;
    this.errorLayout = errorLayout;
    this.snapBinding = snapBinding;
    this.hintLayout = hintLayout;
    this.fullscreenIv = fullscreenIv;
    this.loadingLayout = loadingLayout;
    this.presetBinding = presetBinding;
  }

  @NonNull
  public static LiveVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is created without layout
    // params from any parent.
    return ViewDataBinding.<LiveVideoMainBinding>inflateInternal(inflater, R.layout.live_video_main, null, false, component);
  }

  @NonNull
  public static LiveVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below with the default component, the form to prefer since the
    // component-taking overloads are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<LiveVideoMainBinding>inflateInternal(inflater, R.layout.live_video_main, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a live_video_main layout. The layout id passed below
   * tells the library which binding to build.
   */
  public static LiveVideoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVideoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, and the cast narrows it to this
    // class.
    return (LiveVideoMainBinding)ViewDataBinding.bind(component, view, R.layout.live_video_main);
  }
}
