/*
 * Binds the playback speed selection layout, a ConstraintLayout root, to twenty-two typed child
 * fields. inflate creates the tree detached and adds it to parent only on request. bind then looks
 * up each child in a fixed sequence and builds the binding only once all of them are found. The
 * first id that cannot be found stops the sequence and is reported by resource name in a
 * NullPointerException, so later missing ids are never reported in the same call.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class VideoSpeedSelectBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child layout found by R.id.background_view; it is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final View cancelView;

  @NonNull
  public final ImageView imageView5;

  /**
   * There are six mark images, from mark_16x_iv through mark_smart_iv, but only five speed views,
   * and none of the speed views is paired with markSmartImage.
   */
  @NonNull
  public final ImageView mark16xImage;

  @NonNull
  public final ImageView mark2xImage;

  @NonNull
  public final ImageView mark3xImage;

  @NonNull
  public final ImageView mark8xImage;

  @NonNull
  public final ImageView markCommonImage;

  @NonNull
  public final ImageView markSmartImage;

  /**
   * Kept as a plain View, so callers get only View methods such as click listeners without a cast.
   */
  @NonNull
  public final View speed16xView;

  @NonNull
  public final View speed2xView;

  @NonNull
  public final View speed3xView;

  @NonNull
  public final View speed8xView;

  @NonNull
  public final View speedCommonView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView16x;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View titleView;

  /**
   * Arguments arrive in bind's lookup order and are stored unchanged. Many share a type, so
   * swapping two of them at the call site would still compile but wire the wrong view.
   */
  private VideoSpeedSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull View cancelView,
      @NonNull ImageView imageView5, @NonNull ImageView mark16xImage,
      @NonNull ImageView mark2xImage, @NonNull ImageView mark3xImage,
      @NonNull ImageView mark8xImage, @NonNull ImageView markCommonImage,
      @NonNull ImageView markSmartImage, @NonNull View speed16xView, @NonNull View speed2xView,
      @NonNull View speed3xView, @NonNull View speed8xView, @NonNull View speedCommonView,
      @NonNull TextView textView, @NonNull TextView textView16x, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull View titleView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cancelView = cancelView;
    this.imageView5 = imageView5;
    this.mark16xImage = mark16xImage;
    this.mark2xImage = mark2xImage;
    this.mark3xImage = mark3xImage;
    this.mark8xImage = mark8xImage;
    this.markCommonImage = markCommonImage;
    this.markSmartImage = markSmartImage;
    this.speed16xView = speed16xView;
    this.speed2xView = speed2xView;
    this.speed3xView = speed3xView;
    this.speed8xView = speed8xView;
    this.speedCommonView = speedCommonView;
    this.textView = textView;
    this.textView16x = textView16x;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params are not resolved against a parent and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate would otherwise return parent instead of the
    // new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.video_speed_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSpeedSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the error code below with id still set to
    // the id being searched for.
    missingId: {
      id = R.id.background_view;
      // findChildViewById searches rootView's descendants. Its generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      View cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.mark_16x_iv;
      ImageView mark16xImage = ViewBindings.findChildViewById(rootView, id);
      if (mark16xImage == null) {
        break missingId;
      }

      id = R.id.mark_2x_iv;
      ImageView mark2xImage = ViewBindings.findChildViewById(rootView, id);
      if (mark2xImage == null) {
        break missingId;
      }

      id = R.id.mark_3x_iv;
      ImageView mark3xImage = ViewBindings.findChildViewById(rootView, id);
      if (mark3xImage == null) {
        break missingId;
      }

      id = R.id.mark_8x_iv;
      ImageView mark8xImage = ViewBindings.findChildViewById(rootView, id);
      if (mark8xImage == null) {
        break missingId;
      }

      id = R.id.mark_common_iv;
      ImageView markCommonImage = ViewBindings.findChildViewById(rootView, id);
      if (markCommonImage == null) {
        break missingId;
      }

      id = R.id.mark_smart_iv;
      ImageView markSmartImage = ViewBindings.findChildViewById(rootView, id);
      if (markSmartImage == null) {
        break missingId;
      }

      id = R.id.speed_16x;
      View speed16xView = ViewBindings.findChildViewById(rootView, id);
      if (speed16xView == null) {
        break missingId;
      }

      id = R.id.speed_2x;
      View speed2xView = ViewBindings.findChildViewById(rootView, id);
      if (speed2xView == null) {
        break missingId;
      }

      id = R.id.speed_3x;
      View speed3xView = ViewBindings.findChildViewById(rootView, id);
      if (speed3xView == null) {
        break missingId;
      }

      id = R.id.speed_8x;
      View speed8xView = ViewBindings.findChildViewById(rootView, id);
      if (speed8xView == null) {
        break missingId;
      }

      id = R.id.speed_common;
      View speedCommonView = ViewBindings.findChildViewById(rootView, id);
      if (speedCommonView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_16x;
      TextView textView16x = ViewBindings.findChildViewById(rootView, id);
      if (textView16x == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new VideoSpeedSelectBinding((ConstraintLayout) rootView, backgroundView, cancelView,
          imageView5, mark16xImage, mark2xImage, mark3xImage, mark8xImage, markCommonImage,
          markSmartImage, speed16xView, speed2xView, speed3xView, speed8xView, speedCommonView,
          textView, textView16x, textView2, textView3, textView4, textView5, textView6, titleView);
    }
    // For example, if both mark_3x_iv and textView4 are absent, the break at mark_3x_iv leaves id
    // set to R.id.mark_3x_iv. The message then ends with that entry name only, and textView4 is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true for every call
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
