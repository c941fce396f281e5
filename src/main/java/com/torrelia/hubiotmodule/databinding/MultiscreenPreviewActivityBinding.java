/*
 * Exposes the views of activity_multiscreen_preview_layout, including two included layouts held as
 * their own binding objects, together with one bindable variable, a Context. Callers get an
 * instance only through the static inflate and bind methods, all of which end in the data binding
 * library with this one layout resource. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Setting the Context is left to a subclass, while reading
 * it back goes straight to the stored field.
 */
package com.torrelia.hubiotmodule.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.view.ChannelSelectIndicator;

/**
 * Abstract because the concrete class, which carries setContext's body, is produced by the library
 * and returned through the static methods.
 */
public abstract class MultiscreenPreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final ChannelSelectIndicator channelIndicator;

  @NonNull
  public final AppCompatTextView channelLabel;

  @NonNull
  public final AppCompatImageView channelIcon;

  @NonNull
  public final AppCompatImageButton channelButton;

  /**
   * Typed as a binding rather than a view: it stands for an included layout, so callers reach its
   * widgets through its own fields.
   */
  @NonNull
  public final MultiscreenLandVideoControlBinding previewToolbar;

  @NonNull
  public final AppCompatImageView modeIcon;

  @NonNull
  public final AppCompatImageButton modeButton;

  @NonNull
  public final MultiLightTimeView lightTimeView;

  /**
   * Also an included layout's binding; its root view sits inside this layout and is reached
   * through that binding object.
   */
  @NonNull
  public final MultiScreenRecordOrCapturePromptBinding previewControls;

  @NonNull
  public final AppCompatImageButton fullscreenButton;

  @NonNull
  public final AppCompatImageButton snapshotButton;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatImageButton recordButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final ViewPager2 previewPager;

  @Bindable
  protected Context mContext;

  protected MultiscreenPreviewActivityBinding(Object _bindingComponent, View _root, int
      _localFieldCount, AppCompatImageView topImage, ChannelSelectIndicator channelIndicator,
      AppCompatTextView channelLabel, AppCompatImageView channelIcon,
      AppCompatImageButton channelButton, MultiscreenLandVideoControlBinding previewToolbar,
      AppCompatImageView modeIcon, AppCompatImageButton modeButton,
      MultiLightTimeView lightTimeView, MultiScreenRecordOrCapturePromptBinding previewControls,
      AppCompatImageButton fullscreenButton, AppCompatImageButton snapshotButton,
      ProgressBar loadingBar, AppCompatImageButton recordButton, AppCompatTextView titleText,
      RelativeLayout previewLayout, ViewPager2 previewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.channelIndicator = channelIndicator;
    this.channelLabel = channelLabel;
    this.channelIcon = channelIcon;
    this.channelButton = channelButton;
    this.previewToolbar = previewToolbar;
    this.modeIcon = modeIcon;
    this.modeButton = modeButton;
    this.lightTimeView = lightTimeView;
    this.previewControls = previewControls;
    this.fullscreenButton = fullscreenButton;
    this.snapshotButton = snapshotButton;
    this.loadingBar = loadingBar;
    this.recordButton = recordButton;
    this.titleText = titleText;
    this.previewLayout = previewLayout;
    this.previewPager = previewPager;
  }

  /**
   * Abstract, so the concrete subclass decides how a new Context is stored and which bindings it
   * marks for update.
   */
  public abstract void setContext(@Nullable Context context);

  /**
   * Returns whatever mContext holds, which is null until something assigns it.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static MultiscreenPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiscreenPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiscreenPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated inflate overloads call inflateInternal with the same layout id; a change of
    // layout has to be made in both.
    return ViewDataBinding.<MultiscreenPreviewActivityBinding>inflateInternal(inflater, R.layout.activity_multiscreen_preview_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MultiscreenPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MultiscreenPreviewActivityBinding>inflateInternal(inflater, R.layout.activity_multiscreen_preview_layout, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from activity_multiscreen_preview_layout and forwards it with the
   * default component.
   */
  public static MultiscreenPreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiscreenPreviewActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the library's bind resolves the binding class registered for this
    // layout id.
    return (MultiscreenPreviewActivityBinding)bind(bindingComponent, view, R.layout.activity_multiscreen_preview_layout);
  }
}
