/*
 * Binds the add-device learn-more layout to typed references: a ConstraintLayout root that holds
 * three TextViews and a LinearLayout. Both inflate methods end in bind, and bind can also be
 * called directly on a root that was inflated elsewhere. bind looks up every required child and
 * builds the object only when all four are found. After that the fields never change, and each one
 * points into the tree returned by getRoot.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AddDeviceLearnMoreActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView moreHelpTv;

  @NonNull
  public final TextView promptTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private AddDeviceLearnMoreActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull LinearLayout feedbackLayout,
      @NonNull TextView moreHelpTv, @NonNull TextView promptTitle) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.feedbackLayout = feedbackLayout;
    this.moreHelpTv = moreHelpTv;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceLearnMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the view by hand. parent is still
   * passed so the root gets layout params from it. When attachToParent is true, parent must not be
   * null, or addView throws a NullPointerException.
   */
  @NonNull
  public static AddDeviceLearnMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_device_learn_more_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceLearnMoreActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If content_text and feedback_layout exist but more_help_tv does
    // not, id ends as more_help_tv and prompt_title is never checked.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.more_help_tv;
      TextView moreHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (moreHelpTv == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new AddDeviceLearnMoreActivityBinding((ConstraintLayout) rootView, contentText,
          feedbackLayout, moreHelpTv, promptTitle);
    }
    // getResourceName gives a name such as package:id/more_help_tv, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
