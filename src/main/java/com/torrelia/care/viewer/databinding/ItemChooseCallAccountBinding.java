/*
 * Holds typed references to the two child views of the item_choose_call_account layout, a TextView
 * and an ImageView under a ConstraintLayout root. Both inflate overloads finish in bind, which
 * builds the binding only when both views are found.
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

public final class ItemChooseCallAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView selectorIv;

  private ItemChooseCallAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull ImageView selectorIv) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.selectorIv = selectorIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCallAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCallAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's root. The root is added to parent below
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_choose_call_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCallAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // accountName is checked before selectorIv; if both are missing, the error names accountName.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.selectorIv;
      ImageView selectorIv = ViewBindings.findChildViewById(rootView, id);
      if (selectorIv == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemChooseCallAccountBinding((ConstraintLayout) rootView, accountName, selectorIv);
    }
    // id is whichever lookup broke out, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
