/*
 * Exposes the views of the cloud_title_layout layout as typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up six required children by id, in a
 * fixed order, and calls the private constructor only once every lookup has succeeded. The first
 * child that is missing stops the lookups and raises an exception that names its resource id. A
 * returned binding therefore never holds a null view, and it keeps only references, with no state
 * of its own.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class CloudTitleLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as a ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final View rightButton;

  @NonNull
  public final Group rightButtonGroup;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final ImageView titleIv;

  private CloudTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View backButton,
      @NonNull View rightButton, @NonNull Group rightButtonGroup, @NonNull TextView rightText,
      @NonNull TextView titleContent, @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rightButton = rightButton;
    this.rightButtonGroup = rightButtonGroup;
    this.rightText = rightText;
    this.titleContent = titleContent;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups stop at the first null. For example, if back_btn is present and right_btn is
   * absent, id holds R.id.right_btn at the break, so the message ends with a name in the form
   * package:id/right_btn. The root is cast to ConstraintLayout only after all six children have
   * been found, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  public static CloudTitleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_btn;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.right_btn;
      View rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_btn_group;
      Group rightButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonGroup == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      return new CloudTitleLayoutBinding((ConstraintLayout) rootView, backButton, rightButton,
          rightButtonGroup, rightText, titleContent, titleIv);
    }
    // This line runs only after a break, so id is the one whose lookup returned null, and
    // getResourceName turns that number into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CloudTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attach stays
    // false so the root is added by hand only when asked. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cloud_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
