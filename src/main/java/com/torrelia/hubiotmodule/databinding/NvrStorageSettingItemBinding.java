/*
 * Gives typed references to a check box and two text views inside one item layout. inflate builds
 * the tree and calls bind, which resolves the three children in order under a ConstraintLayout
 * root. The first absent child is reported by resource name.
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

public final class NvrStorageSettingItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot for adding the item to a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final AppCompatTextView storageMode;

  @NonNull
  public final AppCompatTextView storageModeTips;

  private NvrStorageSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectBox, @NonNull AppCompatTextView storageMode,
      @NonNull AppCompatTextView storageModeTips) {
    this.rootView = rootView;
    this.selectBox = selectBox;
    this.storageMode = storageMode;
    this.storageModeTips = storageModeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvrStorageSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvrStorageSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root, which bind requires, while parent still
    // supplies layout params. A true attachToParent then calls addView on parent, which must not
    // be null.
    View root = inflater.inflate(R.layout.nvr_storage_setting_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvrStorageSettingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.select_box;
      CheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.storage_mode;
      AppCompatTextView storageMode = ViewBindings.findChildViewById(rootView, id);
      if (storageMode == null) {
        break missingId;
      }

      id = R.id.storage_mode_tips;
      AppCompatTextView storageModeTips = ViewBindings.findChildViewById(rootView, id);
      if (storageModeTips == null) {
        break missingId;
      }

      // All three children were found; the cast throws ClassCastException if the item root is not
      // a ConstraintLayout.
      return new NvrStorageSettingItemBinding((ConstraintLayout) rootView, selectBox, storageMode,
          storageModeTips);
    }
    // Only reached by a break, so id names the first missing child. For example, with select_box
    // and storage_mode present but storage_mode_tips absent, the message ends with the resource
    // name of storage_mode_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
