/*
 * Gives typed access to the views of push_message_setting_activity: two RadioButtons, plain views,
 * text views and a result LinearLayout. bind looks up nine children of a given root by id, in a
 * fixed order, and stops at the first one not found. It then throws a NullPointerException naming
 * that id; it builds the object only when all nine are present. inflate always inflates detached,
 * optionally adds the root to the parent, and then runs the same bind, so both paths share one
 * check.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

/**
 * View binding for {@code R.layout.push_message_setting_activity}.
 *
 * <p>Provides typed access to views in the push message setting layout.</p>
 */
public final class PushMessageSettingActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. getRoot returns it so the caller
   * can set it as content or add it to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;
  
  /**
   * Typed only as View, so callers get just View methods here without a cast.
   */
  @NonNull
  public final View customLayout;
  
  @NonNull
  public final RadioButton customLayoutRadioBtn;
  
  @NonNull
  public final TextView customText;
  
  @NonNull
  public final View line1;
  
  @NonNull
  public final LinearLayout resultLayout;
  
  @NonNull
  public final View throughoutDayLayout;
  
  @NonNull
  public final RadioButton throughoutDayRadioBtn;
  
  @NonNull
  public final TextView timeText;
  
  @NonNull
  public final TextView weekText;
  
  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private PushMessageSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customLayout, @NonNull RadioButton customLayoutRadioBtn,
      @NonNull TextView customText, @NonNull View line1, @NonNull LinearLayout resultLayout,
      @NonNull View throughoutDayLayout, @NonNull RadioButton throughoutDayRadioBtn,
      @NonNull TextView timeText, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.customLayout = customLayout;
    this.customLayoutRadioBtn = customLayoutRadioBtn;
    this.customText = customText;
    this.line1 = line1;
    this.resultLayout = resultLayout;
    this.throughoutDayLayout = throughoutDayLayout;
    this.throughoutDayRadioBtn = throughoutDayRadioBtn;
    this.timeText = timeText;
    this.weekText = weekText;
  }
  
  /**
   * Gets the root view of the layout.
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Binds the root view to the generated binding.
   *
   * @param view Root view.
   * @return Generated binding.
   */
  @NonNull
  public static PushMessageSettingActivityBinding bind(@NonNull View view) {
    
    // id holds the resource id being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any missing view breaks out of this labeled block to the error path. The return inside is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.custom_laout;
      // findChildViewById searches the children of view, not view itself, and returns null when
      // nothing has this id.
      View customLayout = ViewBindings.findChildViewById(view, id);
      if (customLayout == null) {
        break missingId;
      }
      
      id = R.id.custom_laout_radio_btn;
      // The result is typed by the assignment, so a view with this id but of another class fails
      // there with a cast error.
      RadioButton customLayoutRadioBtn = ViewBindings.findChildViewById(view, id);
      if (customLayoutRadioBtn == null) {
        break missingId;
      }
      
      id = R.id.custom_text;
      TextView customText = ViewBindings.findChildViewById(view, id);
      if (customText == null) {
        break missingId;
      }
      
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(view, id);
      if (line1 == null) {
        break missingId;
      }
      
      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(view, id);
      if (resultLayout == null) {
        break missingId;
      }
      
      id = R.id.throughout_day_laout;
      View throughoutDayLayout = ViewBindings.findChildViewById(view, id);
      if (throughoutDayLayout == null) {
        break missingId;
      }
      
      id = R.id.throughout_day_radio_btn;
      RadioButton throughoutDayRadioBtn = ViewBindings.findChildViewById(view, id);
      if (throughoutDayRadioBtn == null) {
        break missingId;
      }
      
      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(view, id);
      if (timeText == null) {
        break missingId;
      }
      
      id = R.id.week_tv;
      TextView weekText = ViewBindings.findChildViewById(view, id);
      if (weekText == null) {
        break missingId;
      }
      
      // This cast fails if the layout's root is not a ConstraintLayout.
      return new PushMessageSettingActivityBinding((ConstraintLayout) view, customLayout,
          customLayoutRadioBtn, customText, line1, resultLayout, throughoutDayLayout,
          throughoutDayRadioBtn, timeText, weekText);
    }
    // getResourceName returns the full package:type/entry name. For example, if week_tv is
    // missing, the message ends with :id/week_tv.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  /**
   * Inflates a new binding instance and optionally attaches it to a parent.
   *
   * @param inflater Layout inflater.
   * @param parent   Optional parent view group.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return Generated binding.
   */
  @NonNull
  public static PushMessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. The root is inflated detached and added by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.push_message_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }
  
  /**
   * Inflates a new binding instance without attaching it to a parent.
   *
   * @param inflater Layout inflater.
   * @return Generated binding.
   */
  @NonNull
  public static PushMessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }
}
