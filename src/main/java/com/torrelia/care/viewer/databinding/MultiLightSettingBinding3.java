/*
 * Binds the R.layout.new_multi_light_setting tree, rooted at a ScrollView, to 40 typed fields:
 * text views, image views, check boxes, linear layouts, ConstraintLayout Groups and plain Views.
 * Creation runs one way. An inflate overload inflates the layout and calls bind, or a caller
 * passes an existing root straight to bind. bind looks the children up in a fixed order and builds
 * the object only after every lookup succeeds; otherwise it throws with the resource name of the
 * first id not found. The binding keeps no state beyond these final references.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class MultiLightSettingBinding3 implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addText;

  /**
   * A ConstraintLayout Group, which is itself a View in the tree. Setting its visibility applies
   * that visibility to each view it references in the layout XML, so toggling addedGroup affects
   * more than this one view.
   */
  @NonNull
  public final Group addedGroup;

  @NonNull
  public final ImageView addedIcon;

  /**
   * Typed only as View, so only View methods are available on it without a cast. The same holds
   * for every line, view and timeSlot field declared as View.
   */
  @NonNull
  public final View addedView;

  @NonNull
  public final TextView customTimePeriod;

  @NonNull
  public final TextView customTimePeriodContent;

  /**
   * Bound from R.id.custom_time_period_iv, so the field name and the layout id differ; search the
   * layout for the id, not for the field name.
   */
  @NonNull
  public final ImageView customTimePeriodIcon;

  /**
   * The line fields are declared out of numeric order (1, 10, 11, then 5 to 9), and bind looks
   * them up in that same order.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final ImageView newLightAutoIcon;

  @NonNull
  public final ImageView newLightIrIcon;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  /**
   * Another Group, whose visibility carries over to the views it references like addedGroup's
   * does; time2Group and whiteLightOnTimeGroup work the same way.
   */
  @NonNull
  public final Group time1Group;

  @NonNull
  public final Group time2Group;

  @NonNull
  public final View timeSlot1;

  /**
   * A CheckBox, so its state is read and set through isChecked and setChecked. timeSlot1 has no
   * other bound checkable view.
   */
  @NonNull
  public final CheckBox timeSlot1Checked;

  /**
   * Bound separately from timeSlot1Checked. The binding keeps no link between the two, so any
   * nesting between them comes from the layout XML alone.
   */
  @NonNull
  public final LinearLayout timeSlot1CheckedLayout;

  @NonNull
  public final LinearLayout timeSlot1Layout;

  @NonNull
  public final TextView timeSlot1Time;

  @NonNull
  public final TextView timeSlot1Week;

  @NonNull
  public final View timeSlot2;

  /**
   * The six timeSlot2 fields mirror the six timeSlot1 fields type by type: View, CheckBox, two
   * LinearLayouts and two TextViews.
   */
  @NonNull
  public final CheckBox timeSlot2Checked;

  @NonNull
  public final LinearLayout timeSlot2CheckedLayout;

  @NonNull
  public final LinearLayout timeSlot2Layout;

  @NonNull
  public final TextView timeSlot2Time;

  @NonNull
  public final TextView timeSlot2Week;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final Group whiteLightOnTimeGroup;

  /**
   * Private and called only from bind. Its arguments follow the field declaration order, so adding
   * a view means changing the fields, this parameter list, the assignments and the bind call
   * together.
   */
  private MultiLightSettingBinding3(@NonNull ScrollView rootView, @NonNull TextView addText,
      @NonNull Group addedGroup, @NonNull ImageView addedIcon, @NonNull View addedView,
      @NonNull TextView customTimePeriod, @NonNull TextView customTimePeriodContent,
      @NonNull ImageView customTimePeriodIcon, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull ImageView newLightAutoIcon,
      @NonNull ImageView newLightIrIcon, @NonNull TextView textView0, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView9,
      @NonNull Group time1Group, @NonNull Group time2Group, @NonNull View timeSlot1,
      @NonNull CheckBox timeSlot1Checked, @NonNull LinearLayout timeSlot1CheckedLayout,
      @NonNull LinearLayout timeSlot1Layout, @NonNull TextView timeSlot1Time,
      @NonNull TextView timeSlot1Week, @NonNull View timeSlot2, @NonNull CheckBox timeSlot2Checked,
      @NonNull LinearLayout timeSlot2CheckedLayout, @NonNull LinearLayout timeSlot2Layout,
      @NonNull TextView timeSlot2Time, @NonNull TextView timeSlot2Week, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull Group whiteLightOnTimeGroup) {
    this.rootView = rootView;
    this.addText = addText;
    this.addedGroup = addedGroup;
    this.addedIcon = addedIcon;
    this.addedView = addedView;
    this.customTimePeriod = customTimePeriod;
    this.customTimePeriodContent = customTimePeriodContent;
    this.customTimePeriodIcon = customTimePeriodIcon;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.newLightAutoIcon = newLightAutoIcon;
    this.newLightIrIcon = newLightIrIcon;
    this.textView0 = textView0;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.time1Group = time1Group;
    this.time2Group = time2Group;
    this.timeSlot1 = timeSlot1;
    this.timeSlot1Checked = timeSlot1Checked;
    this.timeSlot1CheckedLayout = timeSlot1CheckedLayout;
    this.timeSlot1Layout = timeSlot1Layout;
    this.timeSlot1Time = timeSlot1Time;
    this.timeSlot1Week = timeSlot1Week;
    this.timeSlot2 = timeSlot2;
    this.timeSlot2Checked = timeSlot2Checked;
    this.timeSlot2CheckedLayout = timeSlot2CheckedLayout;
    this.timeSlot2Layout = timeSlot2Layout;
    this.timeSlot2Time = timeSlot2Time;
    this.timeSlot2Week = timeSlot2Week;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.whiteLightOnTimeGroup = whiteLightOnTimeGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root typed as a ScrollView rather than the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static MultiLightSettingBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLightSettingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent. It also makes the call return the layout root itself, not the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.new_multi_light_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLightSettingBinding3 bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    // A break on a labelled block jumps past the return below to the throwing code after the
    // block. The label and the later String share a name, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.add_text;
      // findChildViewById's generic result is cast to TextView here. An id that resolves to a view
      // of another class therefore fails with a ClassCastException at this point, not with the
      // missing-view message.
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.added_group;
      // Group extends View through ConstraintHelper, so the same lookup that finds ordinary views
      // finds it.
      Group addedGroup = ViewBindings.findChildViewById(rootView, id);
      if (addedGroup == null) {
        break missingId;
      }

      id = R.id.added_icon;
      ImageView addedIcon = ViewBindings.findChildViewById(rootView, id);
      if (addedIcon == null) {
        break missingId;
      }

      id = R.id.added_view;
      View addedView = ViewBindings.findChildViewById(rootView, id);
      if (addedView == null) {
        break missingId;
      }

      id = R.id.custom_time_period;
      TextView customTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (customTimePeriod == null) {
        break missingId;
      }

      id = R.id.custom_time_period_content;
      TextView customTimePeriodContent = ViewBindings.findChildViewById(rootView, id);
      if (customTimePeriodContent == null) {
        break missingId;
      }

      id = R.id.custom_time_period_iv;
      ImageView customTimePeriodIcon = ViewBindings.findChildViewById(rootView, id);
      if (customTimePeriodIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      // Lookups follow the field order. When several views are missing, the message names the
      // earliest one in this sequence, such as line1 before view5, and later ids are not checked.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.new_light_auto_iv;
      ImageView newLightAutoIcon = ViewBindings.findChildViewById(rootView, id);
      if (newLightAutoIcon == null) {
        break missingId;
      }

      id = R.id.new_light_ir_iv;
      ImageView newLightIrIcon = ViewBindings.findChildViewById(rootView, id);
      if (newLightIrIcon == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.time_1_group;
      Group time1Group = ViewBindings.findChildViewById(rootView, id);
      if (time1Group == null) {
        break missingId;
      }

      id = R.id.time_2_group;
      Group time2Group = ViewBindings.findChildViewById(rootView, id);
      if (time2Group == null) {
        break missingId;
      }

      id = R.id.time_slot_1;
      View timeSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1 == null) {
        break missingId;
      }

      id = R.id.time_slot_1_checked;
      // Assigning to CheckBox means a plain View or TextView under this id would fail with a cast
      // error rather than bind.
      CheckBox timeSlot1Checked = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1Checked == null) {
        break missingId;
      }

      id = R.id.time_slot_1_checked_layout;
      LinearLayout timeSlot1CheckedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1CheckedLayout == null) {
        break missingId;
      }

      id = R.id.time_slot_1_layout;
      LinearLayout timeSlot1Layout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1Layout == null) {
        break missingId;
      }

      id = R.id.time_slot_1_time;
      TextView timeSlot1Time = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1Time == null) {
        break missingId;
      }

      id = R.id.time_slot_1_week;
      TextView timeSlot1Week = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1Week == null) {
        break missingId;
      }

      id = R.id.time_slot_2;
      View timeSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2 == null) {
        break missingId;
      }

      id = R.id.time_slot_2_checked;
      CheckBox timeSlot2Checked = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2Checked == null) {
        break missingId;
      }

      id = R.id.time_slot_2_checked_layout;
      LinearLayout timeSlot2CheckedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2CheckedLayout == null) {
        break missingId;
      }

      id = R.id.time_slot_2_layout;
      LinearLayout timeSlot2Layout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2Layout == null) {
        break missingId;
      }

      id = R.id.time_slot_2_time;
      TextView timeSlot2Time = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2Time == null) {
        break missingId;
      }

      id = R.id.time_slot_2_week;
      TextView timeSlot2Week = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2Week == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.white_light_on_time_group;
      // This is the last lookup; the constructor below runs only after it and the 39 before it
      // have all returned non-null.
      Group whiteLightOnTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightOnTimeGroup == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root. A ScrollView takes a single direct child, so most of
      // these 40 views are found deeper in the tree; findChildViewById reaches them because it
      // searches every descendant.
      return new MultiLightSettingBinding3((ScrollView) rootView, addText, addedGroup, addedIcon,
          addedView, customTimePeriod, customTimePeriodContent, customTimePeriodIcon, line1, line10,
          line11, line5, line6, line7, line8, line9, newLightAutoIcon, newLightIrIcon, textView0,
          textView10, textView11, textView12, textView9, time1Group, time2Group, timeSlot1,
          timeSlot1Checked, timeSlot1CheckedLayout, timeSlot1Layout, timeSlot1Time, timeSlot1Week,
          timeSlot2, timeSlot2Checked, timeSlot2CheckedLayout, timeSlot2Layout, timeSlot2Time,
          timeSlot2Week, view5, view6, view7, whiteLightOnTimeGroup);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // :id/time_slot_2_week, which makes the failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a thrown NullPointerException, never as a null return. Code that
    // wants to recover from a missing view must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
