/*
 * Wraps a view inflated from activity_doorbell_video_layout, which has a ConstraintLayout root,
 * and exposes its doorbell video controls as final fields. These are text prompts, icon images,
 * the render view, a MicProgressBar and four nested bindings for the title, play-status,
 * save-prompt and timing sub-layouts. The inflate overloads all end in bind, which resolves each
 * child in a fixed order and either returns a fully populated binding or throws on the first
 * absent id. Sub-layouts are found as plain Views and then handed to their own binding's bind, so
 * those fields hold binding objects rather than views.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.torrelia.framwork.view.MicProgressBar;
import com.torrelia.hubiotmodule.R;

public final class DoorbellVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView callReminderTv;

  @NonNull
  public final TextView clarityHdTv;

  @NonNull
  public final AppCompatTextView doorbellOfflineWeakPromptTv;

  /**
   * This field and the other three *Binding fields are child bindings built from sub-layout views,
   * not views themselves.
   */
  @NonNull
  public final DoorbellVideoTitleBinding doorbellTitleLayout;

  @NonNull
  public final DoorbellVideoPlayStatusBinding doorbellVideoPlayStatusLayout;

  @NonNull
  public final ZJMediaRenderView hmMediaRenderView;

  @NonNull
  public final AppCompatImageView intercomIcon;

  @NonNull
  public final MicProgressBar progressHorizontal;

  @NonNull
  public final SaveVideoAndImagePromptBinding saveVideoAndImagePrompt;

  @NonNull
  public final AppCompatImageView shearImgIcon;

  @NonNull
  public final AppCompatImageView speakIconIv;

  @NonNull
  public final RelativeLayout videoBgRl;

  @NonNull
  public final AppCompatImageView videoIcon;

  @NonNull
  public final VideoTimingBinding videoTimingLayout;

  @NonNull
  public final AppCompatImageView voiceIcon;

  /**
   * Private, so bind is the only way to build one, and bind supplies every argument non-null.
   */
  private DoorbellVideoLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView callReminderTv, @NonNull TextView clarityHdTv,
      @NonNull AppCompatTextView doorbellOfflineWeakPromptTv,
      @NonNull DoorbellVideoTitleBinding doorbellTitleLayout,
      @NonNull DoorbellVideoPlayStatusBinding doorbellVideoPlayStatusLayout,
      @NonNull ZJMediaRenderView hmMediaRenderView, @NonNull AppCompatImageView intercomIcon,
      @NonNull MicProgressBar progressHorizontal,
      @NonNull SaveVideoAndImagePromptBinding saveVideoAndImagePrompt,
      @NonNull AppCompatImageView shearImgIcon, @NonNull AppCompatImageView speakIconIv,
      @NonNull RelativeLayout videoBgRl, @NonNull AppCompatImageView videoIcon,
      @NonNull VideoTimingBinding videoTimingLayout, @NonNull AppCompatImageView voiceIcon) {
    this.rootLayout = rootLayout;
    this.callReminderTv = callReminderTv;
    this.clarityHdTv = clarityHdTv;
    this.doorbellOfflineWeakPromptTv = doorbellOfflineWeakPromptTv;
    this.doorbellTitleLayout = doorbellTitleLayout;
    this.doorbellVideoPlayStatusLayout = doorbellVideoPlayStatusLayout;
    this.hmMediaRenderView = hmMediaRenderView;
    this.intercomIcon = intercomIcon;
    this.progressHorizontal = progressHorizontal;
    this.saveVideoAndImagePrompt = saveVideoAndImagePrompt;
    this.shearImgIcon = shearImgIcon;
    this.speakIconIv = speakIconIv;
    this.videoBgRl = videoBgRl;
    this.videoIcon = videoIcon;
    this.videoTimingLayout = videoTimingLayout;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DoorbellVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorbellVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // Attaching is done below, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_doorbell_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorbellVideoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one not found.
    int id;
    missingId: {
      id = R.id.call_reminder_tv;
      TextView callReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (callReminderTv == null) {
        break missingId;
      }

      id = R.id.clarity_HD_tv;
      TextView clarityHdTv = ViewBindings.findChildViewById(rootView, id);
      if (clarityHdTv == null) {
        break missingId;
      }

      // The field doorbellOfflineWeakPromptTv maps to the id doorbell_offline_waek_prompt_tv, so a
      // search by the field name will not find the layout id.
      id = R.id.doorbell_offline_waek_prompt_tv;
      AppCompatTextView doorbellOfflineWeakPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (doorbellOfflineWeakPromptTv == null) {
        break missingId;
      }

      id = R.id.doorbell_title_layout;
      // Looked up as a plain View because it is a sub-layout. It is wrapped by
      // DoorbellVideoTitleBinding.bind only after the null check, so a missing sub-layout root is
      // reported with this id.
      View doorbellTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorbellTitleLayout == null) {
        break missingId;
      }
      DoorbellVideoTitleBinding binding_doorbellTitleLayout = DoorbellVideoTitleBinding.bind(doorbellTitleLayout);

      id = R.id.doorbell_video_play_status_layout;
      View doorbellVideoPlayStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorbellVideoPlayStatusLayout == null) {
        break missingId;
      }
      // Each nested wrap happens as soon as its view is found, before the remaining lookups run.
      // If a later id is missing, bind still throws and the wrapped object is discarded.
      DoorbellVideoPlayStatusBinding binding_doorbellVideoPlayStatusLayout = DoorbellVideoPlayStatusBinding.bind(doorbellVideoPlayStatusLayout);

      // The lookup is typed as ZJMediaRenderView, so a view of another type at this id fails with
      // ClassCastException at this assignment.
      id = R.id.hmMediaRenderView;
      ZJMediaRenderView hmMediaRenderView = ViewBindings.findChildViewById(rootView, id);
      if (hmMediaRenderView == null) {
        break missingId;
      }

      id = R.id.intercom_icon;
      AppCompatImageView intercomIcon = ViewBindings.findChildViewById(rootView, id);
      if (intercomIcon == null) {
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
      AppCompatImageView shearImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (shearImgIcon == null) {
        break missingId;
      }

      id = R.id.speak_icon_iv;
      AppCompatImageView speakIconIv = ViewBindings.findChildViewById(rootView, id);
      if (speakIconIv == null) {
        break missingId;
      }

      id = R.id.video_bg_rl;
      RelativeLayout videoBgRl = ViewBindings.findChildViewById(rootView, id);
      if (videoBgRl == null) {
        break missingId;
      }

      id = R.id.video_icon;
      AppCompatImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. Arguments follow the constructor order,
      // and the root cast requires a ConstraintLayout.
      return new DoorbellVideoLayoutBinding((ConstraintLayout) rootView, callReminderTv,
          clarityHdTv, doorbellOfflineWeakPromptTv, binding_doorbellTitleLayout,
          binding_doorbellVideoPlayStatusLayout, hmMediaRenderView, intercomIcon, progressHorizontal,
          binding_saveVideoAndImagePrompt, shearImgIcon, speakIconIv, videoBgRl, videoIcon,
          binding_videoTimingLayout, voiceIcon);
    }
    // id still holds the last one tried, which is the first missing one. For example, with no
    // voice_icon child all earlier lookups pass and the message carries voice_icon's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
