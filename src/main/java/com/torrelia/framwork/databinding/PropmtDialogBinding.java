/*
 * Declares the data binding surface for propmt_dialog_layout: thirteen view references and two
 * bindable variables, a DialogCallback for button actions and a DialogContentBean for the
 * displayed state. The getters return the stored fields. The setters are abstract, so
 * PropmtDialogBindingImpl can mark the variables dirty and schedule a rebind. Every inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.propmt_dialog_layout, and uses DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.R;
import com.torrelia.framwork.bean.DialogContentBean;

import ui.listener.DialogCallback;

public abstract class PropmtDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIconView;

  @NonNull
  public final RelativeLayout leftButtonLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView rightButtonText;

  @NonNull
  public final TextView leftButtonText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout dialogTitleLayout;

  @NonNull
  public final RelativeLayout renameEditLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView5;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final EditText fileNameEdit;

  /**
   * Read at click time by the subclass to call onCancel or onConfirm; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected DialogCallback dialogListener;

  /**
   * Supplies the texts, colors and visibility flags for the views, and receives edits to the file
   * name field through two-way binding in the subclass.
   */
  @Bindable
  protected DialogContentBean dialogContent;

  /**
   * Views must be passed in this order, because the subclass maps each position to a fixed slot of
   * its bindings array.
   */
  protected PropmtDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearIconView, RelativeLayout leftButtonLayout, RelativeLayout contentLayout,
      TextView rightButtonText, TextView leftButtonText, TextView contentText, TextView titleText,
      RelativeLayout dialogTitleLayout, RelativeLayout renameEditLayout, View lineView,
      View lineView5, ProgressBar loadingProgress, EditText fileNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIconView = clearIconView;
    this.leftButtonLayout = leftButtonLayout;
    this.contentLayout = contentLayout;
    this.rightButtonText = rightButtonText;
    this.leftButtonText = leftButtonText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.dialogTitleLayout = dialogTitleLayout;
    this.renameEditLayout = renameEditLayout;
    this.lineView = lineView;
    this.lineView5 = lineView5;
    this.loadingProgress = loadingProgress;
    this.fileNameEdit = fileNameEdit;
  }

  /**
   * Implementations must store the value in dialogListener and request a rebind; assigning the
   * field directly skips both notification and rebinding.
   */
  public abstract void setDialogListener(@Nullable DialogCallback dialogListener);

  @Nullable
  public DialogCallback getDialogListener() {
    // Null until setDialogListener or setVariable has supplied a value.
    return dialogListener;
  }

  /**
   * Same contract as setDialogListener, for the content bean that drives the view updates.
   */
  public abstract void setDialogContent(@Nullable DialogContentBean dialogContent);

  @Nullable
  public DialogContentBean getDialogContent() {
    return dialogContent;
  }

  @NonNull
  public static PropmtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropmtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropmtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropmtDialogBinding>inflateInternal(inflater, R.layout.propmt_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PropmtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<PropmtDialogBinding>inflateInternal(inflater, R.layout.propmt_dialog_layout, null, false, component);
  }

  public static PropmtDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropmtDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a propmt_dialog_layout.
    return (PropmtDialogBinding)bind(component, view, R.layout.propmt_dialog_layout);
  }
}
