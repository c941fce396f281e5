/*
 * Binds the views of the web_view_activity layout under a ConstraintLayout root: a title bar with
 * back, right and title parts, a purchase-history icon, a jump text, a loading-failed layout with
 * a refresh text, and a ProgressWebView. Both inflate overloads end in bind, which resolves all
 * ten children by id in a fixed order and builds the binding only when each is present. The first
 * missing child ends the lookup with a NullPointerException carrying its resource name. Fields are
 * final, so a binding stays tied to one inflated tree.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.webview.ProgressWebView;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView jumpTv;

  /**
   * Filled from the view with id loading_faild_layout; look for that id, not the field name, in
   * the layout.
   */
  @NonNull
  public final LinearLayout loadingFailedLayout;

  @NonNull
  public final ImageView purchaseHistoryImageView;

  @NonNull
  public final TextView refreshLoadingTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleContentTv;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The webView id must resolve to a ProgressWebView; any other view type under that id fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ProgressWebView webView;

  private WebViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull LinearLayout backLayout, @NonNull TextView jumpTv,
      @NonNull LinearLayout loadingFailedLayout, @NonNull ImageView purchaseHistoryImageView,
      @NonNull TextView refreshLoadingTv, @NonNull LinearLayout rightLayout,
      @NonNull TextView titleContentTv, @NonNull RelativeLayout titleLayout,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.backLayout = backLayout;
    this.jumpTv = jumpTv;
    this.loadingFailedLayout = loadingFailedLayout;
    this.purchaseHistoryImageView = purchaseHistoryImageView;
    this.refreshLoadingTv = refreshLoadingTv;
    this.rightLayout = rightLayout;
    this.titleContentTv = titleContentTv;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so attaching, if requested, happens only in the step below.
    View root = inflater.inflate(R.layout.web_view_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order; if jump and webView are both missing, the message names jump.
      id = R.id.back_img;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jumpTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpTv == null) {
        break missingId;
      }

      id = R.id.loading_faild_layout;
      LinearLayout loadingFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedLayout == null) {
        break missingId;
      }

      id = R.id.purchase_history;
      ImageView purchaseHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryImageView == null) {
        break missingId;
      }

      id = R.id.refresh_loading;
      TextView refreshLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoadingTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (titleContentTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new WebViewActivityBinding((ConstraintLayout) rootView, backImageView, backLayout,
          jumpTv, loadingFailedLayout, purchaseHistoryImageView, refreshLoadingTv, rightLayout,
          titleContentTv, titleLayout, webView);
    }
    // getResourceName returns the full package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
