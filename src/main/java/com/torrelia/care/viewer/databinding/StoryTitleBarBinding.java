/*
 * Wraps the story_title_bar layout: a RelativeLayout root with a back area, an option area and a
 * title. Each area is a LinearLayout holding an image and a text. bind finds the seven children by
 * id in a fixed order and builds an immutable holder only if all are present. The first missing id
 * ends the search and is reported by resource name in a NullPointerException. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and always return what bind
 * produces.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class StoryTitleBarBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind, after each argument has been checked against null.
   */
  private StoryTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backLayout, @NonNull TextView backText, @NonNull ImageView optionImage,
      @NonNull LinearLayout optionLayout, @NonNull TextView optionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backLayout = backLayout;
    this.backText = backText;
    this.optionImage = optionImage;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // The addView below attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.story_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryTitleBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. For example, if both back_iv and title are absent, only back_iv
      // is named in the exception.
      id = R.id.back_iv;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.option_iv;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.option_tv;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // titleText maps to the id title, so renaming that id in the layout needs the same change
      // here.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires rootView to be the RelativeLayout root of story_title_bar; any other
      // type throws ClassCastException.
      return new StoryTitleBarBinding((RelativeLayout) rootView, backImage, backLayout, backText,
          optionImage, optionLayout, optionText, titleText);
    }
    // Only reached through break missingId. id still holds the lookup that failed, and its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
