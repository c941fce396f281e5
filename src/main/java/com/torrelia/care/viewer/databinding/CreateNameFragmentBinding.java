/*
 * Declares the data-binding class for the create_name_fragment layout. It holds five views with
 * ids and a bindable GroupNameFragment variable. Each inflate overload ends in inflateInternal
 * with R.layout.create_name_fragment, and both bind overloads end in ViewDataBinding's bind with
 * the same layout id. The class and its setViewModel are abstract, so every instance those
 * factories return is of a concrete subclass that supplies the setter.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.ui.add_grouping.GroupNameFragment;

public abstract class CreateNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView tipText;

  /**
   * getViewModel returns this field directly, so callers get null until it has been assigned.
   */
  @Bindable
  protected GroupNameFragment mViewModel;

  /**
   * The parameter order differs from the field declaration order: titleText comes before
   * nameEditText. titleText and tipText are both TextView, so passing them in swapped positions
   * still compiles but binds the wrong views.
   */
  protected CreateNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText nameEditText, TextView tipText, LinearLayout container,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameEditText = nameEditText;
    this.tipText = tipText;
    this.container = container;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable GroupNameFragment viewModel);

  @Nullable
  public GroupNameFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent and passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives an unattached tree.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static CreateNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload arrives here, so the layout id appears only here and in bind.
    return ViewDataBinding.<CreateNameFragmentBinding>inflateInternal(inflater, R.layout.create_name_fragment, root, attachToRoot, bindingComponent);
  }

  public static CreateNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateNameFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind for create_name_fragment and casts the result to this
    // class.
    return (CreateNameFragmentBinding)bind(bindingComponent, view, R.layout.create_name_fragment);
  }
}
