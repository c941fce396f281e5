/*
 * Wraps the commit_sound_failed_dialog_layout view tree in an object whose fields point at its
 * button, title, subtitle, line text and three tip texts. inflate creates the tree and passes it
 * to bind. bind looks up each required child by id in a fixed order, then either builds the object
 * or throws naming the first id it could not find. The root must be a ConstraintLayout, because
 * bind casts it.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class CommitSoundFailedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmKnowBtn;

  @NonNull
  public final TextView line;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tips1;

  @NonNull
  public final AppCompatTextView tips2;

  @NonNull
  public final AppCompatTextView tips3;

  @NonNull
  public final AppCompatTextView title;

  private CommitSoundFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmKnowBtn, @NonNull TextView line,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView tips1,
      @NonNull AppCompatTextView tips2, @NonNull AppCompatTextView tips3,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.confirmKnowBtn = confirmKnowBtn;
    this.line = line;
    this.subtitle = subtitle;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received. This is the layout's top view, not any
    // parent it was attached to.
    return rootView;
  }

  @NonNull
  public static CommitSoundFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitSoundFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout params are created for it. Attaching is done
    // separately below, so a true attachToParent requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.commit_sound_failed_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitSoundFailedDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found when the block is left early
    int id;
    // In this labeled block, each lookup sets id before searching, and a miss breaks out with id
    // still naming that view. Reaching the return means all seven views were found. For example,
    // if tips2 is absent the break leaves id = R.id.tips2, and the exception message names it.
    missingId: {
      id = R.id.confirm_know_btn;
      AppCompatButton confirmKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmKnowBtn == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tips1;
      AppCompatTextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      AppCompatTextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      AppCompatTextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new CommitSoundFailedDialogBinding((ConstraintLayout) rootView, confirmKnowBtn, line,
          subtitle, tips1, tips2, tips3, title);
    }
    // getResourceName turns the integer id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
