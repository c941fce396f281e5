/*
 * Wraps the query_traffic_activity resource in typed references to its ten required children,
 * among them a WebView, a ProgressBar and several LinearLayouts. inflate creates the tree and
 * hands its root to bind. bind searches for the children in alphabetical order of their ID names
 * and builds an instance only after the last one is found. getRoot returns the ConstraintLayout
 * root for the caller to attach or display.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class QueryTrafficActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout loadingFaildLayout;

  @NonNull
  public final TextView refreshLoading;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleContent;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewPb;

  @NonNull
  public final ImageView zanwei;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * resolved.
   */
  private QueryTrafficActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout loadingFaildLayout,
      @NonNull TextView refreshLoading, @NonNull LinearLayout rightLayout,
      @NonNull TextView titleContent, @NonNull View titleView, @NonNull WebView webview,
      @NonNull ProgressBar webviewPb, @NonNull ImageView zanwei) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backLayout = backLayout;
    this.loadingFaildLayout = loadingFaildLayout;
    this.refreshLoading = refreshLoading;
    this.rightLayout = rightLayout;
    this.titleContent = titleContent;
    this.titleView = titleView;
    this.webview = webview;
    this.webviewPb = webviewPb;
    this.zanwei = zanwei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryTrafficActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryTrafficActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root instead of parent, so bind always
    // receives this layout's own root. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.query_traffic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryTrafficActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one break to the shared throw below, instead of
    // a separate throw after each check.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.loading_faild_layout;
      LinearLayout loadingFaildLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFaildLayout == null) {
        break missingId;
      }

      id = R.id.refresh_loading;
      TextView refreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoading == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webview;
      // findChildViewById is generic, so the assignment to a WebView variable performs the cast. A
      // view of another class with this ID fails here with ClassCastException rather than at the
      // null check.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_pb;
      ProgressBar webviewPb = ViewBindings.findChildViewById(rootView, id);
      if (webviewPb == null) {
        break missingId;
      }

      id = R.id.zanwei;
      ImageView zanwei = ViewBindings.findChildViewById(rootView, id);
      if (zanwei == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new QueryTrafficActivityBinding((ConstraintLayout) rootView, backImg, backLayout,
          loadingFaildLayout, refreshLoading, rightLayout, titleContent, titleView, webview,
          webviewPb, zanwei);
    }
    // If both webview and zanwei are absent, the block is left at the webview lookup. id is
    // R.id.webview here, and zanwei is never searched, so only webview is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
