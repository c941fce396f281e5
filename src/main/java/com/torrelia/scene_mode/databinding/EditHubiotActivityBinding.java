/*
 * Declares the typed view fields and the view model slot for the edit_hubiot_activity layout, and
 * leaves setViewModel to the concrete subclass. Each static factory either inflates the layout or
 * binds an existing view through ViewDataBinding. ViewDataBinding looks up the binding class
 * registered for that layout id, so callers get the subclass behind this type. When no component
 * is given, the default one comes from DataBindingUtil.
 */
package com.torrelia.scene_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;
import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.viewModel.HubIotListViewModel;

public abstract class EditHubiotActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hubIotRecyclerView;

  @NonNull
  public final TextView hubIotPrompt;

  @NonNull
  public final Group hubiotListGroup;

  @NonNull
  public final Group notHubiotGroup;

  @NonNull
  public final ImageView notHubiotImg;

  @NonNull
  public final TextView notHubiotText;

  /**
   * Binding of the included title layout, built by the subclass from the view it found for that
   * include.
   */
  @NonNull
  public final BasicTitleLayoutBinding titleLayout;

  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected HubIotListViewModel mViewModel;

  protected EditHubiotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hubIotRecyclerView, TextView hubIotPrompt, Group hubiotListGroup,
      Group notHubiotGroup, ImageView notHubiotImg, TextView notHubiotText,
      BasicTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hubIotRecyclerView = hubIotRecyclerView;
    this.hubIotPrompt = hubIotPrompt;
    this.hubiotListGroup = hubiotListGroup;
    this.notHubiotGroup = notHubiotGroup;
    this.notHubiotImg = notHubiotImg;
    this.notHubiotText = notHubiotText;
    this.titleLayout = titleLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind so the list adapter
   * is refreshed.
   */
  public abstract void setViewModel(@Nullable HubIotListViewModel viewModel);

  @Nullable
  public HubIotListViewModel getViewModel() {
    return mViewModel;
  }

  public static EditHubiotActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditHubiotActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from edit_hubiot_activity, since
    // ViewDataBinding.bind picks the binding by this layout id.
    return (EditHubiotActivityBinding) ViewDataBinding.bind(component, view, R.layout.edit_hubiot_activity);
  }

  @NonNull
  public static EditHubiotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditHubiotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditHubiotActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (EditHubiotActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_hubiot_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditHubiotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attach.
    return (EditHubiotActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_hubiot_activity, null, false, component);
  }
}
