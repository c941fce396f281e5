/*
 * Holds typed references to the views of the dac_recycler_item2 layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up five required child views in
 * turn. It either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DacRecyclerItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id below the root, held separately from rootView.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView dacNameTv;

  @NonNull
  public final TextView dacStatusTv;

  @NonNull
  public final ImageView dacTypeIv;

  @NonNull
  public final TextView dacTypeTv;

  private DacRecyclerItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull TextView dacNameTv,
      @NonNull TextView dacStatusTv, @NonNull ImageView dacTypeIv, @NonNull TextView dacTypeTv) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.dacNameTv = dacNameTv;
    this.dacStatusTv = dacStatusTv;
    this.dacTypeIv = dacTypeIv;
    this.dacTypeTv = dacTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DacRecyclerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DacRecyclerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here. When attaching is asked for, the view is added to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dac_recycler_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DacRecyclerItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run container_view, dacName_tv, dacStatus_tv, dacType_iv, then dacType_tv. The first
    // null breaks out, so only that id is reported.
    missingId: {
      id = R.id.container_view;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dacName_tv;
      TextView dacNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dacNameTv == null) {
        break missingId;
      }

      id = R.id.dacStatus_tv;
      TextView dacStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (dacStatusTv == null) {
        break missingId;
      }

      id = R.id.dacType_iv;
      ImageView dacTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (dacTypeIv == null) {
        break missingId;
      }

      id = R.id.dacType_tv;
      TextView dacTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (dacTypeTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws a ClassCastException otherwise.
      return new DacRecyclerItem2Binding((LinearLayout) rootView, containerView, dacNameTv,
          dacStatusTv, dacTypeIv, dacTypeTv);
    }
    // id still holds the lookup that failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
