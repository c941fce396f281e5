/*
 * Declares the typed fields for a data-bound live video layout and the static entry points that
 * create it. The class is abstract: inflate and bind go through ViewDataBinding, which looks up
 * the concrete binding registered for R.layout.multiplexed_live_video_layout, builds it from the
 * view tree and returns it as this type. A subclass passes every view into the protected
 * constructor, which stores them in final fields that callers use directly.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.torrelia.hubiotmodule.R;

/**
 * Holds no variables or binding logic; those belong to the concrete subclass the data binding
 * mapper picks for this layout.
 */
public abstract class MultiplexedLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayoutCompat controlsLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Render view type from the viewer library; this class only stores the reference.
   */
  @NonNull
  public final ZJMediaRenderView videoRenderView;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final LinearLayoutCompat sideLayout;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final ImageView snapshotImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat videoContainer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Views
   * are stored in the order given, so a subclass passing them in another order would silently swap
   * fields of the same type, such as the six LinearLayoutCompat ones.
   */
  protected MultiplexedLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLayout, TextView infoText, LinearLayoutCompat controlsLayout,
      AppCompatTextView statusText, SwitchCompat switchView, ImageView iconImage,
      LinearLayoutCompat rootLayout, ProgressBar loadingProgress,
      ZJMediaRenderView videoRenderView, AppCompatTextView timeText, CheckBox selectCheckBox,
      LinearLayoutCompat sideLayout, LinearLayoutCompat topLayout, ImageView snapshotImage,
      TextView titleText, LinearLayoutCompat videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.infoText = infoText;
    this.controlsLayout = controlsLayout;
    this.statusText = statusText;
    this.switchView = switchView;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.loadingProgress = loadingProgress;
    this.videoRenderView = videoRenderView;
    this.timeText = timeText;
    this.selectCheckBox = selectCheckBox;
    this.sideLayout = sideLayout;
    this.topLayout = topLayout;
    this.snapshotImage = snapshotImage;
    this.titleText = titleText;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static MultiplexedLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiplexedLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiplexedLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data binding mapper for the binding that
    // belongs to this layout id.
    return ViewDataBinding.<MultiplexedLiveVideoBinding>inflateInternal(inflater, R.layout.multiplexed_live_video_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultiplexedLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is created detached.
    return ViewDataBinding.<MultiplexedLiveVideoBinding>inflateInternal(inflater, R.layout.multiplexed_live_video_layout, null, false, component);
  }

  public static MultiplexedLiveVideoBinding bind(@NonNull View view) {
    // view must be the root of an inflated multiplexed_live_video_layout, because the layout id
    // passed below selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiplexedLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the explicit cast narrows it to this class.
    return (MultiplexedLiveVideoBinding)bind(component, view, R.layout.multiplexed_live_video_layout);
  }
}
