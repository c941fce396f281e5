/*
 * Holds the views of the activity_add_subdevice layout for data binding: fourteen public final
 * fields, filled once through the protected constructor, and static factories that either inflate
 * the layout or bind a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_add_subdevice, and both bind overloads
 * end in ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass such as
 * ActivityAddSubdeviceBindingImpl supplies the actual views through the constructor.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class ActivityAddSubdeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSubDeviceMove;

  @NonNull
  public final TextView addSubDeviceSearching;

  @NonNull
  public final AppCompatTextView addSubdeviceFailureTips1;

  @NonNull
  public final AppCompatTextView addSubdeviceFailureTips2;

  @NonNull
  public final AppCompatTextView addSubdeviceFailureTips3;

  @NonNull
  public final TextView countdownTime;

  @NonNull
  public final LinearLayout notNetwork;

  @NonNull
  public final AppCompatTextView notSubdeviceFoundTv;

  @NonNull
  public final ImageView radarView;

  @NonNull
  public final LinearLayout radarViewLayout;

  @NonNull
  public final AppCompatButton researchBtn;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of each view it
   * references, so those views are shown or hidden together.
   */
  @NonNull
  public final Group searchFailureGroup;

  @NonNull
  public final ImageView searchRadarViewIcon;

  @NonNull
  public final Group startSearchGroup;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position. _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected ActivityAddSubdeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSubDeviceMove, TextView addSubDeviceSearching,
      AppCompatTextView addSubdeviceFailureTips1, AppCompatTextView addSubdeviceFailureTips2,
      AppCompatTextView addSubdeviceFailureTips3, TextView countdownTime, LinearLayout notNetwork,
      AppCompatTextView notSubdeviceFoundTv, ImageView radarView, LinearLayout radarViewLayout,
      AppCompatButton researchBtn, Group searchFailureGroup, ImageView searchRadarViewIcon,
      Group startSearchGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSubDeviceMove = addSubDeviceMove;
    this.addSubDeviceSearching = addSubDeviceSearching;
    this.addSubdeviceFailureTips1 = addSubdeviceFailureTips1;
    this.addSubdeviceFailureTips2 = addSubdeviceFailureTips2;
    this.addSubdeviceFailureTips3 = addSubdeviceFailureTips3;
    this.countdownTime = countdownTime;
    this.notNetwork = notNetwork;
    this.notSubdeviceFoundTv = notSubdeviceFoundTv;
    this.radarView = radarView;
    this.radarViewLayout = radarViewLayout;
    this.researchBtn = researchBtn;
    this.searchFailureGroup = searchFailureGroup;
    this.searchRadarViewIcon = searchRadarViewIcon;
    this.startSearchGroup = startSearchGroup;
  }

  @NonNull
  public static ActivityAddSubdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component last set with DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSubdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSubdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view and does not receive it as a child.
    return (ActivityAddSubdeviceBinding)ViewDataBinding.<ActivityAddSubdeviceBinding>inflateInternal(inflater, R.layout.activity_add_subdevice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddSubdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return (ActivityAddSubdeviceBinding)ViewDataBinding.<ActivityAddSubdeviceBinding>inflateInternal(inflater, R.layout.activity_add_subdevice, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_subdevice layout, since the binding is
   * resolved through that layout id.
   */
  public static ActivityAddSubdeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSubdeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSubdeviceBinding)bind(component, view, R.layout.activity_add_subdevice);
  }
}
