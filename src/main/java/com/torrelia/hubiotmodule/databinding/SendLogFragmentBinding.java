/*
 * Wraps send_log_fragment, whose only referenced view is a RecyclerView. Its static factories
 * either inflate that layout or bind an already inflated view. The default-component variants
 * forward to the deprecated component-taking ones, which call ViewDataBinding.inflateInternal or
 * bind with this layout id and cast the result to this type. No bindable variables are declared.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.hubiotmodule.R;

public abstract class SendLogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed on to ViewDataBinding. recyclerView is stored exactly as given.
   */
  protected SendLogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SendLogFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component.
    return inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendLogFragmentBinding inflateViewIntoGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    // With attachParent true, the inflated root is added to parent. With false, parent, which may
    // be null, only supplies layout params.
    return inflateViewWithComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendLogFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent,
      @Nullable Object bindingComponent) {
    // The cast holds only because send_log_fragment is the layout bound to this class.
    return ViewDataBinding.<SendLogFragmentBinding>inflateInternal(inflater, R.layout.send_log_fragment, parent, attachParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SendLogFragmentBinding inflateViewForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as inflateViewWithComponent, with parent null and attachParent false.
    return ViewDataBinding.<SendLogFragmentBinding>inflateInternal(inflater, R.layout.send_log_fragment, null, false, bindingComponent);
  }

  public static SendLogFragmentBinding bindView(@NonNull View view) {
    // Binds a view that already exists, such as a fragment's inflated root, instead of inflating
    // the layout again.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendLogFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding to build, and the cast assumes the view was inflated from
    // send_log_fragment.
    return (SendLogFragmentBinding)bind(bindingComponent, view, R.layout.send_log_fragment);
  }
}
