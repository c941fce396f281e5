/*
 * Binds R.layout.share_ways_layout, rooted at a RelativeLayout, to its two LinearLayout children
 * share_by_account_ll and share_by_qrcode_ll. bind is the single place a binding is built, and
 * both inflate overloads delegate to it after inflating. It throws a NullPointerException carrying
 * the resource name if either child is missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ShareWaysLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.share_by_account_ll, and shareByQrcodeLayout from R.id.share_by_qrcode_ll; the
   * field names differ from the ids.
   */
  @NonNull
  public final LinearLayout shareByAccountLayout;

  @NonNull
  public final LinearLayout shareByQrcodeLayout;

  /**
   * Private, so callers must go through bind or inflate.
   */
  private ShareWaysLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout shareByAccountLayout, @NonNull LinearLayout shareByQrcodeLayout) {
    this.rootView = rootView;
    this.shareByAccountLayout = shareByAccountLayout;
    this.shareByQrcodeLayout = shareByQrcodeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, is returned and handed to bind.
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.share_ways_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWaysLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.share_by_account_ll;
      // The generic lookup result is cast to LinearLayout at this assignment. An id naming another
      // view class throws ClassCastException here instead of reaching the missing-view message.
      LinearLayout shareByAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareByAccountLayout == null) {
        break missingId;
      }

      id = R.id.share_by_qrcode_ll;
      LinearLayout shareByQrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareByQrcodeLayout == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout.
      return new ShareWaysLayoutBinding((RelativeLayout) rootView, shareByAccountLayout,
          shareByQrcodeLayout);
    }
    // With share_by_account_ll missing, id still equals R.id.share_by_account_ll, so that is the
    // name reported and the second lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
