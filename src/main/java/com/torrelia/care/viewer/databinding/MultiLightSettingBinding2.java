/*
 * Exposes the multi_light_setting_layout layout, which holds two required parts. One is a
 * MultiLightTimeView, found under new_multi_light_setting. The other is the view under
 * old_multi_light_setting, which is wrapped in a nested MultiLightSettingBinding. bind fetches the
 * new part first, then the old one, and builds the nested binding before calling the private
 * constructor. A missing part throws an exception naming its resource id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.MultiLightTimeView;

public final class MultiLightSettingBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiLightTimeView newMultiLightSetting;

  /**
   * This field holds a binding object, not a view; that binding is built from the view found under
   * old_multi_light_setting.
   */
  @NonNull
  public final MultiLightSettingBinding oldMultiLightSetting;

  private MultiLightSettingBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MultiLightTimeView newMultiLightSetting,
      @NonNull MultiLightSettingBinding oldMultiLightSetting) {
    this.rootView = rootView;
    this.newMultiLightSetting = newMultiLightSetting;
    this.oldMultiLightSetting = oldMultiLightSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If new_multi_light_setting is missing, id holds that id at the break, and
   * old_multi_light_setting is never looked up. The message ends with
   * package:id/new_multi_light_setting.
   */
  @NonNull
  public static MultiLightSettingBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.new_multi_light_setting;
      MultiLightTimeView newMultiLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (newMultiLightSetting == null) {
        break missingId;
      }

      id = R.id.old_multi_light_setting;
      // The old part is fetched as a plain View, because it is only passed on to the nested bind
      // and is not stored itself.
      View oldMultiLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (oldMultiLightSetting == null) {
        break missingId;
      }
      // This runs only after both parts are found. Anything the nested bind throws leaves this
      // method unchanged and bypasses the missing-view message.
      MultiLightSettingBinding binding_oldMultiLightSetting = MultiLightSettingBinding.bind(oldMultiLightSetting);

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after both parts and the nested binding exist.
      return new MultiLightSettingBinding2((ConstraintLayout) rootView, newMultiLightSetting,
          binding_oldMultiLightSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiLightSettingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLightSettingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.multi_light_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
