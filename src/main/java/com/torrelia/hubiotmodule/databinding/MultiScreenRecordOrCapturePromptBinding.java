/*
 * Declares the view fields and the Context variable of the multi-screen record-or-capture prompt
 * layout, and the factory methods that produce its binding. Every inflate overload ends in
 * inflateInternal with the same layout id. The overloads fill in the default component and, when
 * no parent is given, use a null root with no attachment. Both bind overloads cast the result of
 * the library's bind for that layout. getContext returns the protected mContext field.
 */
package com.torrelia.hubiotmodule.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class MultiScreenRecordOrCapturePromptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout captureOption;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final LinearLayout recordOption;

  /**
   * Marked bindable so change notifications can name it; getContext returns it as is.
   */
  @Bindable
  protected Context mContext;

  protected MultiScreenRecordOrCapturePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout captureOption, TextView promptText,
      LinearLayout promptLayout, LinearLayout recordOption) {
    // The local field count tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.captureOption = captureOption;
    this.promptText = promptText;
    this.promptLayout = promptLayout;
    this.recordOption = recordOption;
  }

  public abstract void setContext( @Nullable Context Context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static MultiScreenRecordOrCapturePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiScreenRecordOrCapturePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiScreenRecordOrCapturePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false inflates the layout standalone.
    return ViewDataBinding.<MultiScreenRecordOrCapturePromptBinding>inflateInternal(inflater, R.layout.multi_screen_record_or_capture_prompt_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MultiScreenRecordOrCapturePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiScreenRecordOrCapturePromptBinding>inflateInternal(inflater, R.layout.multi_screen_record_or_capture_prompt_layout, root, attachToRoot, component);
  }

  public static MultiScreenRecordOrCapturePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiScreenRecordOrCapturePromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, then casts the result to this type.
    return (MultiScreenRecordOrCapturePromptBinding)bind(component, view, R.layout.multi_screen_record_or_capture_prompt_layout);
  }
}
