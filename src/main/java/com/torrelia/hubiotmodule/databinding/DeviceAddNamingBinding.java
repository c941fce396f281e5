/*
 * Exposes the views of activity_device_add_naming_layout as eleven final fields on an abstract
 * data-binding class, so a screen can use the back icon, name input, confirm button, device list
 * and text labels without id lookups. Instances come from the static inflate and bind factories.
 * Each factory resolves to the data-binding library with this layout's resource id, and the
 * library returns the concrete binding for that layout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.hubiotmodule.R;

public abstract class DeviceAddNamingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  /**
   * The parameters arrive in a different order from the field declarations (titleText first,
   * deviceList last), so a subclass must pass views by parameter position, not by field order.
   * _localFieldCount goes to the base class unchanged.
   */
  protected DeviceAddNamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatEditText nameInput, @NonNull RelativeLayout nameContainer,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour,
      @NonNull RecyclerView deviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.confirmButton = confirmButton;
    this.deviceList = deviceList;
    this.nameInput = nameInput;
    this.nameContainer = nameContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Uses the library's default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static DeviceAddNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, through the deprecated overload that takes a
   * component.
   */
  @NonNull
  public static DeviceAddNamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation ends either here or in the two-argument overload below, and both name the same
    // layout resource.
    return ViewDataBinding.<DeviceAddNamingBinding>inflateInternal(inflater, R.layout.activity_device_add_naming_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceAddNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceAddNamingBinding>inflateInternal(inflater, R.layout.activity_device_add_naming_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static DeviceAddNamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAddNamingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library picks the binding for that layout, and the cast
    // relies on that choice.
    return (DeviceAddNamingBinding) ViewDataBinding.bind(component, view, R.layout.activity_device_add_naming_layout);
  }
}
