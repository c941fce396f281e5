/*
 * Data-binding holder for send_log_item_layout, keeping six view fields plus two bindable
 * variables: a SendLogListModel and a SendLogActivity. Callers obtain an instance through the
 * static inflate or bind methods, each of which delegates to ViewDataBinding with this layout id.
 * They then assign the variables through the abstract setters. Those setters are implemented by
 * the concrete class ViewDataBinding returns. The getters return whatever the protected fields
 * currently hold, which is null before any assignment.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.model.SendLogListModel;
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.SendLogActivity;

public abstract class SendLogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tertiaryTextView;

  /**
   * The model for this row. It is null until setSendLogListModel stores a value.
   */
  @Bindable
  protected SendLogListModel sendLogListModel;

  /**
   * The activity reference for this row. It is null until setSendLogActivity stores a value.
   */
  @Bindable
  protected SendLogActivity sendLogActivity;

  /**
   * The view arguments must line up with the field assignments by name. _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected SendLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryTextView, ConstraintLayout rootLayout, TextView secondaryTextView,
      CheckBox selectCheckBox, RelativeLayout itemLayout, TextView tertiaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTextView = primaryTextView;
    this.rootLayout = rootLayout;
    this.secondaryTextView = secondaryTextView;
    this.selectCheckBox = selectCheckBox;
    this.itemLayout = itemLayout;
    this.tertiaryTextView = tertiaryTextView;
  }

  /**
   * Abstract. Storing the value and reacting to it are left to the concrete subclass.
   */
  public abstract void setSendLogListModel(@Nullable SendLogListModel sendLogListModel);

  public abstract void setSendLogActivity(@Nullable SendLogActivity sendLogActivity);

  @Nullable
  public SendLogListModel getSendLogListModel() {
    return sendLogListModel;
  }

  @Nullable
  public SendLogActivity getSendLogActivity() {
    return sendLogActivity;
  }

  @NonNull
  public static SendLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The cast stands in for the type argument the other
    // data-binding holder uses, and both reach the same inflateInternal call.
    return (SendLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.send_log_item_layout, null, false, component);
  }

  @NonNull
  public static SendLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching is handled inside inflateInternal according to attachToParent, so parent may be
    // null only when attachToParent is false.
    return (SendLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.send_log_item_layout, parent, attachToParent, component);
  }

  public static SendLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from send_log_item_layout. The cast depends on the library
    // mapping that layout id to a subclass of this type.
    return (SendLogItemBinding) ViewDataBinding.bind(component, view, R.layout.send_log_item_layout);
  }
}
