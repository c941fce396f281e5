/*
 * Holds a ConstraintLayout-rooted layout with three text views and two plain views as public
 * fields. inflate inflates group_more_layout unattached, adds it to the parent only on request,
 * and passes the root to bind. bind resolves cancel_btn, delete_group, line1, line2 and reset_name
 * in that order and throws a NullPointerException naming the first missing id. bind is the only
 * way to construct an instance.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

/**
 * A view Binder to get references to the views defined in the layout file
 *  which allowed to be accessed without the need to call {@code findViewById(int)}
 */
public final class GroupMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteGroup;

  /**
   * Typed as plain View, so bind only checks that a view with id line1 exists, whatever its class;
   * the same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView resetName;

  private GroupMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView deleteGroup, @NonNull View line1, @NonNull View line2,
      @NonNull TextView resetName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteGroup = deleteGroup;
    this.line1 = line1;
    this.line2 = line2;
    this.resetName = resetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root rather than the parent; with
    // attachment on, LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.group_more_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMoreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id still names the lookup that failed.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_group;
      TextView deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // This is checked last. If only reset_name is missing, the four earlier lookups succeed and
      // the message names reset_name.
      id = R.id.reset_name;
      TextView resetName = ViewBindings.findChildViewById(rootView, id);
      if (resetName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even when every child is present.
      return new GroupMoreBinding((ConstraintLayout) rootView, cancelBtn, deleteGroup, line1, line2,
          resetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
