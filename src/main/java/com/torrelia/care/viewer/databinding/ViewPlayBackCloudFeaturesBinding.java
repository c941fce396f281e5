/*
 * Binds the view_play_back_cloud_features layout to typed fields: a ConstraintLayout root with ten
 * children, six TextViews and four ImageViews. Callers either go through an inflate method, which
 * inflates the layout and then calls bind, or call bind on a root they already have. bind looks up
 * each child in field order and throws at the first one missing. The private constructor runs only
 * after all ten are found. Once built, each final field refers to a view inside the tree returned
 * by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ViewPlayBackCloudFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cloudAdDescTv;

  @NonNull
  public final TextView cloudFeaturesTv;

  @NonNull
  public final ImageView cloudSpace;

  @NonNull
  public final TextView cloudSpaceTv;

  @NonNull
  public final TextView cloudVideoTv;

  @NonNull
  public final ImageView policePushIcon;

  @NonNull
  public final TextView policePushTv;

  @NonNull
  public final ImageView recordAllDay3;

  @NonNull
  public final ImageView safeIcon;

  @NonNull
  public final TextView safeIconTv;

  /**
   * Six TextView and four ImageView parameters share types, so the compiler cannot catch two of
   * the same kind swapped. bind passes them in exactly this order.
   */
  private ViewPlayBackCloudFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cloudAdDescTv, @NonNull TextView cloudFeaturesTv,
      @NonNull ImageView cloudSpace, @NonNull TextView cloudSpaceTv,
      @NonNull TextView cloudVideoTv, @NonNull ImageView policePushIcon,
      @NonNull TextView policePushTv, @NonNull ImageView recordAllDay3,
      @NonNull ImageView safeIcon, @NonNull TextView safeIconTv) {
    this.rootView = rootView;
    this.cloudAdDescTv = cloudAdDescTv;
    this.cloudFeaturesTv = cloudFeaturesTv;
    this.cloudSpace = cloudSpace;
    this.cloudSpaceTv = cloudSpaceTv;
    this.cloudVideoTv = cloudVideoTv;
    this.policePushIcon = policePushIcon;
    this.policePushTv = policePushTv;
    this.recordAllDay3 = recordAllDay3;
    this.safeIcon = safeIcon;
    this.safeIconTv = safeIconTv;
  }

  /**
   * Narrows ViewBinding's getRoot to ConstraintLayout for callers that need the concrete type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ViewPlayBackCloudFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach. Attachment happens only through addView below, which
   * throws a NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ViewPlayBackCloudFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_play_back_cloud_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayBackCloudFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids mix camelCase (cloudAdDescTv, cloudFeaturesTv) and snake_case (cloud_space and the
    // rest), and the layout must use each spelling as written. If cloudAdDescTv and
    // cloudFeaturesTv are found but cloud_space is not, id stays at cloud_space and the other
    // seven are skipped.
    missingId: {
      id = R.id.cloudAdDescTv;
      TextView cloudAdDescTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudAdDescTv == null) {
        break missingId;
      }

      id = R.id.cloudFeaturesTv;
      TextView cloudFeaturesTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudFeaturesTv == null) {
        break missingId;
      }

      // cloud_space must be an ImageView while cloud_space_tv must be a TextView. If those two
      // types are swapped in the layout, the typed assignment throws ClassCastException.
      id = R.id.cloud_space;
      ImageView cloudSpace = ViewBindings.findChildViewById(rootView, id);
      if (cloudSpace == null) {
        break missingId;
      }

      id = R.id.cloud_space_tv;
      TextView cloudSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudSpaceTv == null) {
        break missingId;
      }

      id = R.id.cloud_video_tv;
      TextView cloudVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoTv == null) {
        break missingId;
      }

      id = R.id.police_push_icon;
      ImageView policePushIcon = ViewBindings.findChildViewById(rootView, id);
      if (policePushIcon == null) {
        break missingId;
      }

      id = R.id.police_push_tv;
      TextView policePushTv = ViewBindings.findChildViewById(rootView, id);
      if (policePushTv == null) {
        break missingId;
      }

      id = R.id.record_all_day3;
      ImageView recordAllDay3 = ViewBindings.findChildViewById(rootView, id);
      if (recordAllDay3 == null) {
        break missingId;
      }

      id = R.id.safe_icon;
      ImageView safeIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeIcon == null) {
        break missingId;
      }

      id = R.id.safe_icon_tv;
      TextView safeIconTv = ViewBindings.findChildViewById(rootView, id);
      if (safeIconTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast needs the root to be a
      // ConstraintLayout.
      return new ViewPlayBackCloudFeaturesBinding((ConstraintLayout) rootView, cloudAdDescTv,
          cloudFeaturesTv, cloudSpace, cloudSpaceTv, cloudVideoTv, policePushIcon, policePushTv,
          recordAllDay3, safeIcon, safeIconTv);
    }
    // getResourceName gives a name such as package:id/safe_icon_tv, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
