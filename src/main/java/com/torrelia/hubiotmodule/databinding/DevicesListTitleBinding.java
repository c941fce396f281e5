/*
 * Holds the views of devices_list_title_layout: a ConstraintLayout root and one AppCompatImageView
 * found under the relayout_opt id. The static inflate methods create the layout and always
 * delegate to bind. bind is also usable on an already inflated view, and it fails loudly rather
 * than returning a binding with a null field.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DevicesListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView relayoutOpt;

  private DevicesListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView relayoutOpt) {
    this.rootView = rootView;
    this.relayoutOpt = relayoutOpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for views that will be placed or shown
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView on the next lines is
    // called on it directly.
    View root = inflater.inflate(R.layout.devices_list_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesListTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.relayout_opt;
      AppCompatImageView relayoutOpt = ViewBindings.findChildViewById(rootView, id);
      if (relayoutOpt == null) {
        break missingId;
      }

      return new DevicesListTitleBinding((ConstraintLayout) rootView, relayoutOpt);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. It runs only
    // on the failure path, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
