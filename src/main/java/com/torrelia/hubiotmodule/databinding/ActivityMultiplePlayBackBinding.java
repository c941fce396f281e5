/*
 * Holds typed references to the views of the activity_multiple_play_back layout so playback screen
 * code can reach them without repeated lookups. The static inflate and bind factories all lead
 * into two ViewDataBinding helpers: inflateInternal for fresh inflation and bind for an existing
 * view, each keyed by the same layout resource. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. The
 * class is abstract and declares no binding logic, so each factory returns whatever subclass the
 * data binding runtime resolves for that layout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.view.ChannelSelectIndicator;

/**
 * Every public field is final and annotated non-null, so each view is set once in the constructor
 * and stays valid for the life of the binding.
 */
public abstract class ActivityMultiplePlayBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ChannelSelectIndicator channelSelectIndicator;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView previousIcon;

  @NonNull
  public final AppCompatImageView nextIcon;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a view; the
   * views inside that inclusion are reached through its own fields.
   */
  @NonNull
  public final MultiscreenLandVideoControlBinding playbackControls;

  @NonNull
  public final AppCompatImageButton speedDownButton;

  @NonNull
  public final RelativeLayout timelineLayout;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final AppCompatImageButton pauseButton;

  @NonNull
  public final AppCompatImageButton stopButton;

  @NonNull
  public final AppCompatImageButton speedUpButton;

  @NonNull
  public final AppCompatImageView snapshotIcon;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final AppCompatImageButton recordButton;

  @NonNull
  public final AppCompatButton calendarButton;

  @NonNull
  public final AppCompatImageButton fullscreenButton;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatImageButton soundButton;

  @NonNull
  public final AppCompatImageButton zoomInButton;

  @NonNull
  public final AppCompatImageButton zoomOutButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the views already found, in the same order as the fields, and stores each unchanged;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected ActivityMultiplePlayBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton,
      ChannelSelectIndicator channelSelectIndicator, AppCompatTextView titleText,
      AppCompatTextView dateText, AppCompatImageView previousIcon, AppCompatImageView nextIcon,
      MultiscreenLandVideoControlBinding playbackControls, AppCompatImageButton speedDownButton,
      RelativeLayout timelineLayout, AppCompatImageButton playButton,
      AppCompatImageButton pauseButton, AppCompatImageButton stopButton,
      AppCompatImageButton speedUpButton, AppCompatImageView snapshotIcon,
      LinearLayoutCompat toolbarLayout, AppCompatImageButton recordButton,
      AppCompatButton calendarButton, AppCompatImageButton fullscreenButton,
      AppCompatTextView titleLabel, RelativeLayout bottomLayout, AppCompatImageButton soundButton,
      AppCompatImageButton zoomInButton, AppCompatImageButton zoomOutButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.channelSelectIndicator = channelSelectIndicator;
    this.titleText = titleText;
    this.dateText = dateText;
    this.previousIcon = previousIcon;
    this.nextIcon = nextIcon;
    this.playbackControls = playbackControls;
    this.speedDownButton = speedDownButton;
    this.timelineLayout = timelineLayout;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.stopButton = stopButton;
    this.speedUpButton = speedUpButton;
    this.snapshotIcon = snapshotIcon;
    this.toolbarLayout = toolbarLayout;
    this.recordButton = recordButton;
    this.calendarButton = calendarButton;
    this.fullscreenButton = fullscreenButton;
    this.titleLabel = titleLabel;
    this.bottomLayout = bottomLayout;
    this.soundButton = soundButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMultiplePlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container; the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiplePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload with the default component; when attachToParent is true,
    // the new root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiplePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_multiple_play_back and binds it in one step; component is the
    // data binding component passed through to the binding, and may be null.
    return ViewDataBinding.<ActivityMultiplePlayBackBinding>inflateInternal(inflater, R.layout.activity_multiple_play_back, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiplePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<ActivityMultiplePlayBackBinding>inflateInternal(inflater, R.layout.activity_multiple_play_back, null, false, component);
  }

  public static ActivityMultiplePlayBackBinding bind(@NonNull View view) {
    // Binds to a view hierarchy already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiplePlayBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type for the given layout id, so the
    // result is cast to this class.
    return (ActivityMultiplePlayBackBinding)bind(component, view, R.layout.activity_multiple_play_back);
  }
}
