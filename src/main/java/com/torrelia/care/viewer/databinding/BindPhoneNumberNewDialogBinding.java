/*
 * Gives typed access to the views of a dialog layout: a title, content text, a divider line and
 * two text actions, cancel and to_binding, under a ConstraintLayout root. inflate builds the
 * layout, and bind resolves each child by id, throwing a NullPointerException naming the first id
 * that is not found.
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

public final class BindPhoneNumberNewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toBindingText;

  private BindPhoneNumberNewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull View lineView,
      @NonNull TextView titleText, @NonNull TextView toBindingText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.lineView = lineView;
    this.titleText = titleText;
    this.toBindingText = toBindingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static BindPhoneNumberNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and only added to parent afterwards, so bind always receives
   * the layout's own root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static BindPhoneNumberNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_phone_number_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and the first one missing ends the search. The root
   * must be a ConstraintLayout, or the final cast fails.
   */
  @NonNull
  public static BindPhoneNumberNewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.to_binding;
      TextView toBindingText = ViewBindings.findChildViewById(rootView, id);
      if (toBindingText == null) {
        break missingId;
      }

      return new BindPhoneNumberNewDialogBinding((ConstraintLayout) rootView, cancelText,
          contentText, lineView, titleText, toBindingText);
    }
    // Reached only through a break, so id still holds the missing view's id. For example, if
    // cancel and content are found but line is not, the message carries line's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
