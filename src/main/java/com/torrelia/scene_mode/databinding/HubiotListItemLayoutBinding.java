/*
 * Declares typed fields for the hubiot_list_item_layout views: four text views, an icon and a
 * constraint Group. Its static bind and inflate methods return the binding registered with
 * ViewDataBinding for that layout id. They use DataBindingUtil's default component unless one is
 * passed. No variables or accessors are declared here.
 */
package com.torrelia.scene_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.scene_mode.R;

public abstract class HubiotListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hubiotTitle;

  @NonNull
  public final AppCompatTextView hubiotSubtitle;

  @NonNull
  public final AppCompatTextView hubiotStatus;

  @NonNull
  public final AppCompatTextView hubiotTypeName;

  @NonNull
  public final AppCompatImageView hubiotIcon;

  /**
   * A constraint Group, which changes the visibility of all the views it references together.
   */
  @NonNull
  public final Group hubiotGroup;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of field
   * observers from it.
   */
  protected HubiotListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView hubiotTitle, AppCompatTextView hubiotSubtitle,
      AppCompatTextView hubiotStatus, AppCompatTextView hubiotTypeName,
      AppCompatImageView hubiotIcon, Group hubiotGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hubiotTitle = hubiotTitle;
    this.hubiotSubtitle = hubiotSubtitle;
    this.hubiotStatus = hubiotStatus;
    this.hubiotTypeName = hubiotTypeName;
    this.hubiotIcon = hubiotIcon;
    this.hubiotGroup = hubiotGroup;
  }

  public static HubiotListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HubiotListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from hubiot_list_item_layout.
    return (HubiotListItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.hubiot_list_item_layout);
  }

  @NonNull
  public static HubiotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HubiotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HubiotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one call; the root and attach arguments
    // behave as in LayoutInflater.inflate.
    return (HubiotListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hubiot_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HubiotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return (HubiotListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hubiot_list_item_layout, null, false, component);
  }
}
