/*
 * Declares the binding for a landscape live-video control layout. It keeps final references to its
 * controls, such as the ptz up, down, left and right images, zoom and focus images, two RockerView
 * instances, the mic, audio and select check boxes, record and snapshot images and the top, bottom
 * and side bars, plus the binding of an included status layout. Four @Bindable variables (an
 * activity, a device item, a device id and a grouping view model) are read through plain getters
 * but written only through abstract setters, so every object this class hands out is a subclass
 * that implements them. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * landscapelivevideocontrol and a binding component, the default one when none is given.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;
import com.torrelia.grouping.ui.GroupingViewModel;
import com.torrelia.hubiotmodule.databinding.LiveVideoDeviceStatusBinding;
import com.torrelia.hubiotmodule.view.RockerView;
import viewmodels.DeviceItem;

/**
 * Abstract, so it cannot be instantiated directly; instances come from the static inflate or bind
 * methods.
 */
public abstract class LandscapeLiveControlBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox audioCheckBox;

  @NonNull
  public final LinearLayout controlPanelLayout;

  @NonNull
  public final AppCompatImageView fullscreenImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final ImageView cruiseImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RelativeLayout listenLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView ptzDownImage;

  @NonNull
  public final ImageView focusFarImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final RockerView rightRocker;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final ImageView zoomOutImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout scaleLayout;

  @NonNull
  public final ImageView zoomInImage;

  @NonNull
  public final ImageView talkImage;

  @NonNull
  public final ImageView ptzLeftImage;

  @NonNull
  public final ImageView ptzRightImage;

  @NonNull
  public final RockerView leftRocker;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final RelativeLayout speakLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView deviceNameText;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * A binding object for a nested layout rather than a view; that layout's views are reached
   * through this field's own members.
   */
  @NonNull
  public final LiveVideoDeviceStatusBinding includedControlBinding;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView focusNearImage;

  @NonNull
  public final ImageView presetImage;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final ImageView ptzUpImage;

  @NonNull
  public final CheckBox micCheckBox;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final View dividerBottomView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayoutCompat sideMenuLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final LinearLayout rockerPanelLayout;

  @NonNull
  public final ImageView snapshotImage;

  @NonNull
  public final View dividerTopView;

  /**
   * Protected so the implementing subclass can assign it from its setter; the constructor never
   * sets it, so each getter returns null until the matching setter runs.
   */
  @Bindable
  protected GroupLiveVideoActivity1 liveActivity;

  @Bindable
  protected DeviceItem deviceItem;

  @Bindable
  protected String deviceId;

  @Bindable
  protected GroupingViewModel groupItem;

  /**
   * Receives views already located by the caller; _localFieldCount tells ViewDataBinding how many
   * observable fields it must track, and _bindingComponent is kept for binding adapters.
   */
  protected LandscapeLiveControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox audioCheckBox, LinearLayout controlPanelLayout, AppCompatImageView fullscreenImage,
      TextView titleText, TextView qualityText, ImageView cruiseImage, ImageView photoImage,
      RelativeLayout listenLayout, TextView timeText, ImageView ptzDownImage,
      ImageView focusFarImage, ImageView lockImage, ImageView muteImage, RockerView rightRocker,
      RelativeLayout topBarLayout, ImageView zoomOutImage, TextView statusText,
      LinearLayout scaleLayout, ImageView zoomInImage, ImageView talkImage,
      ImageView ptzLeftImage, ImageView ptzRightImage, RockerView leftRocker,
      RelativeLayout overlayLayout, RelativeLayout speakLayout, AppCompatImageView backImage,
      AppCompatTextView deviceNameText, AppCompatImageView closeImage,
      LiveVideoDeviceStatusBinding includedControlBinding, LinearLayout toolbarLayout,
      ImageView focusNearImage, ImageView presetImage, ImageView recordImage,
      ImageView ptzUpImage, CheckBox micCheckBox, CheckBox selectCheckBox,
      View dividerBottomView, View dividerView, LinearLayoutCompat sideMenuLayout,
      ConstraintLayout rootConstraintLayout, RelativeLayout bottomBarLayout,
      LinearLayout rockerPanelLayout, ImageView snapshotImage, View dividerTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCheckBox = audioCheckBox;
    this.controlPanelLayout = controlPanelLayout;
    this.fullscreenImage = fullscreenImage;
    this.titleText = titleText;
    this.qualityText = qualityText;
    this.cruiseImage = cruiseImage;
    this.photoImage = photoImage;
    this.listenLayout = listenLayout;
    this.timeText = timeText;
    this.ptzDownImage = ptzDownImage;
    this.focusFarImage = focusFarImage;
    this.lockImage = lockImage;
    this.muteImage = muteImage;
    this.rightRocker = rightRocker;
    this.topBarLayout = topBarLayout;
    this.zoomOutImage = zoomOutImage;
    this.statusText = statusText;
    this.scaleLayout = scaleLayout;
    this.zoomInImage = zoomInImage;
    this.talkImage = talkImage;
    this.ptzLeftImage = ptzLeftImage;
    this.ptzRightImage = ptzRightImage;
    this.leftRocker = leftRocker;
    this.overlayLayout = overlayLayout;
    this.speakLayout = speakLayout;
    this.backImage = backImage;
    this.deviceNameText = deviceNameText;
    this.closeImage = closeImage;
    this.includedControlBinding = includedControlBinding;
    this.toolbarLayout = toolbarLayout;
    this.focusNearImage = focusNearImage;
    this.presetImage = presetImage;
    this.recordImage = recordImage;
    this.ptzUpImage = ptzUpImage;
    this.micCheckBox = micCheckBox;
    this.selectCheckBox = selectCheckBox;
    this.dividerBottomView = dividerBottomView;
    this.dividerView = dividerView;
    this.sideMenuLayout = sideMenuLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.rockerPanelLayout = rockerPanelLayout;
    this.snapshotImage = snapshotImage;
    this.dividerTopView = dividerTopView;
  }

  /**
   * Deprecated overload taking an explicit component; inflateInternal inflates the layout into
   * root, attaches it when attachToRoot is true, and returns the binding as this type.
   */
  @Deprecated
  @NonNull
  public static LandscapeLiveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscapelivevideocontrol, root, attachToRoot, component);
  }

  @NonNull
  public static LandscapeLiveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandscapeLiveControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the caller attaches getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandscapeLiveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's own layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.landscapelivevideocontrol, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one; the view must come from
   * landscapelivevideocontrol, since that layout id decides which binding is built.
   */
  public static LandscapeLiveControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandscapeLiveControlBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id must match for the
    // result to be this class.
    return (LandscapeLiveControlBinding)bind(component, view, R.layout.landscapelivevideocontrol);
  }

  /**
   * Each setter is abstract; the subclass implementation is what stores the value in the protected
   * field that the matching getter reads.
   */
  public abstract void setDeviceItem(@Nullable DeviceItem deviceItem);

  public abstract void setLiveActivity(@Nullable GroupLiveVideoActivity1 liveActivity);

  public abstract void setGroupItem(@Nullable GroupingViewModel groupItem);

  /**
   * A plain field read that triggers no rebind; it returns the last value the subclass stored, or
   * null.
   */
  @Nullable
  public String getDeviceId() {
    return deviceId;
  }

  @Nullable
  public DeviceItem getDeviceItem() {
    return deviceItem;
  }

  public abstract void setDeviceId(@Nullable String deviceId);

  @Nullable
  public GroupLiveVideoActivity1 getLiveActivity() {
    return liveActivity;
  }

  @Nullable
  public GroupingViewModel getGroupItem() {
    return groupItem;
  }
}
