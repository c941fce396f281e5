/*
 * Binds the views of main_layout to twenty typed fields beneath a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind looks up nineteen children by id in a fixed order
 * and throws, naming the resource, at the first one absent; otherwise it returns a binding whose
 * fields never change. The one field not found by id, rootLayout, is the root itself, so it cannot
 * be reported missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final RelativeLayout deviceLayout;

  @NonNull
  public final SwitchCompat deviceSwitch;

  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final RelativeLayout intelligentService;

  @NonNull
  public final ImageView intelligentServiceImg;

  @NonNull
  public final TextView intelligentServiceTxt;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by lookup, so getRoot() and
   * rootLayout always return the same view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final ImageView playbackImg;

  @NonNull
  public final RelativeLayout playbackLayout;

  @NonNull
  public final TextView playbackTxt;

  @NonNull
  public final ImageView profilePhotoIv;

  @NonNull
  public final LinearLayout tabbarLayout;

  @NonNull
  public final ImageView tabbarLine;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userTxt;

  /**
   * Private; bind passes the root twice, as rootView and as rootLayout, and calls this only after
   * all nineteen lookups succeed.
   */
  private MainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView deviceIv, @NonNull RelativeLayout deviceLayout,
      @NonNull SwitchCompat deviceSwitch, @NonNull TextView deviceTv,
      @NonNull RelativeLayout intelligentService, @NonNull ImageView intelligentServiceImg,
      @NonNull TextView intelligentServiceTxt, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView messageImg, @NonNull RelativeLayout messageLayout,
      @NonNull TextView messageTxt, @NonNull ImageView playbackImg,
      @NonNull RelativeLayout playbackLayout, @NonNull TextView playbackTxt,
      @NonNull ImageView profilePhotoIv, @NonNull LinearLayout tabbarLayout,
      @NonNull ImageView tabbarLine, @NonNull RelativeLayout userLayout,
      @NonNull TextView userTxt) {
    this.rootView = rootView;
    this.content = content;
    this.deviceIv = deviceIv;
    this.deviceLayout = deviceLayout;
    this.deviceSwitch = deviceSwitch;
    this.deviceTv = deviceTv;
    this.intelligentService = intelligentService;
    this.intelligentServiceImg = intelligentServiceImg;
    this.intelligentServiceTxt = intelligentServiceTxt;
    this.rootLayout = rootLayout;
    this.messageImg = messageImg;
    this.messageLayout = messageLayout;
    this.messageTxt = messageTxt;
    this.playbackImg = playbackImg;
    this.playbackLayout = playbackLayout;
    this.playbackTxt = playbackTxt;
    this.profilePhotoIv = profilePhotoIv;
    this.tabbarLayout = tabbarLayout;
    this.tabbarLine = tabbarLine;
    this.userLayout = userLayout;
    this.userTxt = userTxt;
  }

  /**
   * Returns the same RelativeLayout held in the public rootLayout field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates main_layout and binds it; parent is used for layout params and, only when
   * attachToParent is true, as the container the root is added to.
   */
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching happens once, through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Example: if content through intelligent_service_txt are found but message_img is not, the
    // ninth lookup breaks out with id = R.id.message_img, and the ten views after it are never
    // searched.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_layout;
      RelativeLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.device_switch;
      SwitchCompat deviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceSwitch == null) {
        break missingId;
      }

      id = R.id.device_tv;
      TextView deviceTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTv == null) {
        break missingId;
      }

      id = R.id.intelligent_service;
      RelativeLayout intelligentService = ViewBindings.findChildViewById(rootView, id);
      if (intelligentService == null) {
        break missingId;
      }

      id = R.id.intelligent_service_img;
      ImageView intelligentServiceImg = ViewBindings.findChildViewById(rootView, id);
      if (intelligentServiceImg == null) {
        break missingId;
      }

      id = R.id.intelligent_service_txt;
      TextView intelligentServiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (intelligentServiceTxt == null) {
        break missingId;
      }

      // The root is bound by cast rather than looked up, so this step cannot break out and leaves
      // id holding R.id.intelligent_service_txt. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.message_img;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.playback_img;
      ImageView playbackImg = ViewBindings.findChildViewById(rootView, id);
      if (playbackImg == null) {
        break missingId;
      }

      id = R.id.playback_layout;
      RelativeLayout playbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackLayout == null) {
        break missingId;
      }

      id = R.id.playback_txt;
      TextView playbackTxt = ViewBindings.findChildViewById(rootView, id);
      if (playbackTxt == null) {
        break missingId;
      }

      id = R.id.profile_photo_iv;
      ImageView profilePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoIv == null) {
        break missingId;
      }

      id = R.id.tabbar_layout;
      LinearLayout tabbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabbarLayout == null) {
        break missingId;
      }

      id = R.id.tabbar_line;
      ImageView tabbarLine = ViewBindings.findChildViewById(rootView, id);
      if (tabbarLine == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_txt;
      TextView userTxt = ViewBindings.findChildViewById(rootView, id);
      if (userTxt == null) {
        break missingId;
      }

      // The cast repeats the one above and succeeds whenever that one did. Arguments must follow
      // the constructor's parameter order: swapping two of the same type, such as the ImageViews,
      // would still compile but bind views to the wrong fields.
      return new MainLayoutBinding((RelativeLayout) rootView, content, deviceIv, deviceLayout,
          deviceSwitch, deviceTv, intelligentService, intelligentServiceImg, intelligentServiceTxt,
          rootLayout, messageImg, messageLayout, messageTxt, playbackImg, playbackLayout,
          playbackTxt, profilePhotoIv, tabbarLayout, tabbarLine, userLayout, userTxt);
    }
    // The resource name, for example ending in ":id/message_img" in the case above, identifies the
    // missing view where the integer id would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
