/*
 * Resolves the thirteen named children of the picture_setting_fragment layout once and keeps them
 * as final fields, with the ConstraintLayout root returned by getRoot. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and hand it to bind. bind
 * checks the ids one after another in a fixed order. It returns a new instance only when every
 * lookup succeeds, and otherwise throws a NullPointerException that names the first id it could
 * not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.view.SlideButton;
import com.torrelia.hubiotmodule.R;

/**
 * Final and built only through its private constructor, so every instance has passed bind's checks
 * for all thirteen views.
 */
public final class PictureSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrow;

  /**
   * Declared as a plain View, so any widget type under this id is accepted; the same holds for
   * line1 and wideDynamicRange.
   */
  @NonNull
  public final View infraredNightVision;

  @NonNull
  public final TextView infraredNightVisionType;

  @NonNull
  public final TextView item1Name;

  @NonNull
  public final TextView item1NamePrompt;

  @NonNull
  public final TextView item2Name;

  @NonNull
  public final TextView item2NamePrompt;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView line2;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references, so the wide
   * dynamic range widgets can be shown or hidden together.
   */
  @NonNull
  public final Group wideDynamicGroup;

  @NonNull
  public final LinearLayout wideDynamicLayout;

  @NonNull
  public final View wideDynamicRange;

  @NonNull
  public final SlideButton wideDynamicRangeButton;

  private PictureSettingFragmentBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow,
      @NonNull View infraredNightVision, @NonNull TextView infraredNightVisionType,
      @NonNull TextView item1Name, @NonNull TextView item1NamePrompt, @NonNull TextView item2Name,
      @NonNull TextView item2NamePrompt, @NonNull View line1, @NonNull TextView line2,
      @NonNull Group wideDynamicGroup, @NonNull LinearLayout wideDynamicLayout,
      @NonNull View wideDynamicRange, @NonNull SlideButton wideDynamicRangeButton) {
    this.root = root;
    this.arrow = arrow;
    this.infraredNightVision = infraredNightVision;
    this.infraredNightVisionType = infraredNightVisionType;
    this.item1Name = item1Name;
    this.item1NamePrompt = item1NamePrompt;
    this.item2Name = item2Name;
    this.item2NamePrompt = item2NamePrompt;
    this.line1 = line1;
    this.line2 = line2;
    this.wideDynamicGroup = wideDynamicGroup;
    this.wideDynamicLayout = wideDynamicLayout;
    this.wideDynamicRange = wideDynamicRange;
    this.wideDynamicRangeButton = wideDynamicRangeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind gets the layout root and
    // not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSettingFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block with break, skipping the return, while id still
    // holds the id that was missing.
    missingId: {
      // The field arrow is read from the id arrow1, so renaming that id in the layout means
      // changing this line too.
      id = R.id.arrow1;
      // findChildViewById is generic and the cast happens at this assignment, so a view of another
      // class under the id throws ClassCastException rather than reaching the null check.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.infrared_night_vision;
      View infraredNightVision = ViewBindings.findChildViewById(rootView, id);
      if (infraredNightVision == null) {
        break missingId;
      }

      id = R.id.infrared_night_vision_type;
      TextView infraredNightVisionType = ViewBindings.findChildViewById(rootView, id);
      if (infraredNightVisionType == null) {
        break missingId;
      }

      id = R.id.item1_name;
      TextView item1Name = ViewBindings.findChildViewById(rootView, id);
      if (item1Name == null) {
        break missingId;
      }

      id = R.id.item1_name_prompt;
      TextView item1NamePrompt = ViewBindings.findChildViewById(rootView, id);
      if (item1NamePrompt == null) {
        break missingId;
      }

      id = R.id.item2_name;
      TextView item2Name = ViewBindings.findChildViewById(rootView, id);
      if (item2Name == null) {
        break missingId;
      }

      id = R.id.item2_name_prompt;
      TextView item2NamePrompt = ViewBindings.findChildViewById(rootView, id);
      if (item2NamePrompt == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Unlike line1, this id is taken as a TextView, so the layout must keep a TextView or a
      // subclass under line2.
      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.wide_dynamic_group;
      Group wideDynamicGroup = ViewBindings.findChildViewById(rootView, id);
      if (wideDynamicGroup == null) {
        break missingId;
      }

      id = R.id.wide_dynamic_layout;
      LinearLayout wideDynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (wideDynamicLayout == null) {
        break missingId;
      }

      id = R.id.wide_dynamic_range;
      View wideDynamicRange = ViewBindings.findChildViewById(rootView, id);
      if (wideDynamicRange == null) {
        break missingId;
      }

      id = R.id.wide_dynamic_range_button;
      // SlideButton is a custom view from com.torrelia.framwork.view, so its state is changed
      // through its own API.
      SlideButton wideDynamicRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (wideDynamicRangeButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null, and the root must be a
      // ConstraintLayout for this cast to succeed.
      return new PictureSettingFragmentBinding((ConstraintLayout) rootView, arrow,
          infraredNightVision, infraredNightVisionType, item1Name, item1NamePrompt, item2Name,
          item2NamePrompt, line1, line2, wideDynamicGroup, wideDynamicLayout, wideDynamicRange,
          wideDynamicRangeButton);
    }
    // getResourceName gives the package:type/entry form, so a missing line2 would be reported with
    // that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
