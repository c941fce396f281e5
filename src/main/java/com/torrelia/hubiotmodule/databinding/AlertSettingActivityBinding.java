/*
 * Holds direct references to the views of the alert_setting_activity layout, so callers reach its
 * rows, texts, icons, switches and dividers as fields instead of looking them up. Every instance
 * comes from one of the static inflate or bind methods, and each of them ends in the data binding
 * library's inflateInternal or bind with this same layout resource. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor receives every
 * view already resolved and assigns each one to a final field, so the class does no lookup of its
 * own and the references never change afterwards.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

/**
 * Abstract because the library supplies the concrete subclass that it returns from inflateInternal
 * and bind, and the static methods cast the result back to this type.
 */
public abstract class AlertSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * detailGroup hides several widgets at once rather than a single view.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final RelativeLayout fifthRow;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final AppCompatTextView eighthText;

  @NonNull
  public final SwitchCompat fourthSwitch;

  @NonNull
  public final RelativeLayout ninthRow;

  @NonNull
  public final AppCompatTextView tenthText;

  @NonNull
  public final AppCompatTextView eleventhText;

  /**
   * Arguments arrive in the order the library resolved them, and each is stored unchanged; a
   * parameter and its field must stay paired by name when the layout changes.
   */
  protected AlertSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatImageView firstIcon, RelativeLayout firstRow,
      AppCompatTextView secondText, Group detailGroup, SwitchCompat firstSwitch,
      TextView thirdText, RelativeLayout secondRow, RelativeLayout thirdRow,
      AppCompatTextView fourthText, AppCompatImageView fourthIcon, RelativeLayout fourthRow,
      SwitchCompat secondSwitch, RelativeLayout fifthRow, View firstDivider, TextView sixthText,
      View secondDivider, View thirdDivider, TextView seventhText, View fourthDivider,
      SwitchCompat thirdSwitch, AppCompatTextView eighthText, SwitchCompat fourthSwitch,
      RelativeLayout ninthRow, AppCompatTextView tenthText, AppCompatTextView eleventhText) {
    // Must run before the assignments, as Java requires; _localFieldCount tells ViewDataBinding
    // how many observable fields to allocate listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstIcon = firstIcon;
    this.firstRow = firstRow;
    this.secondText = secondText;
    this.detailGroup = detailGroup;
    this.firstSwitch = firstSwitch;
    this.thirdText = thirdText;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthText = fourthText;
    this.fourthIcon = fourthIcon;
    this.fourthRow = fourthRow;
    this.secondSwitch = secondSwitch;
    this.fifthRow = fifthRow;
    this.firstDivider = firstDivider;
    this.sixthText = sixthText;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.seventhText = seventhText;
    this.fourthDivider = fourthDivider;
    this.thirdSwitch = thirdSwitch;
    this.eighthText = eighthText;
    this.fourthSwitch = fourthSwitch;
    this.ninthRow = ninthRow;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
  }

  /**
   * Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
   * false, so the returned root is not attached to anything yet.
   */
  @NonNull
  public static AlertSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads funnel into this method or the one below, so a change of layout resource
   * has to be made in both.
   */
  @NonNull
  @Deprecated
  public static AlertSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.alert_setting_activity through DataBindingUtil and returns
    // the binding typed by the explicit type argument.
    return ViewDataBinding.<AlertSettingActivityBinding>inflateInternal(inflater, R.layout.alert_setting_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AlertSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AlertSettingActivityBinding>inflateInternal(inflater, R.layout.alert_setting_activity, null, false, bindingComponent);
  }

  /**
   * Expects a view that was inflated from alert_setting_activity; it simply forwards with the
   * default component.
   */
  public static AlertSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSettingActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only because the library's bind looks up the binding for this layout id.
    return (AlertSettingActivityBinding)bind(bindingComponent, view, R.layout.alert_setting_activity);
  }
}
