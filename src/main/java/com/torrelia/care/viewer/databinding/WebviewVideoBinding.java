/*
 * Collects the back area, title bar, WebView and progress bar of the video web page layout.
 * Inflation uses R.layout.webview_video_layout and passes the root to bind. bind searches the four
 * children in the order back_ll, title_rl, video_webview, webview_pb, then either returns the
 * binding or throws, naming the first id not found.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class WebviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final WebView videoWebView;

  @NonNull
  public final ProgressBar progressBar;

  private WebviewVideoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout backLayout,
      @NonNull RelativeLayout titleLayout, @NonNull WebView videoWebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.titleLayout = titleLayout;
    this.videoWebView = videoWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_video_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and falls through to the error, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.back_ll;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_webview;
      WebView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      id = R.id.webview_pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new WebviewVideoBinding((ConstraintLayout) rootView, backLayout, titleLayout,
          videoWebView, progressBar);
    }
    // For example, with no progress bar in the layout, id is R.id.webview_pb, and the message ends
    // in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
