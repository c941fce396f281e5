/*
 * Turns one inflated layout into a holder of four typed section layouts hanging from a
 * ConstraintLayout root. Either inflate overload builds the tree and passes the root to bind. bind
 * looks up the sections in a fixed order and stops at the first absent one, reporting its resource
 * name. A returned binding therefore holds a non-null reference in every field.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class CloudStorageFunctionListBinding implements ViewBinding {
  /**
   * Private, and returned only by getRoot; callers reach the tree from here, for example to set it
   * as content or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the three section fields after it, this is assigned once in the constructor and is never
   * null, because bind throws instead of passing a null.
   */
  @NonNull
  public final LinearLayoutCompat encryptedUploadLayout;

  @NonNull
  public final LinearLayoutCompat infiniteStorageLayout;

  @NonNull
  public final LinearLayoutCompat mobileAlarmLayout;

  @NonNull
  public final LinearLayoutCompat watchPlaybackAnytimeLayout;

  private CloudStorageFunctionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat encryptedUploadLayout,
      @NonNull LinearLayoutCompat infiniteStorageLayout,
      @NonNull LinearLayoutCompat mobileAlarmLayout,
      @NonNull LinearLayoutCompat watchPlaybackAnytimeLayout) {
    this.rootView = rootView;
    this.encryptedUploadLayout = encryptedUploadLayout;
    this.infiniteStorageLayout = infiniteStorageLayout;
    this.mobileAlarmLayout = mobileAlarmLayout;
    this.watchPlaybackAnytimeLayout = watchPlaybackAnytimeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudStorageFunctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudStorageFunctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root rather than parent, while
    // parent still supplies layout params. The root is then attached manually only when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cloud_storage_function_lise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudStorageFunctionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.encrypted_upload_layout;
      LinearLayoutCompat encryptedUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (encryptedUploadLayout == null) {
        break missingId;
      }

      id = R.id.infinite_storage_layout;
      LinearLayoutCompat infiniteStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (infiniteStorageLayout == null) {
        break missingId;
      }

      id = R.id.mobile_alarm_layout;
      LinearLayoutCompat mobileAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileAlarmLayout == null) {
        break missingId;
      }

      id = R.id.watch_playback_anytime_layout;
      LinearLayoutCompat watchPlaybackAnytimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchPlaybackAnytimeLayout == null) {
        break missingId;
      }

      // All four sections were found; the cast assumes the layout root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new CloudStorageFunctionListBinding((ConstraintLayout) rootView,
          encryptedUploadLayout, infiniteStorageLayout, mobileAlarmLayout,
          watchPlaybackAnytimeLayout);
    }
    // Only a break reaches this line, so id names the first section not found. For example, with
    // encrypted_upload_layout present and infinite_storage_layout absent, the message ends with
    // that id's resource name, and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
