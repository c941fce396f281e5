/*
 * Wraps the release_note_main layout: a RelativeLayout root with a current-version row, a
 * new-version row and a release-note text. bind looks up the five child views by id, stopping at
 * the first absent one and throwing a NullPointerException that names it. Otherwise it builds a
 * binding whose fields are all non-null. Both inflate overloads inflate the layout and hand its
 * root to bind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ReleaseNoteMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout curVersionLayout;

  @NonNull
  public final TextView curVersionText;

  @NonNull
  public final RelativeLayout newVersionLayout;

  @NonNull
  public final TextView newVersionText;

  @NonNull
  public final TextView releaseNoteText;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ReleaseNoteMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout curVersionLayout, @NonNull TextView curVersionText,
      @NonNull RelativeLayout newVersionLayout, @NonNull TextView newVersionText,
      @NonNull TextView releaseNoteText) {
    this.rootView = rootView;
    this.curVersionLayout = curVersionLayout;
    this.curVersionText = curVersionText;
    this.newVersionLayout = newVersionLayout;
    this.newVersionText = newVersionText;
    this.releaseNoteText = releaseNoteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseNoteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseNoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to the explicit addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.release_note_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseNoteMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order. When several are missing, only cur_version_rl, or failing
      // that the first absent id after it, is reported.
      id = R.id.cur_version_rl;
      RelativeLayout curVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (curVersionLayout == null) {
        break missingId;
      }

      id = R.id.cur_version_tv;
      TextView curVersionText = ViewBindings.findChildViewById(rootView, id);
      if (curVersionText == null) {
        break missingId;
      }

      id = R.id.new_version_rl;
      RelativeLayout newVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newVersionLayout == null) {
        break missingId;
      }

      id = R.id.new_version_tv;
      TextView newVersionText = ViewBindings.findChildViewById(rootView, id);
      if (newVersionText == null) {
        break missingId;
      }

      id = R.id.release_note_tv;
      TextView releaseNoteText = ViewBindings.findChildViewById(rootView, id);
      if (releaseNoteText == null) {
        break missingId;
      }

      // The cast requires rootView to be the RelativeLayout root of release_note_main, or
      // ClassCastException is thrown.
      return new ReleaseNoteMainBinding((RelativeLayout) rootView, curVersionLayout, curVersionText,
          newVersionLayout, newVersionText, releaseNoteText);
    }
    // Only reached by break missingId; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
