/*
 * Binds the item_no_more_layout tree, whose single text view bind resolves by id and stores with
 * the ConstraintLayout root, throwing with the resource name if the view is absent.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemNoMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView listNoMoreTv;

  private ItemNoMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView listNoMoreTv) {
    this.rootView = rootView;
    this.listNoMoreTv = listNoMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root without list_no_more_tv breaks out with id holding this value, so the exception
      // names list_no_more_tv.
      id = R.id.list_no_more_tv;
      AppCompatTextView listNoMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (listNoMoreTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // the child was found.
      return new ItemNoMoreLayoutBinding((ConstraintLayout) rootView, listNoMoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
