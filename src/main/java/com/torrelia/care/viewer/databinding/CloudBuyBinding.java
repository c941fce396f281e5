/*
 * Binds the cloud_buy_layout screen. Its RelativeLayout root holds a WebView, a progress bar, a
 * load-failure panel with a button, a title line image, and an included title bar wrapped in its
 * own nested binding. inflate builds the tree and passes it to bind. bind resolves the six
 * children in a fixed order and stops at the first absent one, throwing with that id's resource
 * name. Callers then reach every view through the final public fields, and reach the title bar's
 * views through the nested binding.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class CloudBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout loadFailLayout;

  @NonNull
  public final Button resetLoading;

  /**
   * Nested binding for the included title bar; the views inside it are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final CloudTitleLayoutBinding titleLayout;

  @NonNull
  public final ImageView titleLine;

  @NonNull
  public final ProgressBar webViewProgress;

  private CloudBuyBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView,
      @NonNull LinearLayout loadFailLayout, @NonNull Button resetLoading,
      @NonNull CloudTitleLayoutBinding titleLayout, @NonNull ImageView titleLine,
      @NonNull ProgressBar webViewProgress) {
    this.rootView = rootView;
    this.webView = webView;
    this.loadFailLayout = loadFailLayout;
    this.resetLoading = resetLoading;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.webViewProgress = webViewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below, so a true attachToParent
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.cloud_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudBuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cloud_buy_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.load_fail_layout;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.reset_loading;
      Button resetLoading = ViewBindings.findChildViewById(rootView, id);
      if (resetLoading == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so any exception thrown inside
      // CloudTitleLayoutBinding.bind propagates out of this method and title_line and webview_pb
      // are never checked.
      CloudTitleLayoutBinding binding_titleLayout = CloudTitleLayoutBinding.bind(titleLayout);

      id = R.id.title_line;
      ImageView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.webview_pb;
      ProgressBar webViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgress == null) {
        break missingId;
      }

      // Reached only when every child was found. The root cast comes last, so a missing child is
      // reported first.
      return new CloudBuyBinding((RelativeLayout) rootView, webView, loadFailLayout, resetLoading,
          binding_titleLayout, titleLine, webViewProgress);
    }
    // id still holds the last id attempted, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
