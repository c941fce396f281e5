/*
 * Binds the web view screen layout base_web_view_activity to typed view fields. inflate creates
 * the view tree and passes its root to bind. bind resolves fourteen child views by id, in the same
 * order as the fields are declared, and only then calls the private constructor. The title row,
 * the WebView with its ProgressBar and the other children are held as plain references; nothing
 * here changes their state. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class BaseWebViewActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class; callers get it
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout cardNumberNotOperatorLayout;

  @NonNull
  public final TextView jump;

  @NonNull
  public final LinearLayout loadingFaildLayout;

  @NonNull
  public final TextView nonCooperativeTv;

  @NonNull
  public final ImageView purchaseHistory;

  @NonNull
  public final TextView refreshLoading;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleContent;

  /**
   * Here the title layout is a RelativeLayout. The ids back_layout, right_layout and title_layout
   * are resolved only under this binding's own root, separately from BaseTitleLayoutBinding.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewPb;

  @NonNull
  public final ImageView zanwei;

  private BaseWebViewActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout cardNumberNotOperatorLayout,
      @NonNull TextView jump, @NonNull LinearLayout loadingFaildLayout,
      @NonNull TextView nonCooperativeTv, @NonNull ImageView purchaseHistory,
      @NonNull TextView refreshLoading, @NonNull LinearLayout rightLayout,
      @NonNull TextView titleContent, @NonNull RelativeLayout titleLayout,
      @NonNull WebView webview, @NonNull ProgressBar webviewPb, @NonNull ImageView zanwei) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backLayout = backLayout;
    this.cardNumberNotOperatorLayout = cardNumberNotOperatorLayout;
    this.jump = jump;
    this.loadingFaildLayout = loadingFaildLayout;
    this.nonCooperativeTv = nonCooperativeTv;
    this.purchaseHistory = purchaseHistory;
    this.refreshLoading = refreshLoading;
    this.rightLayout = rightLayout;
    this.titleContent = titleContent;
    this.titleLayout = titleLayout;
    this.webview = webview;
    this.webviewPb = webviewPb;
    this.zanwei = zanwei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build layout params for the root.
    // When attaching is requested, addView does it, so the root is in place before bind runs.
    View root = inflater.inflate(R.layout.base_web_view_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call, before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebViewActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are absent: the earliest one
      // in this sequence wins.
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

      id = R.id.card_number_not_operator_layout;
      LinearLayout cardNumberNotOperatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberNotOperatorLayout == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.loading_faild_layout;
      LinearLayout loadingFaildLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFaildLayout == null) {
        break missingId;
      }

      id = R.id.non_cooperative_tv;
      TextView nonCooperativeTv = ViewBindings.findChildViewById(rootView, id);
      if (nonCooperativeTv == null) {
        break missingId;
      }

      id = R.id.purchase_history;
      ImageView purchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistory == null) {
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      // The WebView is found like any other child. bind does no WebView setup, so loading content
      // is left to code using the webview field.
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

      // Reached only when all fourteen lookups returned non-null. The cast of the root to
      // RelativeLayout is the last check and throws ClassCastException if the layout's root is
      // another class.
      return new BaseWebViewActivityBinding((RelativeLayout) rootView, backImg, backLayout,
          cardNumberNotOperatorLayout, jump, loadingFaildLayout, nonCooperativeTv, purchaseHistory,
          refreshLoading, rightLayout, titleContent, titleLayout, webview, webviewPb, zanwei);
    }
    // getResourceName turns the numeric id into its resource name. If jump is the first absent
    // view, the message ends with id/jump, and views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
