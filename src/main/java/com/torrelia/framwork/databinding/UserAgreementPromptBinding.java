/*
 * Binds user_agreenment_prompt_layout, whose ConstraintLayout root holds a single BubbleTextView
 * that bind resolves under the id bubble_tv.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.bubble.BubbleTextView;

public final class UserAgreementPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleTextView bubbleTv;

  private UserAgreementPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleTextView bubbleTv) {
    this.rootView = rootView;
    this.bubbleTv = bubbleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreementPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when asked, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.user_agreenment_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementPromptBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bubble_tv;
      // This is the only lookup, so any failure here names bubble_tv.
      BubbleTextView bubbleTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTv == null) {
        break missingId;
      }

      // The root cast runs after the bubble view is found and throws ClassCastException for a root
      // of another class.
      return new UserAgreementPromptBinding((ConstraintLayout) rootView, bubbleTv);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
