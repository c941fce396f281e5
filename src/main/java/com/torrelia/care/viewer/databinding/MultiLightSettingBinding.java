/*
 * Wraps an inflated multi_light_setting view whose root must be a LinearLayout. Both inflate
 * overloads end in bind, which only checks and casts that root.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelia.care.viewer.R;

/**
 * Binds multi_light_setting, the old-device rows of the multi-light setting (included as
 * old_multi_light_setting, which MultiLightSettingBinding2 holds), by their root.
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
  public static MultiLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view. Attaching, when
    // asked, is done by addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.multi_light_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLightSettingBinding bind(@NonNull View rootView) {
    // Java callers can pass null despite the annotation; it fails here by name rather than in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MultiLightSettingBinding((LinearLayout) rootView);
  }
}
