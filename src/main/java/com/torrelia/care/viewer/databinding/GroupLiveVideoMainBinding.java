/*
 * Declares the data-binding class for the group live video screen. It exposes forty views of the
 * group_live_video_main layout, fourteen of them as nested binding objects for included layouts,
 * plus three bindable variables: the activity, the GroupingViewModel and the VideoStateBean. Each
 * inflate overload ends in inflateInternal with R.layout.group_live_video_main, and both bind
 * overloads end in ViewDataBinding's bind with that id. The three setters are abstract, so the
 * concrete subclass those factories return decides how each variable is stored and applied.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.grouping.data.bean.VideoStateBean;
import com.torrelia.grouping.ui.GroupingViewModel;

public abstract class GroupLiveVideoMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView2;

  /**
   * First of five LiveVideoBottomTabView fields, bottomTabView through bottomTabView5, told apart
   * only by their numeric suffix. Check which id each one maps to in the layout before changing
   * code that uses one.
   */
  @NonNull
  public final LiveVideoBottomTabView bottomTabView;

  /**
   * Holds a binding object, not a view. The included layout's own child views are reached through
   * its fields, as with groupLiveInclude2 through groupLiveInclude13 and landRecordPrompt.
   */
  @NonNull
  public final LiveVideoDacListBinding groupLiveInclude;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LiveVideoBottomTabView bottomTabView2;

  @NonNull
  public final FourVideoLayoutBinding groupLiveInclude2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final InfraredSettingBinding groupLiveInclude3;

  /**
   * Its type is LandRecordPromptBinding, so the close image and the label, look and share texts
   * are reached as landRecordPrompt.landRecordCapturePromptClose and the like.
   */
  @NonNull
  public final LandRecordPromptBinding landRecordPrompt;

  @NonNull
  public final LiveVideoLandControlBinding groupLiveInclude4;

  @NonNull
  public final LightSettingBinding groupLiveInclude5;

  @NonNull
  public final LiveVideoBottomTabView bottomTabView3;

  @NonNull
  public final BottomMediaCtrlPanelBinding groupLiveInclude6;

  @NonNull
  public final GroupLiveVideoMiddleCtrlPanelBinding groupLiveInclude7;

  /**
   * The only custom time view on this screen. Its type comes from the framework view package
   * rather than the bottom tab view's package.
   */
  @NonNull
  public final MultiLightTimeView multiLightTimeView;

  @NonNull
  public final OneVideoBinding groupLiveInclude8;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LiveVideoBottomTabView bottomTabView4;

  @NonNull
  public final LiveVideoBottomTabView bottomTabView5;

  @NonNull
  public final LivePtzCtrlPanelBinding groupLiveInclude9;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecordCapturePromptBinding groupLiveInclude10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final BaseDeviceVideoItemBinding groupLiveInclude11;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TwoVideoLayoutBinding groupLiveInclude12;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final WeakAlarmBinding groupLiveInclude13;

  /**
   * Each of the three bindable variables is returned unchanged by its getter and stays null until
   * assigned.
   */
  @Bindable
  protected GroupLiveVideoActivity1 mActivity;

  @Bindable
  protected GroupingViewModel mViewModel;

  @Bindable
  protected VideoStateBean mVideoState;

  /**
   * Parameters arrive in the same order as the assignments below, and many share a type: five
   * TextView, five LiveVideoBottomTabView, four RelativeLayout, three LinearLayout. A caller that
   * passes two of them in swapped positions still compiles but binds the wrong views. A new view
   * must be added at the matching position here and in the subclass call.
   */
  protected GroupLiveVideoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout,
      TextView textView, FrameLayout frameLayout, TextView textView2,
      LiveVideoBottomTabView bottomTabView, LiveVideoDacListBinding groupLiveInclude,
      LinearLayout linearLayout2, FrameLayout frameLayout2, SwitchCompat switchCompat, View view,
      LiveVideoBottomTabView bottomTabView2, FourVideoLayoutBinding groupLiveInclude2,
      RelativeLayout relativeLayout, TextView textView3, RelativeLayout relativeLayout2,
      InfraredSettingBinding groupLiveInclude3, LandRecordPromptBinding landRecordPrompt,
      LiveVideoLandControlBinding groupLiveInclude4, LightSettingBinding groupLiveInclude5,
      LiveVideoBottomTabView bottomTabView3, BottomMediaCtrlPanelBinding groupLiveInclude6,
      GroupLiveVideoMiddleCtrlPanelBinding groupLiveInclude7, MultiLightTimeView multiLightTimeView,
      OneVideoBinding groupLiveInclude8, TextView textView4,
      LiveVideoBottomTabView bottomTabView4, LiveVideoBottomTabView bottomTabView5,
      LivePtzCtrlPanelBinding groupLiveInclude9, LinearLayout linearLayout3,
      RecordCapturePromptBinding groupLiveInclude10, ImageView imageView2,
      RelativeLayout relativeLayout3, TextView textView5,
      BaseDeviceVideoItemBinding groupLiveInclude11, RelativeLayout relativeLayout4,
      TwoVideoLayoutBinding groupLiveInclude12, ConstraintLayout constraintLayout2,
      WeakAlarmBinding groupLiveInclude13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.frameLayout = frameLayout;
    this.textView2 = textView2;
    this.bottomTabView = bottomTabView;
    this.groupLiveInclude = groupLiveInclude;
    this.linearLayout2 = linearLayout2;
    this.frameLayout2 = frameLayout2;
    this.switchCompat = switchCompat;
    this.view = view;
    this.bottomTabView2 = bottomTabView2;
    this.groupLiveInclude2 = groupLiveInclude2;
    this.relativeLayout = relativeLayout;
    this.textView3 = textView3;
    this.relativeLayout2 = relativeLayout2;
    this.groupLiveInclude3 = groupLiveInclude3;
    this.landRecordPrompt = landRecordPrompt;
    this.groupLiveInclude4 = groupLiveInclude4;
    this.groupLiveInclude5 = groupLiveInclude5;
    this.bottomTabView3 = bottomTabView3;
    this.groupLiveInclude6 = groupLiveInclude6;
    this.groupLiveInclude7 = groupLiveInclude7;
    this.multiLightTimeView = multiLightTimeView;
    this.groupLiveInclude8 = groupLiveInclude8;
    this.textView4 = textView4;
    this.bottomTabView4 = bottomTabView4;
    this.bottomTabView5 = bottomTabView5;
    this.groupLiveInclude9 = groupLiveInclude9;
    this.linearLayout3 = linearLayout3;
    this.groupLiveInclude10 = groupLiveInclude10;
    this.imageView2 = imageView2;
    this.relativeLayout3 = relativeLayout3;
    this.textView5 = textView5;
    this.groupLiveInclude11 = groupLiveInclude11;
    this.relativeLayout4 = relativeLayout4;
    this.groupLiveInclude12 = groupLiveInclude12;
    this.constraintLayout2 = constraintLayout2;
    this.groupLiveInclude13 = groupLiveInclude13;
  }

  /**
   * Abstract, so the concrete subclass decides what setting the activity updates. getActivity
   * below only reads mActivity.
   */
  public abstract void setActivity(@Nullable GroupLiveVideoActivity1 activity);

  @Nullable
  public GroupLiveVideoActivity1 getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity. getVideoState returns mVideoState without any copying or checks.
   */
  public abstract void setVideoState(@Nullable VideoStateBean videoState);

  @Nullable
  public VideoStateBean getVideoState() {
    return mVideoState;
  }

  /**
   * Abstract like the other setters. getViewModel returns mViewModel as stored.
   */
  public abstract void setViewModel(@Nullable GroupingViewModel viewModel);

  @Nullable
  public GroupingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupLiveVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent and no parent, so the
    // returned tree is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupLiveVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static GroupLiveVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component while keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupLiveVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload lands here. If the layout resource changes, this id and the one in
    // the bind overload below must change together.
    return ViewDataBinding.<GroupLiveVideoMainBinding>inflateInternal(inflater, R.layout.group_live_video_main, root, attachToRoot, bindingComponent);
  }

  public static GroupLiveVideoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupLiveVideoMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind for group_live_video_main and casts the result to this
    // class.
    return (GroupLiveVideoMainBinding)bind(bindingComponent, view, R.layout.group_live_video_main);
  }
}
