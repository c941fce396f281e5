/*
 * Holds the views of the save_video_and_image_prompt_layout layout: a ConstraintLayout root and
 * seven required children in public final fields. Callers inflate it through one of the inflate
 * overloads or pass an already inflated view to bind. Every path ends in bind, which resolves each
 * child once and returns an instance only when all seven are present. Otherwise bind throws with
 * the first absent id.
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

public final class SaveVideoAndImagePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clientSaveVideoSucText;

  /**
   * Typed as ImageView, unlike shareBut and toView, which are TextViews; listeners and content
   * setters must match these types.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView shareBut;

  @NonNull
  public final TextView toView;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private SaveVideoAndImagePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clientSaveVideoSucText, @NonNull ImageView close, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView shareBut,
      @NonNull TextView toView) {
    this.rootView = rootView;
    this.clientSaveVideoSucText = clientSaveVideoSucText;
    this.close = close;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.shareBut = shareBut;
    this.toView = toView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveVideoAndImagePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are applied and the root stays
    // unattached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveVideoAndImagePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back and can be passed to
    // bind; attachment, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.save_video_and_image_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveVideoAndImagePromptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // Lookups run from client_save_video_suc_text to to_view, and a null at any step breaks
    // straight to the throw with id naming that child.
    missingId: {
      id = R.id.client_save_video_suc_text;
      TextView clientSaveVideoSucText = ViewBindings.findChildViewById(rootView, id);
      if (clientSaveVideoSucText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.share_but;
      TextView shareBut = ViewBindings.findChildViewById(rootView, id);
      if (shareBut == null) {
        break missingId;
      }

      id = R.id.to_view;
      TextView toView = ViewBindings.findChildViewById(rootView, id);
      if (toView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root type; a different root fails here
      // with ClassCastException, not the missing-view error.
      return new SaveVideoAndImagePromptBinding((ConstraintLayout) rootView,
          clientSaveVideoSucText, close, line1, line2, line3, shareBut, toView);
    }
    // Example: if line1 and line2 exist but line3 is absent, id holds R.id.line3 and the message
    // ends in id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
