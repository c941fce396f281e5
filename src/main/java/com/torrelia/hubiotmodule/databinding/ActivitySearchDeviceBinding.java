/*
 * Holds final references to the views of the activity_search_device layout on top of
 * ViewDataBinding, so an activity can reach the retry button, the empty and loading groups and the
 * result texts without looking each one up. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * DataBindingUtil's default component fills in when the caller gives none. The class is abstract,
 * so the object these factories return is always a concrete subclass of it.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class ActivitySearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final AppCompatTextView searchingTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView deviceUidTv;

  @NonNull
  public final TextView deviceIpTv;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Parameters arrive in a different order from the field declarations and are stored by name, so
   * a subclass calling this must pass each view in its parameter slot, not in field order.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivitySearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView searchingTv, AppCompatTextView statusTv, AppCompatTextView subtitleTv,
      TextView deviceNameTv, TextView deviceUidTv, TextView deviceIpTv,
      AppCompatTextView titleTv, ImageView deviceIcon, LinearLayout resultLayout,
      AppCompatButton retryButton, Group emptyGroup, Group loadingGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.emptyGroup = emptyGroup;
    this.loadingGroup = loadingGroup;
    this.deviceIcon = deviceIcon;
    this.resultLayout = resultLayout;
    this.searchingTv = searchingTv;
    this.statusTv = statusTv;
    this.deviceNameTv = deviceNameTv;
    this.deviceUidTv = deviceUidTv;
    this.deviceIpTv = deviceIpTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root has no parent yet.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end here, and inflateInternal inflates
    // R.layout.activity_search_device against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, null, false, component);
  }

  public static ActivitySearchDeviceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id. The cast expects a view laid out
    // from activity_search_device, so the binding it returns is of this type.
    return (ActivitySearchDeviceBinding)bind(component, view, R.layout.activity_search_device);
  }
}
