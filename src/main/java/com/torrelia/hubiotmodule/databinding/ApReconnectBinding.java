/*
 * Holds typed references to the four views of activity_ap_reconnect_layout: a title text, a status
 * icon, a description text and a retry button. Callers get instances from the inflate and bind
 * factories. These delegate to ViewDataBinding, using either a given component or the
 * DataBindingUtil default, and cast the result to this type. The casts require that layout to map
 * to a concrete subclass of this class.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class ApReconnectBinding extends ViewDataBinding {

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView statusIcon;

  protected ApReconnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView statusIcon,
      AppCompatTextView descriptionText, Button retryButton) {
    // The view fields are final and set once here. The parameter order (titleText, statusIcon,
    // descriptionText, retryButton) differs from the field order, so subclasses must pass the
    // views in this order. titleText and descriptionText share a type, so swapping them would
    // still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.descriptionText = descriptionText;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ApReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the inflated root gets no layout params from
    // a parent.
    return (ApReconnectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ap_reconnect_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ApReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (ApReconnectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ap_reconnect_layout, root, attachToRoot, component);
  }

  public static ApReconnectBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApReconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's helper; it resolves the binding for view
    // against this layout id.
    return (ApReconnectBinding)bind(component, view, R.layout.activity_ap_reconnect_layout);
  }
}
