/*
 * Declares the data-binding holder for a light-settings layout: final fields expose its views, and
 * one bindable variable holds a GroupLiveVideoActivity1 for the layout's expressions. The class is
 * abstract; a concrete subclass supplies setActivity and the actual binding work. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, always with new_light_setting_layout. DataBindingUtil's default component
 * is used when the caller gives none.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public abstract class NewLightSettingLayoutBinding extends ViewDataBinding {
  /**
   * Backing field for the layout variable. It is protected so the subclass that implements
   * setActivity can assign it, and it stays null until something does.
   */
  @Bindable
  protected GroupLiveVideoActivity1 mActivity;

  @NonNull
  public final TextView titleText;

  /**
   * A ConstraintLayout Group, as are advancedGroup, basicGroup and footerGroup. Setting a group's
   * visibility applies to every view it references, so a whole section can be shown or hidden with
   * one call.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerUpper;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerLower;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerFifth;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Group advancedGroup;

  @NonNull
  public final Group basicGroup;

  @NonNull
  public final View switchDivider;

  @NonNull
  public final CheckBox enableCheck;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CheckBox secondCheck;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView firstRowText;

  @NonNull
  public final TextView secondRowText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View footerLine;

  @NonNull
  public final Group footerGroup;

  /**
   * Many parameters share a type (View, TextView, Group), so a call with arguments in the wrong
   * order still compiles but assigns the wrong views to these fields.
   */
  protected NewLightSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Group contentGroup, ImageView backImage, View dividerTop,
      TextView summaryText, TextView statusText, ImageView iconImage, View dividerUpper,
      View dividerMiddle, View dividerLower, View dividerFirst, View dividerSecond,
      View dividerThird, View dividerFourth, View dividerFifth, ImageView moreImage,
      Button saveButton, ImageView arrowImage, Button cancelButton, RelativeLayout contentLayout,
      TextView nameText, TextView valueText, TextView unitText, TextView hintText, TextView tipText,
      Group advancedGroup, Group basicGroup, View switchDivider, CheckBox enableCheck,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView leftText, TextView rightText,
      View bottomDivider, CheckBox secondCheck, LinearLayout firstRow, LinearLayout secondRow,
      TextView firstRowText, TextView secondRowText, View footerDivider, View footerLine,
      Group footerGroup) {
    // _bindingComponent and _localFieldCount are passed unchanged to ViewDataBinding, which does
    // its own setup with them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.backImage = backImage;
    this.dividerTop = dividerTop;
    this.summaryText = summaryText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.dividerUpper = dividerUpper;
    this.dividerMiddle = dividerMiddle;
    this.dividerLower = dividerLower;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.dividerFifth = dividerFifth;
    this.moreImage = moreImage;
    this.saveButton = saveButton;
    this.arrowImage = arrowImage;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.advancedGroup = advancedGroup;
    this.basicGroup = basicGroup;
    this.switchDivider = switchDivider;
    this.enableCheck = enableCheck;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.bottomDivider = bottomDivider;
    this.secondCheck = secondCheck;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstRowText = firstRowText;
    this.secondRowText = secondRowText;
    this.footerDivider = footerDivider;
    this.footerLine = footerLine;
    this.footerGroup = footerGroup;
  }

  /**
   * Accepts null, as its annotation allows; the concrete subclass decides how the value reaches
   * mActivity and the bound views.
   */
  public abstract void setActivity(@Nullable GroupLiveVideoActivity1 activity);

  @Nullable
  public GroupLiveVideoActivity1 getActivity() {
    // Returns whatever was last stored, or null if nothing has been stored yet.
    return mActivity;
  }

  @NonNull
  public static NewLightSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component to the two-argument overload, so the root comes
    // back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewLightSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLightSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates new_light_setting_layout under root and creates the matching
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<NewLightSettingLayoutBinding>inflateInternal(inflater, R.layout.new_light_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewLightSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root element is created without a parent to size it
    // against.
    return ViewDataBinding.<NewLightSettingLayoutBinding>inflateInternal(inflater, R.layout.new_light_setting_layout, null, false, component);
  }

  public static NewLightSettingLayoutBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewLightSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for new_light_setting_layout, so view must be the root of
    // that layout.
    return (NewLightSettingLayoutBinding)bind(component, view, R.layout.new_light_setting_layout);
  }
}
