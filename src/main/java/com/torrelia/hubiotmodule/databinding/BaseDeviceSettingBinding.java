/*
 * Holds typed references to the views of layout base_device_setting_activity, plus one nested
 * binding for its title bar and a bindable Context that layout expressions can read. Instances
 * come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 * The class is abstract and setContext has no body here, so every object returned is a subclass
 * that DataBindingUtil supplies for that layout. The protected constructor takes each view by
 * position, so argument order must match parameter order exactly. Swapping two views of the same
 * type, such as two of the five dividers, would still compile but would leave the fields pointing
 * at the wrong views.
 */
package com.torrelia.hubiotmodule.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public abstract class BaseDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Unlike the other fields, this is a binding rather than a view: the title bar has a layout of
   * its own, and its views are reached through this object's fields.
   */
  @NonNull
  public final DeviceSettingInfoBinding titleBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatTextView footerTitle;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final AppCompatTextView moreValue;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatImageView footerArrow;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final AppCompatTextView rowText;

  @NonNull
  public final AppCompatTextView rowValue;

  @NonNull
  public final AppCompatTextView rowLabel;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so changing this one
   * field shows or hides several views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatTextView rowTextTwo;

  @NonNull
  public final AppCompatImageView moreArrow;

  @NonNull
  public final AppCompatTextView rowTextThree;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final RelativeLayout rowLayoutTwo;

  @NonNull
  public final AppCompatTextView rowTextFour;

  @NonNull
  public final RelativeLayout rowLayoutThree;

  @NonNull
  public final AppCompatImageView rowArrow;

  @NonNull
  public final AppCompatImageView rowIcon;

  @NonNull
  public final AppCompatTextView switchLabel;

  @NonNull
  public final RelativeLayout rowLayoutFour;

  @NonNull
  public final AppCompatTextView switchHint;

  @NonNull
  public final AppCompatImageView rowArrowTwo;

  @NonNull
  public final AppCompatImageView rowIconTwo;

  @NonNull
  public final RelativeLayout rowLayoutFive;

  @NonNull
  public final AppCompatTextView switchDescription;

  @NonNull
  public final AppCompatImageView rowArrowThree;

  @NonNull
  public final AppCompatImageView rowIconThree;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Backing field for the bindable context variable; getContext returns it as it stands.
   * setContext is abstract here, so whether and when this field is written is decided by the
   * subclass.
   */
  @Bindable
  protected Context context;

  protected BaseDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, AppCompatTextView bottomText, AppCompatImageView backIcon,
      DeviceSettingInfoBinding titleBar, RelativeLayout bottomLayout, AppCompatTextView footerText,
      View dividerOne, AppCompatTextView footerTitle, AppCompatImageView footerIcon,
      AppCompatTextView moreText, View dividerTwo, View dividerThree, View dividerFour,
      View dividerFive, View footerDivider, RelativeLayout moreLayout, AppCompatTextView moreValue,
      AppCompatTextView rightText, AppCompatImageView footerArrow, AppCompatImageView leftArrow,
      RelativeLayout rowLayout, AppCompatTextView rowText, AppCompatTextView rowValue,
      AppCompatTextView rowLabel, Group contentGroup, AppCompatTextView rowTextTwo,
      AppCompatImageView moreArrow, AppCompatTextView rowTextThree, AppCompatImageView moreIcon,
      View separatorOne, AppCompatImageView rightArrow, AppCompatImageView rightIcon,
      RelativeLayout rowLayoutTwo, AppCompatTextView rowTextFour, RelativeLayout rowLayoutThree,
      AppCompatImageView rowArrow, AppCompatImageView rowIcon, AppCompatTextView switchLabel,
      RelativeLayout rowLayoutFour, AppCompatTextView switchHint, AppCompatImageView rowArrowTwo,
      AppCompatImageView rowIconTwo, RelativeLayout rowLayoutFive,
      AppCompatTextView switchDescription, AppCompatImageView rowArrowThree,
      AppCompatImageView rowIconThree, RelativeLayout switchLayout, AppCompatTextView subtitle,
      CheckBox checkbox, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomText = bottomText;
    this.backIcon = backIcon;
    this.titleBar = titleBar;
    this.bottomLayout = bottomLayout;
    this.footerText = footerText;
    this.dividerOne = dividerOne;
    this.footerTitle = footerTitle;
    this.footerIcon = footerIcon;
    this.moreText = moreText;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.footerDivider = footerDivider;
    this.moreLayout = moreLayout;
    this.moreValue = moreValue;
    this.rightText = rightText;
    this.footerArrow = footerArrow;
    this.leftArrow = leftArrow;
    this.rowLayout = rowLayout;
    this.rowText = rowText;
    this.rowValue = rowValue;
    this.rowLabel = rowLabel;
    this.contentGroup = contentGroup;
    this.rowTextTwo = rowTextTwo;
    this.moreArrow = moreArrow;
    this.rowTextThree = rowTextThree;
    this.moreIcon = moreIcon;
    this.separatorOne = separatorOne;
    this.rightArrow = rightArrow;
    this.rightIcon = rightIcon;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rowTextFour = rowTextFour;
    this.rowLayoutThree = rowLayoutThree;
    this.rowArrow = rowArrow;
    this.rowIcon = rowIcon;
    this.switchLabel = switchLabel;
    this.rowLayoutFour = rowLayoutFour;
    this.switchHint = switchHint;
    this.rowArrowTwo = rowArrowTwo;
    this.rowIconTwo = rowIconTwo;
    this.rowLayoutFive = rowLayoutFive;
    this.switchDescription = switchDescription;
    this.rowArrowThree = rowArrowThree;
    this.rowIconThree = rowIconThree;
    this.switchLayout = switchLayout;
    this.subtitle = subtitle;
    this.checkbox = checkbox;
    this.titleLayout = titleLayout;
  }

  /**
   * Declared without a body, so the effect of a call is defined by the subclass that inflate and
   * bind return.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return context;
  }

  /**
   * Uses the default binding component and inflates with no parent and without attaching, so the
   * returned root has no parent to build its layout parameters until the caller adds it to one.
   */
  @NonNull
  public static BaseDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component. A non-null root supplies layout
   * parameters, and the new layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static BaseDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument component overload below:
   * inflateInternal inflates base_device_setting_activity and binds the result. This overload is
   * deprecated in favour of the ones that use the default component.
   */
  @NonNull
  @Deprecated
  public static BaseDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDeviceSettingBinding>inflateInternal(inflater, R.layout.base_device_setting_activity, root, attachToRoot, component);
  }

  /**
   * Like the four-argument form with root null and attachToRoot false, but with an explicitly
   * chosen component.
   */
  @NonNull
  @Deprecated
  public static BaseDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDeviceSettingBinding>inflateInternal(inflater, R.layout.base_device_setting_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static BaseDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from base_device_setting_activity, because the layout id passed here
   * selects which binding is built before the cast to this type.
   */
  @Deprecated
  public static BaseDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseDeviceSettingBinding)bind(component, view, R.layout.base_device_setting_activity);
  }
}
