/*
 * Wraps the toast layout, whose ConstraintLayout root holds one text view for the message. The
 * inflate methods create the view tree and pass it to bind. bind can also be called on its own,
 * for a root inflated elsewhere, and throws if layout_toast_tv is absent.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView layoutToastTv;

  private LayoutToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView layoutToastTv) {
    this.rootView = rootView;
    this.layoutToastTv = layoutToastTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_toast_tv;
      AppCompatTextView layoutToastTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutToastTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new LayoutToastBinding((ConstraintLayout) rootView, layoutToastTv);
    }
    // Since there is a single lookup, this message can only name layout_toast_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
