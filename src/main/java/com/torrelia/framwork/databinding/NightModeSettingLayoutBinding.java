/*
 * Holds direct references to the views of night_mode_setting_layout, whose root is a LinearLayout.
 * The views are a cancel view, a title row, and three option rows named auto, bw and colorful.
 * Each option row is a ConstraintLayout with a flag image, a plain View and a text view; the
 * colorful row has a second plain View. inflate builds the layout and passes its root to bind,
 * which resolves all sixteen children by id in a fixed order. bind throws NullPointerException
 * naming the first absent id, so a returned binding never holds a null view.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class NightModeSettingLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a public field, so callers reach the root only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatTextView and found by the id cancel_btn, which differs from this field's name.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final ConstraintLayout nightModeSettingAutoClayout;

  @NonNull
  public final ImageView nightModeSettingAutoFlagImg;

  @NonNull
  public final View nightModeSettingAutoLine;

  @NonNull
  public final TextView nightModeSettingAutoTxt;

  @NonNull
  public final ConstraintLayout nightModeSettingBwClayout;

  @NonNull
  public final ImageView nightModeSettingBwFlagImg;

  @NonNull
  public final View nightModeSettingBwLine;

  @NonNull
  public final TextView nightModeSettingBwTxt;

  @NonNull
  public final ConstraintLayout nightModeSettingColorfulClayout;

  @NonNull
  public final ImageView nightModeSettingColorfulFlagImg;

  @NonNull
  public final View nightModeSettingColorfulLine;

  @NonNull
  public final View nightModeSettingColorfulLine2;

  @NonNull
  public final TextView nightModeSettingColorfulTxt;

  @NonNull
  public final ConstraintLayout nightModeSettingTitleClayout;

  @NonNull
  public final TextView nightModeSettingTitleTxt;

  /**
   * Private; bind is the only caller and passes only views that passed their null checks.
   */
  private NightModeSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelButton,
      @NonNull ConstraintLayout nightModeSettingAutoClayout,
      @NonNull ImageView nightModeSettingAutoFlagImg, @NonNull View nightModeSettingAutoLine,
      @NonNull TextView nightModeSettingAutoTxt, @NonNull ConstraintLayout nightModeSettingBwClayout,
      @NonNull ImageView nightModeSettingBwFlagImg, @NonNull View nightModeSettingBwLine,
      @NonNull TextView nightModeSettingBwTxt,
      @NonNull ConstraintLayout nightModeSettingColorfulClayout,
      @NonNull ImageView nightModeSettingColorfulFlagImg,
      @NonNull View nightModeSettingColorfulLine, @NonNull View nightModeSettingColorfulLine2,
      @NonNull TextView nightModeSettingColorfulTxt,
      @NonNull ConstraintLayout nightModeSettingTitleClayout,
      @NonNull TextView nightModeSettingTitleTxt) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.nightModeSettingAutoClayout = nightModeSettingAutoClayout;
    this.nightModeSettingAutoFlagImg = nightModeSettingAutoFlagImg;
    this.nightModeSettingAutoLine = nightModeSettingAutoLine;
    this.nightModeSettingAutoTxt = nightModeSettingAutoTxt;
    this.nightModeSettingBwClayout = nightModeSettingBwClayout;
    this.nightModeSettingBwFlagImg = nightModeSettingBwFlagImg;
    this.nightModeSettingBwLine = nightModeSettingBwLine;
    this.nightModeSettingBwTxt = nightModeSettingBwTxt;
    this.nightModeSettingColorfulClayout = nightModeSettingColorfulClayout;
    this.nightModeSettingColorfulFlagImg = nightModeSettingColorfulFlagImg;
    this.nightModeSettingColorfulLine = nightModeSettingColorfulLine;
    this.nightModeSettingColorfulLine2 = nightModeSettingColorfulLine2;
    this.nightModeSettingColorfulTxt = nightModeSettingColorfulTxt;
    this.nightModeSettingTitleClayout = nightModeSettingTitleClayout;
    this.nightModeSettingTitleTxt = nightModeSettingTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightModeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightModeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attachment happens through addView, so
    // bind always receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.night_mode_setting_layout, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightModeSettingLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so that after a break the exception can name the
    // view that was not found.
    int id;
    missingId: {
      // A lookup that finds a view of another class throws ClassCastException at the assignment
      // rather than breaking out. The generic helper's result is cast to the declared type there.
      id = R.id.cancel_btn;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The auto, bw and colorful rows are each resolved in the same order: container, then flag
      // image, line and text. Within a row, a missing container is reported before any of its
      // children.
      id = R.id.night_mode_setting_auto_clayout;
      ConstraintLayout nightModeSettingAutoClayout = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingAutoClayout == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_auto_flag_img;
      ImageView nightModeSettingAutoFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingAutoFlagImg == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_auto_line;
      View nightModeSettingAutoLine = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingAutoLine == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_auto_txt;
      TextView nightModeSettingAutoTxt = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingAutoTxt == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_bw_clayout;
      ConstraintLayout nightModeSettingBwClayout = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingBwClayout == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_bw_flag_img;
      ImageView nightModeSettingBwFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingBwFlagImg == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_bw_line;
      View nightModeSettingBwLine = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingBwLine == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_bw_txt;
      TextView nightModeSettingBwTxt = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingBwTxt == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_colorful_clayout;
      ConstraintLayout nightModeSettingColorfulClayout = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingColorfulClayout == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_colorful_flag_img;
      ImageView nightModeSettingColorfulFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingColorfulFlagImg == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_colorful_line;
      View nightModeSettingColorfulLine = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingColorfulLine == null) {
        break missingId;
      }

      // Only the colorful row has this second line view, and it is required like every other id. A
      // layout without it makes every bind fail.
      id = R.id.night_mode_setting_colorful_line2;
      View nightModeSettingColorfulLine2 = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingColorfulLine2 == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_colorful_txt;
      TextView nightModeSettingColorfulTxt = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingColorfulTxt == null) {
        break missingId;
      }

      // The title row is checked last, so its ids are reported only if every option view before it
      // was found.
      id = R.id.night_mode_setting_title_clayout;
      ConstraintLayout nightModeSettingTitleClayout = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingTitleClayout == null) {
        break missingId;
      }

      id = R.id.night_mode_setting_title_txt;
      TextView nightModeSettingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSettingTitleTxt == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a LinearLayout. This
      // is the only place the root type is checked.
      return new NightModeSettingLayoutBinding((LinearLayout) rootView, cancelButton,
          nightModeSettingAutoClayout, nightModeSettingAutoFlagImg, nightModeSettingAutoLine,
          nightModeSettingAutoTxt, nightModeSettingBwClayout, nightModeSettingBwFlagImg,
          nightModeSettingBwLine, nightModeSettingBwTxt, nightModeSettingColorfulClayout,
          nightModeSettingColorfulFlagImg, nightModeSettingColorfulLine, nightModeSettingColorfulLine2,
          nightModeSettingColorfulTxt, nightModeSettingTitleClayout, nightModeSettingTitleTxt);
    }
    // Reached only through a break. For example, if night_mode_setting_bw_txt is absent, id still
    // holds that value and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
