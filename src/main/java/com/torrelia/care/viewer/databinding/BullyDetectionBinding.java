/*
 * Holds typed references to the views of one layout: text views for alarm and device details, a
 * download button, and playback controls made of a play button, a seek bar and two time labels.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up each required child by id in a fixed order and either builds the instance or
 * throws, naming the first id it could not find. Fields are final and set once, so a binding never
 * changes which views it points to.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class BullyDetectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind obtains it by casting the view it is
   * given, so that view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alarmAreaText;

  @NonNull
  public final AppCompatTextView alarmOwnerText;

  @NonNull
  public final AppCompatTextView alarmStatusText;

  @NonNull
  public final AppCompatTextView alarmTypeText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final AppCompatTextView deviceIdText;

  @NonNull
  public final AppCompatTextView keyWordText;

  @NonNull
  public final AppCompatTextView deviceNameText;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final AppCompatTextView createTimeText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private BullyDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alarmAreaText, @NonNull AppCompatTextView alarmOwnerText,
      @NonNull AppCompatTextView alarmStatusText, @NonNull AppCompatTextView alarmTypeText,
      @NonNull TextView currentTimeText, @NonNull TextView durationText,
      @NonNull AppCompatTextView deviceIdText, @NonNull AppCompatTextView keyWordText,
      @NonNull AppCompatTextView deviceNameText, @NonNull TextView downloadButton,
      @NonNull AppCompatTextView createTimeText, @NonNull ImageView playButton,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.alarmAreaText = alarmAreaText;
    this.alarmOwnerText = alarmOwnerText;
    this.alarmStatusText = alarmStatusText;
    this.alarmTypeText = alarmTypeText;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.deviceIdText = deviceIdText;
    this.keyWordText = keyWordText;
    this.deviceNameText = deviceNameText;
    this.downloadButton = downloadButton;
    this.createTimeText = createTimeText;
    this.playButton = playButton;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BullyDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BullyDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent, which is the view bind must receive; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_bully_detection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BullyDetectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails the error path below can name
    // exactly that id.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, while success returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.audioCurrPlayTv;
      // Lookups run in this order and stop at the first miss: if both audioSeekBar and
      // device_name_tv were absent, the exception names only audioSeekBar.
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.audioDurationTv;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.audioPlayBtn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.audioSeekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.device_alarm_area_tv;
      AppCompatTextView alarmAreaText = ViewBindings.findChildViewById(rootView, id);
      if (alarmAreaText == null) {
        break missingId;
      }

      id = R.id.device_alarm_owner_tv;
      AppCompatTextView alarmOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (alarmOwnerText == null) {
        break missingId;
      }

      id = R.id.device_alarm_status_tv;
      AppCompatTextView alarmStatusText = ViewBindings.findChildViewById(rootView, id);
      if (alarmStatusText == null) {
        break missingId;
      }

      id = R.id.device_alarm_type_tv;
      AppCompatTextView alarmTypeText = ViewBindings.findChildViewById(rootView, id);
      if (alarmTypeText == null) {
        break missingId;
      }

      id = R.id.device_id_tv;
      AppCompatTextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.device_key_word_tv;
      AppCompatTextView keyWordText = ViewBindings.findChildViewById(rootView, id);
      if (keyWordText == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      AppCompatTextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.download_btn;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.event_create_time_tv;
      AppCompatTextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new BullyDetectionBinding((ConstraintLayout) rootView, alarmAreaText, alarmOwnerText,
          alarmStatusText, alarmTypeText, currentTimeText, durationText, deviceIdText, keyWordText,
          deviceNameText, downloadButton, createTimeText, playButton, seekBar);
    }
    // getResourceName gives the full resource name of the failed id, which is appended to the
    // message; throwing instead of returning null means callers never hold a partly bound
    // instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
