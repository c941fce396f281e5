/*
 * Wraps the activity_ai_album_mode_setting_layout layout and exposes ten of its child views as
 * typed final fields under a ConstraintLayout root. Callers either use inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on a view inflated elsewhere. bind
 * resolves every child by id and builds the holder only when all ten are found; otherwise it
 * throws, naming the first missing id. An instance is immutable once built, so it refers to one
 * complete view hierarchy for as long as it is kept.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AiAlbumModeSettingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child views of the root, each assigned once from a successful lookup in bind, so none is null
   * in a constructed instance.
   */
  @NonNull
  public final CheckBox iaOneRadioCheckbox;

  @NonNull
  public final ConstraintLayout iaOneRootCl;

  @NonNull
  public final AppCompatTextView iaOneSubTitleTv;

  @NonNull
  public final AppCompatTextView iaOneTitleTv;

  @NonNull
  public final ConstraintLayout iaOneTxtCl;

  @NonNull
  public final CheckBox iaTwoRadioCheckbox;

  @NonNull
  public final ConstraintLayout iaTwoRootCl;

  @NonNull
  public final AppCompatTextView iaTwoSubTitleTv;

  @NonNull
  public final ConstraintLayout iaTwoTxtCl;

  @NonNull
  public final AppCompatTextView ianTitleTv;

  private AiAlbumModeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox iaOneRadioCheckbox, @NonNull ConstraintLayout iaOneRootCl,
      @NonNull AppCompatTextView iaOneSubTitleTv, @NonNull AppCompatTextView iaOneTitleTv,
      @NonNull ConstraintLayout iaOneTxtCl, @NonNull CheckBox iaTwoRadioCheckbox,
      @NonNull ConstraintLayout iaTwoRootCl, @NonNull AppCompatTextView iaTwoSubTitleTv,
      @NonNull ConstraintLayout iaTwoTxtCl, @NonNull AppCompatTextView ianTitleTv) {
    this.rootView = rootView;
    this.iaOneRadioCheckbox = iaOneRadioCheckbox;
    this.iaOneRootCl = iaOneRootCl;
    this.iaOneSubTitleTv = iaOneSubTitleTv;
    this.iaOneTitleTv = iaOneTitleTv;
    this.iaOneTxtCl = iaOneTxtCl;
    this.iaTwoRadioCheckbox = iaTwoRadioCheckbox;
    this.iaTwoRootCl = iaTwoRootCl;
    this.iaTwoSubTitleTv = iaTwoSubTitleTv;
    this.iaTwoTxtCl = iaTwoTxtCl;
    this.ianTitleTv = ianTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAlbumModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAlbumModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, which keeps attaching separate from binding.
    View root = inflater.inflate(R.layout.activity_ai_album_mode_setting_layout, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAlbumModeSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step records its id before the lookup and leaves this block at the first null result,
    // so afterwards id names the first missing view in lookup order. When all ten are found, the
    // return inside the block is taken and the code after it never runs.
    missingId: {
      id = R.id.ia_one_radio_checkbox;
      CheckBox iaOneRadioCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iaOneRadioCheckbox == null) {
        break missingId;
      }

      id = R.id.ia_one_root_cl;
      ConstraintLayout iaOneRootCl = ViewBindings.findChildViewById(rootView, id);
      if (iaOneRootCl == null) {
        break missingId;
      }

      id = R.id.ia_one_sub_title_tv;
      AppCompatTextView iaOneSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (iaOneSubTitleTv == null) {
        break missingId;
      }

      id = R.id.ia_one_title_tv;
      AppCompatTextView iaOneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (iaOneTitleTv == null) {
        break missingId;
      }

      id = R.id.ia_one_txt_cl;
      ConstraintLayout iaOneTxtCl = ViewBindings.findChildViewById(rootView, id);
      if (iaOneTxtCl == null) {
        break missingId;
      }

      id = R.id.ia_two_radio_checkbox;
      CheckBox iaTwoRadioCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iaTwoRadioCheckbox == null) {
        break missingId;
      }

      id = R.id.ia_two_root_cl;
      ConstraintLayout iaTwoRootCl = ViewBindings.findChildViewById(rootView, id);
      if (iaTwoRootCl == null) {
        break missingId;
      }

      id = R.id.ia_two_sub_title_tv;
      AppCompatTextView iaTwoSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (iaTwoSubTitleTv == null) {
        break missingId;
      }

      id = R.id.ia_two_txt_cl;
      ConstraintLayout iaTwoTxtCl = ViewBindings.findChildViewById(rootView, id);
      if (iaTwoTxtCl == null) {
        break missingId;
      }

      id = R.id.ian_title_tv;
      AppCompatTextView ianTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ianTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is the last point where bind can still
      // fail.
      return new AiAlbumModeSettingBinding((ConstraintLayout) rootView, iaOneRadioCheckbox,
          iaOneRootCl, iaOneSubTitleTv, iaOneTitleTv, iaOneTxtCl, iaTwoRadioCheckbox, iaTwoRootCl,
          iaTwoSubTitleTv, iaTwoTxtCl, ianTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // ian_title_tv is reported under its ian_title_tv entry rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException instead of returning null means callers of bind and
    // inflate never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
