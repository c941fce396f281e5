/*
 * Declares a data-binding class for a layout with a LinearLayout and an AddedImagView, plus one
 * bindable DeviceVideoStatus variable. Setting that variable is left abstract, and the getter
 * returns whatever a subclass stored in mDeviceVideoStatus. The static factories either inflate
 * the layout or bind an existing view. The overloads without a component pass the default
 * component held by DataBindingUtil.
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

public abstract class AddedGroupImage4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final AddedImagView addedImage;

  /**
   * Written only by a subclass's setDeviceVideoStatus; null until set.
   */
  @Bindable
  protected DeviceVideoStatus mDeviceVideoStatus;

  protected AddedGroupImage4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupLayout, AddedImagView addedImage) {
    // _localFieldCount tells the base class how many observable fields this binding may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayout = groupLayout;
    this.addedImage = addedImage;
  }

  public abstract void setDeviceVideoStatus(@Nullable DeviceVideoStatus deviceVideoStatus);

  @Nullable
  public DeviceVideoStatus getDeviceVideoStatus() {
    return mDeviceVideoStatus;
  }

  @NonNull
  public static AddedGroupImage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddedGroupImage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AddedGroupImage4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddedGroupImage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates added_group_image4_layout and returns the binding type registered
    // for that layout id.
    return ViewDataBinding.<AddedGroupImage4Binding>inflateInternal(inflater, R.layout.added_group_image4_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddedGroupImage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddedGroupImage4Binding>inflateInternal(inflater, R.layout.added_group_image4_layout, null, false, component);
  }

  @Deprecated
  public static AddedGroupImage4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from added_group_image4_layout, since bind
    // looks up the binding class by that layout id.
    return (AddedGroupImage4Binding)bind(component, view, R.layout.added_group_image4_layout);
  }
}
