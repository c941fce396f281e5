/*
 * Holds typed references to the eight child views of download_firmware_layout, whose root is a
 * ConstraintLayout, so callers can reach them without their own lookups. Both inflate overloads
 * inflate the layout, may add it to a parent, and hand the root to bind. bind resolves each child
 * by ID and builds the holder only when all are found. A missing child makes bind throw a
 * NullPointerException naming that ID's resource name, so the layout and this class must keep the
 * same IDs and view types.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DownloadFirmwareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadImgIv;

  @NonNull
  public final TextView downloadPrompt;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView releaseNoteLabel;

  @NonNull
  public final Button retryUpgradeBtn;

  @NonNull
  public final Button startUpgradeBtn;

  @NonNull
  public final TextView title;

  private DownloadFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadImgIv, @NonNull TextView downloadPrompt,
      @NonNull TextView progress, @NonNull ProgressBar progressBar,
      @NonNull TextView releaseNoteLabel, @NonNull Button retryUpgradeBtn,
      @NonNull Button startUpgradeBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadImgIv = downloadImgIv;
    this.downloadPrompt = downloadPrompt;
    this.progress = progress;
    this.progressBar = progressBar;
    this.releaseNoteLabel = releaseNoteLabel;
    this.retryUpgradeBtn = retryUpgradeBtn;
    this.startUpgradeBtn = startUpgradeBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the view is left detached and is inflated
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout root itself
    // and not the parent, which is what bind needs; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.download_firmware_layout, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadFirmwareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.download_img_iv;
      ImageView downloadImgIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadImgIv == null) {
        break missingId;
      }

      id = R.id.download_prompt;
      TextView downloadPrompt = ViewBindings.findChildViewById(rootView, id);
      if (downloadPrompt == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.release_note_label;
      TextView releaseNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (releaseNoteLabel == null) {
        break missingId;
      }

      id = R.id.retry_upgrade_btn;
      Button retryUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.start_upgrade_btn;
      Button startUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (startUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every public field of the new holder is
      // non-null as annotated.
      return new DownloadFirmwareBinding((ConstraintLayout) rootView, downloadImgIv,
          downloadPrompt, progress, progressBar, releaseNoteLabel, retryUpgradeBtn,
          startUpgradeBtn, title);
    }
    // id still holds the ID that failed, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
