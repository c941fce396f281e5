/*
 * Gives typed access to the views of the multi_light_item_dialog resource: three TextViews and a
 * LinearLayout under a ConstraintLayout root. inflate inflates the layout and passes the root to
 * bind. bind looks up each child by id and creates the instance only after all four are found, so
 * no public field is null.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class MultiLightItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names differ from the layout ids they come from: cancelTv is found by id cancel, for
   * example.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView chegeNameTv;

  @NonNull
  public final TextView editMultiLightTv;

  @NonNull
  public final LinearLayout selectLayout;

  private MultiLightItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView chegeNameTv, @NonNull TextView editMultiLightTv,
      @NonNull LinearLayout selectLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.chegeNameTv = chegeNameTv;
    this.editMultiLightTv = editMultiLightTv;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLightItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLightItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the inflater returns the new root for bind rather than the
    // parent. parent must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.multi_light_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLightItemDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ids cancel, chege_name and edit_multi_light have no Tv suffix. An error message shows
      // the id, such as cancel, not the field name.
      id = R.id.cancel;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.chege_name;
      TextView chegeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chegeNameTv == null) {
        break missingId;
      }

      id = R.id.edit_multi_light;
      TextView editMultiLightTv = ViewBindings.findChildViewById(rootView, id);
      if (editMultiLightTv == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new MultiLightItemDialogBinding((ConstraintLayout) rootView, cancelTv, chegeNameTv,
          editMultiLightTv, selectLayout);
    }
    // Reached only through a break, with id set to the first lookup that failed. Resource names
    // are resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
