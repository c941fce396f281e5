/*
 * Declares the data-binding holder for multiscreen_land_video_control, keeping fifteen final view
 * references and one bindable Context variable. The class is abstract. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, and the result is used as an instance of this type. setContext is therefore implemented by
 * the subclass those calls return. Overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.torrelia.hubiotmodule.databinding;

import android.content.Context;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class MultiscreenLandVideoControlBinding extends ViewDataBinding {
  /**
   * Holds the binding of a nested layout. Views inside that layout are reached through this field,
   * not as fields of this class.
   */
  @NonNull
  public final IncludedControlBinding content;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView subDeviceNameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View video;

  @NonNull
  public final LinearLayout voiceAnimBg;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final CheckBox voiceCb;

  @NonNull
  public final AppCompatImageView zoom;

  @NonNull
  public final RelativeLayout zoomLayout;

  /**
   * Backs getContext. It stays null until a setContext implementation assigns it.
   */
  @Bindable
  protected Context context;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments arrive in a
   * different order from the field declarations, so any edit must keep each argument assigned to
   * the field of the same name.
   */
  protected MultiscreenLandVideoControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RelativeLayout relativeLayout, View bottomDivider,
      AppCompatTextView subDeviceNameTv, TextView timeTv, View video, LinearLayout voiceAnimBg,
      TextView speedTv, ConstraintLayout menu, AppCompatImageView play, AppCompatImageView pause,
      CheckBox voiceCb, AppCompatImageView zoom, RelativeLayout zoomLayout,
      IncludedControlBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.bottomDivider = bottomDivider;
    this.subDeviceNameTv = subDeviceNameTv;
    this.timeTv = timeTv;
    this.video = video;
    this.voiceAnimBg = voiceAnimBg;
    this.speedTv = speedTv;
    this.menu = menu;
    this.play = play;
    this.pause = pause;
    this.voiceCb = voiceCb;
    this.zoom = zoom;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Abstract, so what a call does is defined by the concrete class that inflate and bind return.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return context;
  }

  @NonNull
  public static MultiscreenLandVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers that never set one get the same behaviour as passing
    // it explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiscreenLandVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the root is returned detached. The component is
    // forwarded unchanged.
    return ViewDataBinding.<MultiscreenLandVideoControlBinding>inflateInternal(inflater, R.layout.multiscreen_land_video_control, null, false, component);
  }

  @NonNull
  public static MultiscreenLandVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiscreenLandVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here attaching is left to inflateInternal through attachToParent, unlike the view-binding
    // classes, which attach with addView themselves.
    return ViewDataBinding.<MultiscreenLandVideoControlBinding>inflateInternal(inflater, R.layout.multiscreen_land_video_control, parent, attachToParent, component);
  }

  public static MultiscreenLandVideoControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiscreenLandVideoControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the data-binding library mapping this layout id to a subclass of this
    // type.
    return (MultiscreenLandVideoControlBinding) ViewDataBinding.bind(component, view, R.layout.multiscreen_land_video_control);
  }
}
