/*
 * Resolves the doorbell video screen's views by id into a view-binding holder. The inflate
 * overloads load the doorbell_video_activity layout and hand its root to bind. bind looks up each
 * of the seventeen required views in turn, wrapping the four included sub-layouts in their own
 * binding classes. It builds the holder only once all of them are found, and the first missing id
 * ends the lookup with a NullPointerException naming that id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.torrelia.framwork.view.MicProgressBar;
import com.torrelia.hubiotmodule.R;

public final class DoorbellVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackBg;

  @NonNull
  public final View bottomMenuLayout;

  @NonNull
  public final TextView callReminderTv;

  @NonNull
  public final TextView clarityHDTv;

  /**
   * Holds the binding for an included sub-layout rather than its root view, and its inner views
   * are reached through this object.
   */
  @NonNull
  public final DoorbellTitleBinding doorbellTitleLayout;

  @NonNull
  public final DoorbellVideoPlayStatusBinding doorbellVideoPlayStatusLayout;

  @NonNull
  public final LinearLayout fastReplyLayout;

  @NonNull
  public final ZJMediaRenderView hmMediaRenderView;

  @NonNull
  public final ImageButton intercomIcon;

  @NonNull
  public final LinearLayout openStartAlarm;

  @NonNull
  public final MicProgressBar progressHorizontal;

  @NonNull
  public final SaveVideoAndImagePromptBinding saveVideoAndImagePrompt;

  @NonNull
  public final ImageButton shearImgIcon;

  @NonNull
  public final ImageView speakIconIv;

  @NonNull
  public final ImageButton videoIcon;

  @NonNull
  public final VideoTimingBinding videoTimingLayout;

  @NonNull
  public final ImageButton voiceIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DoorbellVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View blackBg,
      @NonNull View bottomMenuLayout, @NonNull TextView callReminderTv,
      @NonNull TextView clarityHDTv, @NonNull DoorbellTitleBinding doorbellTitleLayout,
      @NonNull DoorbellVideoPlayStatusBinding doorbellVideoPlayStatusLayout,
      @NonNull LinearLayout fastReplyLayout, @NonNull ZJMediaRenderView hmMediaRenderView,
      @NonNull ImageButton intercomIcon, @NonNull LinearLayout openStartAlarm,
      @NonNull MicProgressBar progressHorizontal,
      @NonNull SaveVideoAndImagePromptBinding saveVideoAndImagePrompt,
      @NonNull ImageButton shearImgIcon, @NonNull ImageView speakIconIv,
      @NonNull ImageButton videoIcon, @NonNull VideoTimingBinding videoTimingLayout,
      @NonNull ImageButton voiceIcon) {
    this.rootView = rootView;
    this.blackBg = blackBg;
    this.bottomMenuLayout = bottomMenuLayout;
    this.callReminderTv = callReminderTv;
    this.clarityHDTv = clarityHDTv;
    this.doorbellTitleLayout = doorbellTitleLayout;
    this.doorbellVideoPlayStatusLayout = doorbellVideoPlayStatusLayout;
    this.fastReplyLayout = fastReplyLayout;
    this.hmMediaRenderView = hmMediaRenderView;
    this.intercomIcon = intercomIcon;
    this.openStartAlarm = openStartAlarm;
    this.progressHorizontal = progressHorizontal;
    this.saveVideoAndImagePrompt = saveVideoAndImagePrompt;
    this.shearImgIcon = shearImgIcon;
    this.speakIconIv = speakIconIv;
    this.videoIcon = videoIcon;
    this.videoTimingLayout = videoTimingLayout;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind received, not one of the looked-up children.
    return rootView;
  }

  @NonNull
  public static DoorbellVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorbellVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, while a
    // non-null parent still supplies its layout params. The view is then added by hand only if
    // asked. attachToParent true needs a non-null parent, since the view is added with
    // parent.addView.
    View root = inflater.inflate(R.layout.doorbell_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorbellVideoBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null, and only when none is null
    // does the block reach the return. For example, if call_reminder_tv is absent, black_bg and
    // bottom_menu_layout are found, id is set to call_reminder_tv, and control jumps past the
    // return to the exception.
    missingId: {
      id = R.id.black_bg;
      // The lookup searches below rootView, so the root itself never matches one of these ids.
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.bottom_menu_layout;
      View bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.call_reminder_tv;
      TextView callReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (callReminderTv == null) {
        break missingId;
      }

      id = R.id.clarity_HD_tv;
      TextView clarityHDTv = ViewBindings.findChildViewById(rootView, id);
      if (clarityHDTv == null) {
        break missingId;
      }

      id = R.id.doorbell_title_layout;
      View doorbellTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorbellTitleLayout == null) {
        break missingId;
      }
      // An included layout is found by its include id, then its own binding class resolves the
      // views inside it.
      DoorbellTitleBinding binding_doorbellTitleLayout = DoorbellTitleBinding.bind(doorbellTitleLayout);

      id = R.id.doorbell_video_play_status_layout;
      View doorbellVideoPlayStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorbellVideoPlayStatusLayout == null) {
        break missingId;
      }
      DoorbellVideoPlayStatusBinding binding_doorbellVideoPlayStatusLayout = DoorbellVideoPlayStatusBinding.bind(doorbellVideoPlayStatusLayout);

      id = R.id.fast_reply_layout;
      LinearLayout fastReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastReplyLayout == null) {
        break missingId;
      }

      id = R.id.hmMediaRenderView;
      ZJMediaRenderView hmMediaRenderView = ViewBindings.findChildViewById(rootView, id);
      if (hmMediaRenderView == null) {
        break missingId;
      }

      id = R.id.intercom_icon;
      ImageButton intercomIcon = ViewBindings.findChildViewById(rootView, id);
      if (intercomIcon == null) {
        break missingId;
      }

      id = R.id.open_start_alarm;
      LinearLayout openStartAlarm = ViewBindings.findChildViewById(rootView, id);
      if (openStartAlarm == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      MicProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.save_video_and_image_prompt;
      View saveVideoAndImagePrompt = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoAndImagePrompt == null) {
        break missingId;
      }
      SaveVideoAndImagePromptBinding binding_saveVideoAndImagePrompt = SaveVideoAndImagePromptBinding.bind(saveVideoAndImagePrompt);

      id = R.id.shear_img_icon;
      ImageButton shearImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (shearImgIcon == null) {
        break missingId;
      }

      id = R.id.speak_icon_iv;
      ImageView speakIconIv = ViewBindings.findChildViewById(rootView, id);
      if (speakIconIv == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageButton videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_timing_layout;
      View videoTimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTimingLayout == null) {
        break missingId;
      }
      VideoTimingBinding binding_videoTimingLayout = VideoTimingBinding.bind(videoTimingLayout);

      id = R.id.voice_icon;
      ImageButton voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here. Binding a view whose root is another type fails
      // with ClassCastException, even when every child is present.
      return new DoorbellVideoBinding((ConstraintLayout) rootView, blackBg, bottomMenuLayout,
          callReminderTv, clarityHDTv, binding_doorbellTitleLayout, binding_doorbellVideoPlayStatusLayout,
          fastReplyLayout, hmMediaRenderView, intercomIcon, openStartAlarm, progressHorizontal,
          binding_saveVideoAndImagePrompt, shearImgIcon, speakIconIv, videoIcon,
          binding_videoTimingLayout, voiceIcon);
    }
    // getResourceName gives the full resource name of the missing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
