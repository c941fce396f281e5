/*
 * Binds the views of device_direct_exception_layout (an animated GIF view, several text views and
 * a divider) to final fields, so callers reach them without lookups. The layout declares no
 * binding variables, so the class only holds views. Every static factory ends in one of the
 * deprecated overloads that take a binding component. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as that component.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class DeviceDirectExceptionBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView detailText;

  /**
   * A concrete subclass calls this with the views it resolved from the layout, since the class is
   * abstract and the constructor is protected. _localFieldCount is the number of observable fields
   * the superclass tracks.
   */
  protected DeviceDirectExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifView, TextView titleText, TextView messageText, View divider,
      TextView actionText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
    this.actionText = actionText;
    this.detailText = detailText;
  }

  @NonNull
  public static DeviceDirectExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it. With attachToRoot true, the view is also added to root.
   */
  @NonNull
  public static DeviceDirectExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceDirectExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDirectExceptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells the data binding library which
    // binding class to build, and the cast relies on that class being this one.
    return (DeviceDirectExceptionBinding)bind(component, view, R.layout.device_direct_exception_layout);
  }

  @NonNull
  @Deprecated
  public static DeviceDirectExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceDirectExceptionBinding)inflateInternal(inflater, R.layout.device_direct_exception_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceDirectExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to a container.
    return (DeviceDirectExceptionBinding)inflateInternal(inflater, R.layout.device_direct_exception_layout, null, false, component);
  }
}
