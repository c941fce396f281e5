/*
 * Binds the check_version_layout view tree to typed fields. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, and hands it to bind. bind looks up six child
 * views by id and stores them with the root in a new immutable instance. If any required child is
 * absent, bind throws before an instance is created, so callers never receive a partly filled
 * binding.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class CheckVersionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmKnowBtn;

  @NonNull
  public final ImageView downloadStatusImg;

  @NonNull
  public final TextView pleaseFollowTheSteps;

  @NonNull
  public final Button startDownloadBtn;

  @NonNull
  public final TextView updateLog;

  @NonNull
  public final TextView welcomeToUpdate;

  private CheckVersionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmKnowBtn, @NonNull ImageView downloadStatusImg,
      @NonNull TextView pleaseFollowTheSteps, @NonNull Button startDownloadBtn,
      @NonNull TextView updateLog, @NonNull TextView welcomeToUpdate) {
    this.rootView = rootView;
    this.confirmKnowBtn = confirmKnowBtn;
    this.downloadStatusImg = downloadStatusImg;
    this.pleaseFollowTheSteps = pleaseFollowTheSteps;
    this.startDownloadBtn = startDownloadBtn;
    this.updateLog = updateLog;
    this.welcomeToUpdate = welcomeToUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree gets no parent layout parameters and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching happens at most once, through the explicit addView
    // below, while parent still supplies layout parameters when given; attachToParent true with a
    // null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.check_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckVersionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view, in field order; for example, with only download_status_img
    // absent, id holds R.id.download_status_img on the error path.
    missingId: {
      id = R.id.confirm_know_btn;
      Button confirmKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmKnowBtn == null) {
        break missingId;
      }

      id = R.id.download_status_img;
      ImageView downloadStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusImg == null) {
        break missingId;
      }

      id = R.id.please_follow_the_steps;
      TextView pleaseFollowTheSteps = ViewBindings.findChildViewById(rootView, id);
      if (pleaseFollowTheSteps == null) {
        break missingId;
      }

      id = R.id.start_download_btn;
      Button startDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (startDownloadBtn == null) {
        break missingId;
      }

      id = R.id.update_log;
      TextView updateLog = ViewBindings.findChildViewById(rootView, id);
      if (updateLog == null) {
        break missingId;
      }

      id = R.id.welcome_to_update;
      TextView welcomeToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToUpdate == null) {
        break missingId;
      }

      return new CheckVersionLayoutBinding((ConstraintLayout) rootView, confirmKnowBtn,
          downloadStatusImg, pleaseFollowTheSteps, startDownloadBtn, updateLog, welcomeToUpdate);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message identifies
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
