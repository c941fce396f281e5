/*
 * Abstract data binding for a video item layout. It holds four LinearLayouts, four ImageViews, two
 * TextViews, two ProgressBars and two RelativeLayouts as public final fields, plus two bindable
 * variables: a VideoSession and a CameraControlPresenter. The generated subclass supplies the
 * located views through the constructor and implements both setters, while the getters read the
 * protected fields directly. The short static factories add DataBindingUtil's default component
 * and route to inflateInternal or bind with the three_video_layout id.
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

public abstract class BaseDeviceVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  /**
   * Only the subclass setter writes this field. getUiHelper returns null until it is set.
   */
  @Bindable
  protected VideoSession mUiHelper;

  /**
   * Written by setPresenter in the subclass. getPresenter returns null before that.
   */
  @Bindable
  protected CameraControlPresenter mPresenter;

  /**
   * The arguments are assigned purely by position. Several arguments share a type, so swapping two
   * of them still compiles but attaches the fields to the wrong views.
   */
  protected BaseDeviceVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, ImageView firstImageView,
      TextView firstTextView, ProgressBar firstProgressBar, ImageView secondImageView,
      LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, ImageView thirdImageView,
      RelativeLayout firstRelativeLayout, TextView secondTextView, ProgressBar secondProgressBar,
      ImageView fourthImageView, RelativeLayout secondRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstImageView = firstImageView;
    this.firstTextView = firstTextView;
    this.firstProgressBar = firstProgressBar;
    this.secondImageView = secondImageView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.thirdImageView = thirdImageView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondTextView = secondTextView;
    this.secondProgressBar = secondProgressBar;
    this.fourthImageView = fourthImageView;
    this.secondRelativeLayout = secondRelativeLayout;
  }

  /**
   * The generated subclass implements this. getUiHelper only reflects a value if the
   * implementation stores it in mUiHelper.
   */
  public abstract void setUiHelper(@Nullable VideoSession uiHelper);

  @Nullable
  public VideoSession getUiHelper() {
    return mUiHelper;
  }

  /**
   * Like setUiHelper, an implementation must write mPresenter for getPresenter to return the
   * value.
   */
  public abstract void setPresenter(@Nullable CameraControlPresenter presenter);

  @Nullable
  public CameraControlPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BaseDeviceVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and then follows the deprecated four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDeviceVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDeviceVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root as part of inflation. With
    // attachToRoot false, root only provides layout params.
    return ViewDataBinding.<BaseDeviceVideoItemBinding>inflateInternal(inflater, R.layout.three_video_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseDeviceVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDeviceVideoItemBinding>inflateInternal(inflater, R.layout.three_video_layout, null, false, component);
  }

  public static BaseDeviceVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDeviceVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated three_video_layout view to its generated binding. A view from any
    // other layout cannot be bound here.
    return (BaseDeviceVideoItemBinding)bind(component, view, R.layout.three_video_layout);
  }
}
