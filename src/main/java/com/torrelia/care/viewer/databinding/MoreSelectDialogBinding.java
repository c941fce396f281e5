/*
 * Declares the data-binding holder for more_select_dialog_layout: a title, a message, positive and
 * negative texts, three divider views, and two bindable variables. The variables are a
 * PresetFragment and an IntelligentCruiseModel. Concrete subclasses implement both setters, while
 * this class only keeps the views and returns the variables through getters. Every static factory
 * inflates or binds that single layout, using DataBindingUtil's default component unless one is
 * given.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel;

public abstract class MoreSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView positiveText;

  @NonNull
  public final AppCompatTextView negativeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Both variables stay null until the matching setter on the concrete binding assigns them, and
   * each is set independently of the other.
   */
  @Bindable
  protected PresetFragment preset;

  @Bindable
  protected IntelligentCruiseModel cruiseModel;

  protected MoreSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextView messageText, AppCompatTextView positiveText,
      AppCompatTextView negativeText, View topDivider, View middleDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract here, so storing the value is left to the concrete subclass.
   */
  public abstract void setPreset(@Nullable PresetFragment preset);

  @Nullable
  public PresetFragment getPreset() {
    return preset;
  }

  public abstract void setCruiseModel(@Nullable IntelligentCruiseModel cruiseModel);

  @Nullable
  public IntelligentCruiseModel getCruiseModel() {
    return cruiseModel;
  }

  @NonNull
  public static MoreSelectDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, so the view is inflated without a parent
    // and not attached to anything.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreSelectDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreSelectDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflating overloads pass the same layout id, so every entry point yields a
    // binding over the same view tree.
    return ViewDataBinding.<MoreSelectDialogBinding>inflateInternal(inflater, R.layout.more_select_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoreSelectDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no container layout params are applied, and the caller adds
    // the view where it is needed.
    return ViewDataBinding.<MoreSelectDialogBinding>inflateInternal(inflater, R.layout.more_select_dialog_layout, null, false, component);
  }

  public static MoreSelectDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreSelectDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for this layout id on the given view. The cast assumes the view
    // came from more_select_dialog_layout.
    return (MoreSelectDialogBinding)bind(component, view, R.layout.more_select_dialog_layout);
  }
}
