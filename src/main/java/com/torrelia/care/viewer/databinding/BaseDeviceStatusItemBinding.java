/*
 * Abstract data binding for a status item layout: an AddedImagView inside a LinearLayout, plus one
 * bindable DeviceVideoStatus variable. The generated subclass implements the setter, and
 * getDeviceVideoStatus reads the same protected field. The static factories come in pairs. Each
 * short form fills in DataBindingUtil's default component and delegates to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or bind with the added_group_image2_layout
 * id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.data.entity.DeviceVideoStatus;
import com.torrelia.grouping.view.AddedImagView;

public abstract class BaseDeviceStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final AddedImagView addedImageView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Only the subclass setter writes this field. The getter returns null until a status has been
   * set.
   */
  @Bindable
  protected DeviceVideoStatus mDeviceVideoStatus;

  /**
   * The subclass passes in views it has already located, along with its count of observed local
   * fields, which goes to the ViewDataBinding base.
   */
  protected BaseDeviceStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AddedImagView addedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.addedImageView = addedImageView;
  }

  public abstract void setDeviceVideoStatus(@Nullable DeviceVideoStatus deviceVideoStatus);

  @Nullable
  public DeviceVideoStatus getDeviceVideoStatus() {
    return mDeviceVideoStatus;
  }

  @NonNull
  public static BaseDeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class generated for it. The
    // result is typed as this abstract class, so the generated class for that layout must extend
    // it.
    return ViewDataBinding.<BaseDeviceStatusItemBinding>inflateInternal(inflater, R.layout.added_group_image2_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseDeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<BaseDeviceStatusItemBinding>inflateInternal(inflater, R.layout.added_group_image2_layout, null, false, component);
  }

  public static BaseDeviceStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDeviceStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind maps the existing view to the binding generated for this layout id,
    // and the result is cast to this type.
    return (BaseDeviceStatusItemBinding)bind(component, view, R.layout.added_group_image2_layout);
  }
}
