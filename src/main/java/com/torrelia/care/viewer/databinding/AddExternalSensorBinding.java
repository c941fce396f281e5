/*
 * Inflates the add_external_sensor_layout resource and keeps typed references to its
 * RelativeLayout root and six required child views, so callers use fields instead of repeated
 * lookups. Both inflate overloads hand the new root to bind. bind finds each child by ID in a
 * fixed order and either builds an immutable binding or throws, naming the first missing ID.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AddExternalSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addSensorButton;

  @NonNull
  public final ImageView explainIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AddExternalSensorBinding(@NonNull RelativeLayout rootView, @NonNull Button addSensorButton,
      @NonNull ImageView explainIcon, @NonNull LinearLayout backLayout, @NonNull TextView backText,
      @NonNull TextView titleText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.addSensorButton = addSensorButton;
    this.explainIcon = explainIcon;
    this.backLayout = backLayout;
    this.backText = backText;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddExternalSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so its XML layout_
    // attributes are dropped and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddExternalSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built from it. Attachment is deferred with
    // false, so the inflater returns the layout's own root rather than the parent, and bind
    // searches beneath that root.
    View root = inflater.inflate(R.layout.add_external_sensor_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddExternalSensorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.add_sensor_btn;
      Button addSensorButton = ViewBindings.findChildViewById(rootView, id);
      if (addSensorButton == null) {
        break missingId;
      }

      id = R.id.add_sensor_explain_iv;
      ImageView explainIcon = ViewBindings.findChildViewById(rootView, id);
      if (explainIcon == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException even when every child was found.
      return new AddExternalSensorBinding((RelativeLayout) rootView, addSensorButton, explainIcon,
          backLayout, backText, titleText, titleLayout);
    }
    // Converts the numeric ID to its package:type/name form, such as
    // com.torrelia.care.viewer:id/back_tv when the back text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
