/*
 * Wraps the R.layout.pair_device_layout tree, rooted at a ConstraintLayout, with direct references
 * to its ListView deviceListView and its TextView textView31. Instances come only from bind,
 * reached directly or through either inflate overload. bind fails with a NullPointerException
 * naming the id if either child cannot be found.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class PairDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView deviceListView;

  @NonNull
  public final TextView textView31;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private PairDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView deviceListView, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.deviceListView = deviceListView;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout root, which bind needs, while parent
    // still supplies layout params. Attaching is then done by hand, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pair_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairDeviceLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.device_listView;
      // deviceListView is checked first, so if both children are missing the message names
      // R.id.device_listView and textView31 is never looked up.
      ListView deviceListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; any other root type fails here with
      // a ClassCastException.
      return new PairDeviceLayoutBinding((ConstraintLayout) rootView, deviceListView, textView31);
    }
    // id holds whichever of the two ids failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
