/*
 * Binds the scan-frequency settings layout: a LinearLayout root with a row layout and a toggle for
 * each of 50 Hz and 60 Hz. inflate builds the view tree and hands it to bind, which looks up the
 * four children by id and wraps them, failing at once if any is absent.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ScanFrequencySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout frequency50hzLayout;

  @NonNull
  public final ToggleButton frequency50hzToggle;

  @NonNull
  public final RelativeLayout frequency60hzLayout;

  @NonNull
  public final ToggleButton frequency60hzToggle;

  private ScanFrequencySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frequency50hzLayout, @NonNull ToggleButton frequency50hzToggle,
      @NonNull RelativeLayout frequency60hzLayout, @NonNull ToggleButton frequency60hzToggle) {
    this.rootView = rootView;
    this.frequency50hzLayout = frequency50hzLayout;
    this.frequency50hzToggle = frequency50hzToggle;
    this.frequency60hzLayout = frequency60hzLayout;
    this.frequency60hzToggle = frequency60hzToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanFrequencySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching lets the parent supply layout parameters while bind runs on the
   * detached tree; attachToParent true then adds the view by hand and needs a non-null parent, or
   * addView throws.
   */
  @NonNull
  public static ScanFrequencySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_frequency_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first one not found stops the search; rootView must
   * be a LinearLayout or the final cast throws.
   */
  @NonNull
  public static ScanFrequencySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // missing view's id, so a layout lacking frequency_60hz_toggle throws naming that resource.
    missingId: {
      id = R.id.frequency_50hz_layout;
      RelativeLayout frequency50hzLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frequency50hzLayout == null) {
        break missingId;
      }

      id = R.id.frequency_50hz_toggle;
      ToggleButton frequency50hzToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (frequency50hzToggle == null) {
        break missingId;
      }

      id = R.id.frequency_60hz_layout;
      RelativeLayout frequency60hzLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frequency60hzLayout == null) {
        break missingId;
      }

      id = R.id.frequency_60hz_toggle;
      ToggleButton frequency60hzToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (frequency60hzToggle == null) {
        break missingId;
      }

      return new ScanFrequencySettingBinding((LinearLayout) rootView, frequency50hzLayout,
          frequency50hzToggle, frequency60hzLayout, frequency60hzToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
