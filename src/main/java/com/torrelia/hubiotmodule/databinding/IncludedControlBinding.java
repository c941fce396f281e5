/*
 * Declares the view fields, a bindable Context, and the inflate and bind entry points for the
 * video_save_prompt_layout layout. A subclass passes the icon, title, three dividers, and confirm
 * and cancel views through the protected constructor, and implements setContext. getContext
 * returns the value that setter stored. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrelia.hubiotmodule.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class IncludedControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCancel;

  @Bindable
  protected Context context;

  /**
   * Several view arguments share a type, so a subclass that passes them out of order compiles but
   * binds the wrong views.
   */
  protected IncludedControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvTitle, View viewDivider1, View viewDivider2,
      View viewDivider3, AppCompatTextView tvConfirm, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return this.context;
  }

  @NonNull
  public static IncludedControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path uses the video_save_prompt_layout layout id.
    return ViewDataBinding.<IncludedControlBinding>inflateInternal(inflater, R.layout.video_save_prompt_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludedControlBinding>inflateInternal(inflater, R.layout.video_save_prompt_layout, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static IncludedControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IncludedControlBinding)bind(bindingComponent, view, R.layout.video_save_prompt_layout);
  }
}
