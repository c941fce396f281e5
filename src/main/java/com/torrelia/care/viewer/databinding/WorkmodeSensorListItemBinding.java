/*
 * Gives typed access to one row of a sensor list: a RelativeLayout root with an arrow image, a
 * sensor image and text views for the sensor's name, switch state and type. inflate builds the row
 * unattached, and bind resolves the five children by id, throwing a NullPointerException naming
 * the first id not found.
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

/**
 * The id suffixes _iv, _img and _tv differ from the field names, so match fields to the XML by id:
 * arrowImage is arrow_iv, sensorImage is sensor_img, and the three texts are sensor_name_tv,
 * sensor_switch_tv and sensor_type_tv.
 */
public final class WorkmodeSensorListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView sensorImage;

  @NonNull
  public final TextView sensorNameText;

  @NonNull
  public final TextView sensorSwitchText;

  @NonNull
  public final TextView sensorTypeText;

  private WorkmodeSensorListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView sensorImage,
      @NonNull TextView sensorNameText, @NonNull TextView sensorSwitchText,
      @NonNull TextView sensorTypeText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.sensorImage = sensorImage;
    this.sensorNameText = sensorNameText;
    this.sensorSwitchText = sensorSwitchText;
    this.sensorTypeText = sensorTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row's layout parameters are not resolved against a list
   * container.
   */
  @NonNull
  public static WorkmodeSensorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row, pass the list as parent with attachToParent false so its layout parameters
   * apply; true adds the row at once and needs a non-null parent.
   */
  @NonNull
  public static WorkmodeSensorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workmode_sensor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. The root must be a RelativeLayout or
   * the final cast fails.
   */
  @NonNull
  public static WorkmodeSensorListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.sensor_img;
      ImageView sensorImage = ViewBindings.findChildViewById(rootView, id);
      if (sensorImage == null) {
        break missingId;
      }

      id = R.id.sensor_name_tv;
      TextView sensorNameText = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameText == null) {
        break missingId;
      }

      id = R.id.sensor_switch_tv;
      TextView sensorSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (sensorSwitchText == null) {
        break missingId;
      }

      id = R.id.sensor_type_tv;
      TextView sensorTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeText == null) {
        break missingId;
      }

      return new WorkmodeSensorListItemBinding((RelativeLayout) rootView, arrowImage, sensorImage,
          sensorNameText, sensorSwitchText, sensorTypeText);
    }
    // Only a break reaches here, so id is the missing child's id; for example, a row lacking
    // sensor_type_tv reports that name after the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
