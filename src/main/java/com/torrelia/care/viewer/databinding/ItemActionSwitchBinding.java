/*
 * Binds the item_action_switch_layout row: a ConstraintLayout root holding a title, a subtitle, a
 * switch and an inner ConstraintLayout for the text. inflate builds the tree and passes it to
 * bind. bind takes the root as container, resolves four children by id in a fixed order, and
 * throws at the first one that is missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemActionSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the cast root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView iasSubTitle;

  @NonNull
  public final SwitchCompat iasSwitch;

  @NonNull
  public final AppCompatTextView iasTitle;

  @NonNull
  public final ConstraintLayout iasTextLayout;

  private ItemActionSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView iasSubTitle,
      @NonNull SwitchCompat iasSwitch, @NonNull AppCompatTextView iasTitle,
      @NonNull ConstraintLayout iasTextLayout) {
    this.rootView = rootView;
    this.container = container;
    this.iasSubTitle = iasSubTitle;
    this.iasSwitch = iasSwitch;
    this.iasTitle = iasTitle;
    this.iasTextLayout = iasTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_action_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionSwitchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // This cast sits inside the labeled block but cannot break out of it. A root that is not a
      // ConstraintLayout throws ClassCastException before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Example: if ias_sub_title_tv is absent, the break fires at once with id set to it, so the
      // message names that id and the switch and title are never searched.
      id = R.id.ias_sub_title_tv;
      AppCompatTextView iasSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (iasSubTitle == null) {
        break missingId;
      }

      id = R.id.ias_switch;
      SwitchCompat iasSwitch = ViewBindings.findChildViewById(rootView, id);
      if (iasSwitch == null) {
        break missingId;
      }

      id = R.id.ias_title_tv;
      AppCompatTextView iasTitle = ViewBindings.findChildViewById(rootView, id);
      if (iasTitle == null) {
        break missingId;
      }

      id = R.id.ias_txt_cl;
      ConstraintLayout iasTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (iasTextLayout == null) {
        break missingId;
      }

      return new ItemActionSwitchBinding((ConstraintLayout) rootView, container, iasSubTitle,
          iasSwitch, iasTitle, iasTextLayout);
    }
    // Names the id that failed, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
