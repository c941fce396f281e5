/*
 * Declares the typed views and the factory methods for the one_video_layout data-binding layout.
 * The class is abstract: setting the view model and the VideoSession is left to a subclass, while
 * the getters read the protected @Bindable fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind. Each passes
 * the layout id and a binding component, which is the default from DataBindingUtil when none is
 * given. The fourteen view fields are final and are filled once, by the constructor.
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

public abstract class OneVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout topLinearLayout;

  /**
   * getGroupingHelper reads this field; it stays null until something assigns it, because nothing
   * in this class sets it.
   */
  @Bindable
  protected VideoSession mGroupingHelper;

  /**
   * getViewModel reads this field; it stays null until something assigns it, because nothing in
   * this class sets it.
   */
  @Bindable
  protected CameraControlPresenter mViewModel;

  /**
   * The parameter order differs from the order the fields are declared, so subclasses must pass
   * views in this parameter order. Swapping two views of the same type, such as closeImage and
   * iconImage, would still compile but would store the wrong view. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected OneVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLinearLayout, LinearLayout controlsLayout, ImageView closeImage,
      TextView statusText, ProgressBar loadingBar, ImageView iconImage,
      RelativeLayout contentLayout, LinearLayout topLinearLayout, ImageView playImage,
      RelativeLayout frameLayout, TextView titleText, ProgressBar progressBar, ImageView topImage,
      RelativeLayout overlayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearLayout = bottomLinearLayout;
    this.controlsLayout = controlsLayout;
    this.closeImage = closeImage;
    this.statusText = statusText;
    this.loadingBar = loadingBar;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.topLinearLayout = topLinearLayout;
    this.playImage = playImage;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.topImage = topImage;
    this.overlayLayout = overlayLayout;
  }

  /**
   * Declared abstract, so whether and how the presenter is stored and observed depends on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable CameraControlPresenter viewModel);

  @Nullable
  public CameraControlPresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setGroupingHelper(@Nullable VideoSession groupingHelper);

  @Nullable
  public VideoSession getGroupingHelper() {
    return mGroupingHelper;
  }

  @NonNull
  public static OneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the overload that takes a component, which passes a null root and false,
    // so the new tree is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go unchanged to inflateInternal together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a OneVideoBinding without a separate
    // cast.
    return ViewDataBinding.<OneVideoBinding>inflateInternal(inflater, R.layout.one_video_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OneVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OneVideoBinding>inflateInternal(inflater, R.layout.one_video_layout, null, false, component);
  }

  public static OneVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast here. The layout
    // id tells the library which binding to build for the view.
    return (OneVideoBinding)bind(component, view, R.layout.one_video_layout);
  }
}
