/*
 * Holds the views of activity_gun_ball_check_layout: 25 child views plus the ConstraintLayout
 * root, exposed as typed public fields. inflate builds the layout, and bind resolves every child
 * by id in one pass, in alphabetical order of the id names, creating the binding only when all of
 * them are found. A missing child makes bind throw NullPointerException naming that id, so the
 * layout file and this class must keep the same ids and compatible view types.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevio.smarthome.viewer.ui.HmMagnifyingGlassView;
import com.evlevio.smarthome.viewer.ui.HmOriginImageView;
import com.torrelia.care.viewer.R;

public final class GunBallCheckBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ballPicLayout;

  /**
   * Found under ball_pic_hmiv, while the AppCompatImageView ballPicIcon below comes from
   * ball_pic_iv, so field names do not follow the id suffixes one to one.
   */
  @NonNull
  public final HmMagnifyingGlassView ballPicImage;

  @NonNull
  public final AppCompatImageView ballPicIcon;

  @NonNull
  public final TextView ballPicTitle;

  @NonNull
  public final TextView checkGunBallTitle;

  /**
   * confirm_btn is bound as a TextView, so the layout may use any TextView subclass there but no
   * other widget type.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView downloadPrompt;

  /**
   * This field and gunBallLocationSetLayout come from ids that differ only in init and set, and
   * bind requires both.
   */
  @NonNull
  public final ConstraintLayout gunBallLocationInitLayout;

  @NonNull
  public final ConstraintLayout gunBallLocationSetLayout;

  /**
   * The two split views are typed as plain View, so any widget with these ids passes bind, and
   * their checks can fail only on a missing id.
   */
  @NonNull
  public final View gunBallSplitView;

  @NonNull
  public final View gunCameraSplitView;

  @NonNull
  public final ConstraintLayout gunDetailPicLayout;

  /**
   * Found under gun_detail_pic_iv; gun_pic_iv below must hold an HmOriginImageView instead, so the
   * two iv ids need different view classes.
   */
  @NonNull
  public final HmMagnifyingGlassView gunDetailPicImage;

  @NonNull
  public final TextView gunDetailPicTitle;

  @NonNull
  public final TextView gunFirstText;

  @NonNull
  public final AppCompatImageView gunOneIcon;

  @NonNull
  public final ConstraintLayout gunPicLayout;

  @NonNull
  public final HmOriginImageView gunPicImage;

  @NonNull
  public final TextView gunPicTitle;

  @NonNull
  public final AppCompatImageView gunTwoIcon;

  @NonNull
  public final TextView gunTwoNameText;

  /**
   * progress_bar and progress_tv are required like every other child, so bind fails if either is
   * missing from the layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout switchGunCameraLayout;

  /**
   * Bound from the id named just title, the last lookup in bind.
   */
  @NonNull
  public final TextView titleText;

  private GunBallCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ballPicLayout, @NonNull HmMagnifyingGlassView ballPicImage,
      @NonNull AppCompatImageView ballPicIcon, @NonNull TextView ballPicTitle,
      @NonNull TextView checkGunBallTitle, @NonNull TextView confirmButton,
      @NonNull TextView downloadPrompt, @NonNull ConstraintLayout gunBallLocationInitLayout,
      @NonNull ConstraintLayout gunBallLocationSetLayout, @NonNull View gunBallSplitView,
      @NonNull View gunCameraSplitView, @NonNull ConstraintLayout gunDetailPicLayout,
      @NonNull HmMagnifyingGlassView gunDetailPicImage, @NonNull TextView gunDetailPicTitle,
      @NonNull TextView gunFirstText, @NonNull AppCompatImageView gunOneIcon,
      @NonNull ConstraintLayout gunPicLayout, @NonNull HmOriginImageView gunPicImage,
      @NonNull TextView gunPicTitle, @NonNull AppCompatImageView gunTwoIcon,
      @NonNull TextView gunTwoNameText, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull ConstraintLayout switchGunCameraLayout,
      @NonNull TextView titleText) {
    // The constructor only stores references; every null and type check has already happened in
    // bind.
    this.rootView = rootView;
    this.ballPicLayout = ballPicLayout;
    this.ballPicImage = ballPicImage;
    this.ballPicIcon = ballPicIcon;
    this.ballPicTitle = ballPicTitle;
    this.checkGunBallTitle = checkGunBallTitle;
    this.confirmButton = confirmButton;
    this.downloadPrompt = downloadPrompt;
    this.gunBallLocationInitLayout = gunBallLocationInitLayout;
    this.gunBallLocationSetLayout = gunBallLocationSetLayout;
    this.gunBallSplitView = gunBallSplitView;
    this.gunCameraSplitView = gunCameraSplitView;
    this.gunDetailPicLayout = gunDetailPicLayout;
    this.gunDetailPicImage = gunDetailPicImage;
    this.gunDetailPicTitle = gunDetailPicTitle;
    this.gunFirstText = gunFirstText;
    this.gunOneIcon = gunOneIcon;
    this.gunPicLayout = gunPicLayout;
    this.gunPicImage = gunPicImage;
    this.gunPicTitle = gunPicTitle;
    this.gunTwoIcon = gunTwoIcon;
    this.gunTwoNameText = gunTwoNameText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.switchGunCameraLayout = switchGunCameraLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GunBallCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GunBallCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind needs; when
    // attachToParent is true the root is added to parent afterwards, and parent supplies layout
    // params in both cases.
    View root = inflater.inflate(R.layout.activity_gun_ball_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GunBallCheckBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.ball_pic_cl;
      // findChildViewById searches the views under rootView; the result type comes from the
      // assignment, so a view with the right id but another class throws ClassCastException here
      // instead of reaching missingId.
      ConstraintLayout ballPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (ballPicLayout == null) {
        break missingId;
      }

      id = R.id.ball_pic_hmiv;
      HmMagnifyingGlassView ballPicImage = ViewBindings.findChildViewById(rootView, id);
      if (ballPicImage == null) {
        break missingId;
      }

      id = R.id.ball_pic_iv;
      AppCompatImageView ballPicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ballPicIcon == null) {
        break missingId;
      }

      id = R.id.ball_pic_title_txt;
      TextView ballPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (ballPicTitle == null) {
        break missingId;
      }

      id = R.id.check_gun_ball_title;
      TextView checkGunBallTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkGunBallTitle == null) {
        break missingId;
      }

      // Example: if both confirm_btn and title are missing, this check breaks first and the
      // exception names confirm_btn; title is reported only once confirm_btn is present.
      id = R.id.confirm_btn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.download_prompt;
      TextView downloadPrompt = ViewBindings.findChildViewById(rootView, id);
      if (downloadPrompt == null) {
        break missingId;
      }

      id = R.id.gun_ball_location_init_cl;
      ConstraintLayout gunBallLocationInitLayout = ViewBindings.findChildViewById(rootView, id);
      if (gunBallLocationInitLayout == null) {
        break missingId;
      }

      id = R.id.gun_ball_location_set_cl;
      ConstraintLayout gunBallLocationSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (gunBallLocationSetLayout == null) {
        break missingId;
      }

      id = R.id.gun_ball_split_v;
      View gunBallSplitView = ViewBindings.findChildViewById(rootView, id);
      if (gunBallSplitView == null) {
        break missingId;
      }

      id = R.id.gun_camera_split_v;
      View gunCameraSplitView = ViewBindings.findChildViewById(rootView, id);
      if (gunCameraSplitView == null) {
        break missingId;
      }

      id = R.id.gun_detail_pic_cl;
      ConstraintLayout gunDetailPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (gunDetailPicLayout == null) {
        break missingId;
      }

      id = R.id.gun_detail_pic_iv;
      HmMagnifyingGlassView gunDetailPicImage = ViewBindings.findChildViewById(rootView, id);
      if (gunDetailPicImage == null) {
        break missingId;
      }

      id = R.id.gun_detail_pic_title_txt;
      TextView gunDetailPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (gunDetailPicTitle == null) {
        break missingId;
      }

      id = R.id.gun_first_txt;
      TextView gunFirstText = ViewBindings.findChildViewById(rootView, id);
      if (gunFirstText == null) {
        break missingId;
      }

      id = R.id.gun_one_iv;
      AppCompatImageView gunOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (gunOneIcon == null) {
        break missingId;
      }

      id = R.id.gun_pic_cl;
      ConstraintLayout gunPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (gunPicLayout == null) {
        break missingId;
      }

      // If the layout puts an HmMagnifyingGlassView here, the assignment throws
      // ClassCastException, not the missing-id error, because only null leads to the break.
      id = R.id.gun_pic_iv;
      HmOriginImageView gunPicImage = ViewBindings.findChildViewById(rootView, id);
      if (gunPicImage == null) {
        break missingId;
      }

      id = R.id.gun_pic_title_txt;
      TextView gunPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (gunPicTitle == null) {
        break missingId;
      }

      id = R.id.gun_two_iv;
      AppCompatImageView gunTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (gunTwoIcon == null) {
        break missingId;
      }

      id = R.id.gun_two_name_tv;
      TextView gunTwoNameText = ViewBindings.findChildViewById(rootView, id);
      if (gunTwoNameText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.switch_gun_camera_cl;
      ConstraintLayout switchGunCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchGunCameraLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; this cast needs the view passed to bind to be a
      // ConstraintLayout.
      return new GunBallCheckBinding((ConstraintLayout) rootView, ballPicLayout, ballPicImage,
          ballPicIcon, ballPicTitle, checkGunBallTitle, confirmButton, downloadPrompt,
          gunBallLocationInitLayout, gunBallLocationSetLayout, gunBallSplitView, gunCameraSplitView,
          gunDetailPicLayout, gunDetailPicImage, gunDetailPicTitle, gunFirstText, gunOneIcon,
          gunPicLayout, gunPicImage, gunPicTitle, gunTwoIcon, gunTwoNameText, progressBar,
          progressText, switchGunCameraLayout, titleText);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/gun_pic_iv when
    // that view is missing, and the NullPointerException message carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
