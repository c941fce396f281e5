/*
 * Holds typed references to the activity_event_type_setting screen: a back control, a title, a
 * type header, numbered rows built from layouts, texts, icons and three switches, a
 * ConstraintLayout Group and a help text. It also holds a bindable reference to an
 * EventTypeSettingActivity. Callers get instances from the inflate and bind factories. These
 * delegate to ViewDataBinding with a given or default component and cast the result, so the layout
 * must map to a concrete subclass of this type. That subclass supplies setActivity; this class
 * only stores mActivity and returns it from getActivity.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity;

public abstract class EventTypeSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final AppCompatImageView typeIcon;

  /**
   * The row numbers do not come in complete sets. Rows one and two have a layout, text, icon and
   * switch. Row seven and row sixteen have only a layout. Rows six, twelve, seventeen and eighteen
   * have only a text. Check which views exist before adding logic for a row.
   */
  @NonNull
  public final RelativeLayout firstRowLayout;

  @NonNull
  public final RelativeLayout secondRowLayout;

  /**
   * This is one of three switches (firstSwitch, secondSwitch, thirdSwitch). Their names do not
   * line up with the row whose text or icon sits next to them in the field list.
   */
  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final AppCompatTextView firstRowText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, not
   * only to itself.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final AppCompatImageView firstRowIcon;

  @NonNull
  public final RelativeLayout thirdRowLayout;

  @NonNull
  public final AppCompatTextView thirdRowText;

  @NonNull
  public final AppCompatTextView fourthRowText;

  @NonNull
  public final RelativeLayout fourthRowLayout;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final AppCompatTextView secondRowText;

  @NonNull
  public final AppCompatImageView secondRowIcon;

  @NonNull
  public final AppCompatTextView fifthRowText;

  @NonNull
  public final RelativeLayout fifthRowLayout;

  @NonNull
  public final AppCompatTextView sixthRowText;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final AppCompatImageView thirdRowIcon;

  @NonNull
  public final RelativeLayout seventhRowLayout;

  @NonNull
  public final AppCompatImageView eighthRowIcon;

  @NonNull
  public final RelativeLayout eighthRowLayout;

  @NonNull
  public final AppCompatTextView ninthRowText;

  @NonNull
  public final AppCompatImageView ninthRowIcon;

  @NonNull
  public final AppCompatImageView tenthRowIcon;

  @NonNull
  public final RelativeLayout tenthRowLayout;

  @NonNull
  public final AppCompatTextView tenthRowText;

  @NonNull
  public final AppCompatImageView eleventhRowIcon;

  @NonNull
  public final RelativeLayout eleventhRowLayout;

  @NonNull
  public final AppCompatTextView twelfthRowText;

  @NonNull
  public final RelativeLayout thirteenthRowLayout;

  @NonNull
  public final AppCompatImageView thirteenthRowIcon;

  @NonNull
  public final RelativeLayout fourteenthRowLayout;

  @NonNull
  public final AppCompatTextView fourteenthRowText;

  @NonNull
  public final AppCompatTextView fifteenthRowText;

  @NonNull
  public final AppCompatImageView fifteenthRowIcon;

  @NonNull
  public final RelativeLayout sixteenthRowLayout;

  @NonNull
  public final AppCompatTextView seventeenthRowText;

  @NonNull
  public final AppCompatTextView eighteenthRowText;

  @NonNull
  public final AppCompatTextView helpText;

  @Bindable
  protected EventTypeSettingActivity mActivity;

  /**
   * Arguments are matched by position. Long runs share a type (RelativeLayout, AppCompatTextView,
   * AppCompatImageView), so swapping two of them still compiles but wires the wrong view to a
   * field.
   */
  protected EventTypeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, RelativeLayout backLayout, AppCompatTextView titleText,
      RelativeLayout typeLayout, AppCompatImageView typeIcon, RelativeLayout firstRowLayout,
      RelativeLayout secondRowLayout, SwitchCompat firstSwitch, AppCompatTextView firstRowText,
      Group firstGroup, AppCompatImageView firstRowIcon, RelativeLayout thirdRowLayout,
      AppCompatTextView thirdRowText, AppCompatTextView fourthRowText,
      RelativeLayout fourthRowLayout, SwitchCompat secondSwitch, AppCompatTextView secondRowText,
      AppCompatImageView secondRowIcon, AppCompatTextView fifthRowText,
      RelativeLayout fifthRowLayout, AppCompatTextView sixthRowText, SwitchCompat thirdSwitch,
      AppCompatImageView thirdRowIcon, RelativeLayout seventhRowLayout,
      AppCompatImageView eighthRowIcon, RelativeLayout eighthRowLayout,
      AppCompatTextView ninthRowText, AppCompatImageView ninthRowIcon,
      AppCompatImageView tenthRowIcon, RelativeLayout tenthRowLayout,
      AppCompatTextView tenthRowText, AppCompatImageView eleventhRowIcon,
      RelativeLayout eleventhRowLayout, AppCompatTextView twelfthRowText,
      RelativeLayout thirteenthRowLayout, AppCompatImageView thirteenthRowIcon,
      RelativeLayout fourteenthRowLayout, AppCompatTextView fourteenthRowText,
      AppCompatTextView fifteenthRowText, AppCompatImageView fifteenthRowIcon,
      RelativeLayout sixteenthRowLayout, AppCompatTextView seventeenthRowText,
      AppCompatTextView eighteenthRowText, AppCompatTextView helpText) {
    // The view references are assigned after super returns. They are final, so a binding can never
    // be pointed at different views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.backLayout = backLayout;
    this.titleText = titleText;
    this.typeLayout = typeLayout;
    this.typeIcon = typeIcon;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.firstSwitch = firstSwitch;
    this.firstRowText = firstRowText;
    this.firstGroup = firstGroup;
    this.firstRowIcon = firstRowIcon;
    this.thirdRowLayout = thirdRowLayout;
    this.thirdRowText = thirdRowText;
    this.fourthRowText = fourthRowText;
    this.fourthRowLayout = fourthRowLayout;
    this.secondSwitch = secondSwitch;
    this.secondRowText = secondRowText;
    this.secondRowIcon = secondRowIcon;
    this.fifthRowText = fifthRowText;
    this.fifthRowLayout = fifthRowLayout;
    this.sixthRowText = sixthRowText;
    this.thirdSwitch = thirdSwitch;
    this.thirdRowIcon = thirdRowIcon;
    this.seventhRowLayout = seventhRowLayout;
    this.eighthRowIcon = eighthRowIcon;
    this.eighthRowLayout = eighthRowLayout;
    this.ninthRowText = ninthRowText;
    this.ninthRowIcon = ninthRowIcon;
    this.tenthRowIcon = tenthRowIcon;
    this.tenthRowLayout = tenthRowLayout;
    this.tenthRowText = tenthRowText;
    this.eleventhRowIcon = eleventhRowIcon;
    this.eleventhRowLayout = eleventhRowLayout;
    this.twelfthRowText = twelfthRowText;
    this.thirteenthRowLayout = thirteenthRowLayout;
    this.thirteenthRowIcon = thirteenthRowIcon;
    this.fourteenthRowLayout = fourteenthRowLayout;
    this.fourteenthRowText = fourteenthRowText;
    this.fifteenthRowText = fifteenthRowText;
    this.fifteenthRowIcon = fifteenthRowIcon;
    this.sixteenthRowLayout = sixteenthRowLayout;
    this.seventeenthRowText = seventeenthRowText;
    this.eighteenthRowText = eighteenthRowText;
    this.helpText = helpText;
  }

  @Nullable
  public EventTypeSettingActivity getActivity() {
    // Returns the stored activity as is; this is null before any assignment.
    return mActivity;
  }

  /**
   * Declared abstract, so the concrete subclass provides the body that stores the activity and
   * marks it for rebinding.
   */
  public abstract void setActivity(@Nullable EventTypeSettingActivity activity);

  @NonNull
  public static EventTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the inflated root gets no layout params from
    // a parent.
    return (EventTypeSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_event_type_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EventTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through; when attachToRoot is true, the inflated view is
    // added to root.
    return (EventTypeSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_event_type_setting, root, attachToRoot, component);
  }

  public static EventTypeSettingBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTypeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against activity_event_type_setting through ViewDataBinding's
    // helper, then casts it to this type.
    return (EventTypeSettingBinding)bind(component, view, R.layout.activity_event_type_setting);
  }
}
