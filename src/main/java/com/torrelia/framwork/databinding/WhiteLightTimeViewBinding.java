/*
 * Binds 21 views of the white-light timing layout to public typed fields. They include a switch,
 * three ConstraintLayout Groups and five divider lines. Both inflate overloads end in bind. bind
 * checks every id in a fixed order, throws naming the first id not found, and otherwise builds the
 * instance around the ConstraintLayout root. Callers then work with these fields; for example,
 * setting a Group's visibility shows or hides every view that Group lists.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class WhiteLightTimeViewBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot; the public fields all hold views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lightControlDescTv;

  @NonNull
  public final ImageView lightControlEnterIv;

  /**
   * A Group, like whiteLightLineGroup and whiteLightOnTimeGroup. A visibility change on it applies
   * to each view it references by id, not just to itself.
   */
  @NonNull
  public final Group lightControlGroup;

  @NonNull
  public final View lightControlRoot;

  @NonNull
  public final TextView lightControlTv;

  @NonNull
  public final AppCompatTextView lightingContentTips;

  @NonNull
  public final SwitchCompat lightingSwitch;

  @NonNull
  public final AppCompatTextView lightingTitle;

  /**
   * line0 to line4 are plain Views of the same type, so only their ids tell them apart in bind.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final AppCompatTextView longBrightItem;

  @NonNull
  public final View longBrightItemLayout;

  @NonNull
  public final AppCompatImageView longBrightIv;

  @NonNull
  public final AppCompatTextView timingItem;

  @NonNull
  public final View timingItemLayout;

  @NonNull
  public final AppCompatImageView timingIv;

  @NonNull
  public final Group whiteLightLineGroup;

  @NonNull
  public final Group whiteLightOnTimeGroup;

  /**
   * Arguments are positional and several share a type (five line Views, three Groups, multiple
   * AppCompatTextViews). Reordering them at the call in bind compiles but binds views to the wrong
   * fields.
   */
  private WhiteLightTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lightControlDescTv, @NonNull ImageView lightControlEnterIv,
      @NonNull Group lightControlGroup, @NonNull View lightControlRoot,
      @NonNull TextView lightControlTv, @NonNull AppCompatTextView lightingContentTips,
      @NonNull SwitchCompat lightingSwitch, @NonNull AppCompatTextView lightingTitle,
      @NonNull View line0, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull AppCompatTextView longBrightItem,
      @NonNull View longBrightItemLayout, @NonNull AppCompatImageView longBrightIv,
      @NonNull AppCompatTextView timingItem, @NonNull View timingItemLayout,
      @NonNull AppCompatImageView timingIv, @NonNull Group whiteLightLineGroup,
      @NonNull Group whiteLightOnTimeGroup) {
    this.rootView = rootView;
    this.lightControlDescTv = lightControlDescTv;
    this.lightControlEnterIv = lightControlEnterIv;
    this.lightControlGroup = lightControlGroup;
    this.lightControlRoot = lightControlRoot;
    this.lightControlTv = lightControlTv;
    this.lightingContentTips = lightingContentTips;
    this.lightingSwitch = lightingSwitch;
    this.lightingTitle = lightingTitle;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.longBrightItem = longBrightItem;
    this.longBrightItemLayout = longBrightItemLayout;
    this.longBrightIv = longBrightIv;
    this.timingItem = timingItem;
    this.timingItemLayout = timingItemLayout;
    this.timingIv = timingIv;
    this.whiteLightLineGroup = whiteLightLineGroup;
    this.whiteLightOnTimeGroup = whiteLightOnTimeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteLightTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_* attributes on the root get no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteLightTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns this layout's root, not the parent, which is
    // what bind must search. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.white_light_time_view_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteLightTimeViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Id names here mix camelCase, as in lightControlDescTv, and snake_case, as in
      // lighting_content_tips, while every field is camelCase. The R.id name is what must match
      // the layout.
      id = R.id.lightControlDescTv;
      TextView lightControlDescTv = ViewBindings.findChildViewById(rootView, id);
      if (lightControlDescTv == null) {
        break missingId;
      }

      id = R.id.lightControlEnterIv;
      ImageView lightControlEnterIv = ViewBindings.findChildViewById(rootView, id);
      if (lightControlEnterIv == null) {
        break missingId;
      }

      id = R.id.lightControlGroup;
      Group lightControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (lightControlGroup == null) {
        break missingId;
      }

      id = R.id.lightControlRoot;
      View lightControlRoot = ViewBindings.findChildViewById(rootView, id);
      if (lightControlRoot == null) {
        break missingId;
      }

      id = R.id.lightControlTv;
      TextView lightControlTv = ViewBindings.findChildViewById(rootView, id);
      if (lightControlTv == null) {
        break missingId;
      }

      id = R.id.lighting_content_tips;
      AppCompatTextView lightingContentTips = ViewBindings.findChildViewById(rootView, id);
      if (lightingContentTips == null) {
        break missingId;
      }

      id = R.id.lighting_switch;
      // findChildViewById is generic, so a view under lighting_switch that is not a SwitchCompat
      // fails with ClassCastException here instead of returning null.
      SwitchCompat lightingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lightingSwitch == null) {
        break missingId;
      }

      id = R.id.lighting_title;
      AppCompatTextView lightingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lightingTitle == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.long_bright_item;
      AppCompatTextView longBrightItem = ViewBindings.findChildViewById(rootView, id);
      if (longBrightItem == null) {
        break missingId;
      }

      id = R.id.long_bright_item_layout;
      View longBrightItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (longBrightItemLayout == null) {
        break missingId;
      }

      id = R.id.long_bright_iv;
      AppCompatImageView longBrightIv = ViewBindings.findChildViewById(rootView, id);
      if (longBrightIv == null) {
        break missingId;
      }

      id = R.id.timing_item;
      AppCompatTextView timingItem = ViewBindings.findChildViewById(rootView, id);
      if (timingItem == null) {
        break missingId;
      }

      id = R.id.timing_item_layout;
      View timingItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (timingItemLayout == null) {
        break missingId;
      }

      id = R.id.timing_iv;
      AppCompatImageView timingIv = ViewBindings.findChildViewById(rootView, id);
      if (timingIv == null) {
        break missingId;
      }

      id = R.id.white_light_line_group;
      Group whiteLightLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightLineGroup == null) {
        break missingId;
      }

      id = R.id.white_light_on_time_group;
      Group whiteLightOnTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightOnTimeGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after all 21 lookups have succeeded.
      return new WhiteLightTimeViewBinding((ConstraintLayout) rootView, lightControlDescTv,
          lightControlEnterIv, lightControlGroup, lightControlRoot, lightControlTv,
          lightingContentTips, lightingSwitch, lightingTitle, line0, line1, line2, line3, line4,
          longBrightItem, longBrightItemLayout, longBrightIv, timingItem, timingItemLayout,
          timingIv, whiteLightLineGroup, whiteLightOnTimeGroup);
    }
    // The id still holds the last one assigned before the break, which is the first missing view
    // in lookup order. getResourceName expands it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
