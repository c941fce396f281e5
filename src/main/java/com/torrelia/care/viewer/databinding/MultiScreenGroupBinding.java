/*
 * Wraps the activity_multi_screen_group layout in an object holding typed references to its
 * ConstraintLayout root and nine child views. Every inflate path ends in bind, which finds each
 * child by id under the root and then either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The one-argument inflate passes no parent. The
 * three-argument one inflates without attaching and adds the root to the parent itself when asked.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * Final, with a private constructor, so bind is the only place instances are made. It makes one
 * only once every child has been found, which is what lets each field be NonNull.
 */
public final class MultiScreenGroupBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed from the interface's
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Guideline bgGLine;

  @NonNull
  public final RecyclerView multiScreenRV;

  @NonNull
  public final TextView newAddBtn;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references as a set; bind
   * looks it up like any other child.
   */
  @NonNull
  public final Group noMultiScreenGroup;

  @NonNull
  public final ImageView noMultiScreenIv;

  @NonNull
  public final TextView noMultiScreenTv;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final View titleView;

  private MultiScreenGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull Guideline bgGLine, @NonNull RecyclerView multiScreenRV, @NonNull TextView newAddBtn,
      @NonNull Group noMultiScreenGroup, @NonNull ImageView noMultiScreenIv,
      @NonNull TextView noMultiScreenTv, @NonNull TextView titleContent,
      @NonNull View titleView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgGLine = bgGLine;
    this.multiScreenRV = multiScreenRV;
    this.newAddBtn = newAddBtn;
    this.noMultiScreenGroup = noMultiScreenGroup;
    this.noMultiScreenIv = noMultiScreenIv;
    this.noMultiScreenTv = noMultiScreenTv;
    this.titleContent = titleContent;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiScreenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiScreenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the inflater would then
    // return the parent instead of the layout's root, and bind needs the root. Passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_multi_screen_group, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiScreenGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error below while id still
    // holds the id that was not found; reaching the return means every lookup succeeded. For
    // example, if backBtn exists but bgGLine does not, the break happens with id set to
    // R.id.bgGLine.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bgGLine;
      Guideline bgGLine = ViewBindings.findChildViewById(rootView, id);
      if (bgGLine == null) {
        break missingId;
      }

      id = R.id.multiScreenRV;
      RecyclerView multiScreenRV = ViewBindings.findChildViewById(rootView, id);
      if (multiScreenRV == null) {
        break missingId;
      }

      id = R.id.newAddBtn;
      TextView newAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (newAddBtn == null) {
        break missingId;
      }

      id = R.id.noMultiScreenGroup;
      Group noMultiScreenGroup = ViewBindings.findChildViewById(rootView, id);
      if (noMultiScreenGroup == null) {
        break missingId;
      }

      id = R.id.noMultiScreenIv;
      ImageView noMultiScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (noMultiScreenIv == null) {
        break missingId;
      }

      id = R.id.noMultiScreenTv;
      TextView noMultiScreenTv = ViewBindings.findChildViewById(rootView, id);
      if (noMultiScreenTv == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException, even after all children were found.
      return new MultiScreenGroupBinding((ConstraintLayout) rootView, backBtn, bgGLine,
          multiScreenRV, newAddBtn, noMultiScreenGroup, noMultiScreenIv, noMultiScreenTv,
          titleContent, titleView);
    }
    // Reached only through a break, so id names the missing view; getResourceName turns the number
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
