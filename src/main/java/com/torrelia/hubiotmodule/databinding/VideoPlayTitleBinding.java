/*
 * Holds the title bar views of layout video_play_title_layout: back, camera name, setting and
 * play-mode controls under a RelativeLayout root. bind looks up six child views by id and throws a
 * NullPointerException naming the first that is missing; the root itself needs no lookup. The same
 * root object is stored twice, as the private rootView returned by getRoot and as the public
 * container field.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class VideoPlayTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final ImageView liveVideoSettingIcon;

  @NonNull
  public final ImageView playModeSelect;

  @NonNull
  public final RelativeLayout settingLayout;

  /**
   * Refers to the same object as rootView, so changes made through container and through getRoot
   * affect a single view.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * rootView and container are separate parameters, but bind passes the one root for both.
   */
  private VideoPlayTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout backLayout, @NonNull TextView cameraName,
      @NonNull ImageView liveVideoSettingIcon, @NonNull ImageView playModeSelect,
      @NonNull RelativeLayout settingLayout, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backLayout = backLayout;
    this.cameraName = cameraName;
    this.liveVideoSettingIcon = liveVideoSettingIcon;
    this.playModeSelect = playModeSelect;
    this.settingLayout = settingLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root. Attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.video_play_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayTitleBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order, each breaking out at the first null with id left at the missing
    // view's id; success falls through to building the binding.
    missingId: {
      id = R.id.back_icon_iv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.live_video_setting_iv;
      ImageView liveVideoSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoSettingIcon == null) {
        break missingId;
      }

      id = R.id.play_mode_select;
      ImageView playModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (playModeSelect == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // The root is not looked up: it is cast directly and used as both rootView and container, so
      // a layout root of another type throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new VideoPlayTitleBinding(container, backIcon, backLayout, cameraName,
          liveVideoSettingIcon, playModeSelect, settingLayout, container);
    }
    // Reached only through a break, so id is that of the first missing view and the message names
    // it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
