/*
 * Binds the added_group_image1_layout layout to a LinearLayout, an AddedImagView and one bindable
 * DeviceVideoStatus variable. Every inflate overload ends in inflateInternal with that layout id,
 * and bind passes the same id, so this type and the layout stay paired. The shorter overloads fill
 * in DataBindingUtil's default component. A concrete subclass does the binding work and implements
 * the setter.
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

public abstract class AddedGroupImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AddedImagView addedImagView;

  /**
   * Bindable so changes can be announced to observers; it stays null until the subclass's setter
   * stores a value, and the getter returns whatever was stored last.
   */
  @Bindable
  protected DeviceVideoStatus mDeviceVideoStatus;

  protected AddedGroupImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, AddedImagView addedImagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.addedImagView = addedImagView;
  }

  /**
   * Abstract here; the implementing subclass decides how the value is stored and when the views
   * are refreshed.
   */
  public abstract void setDeviceVideoStatus(@Nullable DeviceVideoStatus deviceVideoStatus);

  @Nullable
  public DeviceVideoStatus getDeviceVideoStatus() {
    return mDeviceVideoStatus;
  }

  @NonNull
  public static AddedGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddedGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddedGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddedGroupImageBinding>inflateInternal(inflater, R.layout.added_group_image1_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddedGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<AddedGroupImageBinding>inflateInternal(inflater, R.layout.added_group_image1_layout, null, false, component);
  }

  public static AddedGroupImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedGroupImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from added_group_image1_layout, the id passed here.
    return (AddedGroupImageBinding)bind(component, view, R.layout.added_group_image1_layout);
  }
}
