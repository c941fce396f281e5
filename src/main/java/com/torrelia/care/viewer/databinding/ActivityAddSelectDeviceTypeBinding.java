/*
 * Holds typed references to the views of the activity_add_select_device_type layout, plus one
 * bindable activity variable, for use with the data binding library. All the static inflateView
 * and bindView overloads pass that one layout id to ViewDataBinding.inflateInternal or bind. They
 * use DataBindingUtil's default component unless the caller passes one. The returned object is a
 * concrete subclass that implements setActivity. This abstract class only stores the views handed
 * to its constructor and returns the variable through getActivity.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1;

public abstract class ActivityAddSelectDeviceTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Holds a nested binding object rather than a plain view, so the children of that part of the
   * tree are reached through its own fields.
   */
  @NonNull
  public final NoPermissionSearchDeviceBinding includedItem;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final AppCompatImageView fourthImage;

  /**
   * Like includedItem, this is a nested binding whose views are reached through its own public
   * fields.
   */
  @NonNull
  public final BluetoothSearchBinding includedList;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatTextView bottomText;

  @Bindable
  protected AddSelectDeviceTypeActivity1 activity;

  protected ActivityAddSelectDeviceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView backImage,
      RelativeLayout firstLayout, AppCompatImageView firstImage, AppCompatImageView secondImage,
      RelativeLayout secondLayout, AppCompatTextView secondText,
      NoPermissionSearchDeviceBinding includedItem, AppCompatImageView thirdImage,
      RelativeLayout thirdLayout, RelativeLayout fourthLayout, AppCompatImageView fourthImage,
      BluetoothSearchBinding includedList, LinearLayoutCompat contentLayout,
      RelativeLayout bottomLayout, AppCompatTextView bottomText) {
    // The local field count tells the superclass how many observable fields its layout expressions
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backImage = backImage;
    this.firstLayout = firstLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.includedItem = includedItem;
    this.thirdImage = thirdImage;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fourthImage = fourthImage;
    this.includedList = includedList;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
  }

  public abstract void setActivity(@Nullable AddSelectDeviceTypeActivity1 activity);

  @Nullable
  public AddSelectDeviceTypeActivity1 getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityAddSelectDeviceTypeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, so the layout is inflated with no parent and
    // left unattached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSelectDeviceTypeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSelectDeviceTypeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal's result this class's type. The
    // non-deprecated three-argument overload routes here with the default component.
    return ViewDataBinding.<ActivityAddSelectDeviceTypeBinding>inflateInternal(inflater, R.layout.activity_add_select_device_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddSelectDeviceTypeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view gets no parent layout params, and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityAddSelectDeviceTypeBinding>inflateInternal(inflater, R.layout.activity_add_select_device_type, null, false, component);
  }

  public static ActivityAddSelectDeviceTypeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSelectDeviceTypeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on the given view. The cast assumes the view
    // was inflated from activity_add_select_device_type.
    return (ActivityAddSelectDeviceTypeBinding)bind(component, view, R.layout.activity_add_select_device_type);
  }
}
