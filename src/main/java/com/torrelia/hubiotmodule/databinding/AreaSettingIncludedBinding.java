/*
 * Holds typed references to the area setting prompt views. inflate builds
 * area_setting_prompt_layout, and bind looks up seven required children by ID and fails at once
 * when any of them is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class AreaSettingIncludedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView careTitleTv;

  @NonNull
  public final AppCompatImageView closePrompt;

  @NonNull
  public final AppCompatImageView divide1;

  @NonNull
  public final AppCompatImageView divide2;

  @NonNull
  public final AppCompatImageView divide3;

  @NonNull
  public final AppCompatTextView dragPoint;

  @NonNull
  public final AppCompatTextView regionUncrossable;

  private AreaSettingIncludedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView careTitleTv, @NonNull AppCompatImageView closePrompt,
      @NonNull AppCompatImageView divide1, @NonNull AppCompatImageView divide2,
      @NonNull AppCompatImageView divide3, @NonNull AppCompatTextView dragPoint,
      @NonNull AppCompatTextView regionUncrossable) {
    this.rootView = rootView;
    this.careTitleTv = careTitleTv;
    this.closePrompt = closePrompt;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.dragPoint = dragPoint;
    this.regionUncrossable = regionUncrossable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaSettingIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSettingIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards if asked. parent must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.area_setting_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind casts the root to RelativeLayout, so the layout's root element must be one.
    return bind(root);
  }

  @NonNull
  public static AreaSettingIncludedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks the views in a fixed order and breaks out at the first null, leaving id set to that
    // view's ID. For example, if divide_pic_2 is absent, care_title_tv, colose_prompt and
    // divide_pic_1 are found and the error names divide_pic_2.
    missingId: {
      id = R.id.care_title_tv;
      AppCompatTextView careTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (careTitleTv == null) {
        break missingId;
      }

      id = R.id.colose_prompt;
      AppCompatImageView closePrompt = ViewBindings.findChildViewById(rootView, id);
      if (closePrompt == null) {
        break missingId;
      }

      id = R.id.divide_pic_1;
      AppCompatImageView divide1 = ViewBindings.findChildViewById(rootView, id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide_pic_2;
      AppCompatImageView divide2 = ViewBindings.findChildViewById(rootView, id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.divide_pic_3;
      AppCompatImageView divide3 = ViewBindings.findChildViewById(rootView, id);
      if (divide3 == null) {
        break missingId;
      }

      id = R.id.drag_point;
      AppCompatTextView dragPoint = ViewBindings.findChildViewById(rootView, id);
      if (dragPoint == null) {
        break missingId;
      }

      id = R.id.region_uncrossable;
      AppCompatTextView regionUncrossable = ViewBindings.findChildViewById(rootView, id);
      if (regionUncrossable == null) {
        break missingId;
      }

      return new AreaSettingIncludedBinding((RelativeLayout) rootView, careTitleTv, closePrompt,
          divide1, divide2, divide3, dragPoint, regionUncrossable);
    }
    // Reached only through a break. Turns the numeric ID into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
