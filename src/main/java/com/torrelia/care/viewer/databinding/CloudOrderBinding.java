/*
 * Groups fourteen child views of cloud_order_activity under a ConstraintLayout root, among them a
 * WebView, a ProgressBar, a LinearLayout and a Button. inflate inflates the layout and hands the
 * root to bind; bind can also be called directly on a root inflated elsewhere. bind looks up every
 * child by id and builds the holder only when all fourteen exist, otherwise it throws with the
 * resource name of the first one missing. Fields are final and set once, so a holder always refers
 * to a single complete view hierarchy.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class CloudOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is typed as ConstraintLayout because bind casts the given view to
   * that type after every lookup passes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, as are rightBtn and topLine, so callers get only View methods for
   * these children and must cast if they need a more specific widget type.
   */
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backImg;

  /**
   * The only WebView in the holder; bind merely finds it and applies no settings to it.
   */
  @NonNull
  public final WebView cloudBuyWebview;

  @NonNull
  public final LinearLayout loadFailLayout;

  @NonNull
  public final ImageView loadFailTopBg;

  @NonNull
  public final Button resetLoading;

  @NonNull
  public final View rightBtn;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final ProgressBar webviewPb;

  private CloudOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View backBtn,
      @NonNull ImageView backImg, @NonNull WebView cloudBuyWebview,
      @NonNull LinearLayout loadFailLayout, @NonNull ImageView loadFailTopBg,
      @NonNull Button resetLoading, @NonNull View rightBtn, @NonNull ImageView rightImg,
      @NonNull TextView rightText, @NonNull TextView titleContent,
      @NonNull ConstraintLayout titleLayout, @NonNull ImageView titleLine, @NonNull View topLine,
      @NonNull ProgressBar webviewPb) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backImg = backImg;
    this.cloudBuyWebview = cloudBuyWebview;
    this.loadFailLayout = loadFailLayout;
    this.loadFailTopBg = loadFailTopBg;
    this.resetLoading = resetLoading;
    this.rightBtn = rightBtn;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.titleContent = titleContent;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.topLine = topLine;
    this.webviewPb = webviewPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params; adding the
    // view to parent is done just below, and only on request.
    View root = inflater.inflate(R.layout.cloud_order_activity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id is set before each lookup and the block is left at the first null, so the error path
    // always reports the first missing child in the order back_btn through webview_pb.
    missingId: {
      id = R.id.back_btn;
      View backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cloud_buy_webview;
      WebView cloudBuyWebview = ViewBindings.findChildViewById(rootView, id);
      if (cloudBuyWebview == null) {
        break missingId;
      }

      id = R.id.load_fail_layout;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.load_fail_top_bg;
      ImageView loadFailTopBg = ViewBindings.findChildViewById(rootView, id);
      if (loadFailTopBg == null) {
        break missingId;
      }

      id = R.id.reset_loading;
      Button resetLoading = ViewBindings.findChildViewById(rootView, id);
      if (resetLoading == null) {
        break missingId;
      }

      id = R.id.right_btn;
      View rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_line;
      ImageView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case; the layout must keep exactly the id topLine,
      // or bind fails at this step.
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.webview_pb;
      ProgressBar webviewPb = ViewBindings.findChildViewById(rootView, id);
      if (webviewPb == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new CloudOrderBinding((ConstraintLayout) rootView, backBtn, backImg, cloudBuyWebview,
          loadFailLayout, loadFailTopBg, resetLoading, rightBtn, rightImg, rightText, titleContent,
          titleLayout, titleLine, topLine, webviewPb);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never hand back a holder with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
