package com.torrelia.care.viewer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the old-device rows of the multi-light setting (the old_multi_light_setting block that
 * MultiLightSettingBinding2 holds), by their root.
 */
public final class MultiLightSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MultiLightSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLightSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MultiLightSettingBinding((LinearLayout) rootView);
  }
}
