/*
 * Wraps the settting_sensor_list_item resource, a RelativeLayout holding two image views and two
 * text views, in typed references. inflate creates the tree and hands it to bind, which resolves
 * the four children by ID. bind either returns an instance holding all four or throws naming the
 * first one it could not find.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class SettingSensorListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView sensorNameTv;

  @NonNull
  public final ImageView sensorTypeIv;

  @NonNull
  public final TextView sensorTypeTv;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private SettingSensorListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView sensorNameTv, @NonNull ImageView sensorTypeIv,
      @NonNull TextView sensorTypeTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.sensorNameTv = sensorNameTv;
    this.sensorTypeIv = sensorTypeIv;
    this.sensorTypeTv = sensorTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSensorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to produce layout params
    // from, and the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSensorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than parent, which bind
    // requires. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.settting_sensor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSensorListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.sensor_name_tv;
      TextView sensorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameTv == null) {
        break missingId;
      }

      id = R.id.sensor_type_iv;
      ImageView sensorTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeIv == null) {
        break missingId;
      }

      id = R.id.sensor_type_tv;
      TextView sensorTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new SettingSensorListItemBinding((RelativeLayout) rootView, arrowIv, sensorNameTv,
          sensorTypeIv, sensorTypeTv);
    }
    // With sensor_name_tv absent, id is R.id.sensor_name_tv here, and sensor_type_iv and
    // sensor_type_tv are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
