/*
 * Maps old_check_version_layout onto typed fields under a ConstraintLayout root. inflate creates
 * the view tree, and bind looks up 15 views by id in order, returning a holder only when each one
 * is found. Besides buttons, images and text views, the holder exposes two ConstraintLayout Group
 * helpers that live in the same tree as the views they reference. A missing view stops bind with a
 * NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class OldCheckVersionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot; bind fills it by casting its
   * argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, set only by the private constructor, and never null on an
   * instance from bind. Each declared type is enforced on assignment in bind, so a view of another
   * class under its id throws ClassCastException.
   */
  @NonNull
  public final Button confirmKnowBtn;

  @NonNull
  public final TextView downloadTipsTv;

  /**
   * Field names here differ from their ids: upgradeImage13 is filled from R.id.imageView13, and
   * the same holds for 15, 16, 17 and the two text views.
   */
  @NonNull
  public final ImageView upgradeImage13;

  @NonNull
  public final ImageView upgradeImage15;

  @NonNull
  public final ImageView upgradeImage16;

  @NonNull
  public final ImageView upgradeImage17;

  @NonNull
  public final ImageView newVersionIv;

  @NonNull
  public final ImageView noSdcardIv;

  @NonNull
  public final TextView releaseNoteTv;

  @NonNull
  public final Button startDownloadBtn;

  /**
   * A ConstraintLayout Group; setting its visibility changes the views it references, which the
   * layout defines, so toggling it can affect several views at once.
   */
  @NonNull
  public final Group startDownloadGroup;

  @NonNull
  public final TextView upgradeTextView24;

  @NonNull
  public final TextView upgradeTextView27;

  /**
   * Second Group, found in the same way as startDownloadGroup; the binding sets no visibility on
   * either group.
   */
  @NonNull
  public final Group unableUpgradeGroup;

  @NonNull
  public final TextView unableUpgradeTipsTv;

  /**
   * Parameters follow the field order, and bind passes them by position. With several ImageView
   * and TextView parameters in a row, swapping two in the call would still compile but put views
   * in the wrong fields.
   */
  private OldCheckVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmKnowBtn, @NonNull TextView downloadTipsTv,
      @NonNull ImageView upgradeImage13, @NonNull ImageView upgradeImage15,
      @NonNull ImageView upgradeImage16, @NonNull ImageView upgradeImage17,
      @NonNull ImageView newVersionIv, @NonNull ImageView noSdcardIv, @NonNull TextView releaseNoteTv,
      @NonNull Button startDownloadBtn, @NonNull Group startDownloadGroup,
      @NonNull TextView upgradeTextView24, @NonNull TextView upgradeTextView27,
      @NonNull Group unableUpgradeGroup, @NonNull TextView unableUpgradeTipsTv) {
    this.rootView = rootView;
    this.confirmKnowBtn = confirmKnowBtn;
    this.downloadTipsTv = downloadTipsTv;
    this.upgradeImage13 = upgradeImage13;
    this.upgradeImage15 = upgradeImage15;
    this.upgradeImage16 = upgradeImage16;
    this.upgradeImage17 = upgradeImage17;
    this.newVersionIv = newVersionIv;
    this.noSdcardIv = noSdcardIv;
    this.releaseNoteTv = releaseNoteTv;
    this.startDownloadBtn = startDownloadBtn;
    this.startDownloadGroup = startDownloadGroup;
    this.upgradeTextView24 = upgradeTextView24;
    this.upgradeTextView27 = upgradeTextView27;
    this.unableUpgradeGroup = unableUpgradeGroup;
    this.unableUpgradeTipsTv = unableUpgradeTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout's root rather than the parent; the
    // parent only supplies layout params, and attaching happens below when asked for.
    View root = inflater.inflate(R.layout.old_check_version_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated copy of old_check_version_layout; lookups search below rootView
   * and stop at the first id with no view.
   */
  @NonNull
  public static OldCheckVersionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first missing view in
    // this order. For example, with both imageView15 and textView27 absent, imageView15 is checked
    // earlier and is the one reported.
    missingId: {
      id = R.id.confirm_know_btn;
      Button confirmKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmKnowBtn == null) {
        break missingId;
      }

      id = R.id.download_tips_tv;
      TextView downloadTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTipsTv == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView upgradeImage13 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeImage13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView upgradeImage15 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeImage15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView upgradeImage16 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeImage16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView upgradeImage17 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeImage17 == null) {
        break missingId;
      }

      id = R.id.new_version_iv;
      ImageView newVersionIv = ViewBindings.findChildViewById(rootView, id);
      if (newVersionIv == null) {
        break missingId;
      }

      id = R.id.no_sdcard_iv;
      ImageView noSdcardIv = ViewBindings.findChildViewById(rootView, id);
      if (noSdcardIv == null) {
        break missingId;
      }

      id = R.id.release_note_tv;
      TextView releaseNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseNoteTv == null) {
        break missingId;
      }

      id = R.id.start_download_btn;
      Button startDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (startDownloadBtn == null) {
        break missingId;
      }

      id = R.id.start_download_group;
      // Group is looked up like any child view because it is a View in the tree; a missing
      // start_download_group fails bind even if the views it references exist.
      Group startDownloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (startDownloadGroup == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView upgradeTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTextView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView upgradeTextView27 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTextView27 == null) {
        break missingId;
      }

      id = R.id.unable_upgrade_group;
      Group unableUpgradeGroup = ViewBindings.findChildViewById(rootView, id);
      if (unableUpgradeGroup == null) {
        break missingId;
      }

      id = R.id.unable_upgrade_tips_tv;
      TextView unableUpgradeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (unableUpgradeTipsTv == null) {
        break missingId;
      }

      // Reached only after all 15 lookups found views; throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new OldCheckVersionBinding((ConstraintLayout) rootView, confirmKnowBtn, downloadTipsTv,
          upgradeImage13, upgradeImage15, upgradeImage16, upgradeImage17, newVersionIv, noSdcardIv,
          releaseNoteTv, startDownloadBtn, startDownloadGroup, upgradeTextView24, upgradeTextView27,
          unableUpgradeGroup, unableUpgradeTipsTv);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed step,
    // which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
