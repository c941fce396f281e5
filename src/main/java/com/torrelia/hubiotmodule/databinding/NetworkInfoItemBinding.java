/*
 * Binds the four children of a network info item row, two text views and two plain views, to typed
 * fields under a ConstraintLayout root. Both inflate overloads build the tree from
 * network_info_item_layout and go through bind, which finds each child once and throws naming the
 * first missing id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class NetworkInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final View line;

  private NetworkInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endText,
      @NonNull View itemLayout, @NonNull TextView itemTitleTv, @NonNull View line) {
    this.rootView = rootView;
    this.endText = endText;
    this.itemLayout = itemLayout;
    this.itemTitleTv = itemTitleTv;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so no parent-specific layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_info_item_layout, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups go endText, item_layout, item_title_tv, line, so with endText and line both absent
      // the error names endText.
      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // Typed as plain View, so any widget class in the layout carrying this id is accepted.
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new NetworkInfoItemBinding((ConstraintLayout) rootView, endText, itemLayout,
          itemTitleTv, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
