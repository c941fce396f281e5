/*
 * Declares typed fields for the views of the a_key_protection_activity layout, with no data
 * variables. The layout repeats one pattern for three modes, home, away and removal: an item view,
 * a radio image, an image and a label. Home and away also have an edit container with its icon.
 * Alongside these sit a switch, a RecyclerView, prompts and a Group. The protected constructor
 * takes the views in a fixed parameter order that the subclass must match, and the static methods
 * return that subclass through ViewDataBinding by layout id.
 */
package com.torrelia.scene_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;
import com.torrelia.scene_mode.R;

public abstract class KeyProtectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout a_key_protection;

  @NonNull
  public final RelativeLayout away_edit_rl;

  @NonNull
  public final ImageView away_protection_edit_icon;

  @NonNull
  public final ImageView away_protection_img;

  @NonNull
  public final View away_protection_item;

  @NonNull
  public final ImageView away_protection_radio;

  @NonNull
  public final TextView away_protection_tv;

  @NonNull
  public final TextView edit_protection_prompt;

  @NonNull
  public final RelativeLayout home_edit_rl;

  @NonNull
  public final TextView home_protection;

  @NonNull
  public final ImageView home_protection_edit_icon;

  @NonNull
  public final ImageView home_protection_img;

  @NonNull
  public final View home_protection_item;

  @NonNull
  public final ImageView home_protection_radio;

  /**
   * The only RecyclerView field in this binding; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView hub_iot_recyclerview;

  @NonNull
  public final View line4;

  /**
   * A constraint Group, so one visibility call hides or shows all the views it references.
   */
  @NonNull
  public final Group not_open_protection_group;

  @NonNull
  public final AppCompatTextView protection_mode_tv;

  @NonNull
  public final TextView removal_prompt;

  @NonNull
  public final ImageView removal_protection_img;

  @NonNull
  public final View removal_protection_item;

  @NonNull
  public final ImageView removal_protection_radio;

  @NonNull
  public final TextView removal_protection_tv;

  /**
   * SwitchCompat exposes its checked state through isChecked and setOnCheckedChangeListener; this
   * class wires no listener.
   */
  @NonNull
  public final SwitchCompat sMoRen;

  /**
   * Binding for the included title layout; the subclass creates it from the view found for
   * title_layout.
   */
  @NonNull
  public final BasicTitleLayoutBinding titleLayout;

  /**
   * Parameters follow the alphabetical order of the field names. KeyProtectionActivityBindingImpl
   * passes its bindings array slots in exactly this order, so adding or moving a view means
   * changing both classes.
   */
  protected KeyProtectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout a_key_protection, RelativeLayout away_edit_rl,
      ImageView away_protection_edit_icon, ImageView away_protection_img, View away_protection_item,
      ImageView away_protection_radio, TextView away_protection_tv, TextView edit_protection_prompt,
      RelativeLayout home_edit_rl, TextView home_protection, ImageView home_protection_edit_icon,
      ImageView home_protection_img, View home_protection_item, ImageView home_protection_radio,
      RecyclerView hub_iot_recyclerview, View line4, Group not_open_protection_group,
      AppCompatTextView protection_mode_tv, TextView removal_prompt,
      ImageView removal_protection_img, View removal_protection_item,
      ImageView removal_protection_radio, TextView removal_protection_tv, SwitchCompat sMoRen,
      BasicTitleLayoutBinding titleLayout) {
    // The subclass passes 0 here, as no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.a_key_protection = a_key_protection;
    this.away_edit_rl = away_edit_rl;
    this.away_protection_edit_icon = away_protection_edit_icon;
    this.away_protection_img = away_protection_img;
    this.away_protection_item = away_protection_item;
    this.away_protection_radio = away_protection_radio;
    this.away_protection_tv = away_protection_tv;
    this.edit_protection_prompt = edit_protection_prompt;
    this.home_edit_rl = home_edit_rl;
    this.home_protection = home_protection;
    this.home_protection_edit_icon = home_protection_edit_icon;
    this.home_protection_img = home_protection_img;
    this.home_protection_item = home_protection_item;
    this.home_protection_radio = home_protection_radio;
    this.hub_iot_recyclerview = hub_iot_recyclerview;
    this.line4 = line4;
    this.not_open_protection_group = not_open_protection_group;
    this.protection_mode_tv = protection_mode_tv;
    this.removal_prompt = removal_prompt;
    this.removal_protection_img = removal_protection_img;
    this.removal_protection_item = removal_protection_item;
    this.removal_protection_radio = removal_protection_radio;
    this.removal_protection_tv = removal_protection_tv;
    this.sMoRen = sMoRen;
    this.titleLayout = titleLayout;
  }

  public static KeyProtectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyProtectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is a_key_protection_activity; the cast holds only for a view inflated from it.
    return (KeyProtectionActivityBinding) ViewDataBinding.bind(component, view, R.layout.a_key_protection_activity);
  }

  @NonNull
  public static KeyProtectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyProtectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyProtectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (KeyProtectionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_key_protection_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KeyProtectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return (KeyProtectionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_key_protection_activity, null, false, component);
  }
}
