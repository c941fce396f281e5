/*
 * Wraps a storage_info_list_item_layout row, rooted at a ConstraintLayout, in a ViewBinding
 * exposing its arrow3 image and storageInfo text. Inflation goes through bind, which requires both
 * children and throws an exception naming the first one it cannot find.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class StorageInfoListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow3;

  @NonNull
  public final AppCompatTextView storageInfo;

  private StorageInfoListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow3, @NonNull AppCompatTextView storageInfo) {
    this.rootView = rootView;
    this.arrow3 = arrow3;
    this.storageInfo = storageInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageInfoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageInfoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the row root. It is added to parent only
    // when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.storage_info_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageInfoListItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Checks arrow3 before storage_info, so if both are absent, only arrow3 is named in the
    // exception.
    missingId: {
      id = R.id.arrow3;
      AppCompatImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.storage_info;
      AppCompatTextView storageInfo = ViewBindings.findChildViewById(rootView, id);
      if (storageInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new StorageInfoListItemLayoutBinding((ConstraintLayout) rootView, arrow3,
          storageInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
