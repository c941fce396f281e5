/*
 * Binds the call-account chooser layout, whose only required child is the RecyclerView with id
 * callBtnRv. inflate builds the tree detached and attaches it only on request, then passes the
 * root to bind. bind looks up that single child and wraps it together with the ConstraintLayout
 * root. When the child is absent, bind throws a NullPointerException that names the id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class CallBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view that callers fill; bind guarantees it is non-null once the binding exists.
   */
  @NonNull
  public final RecyclerView callBtnRv;

  private CallBtnBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView callBtnRv) {
    this.rootView = rootView;
    this.callBtnRv = callBtnRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout file is activity_call_account_choose_btn; attaching happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_call_account_choose_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With a single lookup, the block exits early only when callBtnRv is absent, which leaves id
    // set to that view's id for the message.
    missingId: {
      id = R.id.callBtnRv;
      RecyclerView callBtnRv = ViewBindings.findChildViewById(rootView, id);
      if (callBtnRv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is any
      // other type.
      return new CallBtnBinding((ConstraintLayout) rootView, callBtnRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
