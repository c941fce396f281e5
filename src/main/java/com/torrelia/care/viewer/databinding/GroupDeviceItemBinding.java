/*
 * Binds item_group_device_list, a ConstraintLayout row, to a holder with thirteen typed child
 * fields. The row has a name label, a more button, header and bottom views, a Guideline, and four
 * numbered pairs of an ImageView and an offline TextView. inflate builds the row and bind resolves
 * each child by ID in a fixed order, returning the holder only if every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing ID, so the layout must keep all
 * thirteen IDs with matching types.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GroupDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout with this ID satisfies bind, but only
   * View methods are available.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView deviceNameTv;

  /**
   * Slots 1 to 4 of deviceOfflineTvN line up by number with deviceRealIvN, and bind requires all
   * four of each.
   */
  @NonNull
  public final TextView deviceOfflineTv1;

  @NonNull
  public final TextView deviceOfflineTv2;

  @NonNull
  public final TextView deviceOfflineTv3;

  @NonNull
  public final TextView deviceOfflineTv4;

  @NonNull
  public final ImageView deviceRealIv1;

  @NonNull
  public final ImageView deviceRealIv2;

  @NonNull
  public final ImageView deviceRealIv3;

  @NonNull
  public final ImageView deviceRealIv4;

  /**
   * Like bottomLine, only View is required here, so its concrete layout class may change without
   * touching this class.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView moreBtn;

  /**
   * A Guideline is matched by ID like the other children and must be a Guideline, or the typed
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final Guideline vLine;

  private GroupDeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView deviceNameTv, @NonNull TextView deviceOfflineTv1,
      @NonNull TextView deviceOfflineTv2, @NonNull TextView deviceOfflineTv3,
      @NonNull TextView deviceOfflineTv4, @NonNull ImageView deviceRealIv1,
      @NonNull ImageView deviceRealIv2, @NonNull ImageView deviceRealIv3,
      @NonNull ImageView deviceRealIv4, @NonNull View headerView, @NonNull ImageView moreBtn,
      @NonNull Guideline vLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.deviceNameTv = deviceNameTv;
    this.deviceOfflineTv1 = deviceOfflineTv1;
    this.deviceOfflineTv2 = deviceOfflineTv2;
    this.deviceOfflineTv3 = deviceOfflineTv3;
    this.deviceOfflineTv4 = deviceOfflineTv4;
    this.deviceRealIv1 = deviceRealIv1;
    this.deviceRealIv2 = deviceRealIv2;
    this.deviceRealIv3 = deviceRealIv3;
    this.deviceRealIv4 = deviceRealIv4;
    this.headerView = headerView;
    this.moreBtn = moreBtn;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is false so that root is the row itself; a RecyclerView parent
    // passed with attachToParent false gets correct layout params without the row being added.
    View root = inflater.inflate(R.layout.item_group_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDeviceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      // The lookup order sets which ID is reported: with both bottomLine and vLine missing, the
      // error names bottomLine.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.deviceNameTv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.deviceOfflineTv1;
      TextView deviceOfflineTv1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineTv1 == null) {
        break missingId;
      }

      id = R.id.deviceOfflineTv2;
      TextView deviceOfflineTv2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineTv2 == null) {
        break missingId;
      }

      id = R.id.deviceOfflineTv3;
      TextView deviceOfflineTv3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineTv3 == null) {
        break missingId;
      }

      id = R.id.deviceOfflineTv4;
      TextView deviceOfflineTv4 = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineTv4 == null) {
        break missingId;
      }

      id = R.id.deviceRealIv1;
      ImageView deviceRealIv1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceRealIv1 == null) {
        break missingId;
      }

      id = R.id.deviceRealIv2;
      ImageView deviceRealIv2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceRealIv2 == null) {
        break missingId;
      }

      id = R.id.deviceRealIv3;
      ImageView deviceRealIv3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceRealIv3 == null) {
        break missingId;
      }

      id = R.id.deviceRealIv4;
      ImageView deviceRealIv4 = ViewBindings.findChildViewById(rootView, id);
      if (deviceRealIv4 == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The last check; once it passes, every field handed to the constructor below is non-null.
      id = R.id.vLine;
      Guideline vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which alternates by kind rather than
      // by slot number, so reordering needs care to keep the TextView and ImageView slots matched.
      return new GroupDeviceItemBinding((ConstraintLayout) rootView, bottomLine, deviceNameTv,
          deviceOfflineTv1, deviceOfflineTv2, deviceOfflineTv3, deviceOfflineTv4, deviceRealIv1,
          deviceRealIv2, deviceRealIv3, deviceRealIv4, headerView, moreBtn, vLine);
    }
    // id holds the ID of the lookup that broke out of the block, because each step updates it
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
