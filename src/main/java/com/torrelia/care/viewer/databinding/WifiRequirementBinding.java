/*
 * Wraps the wifi_requirement layout: a ConstraintLayout root with four text views and one plain
 * view, exposed under their layout ids textView18, textView21, textView23, textView29 and view13.
 * bind resolves these five children by id in that order and builds the binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first missing id. The inflate
 * overloads inflate the layout and always finish through bind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class WifiRequirementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView29;

  /**
   * Typed only as View, so callers get just the base View methods for it.
   */
  @NonNull
  public final View view13;

  /**
   * Private, so each instance comes from bind with every argument already checked against null.
   */
  private WifiRequirementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView18,
      @NonNull TextView textView21, @NonNull TextView textView23, @NonNull TextView textView29,
      @NonNull View view13) {
    this.rootView = rootView;
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView29 = textView29;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, while the addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiRequirementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked in order; with textView18 and view13 both absent, only textView18 is reported.
      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of wifi_requirement, otherwise
      // ClassCastException is thrown.
      return new WifiRequirementBinding((ConstraintLayout) rootView, textView18, textView21,
          textView23, textView29, view13);
    }
    // Reached only by a break; getResourceName converts the failed id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
