/*
 * Gives data-binding access to the four_video_layout layout: fourteen views as final fields, plus
 * two bindable variables, a CameraControlPresenter and a VideoSession. Inflation and binding go
 * through ViewDataBinding with the four_video_layout id, using DataBindingUtil's default component
 * when none is given. The two variables are independent fields. Each has its own abstract setter
 * and a getter that returns the stored value.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.uihelp.VideoSession;
import viewmodels.CameraControlPresenter;

public abstract class FourVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final LinearLayout cameraSelectPanel;

  @NonNull
  public final ImageView deviceIcon1;

  @NonNull
  public final TextView deviceLabel1;

  @NonNull
  public final ProgressBar deviceProgress1;

  @NonNull
  public final ImageView deviceTypeIcon1;

  @NonNull
  public final RelativeLayout videoContainer1;

  @NonNull
  public final LinearLayout videoLandZoomPanel;

  @NonNull
  public final ImageView videoMuteIcon;

  @NonNull
  public final RelativeLayout videoTagContainer;

  @NonNull
  public final TextView videoTagTv;

  @NonNull
  public final ProgressBar videoTagWiFiSignalPb;

  @NonNull
  public final ImageView videoTagWiFiSignalTV;

  @NonNull
  public final RelativeLayout videoTopTagRl;

  /**
   * Bindable variable read by getVideoItem; it is null until set.
   */
  @Bindable
  protected CameraControlPresenter mVideoItem;

  /**
   * Second bindable variable, kept apart from mVideoItem; getUiHelper returns it, null until set.
   */
  @Bindable
  protected VideoSession mUiHelper;

  /**
   * The views arrive in the same order as the fields and are stored unchanged; the first three
   * arguments go to ViewDataBinding.
   */
  protected FourVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonPanel, LinearLayout cameraSelectPanel, ImageView deviceIcon1,
      TextView deviceLabel1, ProgressBar deviceProgress1, ImageView deviceTypeIcon1,
      RelativeLayout videoContainer1, LinearLayout videoLandZoomPanel, ImageView videoMuteIcon,
      RelativeLayout videoTagContainer, TextView videoTagTv, ProgressBar videoTagWiFiSignalPb,
      ImageView videoTagWiFiSignalTV, RelativeLayout videoTopTagRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.cameraSelectPanel = cameraSelectPanel;
    this.deviceIcon1 = deviceIcon1;
    this.deviceLabel1 = deviceLabel1;
    this.deviceProgress1 = deviceProgress1;
    this.deviceTypeIcon1 = deviceTypeIcon1;
    this.videoContainer1 = videoContainer1;
    this.videoLandZoomPanel = videoLandZoomPanel;
    this.videoMuteIcon = videoMuteIcon;
    this.videoTagContainer = videoTagContainer;
    this.videoTagTv = videoTagTv;
    this.videoTagWiFiSignalPb = videoTagWiFiSignalPb;
    this.videoTagWiFiSignalTV = videoTagWiFiSignalTV;
    this.videoTopTagRl = videoTopTagRl;
  }

  /**
   * Abstract, so a concrete subclass implements it. Because the field is protected, this setter is
   * the way outside callers change mVideoItem.
   */
  public abstract void setVideoItem(@Nullable CameraControlPresenter videoItem);

  @Nullable
  public CameraControlPresenter getVideoItem() {
    return mVideoItem;
  }

  /**
   * Abstract like setVideoItem; it is the outside route for changing mUiHelper.
   */
  public abstract void setUiHelper(@Nullable VideoSession uiHelper);

  @Nullable
  public VideoSession getUiHelper() {
    return mUiHelper;
  }

  @NonNull
  public static FourVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FourVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null if none was set, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates four_video_layout into root with the given attach flag and returns
    // its binding, typed as this class.
    return ViewDataBinding.<FourVideoLayoutBinding>inflateInternal(inflater, R.layout.four_video_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FourVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FourVideoLayoutBinding>inflateInternal(inflater, R.layout.four_video_layout, null, false, component);
  }

  public static FourVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; view should be the
    // root of a four_video_layout inflation.
    return (FourVideoLayoutBinding)bind(component, view, R.layout.four_video_layout);
  }
}
