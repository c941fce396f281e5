/*
 * Gives typed access to the root ConstraintLayout of doorbell_setting_item_layout, plus a plain
 * View child and a TextView child. inflate calls bind, which looks up both children by id and
 * throws with the first missing id. A returned binding therefore always has both fields set.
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

public final class DoorbellSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View doorbellSettingItem;

  @NonNull
  public final TextView itemName;

  private DoorbellSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View doorbellSettingItem, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.doorbellSettingItem = doorbellSettingItem;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorbellSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorbellSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when requested, so bind always receives the
    // layout's own root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.doorbell_setting_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorbellSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Because id is updated before each lookup, a missing item_name is reported by its own id even
    // though doorbell_setting_item was found first.
    missingId: {
      id = R.id.doorbell_setting_item;
      View doorbellSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (doorbellSettingItem == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new DoorbellSettingItemBinding((ConstraintLayout) rootView, doorbellSettingItem,
          itemName);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
