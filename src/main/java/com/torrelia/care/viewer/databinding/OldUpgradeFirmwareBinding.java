/*
 * Gives typed access to the views of old_upgrade_firmware_layout: a ConstraintLayout root plus two
 * buttons, one image, one progress bar and four text views. Instances come only from bind, which
 * the inflate overloads call once the layout is inflated. bind searches the root for each id in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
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

public final class OldUpgradeFirmwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView downloadImgIv;

  @NonNull
  public final TextView downloadPrompt;

  /**
   * A TextView, separate from progressBar below; the two are found by the distinct ids progress
   * and progress_bar.
   */
  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView releaseNoteLabel;

  @NonNull
  public final Button retryUpgradeBtn;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private OldUpgradeFirmwareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull ImageView downloadImgIv, @NonNull TextView downloadPrompt,
      @NonNull TextView progress, @NonNull ProgressBar progressBar,
      @NonNull TextView releaseNoteLabel, @NonNull Button retryUpgradeBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.downloadImgIv = downloadImgIv;
    this.downloadPrompt = downloadPrompt;
    this.progress = progress;
    this.progressBar = progressBar;
    this.releaseNoteLabel = releaseNoteLabel;
    this.retryUpgradeBtn = retryUpgradeBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldUpgradeFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params are not taken from a container,
    // and the caller must add getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldUpgradeFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. Attaching is done by hand below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.old_upgrade_firmware_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldUpgradeFirmwareBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind. A complete
    // layout passes all eight checks and returns from inside the block.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new OldUpgradeFirmwareBinding((ConstraintLayout) rootView, btnDone, downloadImgIv,
          downloadPrompt, progress, progressBar, releaseNoteLabel, retryUpgradeBtn, title);
    }
    // Only reached by a break. For example, if every earlier lookup succeeded but
    // retry_upgrade_btn was absent, the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
