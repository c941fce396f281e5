/*
 * Binds the sequential_sort_item_layout views, a prompt image, an icon and a name text, to final
 * fields. inflate ends in bind, which finds prompt_iv, service_icon and service_name under the
 * root in that order. The holder is built only when all three exist; otherwise a
 * NullPointerException names the first missing id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class SequentialSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView promptIv;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final AppCompatTextView serviceName;

  private SequentialSortItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView promptIv,
      @NonNull AppCompatImageView serviceIcon, @NonNull AppCompatTextView serviceName) {
    this.rootView = rootView;
    this.promptIv = promptIv;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SequentialSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SequentialSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies the root's layout
    // parameters and the view is not added to it.
    View root = inflater.inflate(R.layout.sequential_sort_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SequentialSortItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prompt_iv;
      ImageView promptIv = ViewBindings.findChildViewById(rootView, id);
      if (promptIv == null) {
        break missingId;
      }

      id = R.id.service_icon;
      // The generic lookup casts at this assignment, so a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      AppCompatImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_name;
      AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new SequentialSortItemBinding((ConstraintLayout) rootView, promptIv, serviceIcon,
          serviceName);
    }
    // Reached only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
