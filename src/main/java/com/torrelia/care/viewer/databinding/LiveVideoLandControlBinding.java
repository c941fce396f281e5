/*
 * Binds live_video_land_control_layout to final view fields: a large control panel of check boxes,
 * arrow images, a rocker view, and zoom, PTZ, snapshot and record controls. An included toolbar is
 * held as its own LiveVideoDeviceStatusBinding. Four bindable variables give the layout's
 * expressions their data: the live video activity, a DeviceItem, a GroupingViewModel and a device
 * id string. Getters here read the protected fields, while the setters are abstract and
 * implemented by a concrete subclass. Every static factory ends in inflateInternal or the library
 * bind call with this layout id.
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

public abstract class LiveVideoLandControlBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView upArrowImage;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final RockerView rockerView;

  @NonNull
  public final RelativeLayout rockerLayout;

  @NonNull
  public final ImageView zoomInImage;

  @NonNull
  public final TextView zoomText;

  @NonNull
  public final LinearLayout presetLayout;

  @NonNull
  public final RelativeLayout ptzLayout;

  @NonNull
  public final AppCompatImageView ptzImage;

  @NonNull
  public final ImageView snapshotImage;

  @NonNull
  public final AppCompatTextView recordText;

  @NonNull
  public final AppCompatImageView recordImage;

  @NonNull
  public final LiveVideoDeviceStatusBinding toolbarBinding;

  @NonNull
  public final CheckBox muteCheckBox;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView talkImage;

  @NonNull
  public final ImageView captureImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final CheckBox soundCheckBox;

  @NonNull
  public final CheckBox mirrorCheckBox;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayoutCompat toolsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View shadowView;

  /**
   * These four fields start null, and no code in this class assigns them. Each getter therefore
   * returns null until a subclass's setter stores a value.
   */
  @Bindable
  protected GroupLiveVideoActivity1 liveVideoActivity;

  @Bindable
  protected DeviceItem deviceModel;

  @Bindable
  protected GroupingViewModel groupModel;

  @Bindable
  protected String deviceId;

  /**
   * A concrete subclass calls this with the views it resolved. Many arguments share a type, such
   * as leftImage, rightImage and downImage, so passing them in the wrong order still compiles but
   * wires the wrong view to a field.
   */
  protected LiveVideoLandControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectCheckBox, LinearLayout controlLayout, AppCompatImageView backImage,
      TextView titleText, TextView subtitleText, ImageView upArrowImage, TextView speedText,
      ImageView leftImage, ImageView rightImage, ImageView downImage, ImageView upImage,
      RockerView rockerView, RelativeLayout rockerLayout, ImageView zoomInImage, TextView zoomText,
      LinearLayout presetLayout, RelativeLayout ptzLayout, AppCompatImageView ptzImage,
      ImageView snapshotImage, AppCompatTextView recordText, AppCompatImageView recordImage,
      LiveVideoDeviceStatusBinding toolbarBinding, CheckBox muteCheckBox,
      LinearLayout bottomLayout, ImageView talkImage, ImageView captureImage, ImageView lockImage,
      CheckBox soundCheckBox, CheckBox mirrorCheckBox, View topDivider, View bottomDivider,
      LinearLayoutCompat toolsLayout, ConstraintLayout rootLayout, RelativeLayout overlayLayout,
      LinearLayout infoLayout, ImageView closeImage, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.controlLayout = controlLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.upArrowImage = upArrowImage;
    this.speedText = speedText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.downImage = downImage;
    this.upImage = upImage;
    this.rockerView = rockerView;
    this.rockerLayout = rockerLayout;
    this.zoomInImage = zoomInImage;
    this.zoomText = zoomText;
    this.presetLayout = presetLayout;
    this.ptzLayout = ptzLayout;
    this.ptzImage = ptzImage;
    this.snapshotImage = snapshotImage;
    this.recordText = recordText;
    this.recordImage = recordImage;
    this.toolbarBinding = toolbarBinding;
    this.muteCheckBox = muteCheckBox;
    this.bottomLayout = bottomLayout;
    this.talkImage = talkImage;
    this.captureImage = captureImage;
    this.lockImage = lockImage;
    this.soundCheckBox = soundCheckBox;
    this.mirrorCheckBox = mirrorCheckBox;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.toolsLayout = toolsLayout;
    this.rootLayout = rootLayout;
    this.overlayLayout = overlayLayout;
    this.infoLayout = infoLayout;
    this.closeImage = closeImage;
    this.shadowView = shadowView;
  }

  /**
   * Abstract; the concrete subclass implements how the value is stored, and getDeviceModel returns
   * the protected field as it stands.
   */
  public abstract void setDeviceModel(@Nullable DeviceItem deviceModel);

  public abstract void setLiveVideoActivity(@Nullable GroupLiveVideoActivity1 liveVideoActivity);

  public abstract void setGroupModel(@Nullable GroupingViewModel groupModel);

  @Nullable
  public DeviceItem getDeviceModel() {
    return deviceModel;
  }

  @Nullable
  public GroupingViewModel getGroupModel() {
    return groupModel;
  }

  public abstract void setDeviceId(@Nullable String deviceId);

  @Nullable
  public String getDeviceId() {
    return deviceId;
  }

  @NonNull
  public static LiveVideoLandControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the other single-argument inflate methods in this package, this one calls
    // inflateWithComponent. That inflates with no parent and attachToRoot false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVideoLandControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; attachToRoot true also adds the inflated view
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, using the default binding component.
   */
  public static LiveVideoLandControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVideoLandControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, and the cast assumes it is
    // this one.
    return (LiveVideoLandControlBinding)bind(component, view, R.layout.live_video_land_control_layout);
  }

  @NonNull
  @Deprecated
  public static LiveVideoLandControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveVideoLandControlBinding)inflateInternal(inflater, R.layout.live_video_land_control_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveVideoLandControlBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false, so the
    // returned view carries no parent layout parameters.
    return (LiveVideoLandControlBinding)inflateInternal(inflater, R.layout.live_video_land_control_layout, null, false, component);
  }

  @Nullable
  public GroupLiveVideoActivity1 getLiveVideoActivity() {
    return liveVideoActivity;
  }
}
