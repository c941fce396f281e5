/*
 * Gives typed access to the views of the added_group_fragment layout and to two bindable variables
 * for it. The constructor only stores the four included-layout bindings and six views that a
 * subclass hands in. The abstract setters leave it to that subclass to accept a new grouping item
 * or selection, and the getters read the protected fields back. Every static inflate and bind
 * overload routes into the data binding library with this layout's resource id, using the default
 * binding component unless a caller supplies one.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.ui.add_grouping.AddGroupingFragment;
import com.torrelia.grouping.ui.add_grouping.AddGroupingViewModel;

public abstract class AddedGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AddedGroupImageBinding headerBinding;

  @NonNull
  public final BaseDeviceStatusItemBinding listBinding;

  @NonNull
  public final AddedGroupImage3LayoutBinding2 footerBinding;

  @NonNull
  public final AddedGroupImage4Binding emptyBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView groupList;

  /**
   * Stays null until a subclass's setGroupingItem stores a value; getGroupingItem returns it
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected AddGroupingFragment mGroupingItem;

  /**
   * Backs getGroupingSelection and, like mGroupingItem, is null until the subclass's setter stores
   * a value.
   */
  @Bindable
  protected AddGroupingViewModel mGroupingSelection;

  /**
   * Only subclasses call this, once the library has located each view. _localFieldCount tells the
   * base class how many observable fields to track. The view arguments are stored without checks,
   * so the caller must supply the non-null views the field annotations promise.
   */
  protected AddedGroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddedGroupImageBinding headerBinding, BaseDeviceStatusItemBinding listBinding,
      AddedGroupImage3LayoutBinding2 footerBinding, AddedGroupImage4Binding emptyBinding,
      RelativeLayout rootLayout, TextView titleText, View topDivider, View bottomDivider,
      LinearLayout bottomLayout, RecyclerView groupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.listBinding = listBinding;
    this.footerBinding = footerBinding;
    this.emptyBinding = emptyBinding;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.groupList = groupList;
  }

  /**
   * Abstract so the concrete binding decides how the value reaches the layout; null is an accepted
   * argument.
   */
  public abstract void setGroupingItem(@Nullable AddGroupingFragment groupingItem);

  @Nullable
  public AddGroupingFragment getGroupingItem() {
    return mGroupingItem;
  }

  public abstract void setGroupingSelection(@Nullable AddGroupingViewModel groupingSelection);

  @Nullable
  public AddGroupingViewModel getGroupingSelection() {
    return mGroupingSelection;
  }

  @NonNull
  public static AddedGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddedGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes straight through with the default binding component, keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddedGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.added_group_fragment through the library and casts the
    // result to this type; when attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.<AddedGroupFragmentBinding>inflateInternal(inflater, R.layout.added_group_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddedGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<AddedGroupFragmentBinding>inflateInternal(inflater, R.layout.added_group_fragment, null, false, component);
  }

  public static AddedGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedGroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout. The cast assumes the library returns this
    // binding type for the added_group_fragment id.
    return (AddedGroupFragmentBinding)bind(component, view, R.layout.added_group_fragment);
  }
}
