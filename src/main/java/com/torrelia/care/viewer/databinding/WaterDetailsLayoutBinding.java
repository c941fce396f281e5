/*
 * Gives typed access to a layout showing humidity and temperature: two icons, each with a label
 * and a value text, under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up all six children once by ID and only then builds the holder. If any child is missing, bind
 * throws with that child's resource name, so a caller never receives a partly filled binding.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class WaterDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gatewayHumidityIcon;

  @NonNull
  public final ImageView gatewayTemperatureIcon;

  @NonNull
  public final AppCompatTextView humidityText;

  @NonNull
  public final AppCompatTextView humidityValue;

  @NonNull
  public final AppCompatTextView temperatureText;

  @NonNull
  public final AppCompatTextView temperatureValue;

  /**
   * Private, so the only way in is bind, which has already checked every view for null.
   */
  private WaterDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gatewayHumidityIcon, @NonNull ImageView gatewayTemperatureIcon,
      @NonNull AppCompatTextView humidityText, @NonNull AppCompatTextView humidityValue,
      @NonNull AppCompatTextView temperatureText, @NonNull AppCompatTextView temperatureValue) {
    this.rootView = rootView;
    this.gatewayHumidityIcon = gatewayHumidityIcon;
    this.gatewayTemperatureIcon = gatewayTemperatureIcon;
    this.humidityText = humidityText;
    this.humidityValue = humidityValue;
    this.temperatureText = temperatureText;
    this.temperatureValue = temperatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root itself; it is attached
    // afterwards only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.water_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterDetailsLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, and a break carries the failing id out. For example, if
    // humidity_text_tv exists but humidity_value does not, id ends as R.id.humidity_value.
    missingId: {
      id = R.id.gateway_humidity_icon;
      ImageView gatewayHumidityIcon = ViewBindings.findChildViewById(rootView, id);
      if (gatewayHumidityIcon == null) {
        break missingId;
      }

      id = R.id.gateway_temperature_icon;
      ImageView gatewayTemperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (gatewayTemperatureIcon == null) {
        break missingId;
      }

      id = R.id.humidity_text_tv;
      AppCompatTextView humidityText = ViewBindings.findChildViewById(rootView, id);
      if (humidityText == null) {
        break missingId;
      }

      id = R.id.humidity_value;
      AppCompatTextView humidityValue = ViewBindings.findChildViewById(rootView, id);
      if (humidityValue == null) {
        break missingId;
      }

      id = R.id.temperature_text_tv;
      AppCompatTextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.temperature_value;
      AppCompatTextView temperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (temperatureValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root element must be a ConstraintLayout
      // for this cast.
      return new WaterDetailsLayoutBinding((ConstraintLayout) rootView, gatewayHumidityIcon,
          gatewayTemperatureIcon, humidityText, humidityValue, temperatureText, temperatureValue);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
