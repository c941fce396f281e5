/*
 * Binds the five child views of the help_about layout, a button, two LinearLayouts, a WebView and
 * a ProgressBar, beneath a RelativeLayout root. inflate builds the tree and passes it to bind,
 * which checks the ids in a fixed order. bind either returns a binding with every field set or
 * throws naming the first id it could not find.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class HelpAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button attentionWeChat;

  @NonNull
  public final LinearLayout loadFailLayout;

  @NonNull
  public final LinearLayout weChatSpace;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewPb;

  /**
   * Reached only from bind after all five lookups succeeded; the root is kept apart from the
   * children and returned by getRoot.
   */
  private HelpAboutBinding(@NonNull RelativeLayout rootView, @NonNull Button attentionWeChat,
      @NonNull LinearLayout loadFailLayout, @NonNull LinearLayout weChatSpace,
      @NonNull WebView webview, @NonNull ProgressBar webviewPb) {
    this.rootView = rootView;
    this.attentionWeChat = attentionWeChat;
    this.loadFailLayout = loadFailLayout;
    this.weChatSpace = weChatSpace;
    this.webview = webview;
    this.webviewPb = webviewPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params; attaching, when asked, is the addView
    // step that follows, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.help_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // If webview is absent, the first three lookups succeed, the fourth breaks out with id =
    // R.id.webview, and webview_pb is never searched.
    missingId: {
      id = R.id.attention_WeChat;
      Button attentionWeChat = ViewBindings.findChildViewById(rootView, id);
      if (attentionWeChat == null) {
        break missingId;
      }

      id = R.id.load_fail_layout;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.weChat_space;
      LinearLayout weChatSpace = ViewBindings.findChildViewById(rootView, id);
      if (weChatSpace == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_pb;
      ProgressBar webviewPb = ViewBindings.findChildViewById(rootView, id);
      if (webviewPb == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new HelpAboutBinding((RelativeLayout) rootView, attentionWeChat, loadFailLayout,
          weChatSpace, webview, webviewPb);
    }
    // The message names the resource instead of the raw integer id, for example ending in
    // ":id/webview" in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
