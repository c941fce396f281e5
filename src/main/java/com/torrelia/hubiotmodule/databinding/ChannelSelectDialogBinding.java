/*
 * Abstract data-binding class for channel_select_dialog_layout. It holds final references to the
 * title, tip, cancel and confirm text views, a divider and a WheelView, and declares no bindable
 * variables. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * end in the inherited bind(component, view, layoutId), all with the same layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.view.WheelView;
import com.torrelia.hubiotmodule.R;

public abstract class ChannelSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final WheelView wheelView;

  /**
   * Parameter order differs from the field order, with wheelView second and divider fourth. Each
   * parameter is assigned by name, so subclass calls must follow this signature exactly.
   */
  protected ChannelSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelTv, WheelView wheelView, AppCompatTextView confirmTv, View divider,
      AppCompatTextView tipTv, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.divider = divider;
    this.confirmTv = confirmTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.wheelView = wheelView;
  }

  @NonNull
  public static ChannelSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelSelectDialogBinding>inflateInternal(inflater, R.layout.channel_select_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChannelSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelSelectDialogBinding>inflateInternal(inflater, R.layout.channel_select_dialog_layout, null, false, component);
  }

  public static ChannelSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ChannelSelectDialogBinding)bind(component, view, R.layout.channel_select_dialog_layout);
  }
}
