/*
 * Wraps the advertising_activity layout in an object whose public fields hold its child views, so
 * callers reach them without repeated id lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up each required child in a fixed order, then either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. The included privacy block is passed to PrivacyLayoutBinding.bind inside the same call.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AdvertisingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgAdvertising;

  @NonNull
  public final LinearLayout jumpOverLayout;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout otherAdvertising;

  /**
   * Typed as the nested binding for the included block, not as a raw view.
   */
  @NonNull
  public final PrivacyLayoutBinding privacyLayout;

  @NonNull
  public final TextView timeTv;

  private AdvertisingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imgAdvertising,
      @NonNull LinearLayout jumpOverLayout, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout otherAdvertising, @NonNull PrivacyLayoutBinding privacyLayout,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.container = container;
    this.imgAdvertising = imgAdvertising;
    this.jumpOverLayout = jumpOverLayout;
    this.layoutContent = layoutContent;
    this.otherAdvertising = otherAdvertising;
    this.privacyLayout = privacyLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params
    // without adding it. The addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.advertising_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_advertising;
      ImageView imgAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertising == null) {
        break missingId;
      }

      id = R.id.jump_over_layout;
      LinearLayout jumpOverLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpOverLayout == null) {
        break missingId;
      }

      // No lookup here: the content layout is the root itself, so this step can never take the
      // missing-id exit.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.other_advertising;
      LinearLayout otherAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (otherAdvertising == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      View privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }
      // Runs only after the include was found; an exception thrown inside the nested bind
      // propagates out of this call.
      PrivacyLayoutBinding binding_privacyLayout = PrivacyLayoutBinding.bind(privacyLayout);

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdvertisingActivityBinding((ConstraintLayout) rootView, container, imgAdvertising,
          jumpOverLayout, layoutContent, otherAdvertising, binding_privacyLayout, timeTv);
    }
    // Reached only through a break, so id names the first absent view. For example, if container
    // is found but img_advertising is not, the message names img_advertising.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
