/*
 * Holds view references for a storage item row: a CheckBox (selectBox) and a storage-name text
 * under a ConstraintLayout root. inflate builds the view detached, adds it to the parent only when
 * asked, and returns the result of bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class NvrStorageDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final AppCompatTextView storageName;

  private NvrStorageDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectBox, @NonNull AppCompatTextView storageName) {
    this.rootView = rootView;
    this.selectBox = selectBox;
    this.storageName = storageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvrStorageDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvrStorageDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root stays the row view rather than the parent. When attachToParent
    // is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.nvr_storage_device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvrStorageDeviceItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups run in order, select_box and then storage_name. If both are missing, only select_box
    // is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.select_box;
      CheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.storage_name;
      AppCompatTextView storageName = ViewBindings.findChildViewById(rootView, id);
      if (storageName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new NvrStorageDeviceItemBinding((ConstraintLayout) rootView, selectBox, storageName);
    }
    // The numeric id is turned into its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
