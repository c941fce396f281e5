/*
 * Holds the selection image and time text of one auto-turn-off item layout, found once by bind.
 * Inflating goes through R.layout.item_auto_turn_off_screen into bind, which checks autoSelectedIv
 * first and autoTurnOffTimeTv second and throws with the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AutoTurnOffItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoSelectedImage;

  @NonNull
  public final TextView autoTurnOffTimeText;

  private AutoTurnOffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoSelectedImage, @NonNull TextView autoTurnOffTimeText) {
    this.rootView = rootView;
    this.autoSelectedImage = autoSelectedImage;
    this.autoTurnOffTimeText = autoTurnOffTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoTurnOffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoTurnOffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by this call; addView below attaches it only when asked, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_auto_turn_off_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoTurnOffItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before the lookup, so the error path after the block names the view
      // that was missing.
      id = R.id.autoSelectedIv;
      ImageView autoSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (autoSelectedImage == null) {
        break missingId;
      }

      id = R.id.autoTurnOffTimeTv;
      TextView autoTurnOffTimeText = ViewBindings.findChildViewById(rootView, id);
      if (autoTurnOffTimeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AutoTurnOffItemBinding((ConstraintLayout) rootView, autoSelectedImage,
          autoTurnOffTimeText);
    }
    // For example, if the time text is absent, id holds R.id.autoTurnOffTimeTv, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
