/*
 * Holds the views of a settings section: the help, about and clear-cache rows, the cached-size
 * text and several icons. The inflate overloads inflate R.layout.help_and_clearcatch_cam_layout
 * and hand the root to bind. bind looks up eight required children by id in a fixed order and
 * stops at the first one missing, throwing with its resource name. When all eight are found, it
 * returns a binding rooted at a LinearLayoutCompat.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class HelpAndClearCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final AppCompatTextView cacheSizeText;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final AppCompatImageView helpFeedbackArrow;

  @NonNull
  public final AppCompatImageView helpFeedbackIcon;

  @NonNull
  public final AppCompatImageView helpFeedbackIcon2;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final AppCompatImageView personalHelpFeedbackIcon;

  private HelpAndClearCacheBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull AppCompatTextView cacheSizeText,
      @NonNull RelativeLayout clearCacheLayout, @NonNull AppCompatImageView helpFeedbackArrow,
      @NonNull AppCompatImageView helpFeedbackIcon, @NonNull AppCompatImageView helpFeedbackIcon2,
      @NonNull RelativeLayout helpLayout, @NonNull AppCompatImageView personalHelpFeedbackIcon) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.cacheSizeText = cacheSizeText;
    this.clearCacheLayout = clearCacheLayout;
    this.helpFeedbackArrow = helpFeedbackArrow;
    this.helpFeedbackIcon = helpFeedbackIcon;
    this.helpFeedbackIcon2 = helpFeedbackIcon2;
    this.helpLayout = helpLayout;
    this.personalHelpFeedbackIcon = personalHelpFeedbackIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAndClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAndClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.help_and_clearcatch_cam_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAndClearCacheBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order: about, cache size, clear cache, arrow, the two help icons, help row, personal
    // icon. A layout missing several of these reports only the first in this order.
    missingId: {
      // Each id is stored before its lookup, so the error path after the block names the one that
      // failed.
      id = R.id.about_layout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.cache_size_tv;
      AppCompatTextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_arrow;
      AppCompatImageView helpFeedbackArrow = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackArrow == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_icon_iv;
      AppCompatImageView helpFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_icon_iv2;
      AppCompatImageView helpFeedbackIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackIcon2 == null) {
        break missingId;
      }

      id = R.id.help_layout;
      RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.personal_help_feedback_icon_iv;
      AppCompatImageView personalHelpFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalHelpFeedbackIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new HelpAndClearCacheBinding((LinearLayoutCompat) rootView, aboutLayout,
          cacheSizeText, clearCacheLayout, helpFeedbackArrow, helpFeedbackIcon, helpFeedbackIcon2,
          helpLayout, personalHelpFeedbackIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
