/*
 * Binds loading_dialog_layout, a ConstraintLayout holding a title text and a ProgressBar. inflate
 * builds the tree, and bind resolves dialog_title and then loading_pb before constructing the
 * binding. Callers set the title text through dialogTitle and place the root from getRoot wherever
 * it is shown.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class LoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ProgressBar loadingPb;

  private LoadingDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ProgressBar loadingPb) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.loadingPb = loadingPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // dialog_title is checked before loading_pb, so when both are absent only dialog_title is
      // named.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      // Reached with both views found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LoadingDialogLayoutBinding((ConstraintLayout) rootView, dialogTitle, loadingPb);
    }
    // The resource name of the failing id, for example one ending in id/loading_pb, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
