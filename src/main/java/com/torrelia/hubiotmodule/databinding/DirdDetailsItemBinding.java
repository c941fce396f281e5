/*
 * Binds the views of dird_details_item_layout to a DirdDetailItem through ViewDataBinding and
 * keeps the current item in the bindable field mItem. The non-deprecated factories supply
 * DataBindingUtil's default component and defer to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. Seven views are exposed as final
 * fields, including two ConstraintLayout Groups that switch several views' visibility at once.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import model.DirdDetailItem;

public abstract class DirdDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final Group extraGroup;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView unitTv;

  @NonNull
  public final AppCompatTextView valueTv;

  @Bindable
  protected DirdDetailItem mItem;

  /**
   * Parameter order differs from field order while the views are stored by name, so a caller must
   * match each argument to its parameter slot. _localFieldCount goes to ViewDataBinding untouched.
   */
  protected DirdDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionTv, AppCompatTextView titleTv, AppCompatTextView unitTv,
      Group detailGroup, AppCompatTextView valueTv, Group extraGroup,
      AppCompatImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.detailGroup = detailGroup;
    this.descriptionTv = descriptionTv;
    this.extraGroup = extraGroup;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
    this.valueTv = valueTv;
  }

  /**
   * Abstract, so what storing the item does is defined by the concrete subclass, and the
   * annotation allows null.
   */
  public abstract void setItem(@Nullable DirdDetailItem item);

  @Nullable
  public DirdDetailItem getItem() {
    return mItem;
  }

  @NonNull
  public static DirdDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DirdDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirdDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DirdDetailsItemBinding>inflateInternal(inflater, R.layout.dird_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DirdDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The single-argument inflate takes this path
    // with the default component.
    return ViewDataBinding.<DirdDetailsItemBinding>inflateInternal(inflater, R.layout.dird_details_item_layout, null, false, component);
  }

  public static DirdDetailsItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirdDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is dird_details_item_layout.
    return (DirdDetailsItemBinding)bind(component, view, R.layout.dird_details_item_layout);
  }
}
