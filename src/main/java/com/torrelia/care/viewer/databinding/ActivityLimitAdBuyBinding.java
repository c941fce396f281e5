/*
 * Binds the activity_limit_ad_buy layout: inflate builds the view tree, and bind looks up a
 * WebView, a LinearLayout, an ImageView and a ProgressBar by id. The result holds them as public
 * final fields and exposes a RelativeLayout root. bind throws rather than return a partial
 * binding, so a binding that exists has every field filled.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ActivityLimitAdBuyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView buyWebView;

    @NonNull
    public final LinearLayout loadFailLayout;

    @NonNull
    public final ImageView titleLine;

    /**
     * Filled from the id webview_pb, so renaming this field leaves the lookup unchanged.
     */
    @NonNull
    public final ProgressBar webviewProgressBar;

    private ActivityLimitAdBuyBinding(@NonNull RelativeLayout rootView, @NonNull WebView buyWebView,
                                      @NonNull LinearLayout loadFailLayout, @NonNull ImageView titleLine,
                                      @NonNull ProgressBar webviewProgressBar) {
        this.rootView = rootView;
        this.buyWebView = buyWebView;
        this.loadFailLayout = loadFailLayout;
        this.titleLine = titleLine;
        this.webviewProgressBar = webviewProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLimitAdBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLimitAdBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false lets parent supply only layout params; attaching happens through the
        // addView below. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_limit_ad_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLimitAdBuyBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it at the first view that was not
        // found. For example, with title_line absent the block stops there, and the message names
        // title_line even if webview_pb is also absent.
        missingId: {
            id = R.id.buy_webView;
            WebView buyWebView = ViewBindings.findChildViewById(rootView, id);
            if (buyWebView == null) {
                break missingId;
            }

            id = R.id.load_fail_layout;
            LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadFailLayout == null) {
                break missingId;
            }

            id = R.id.title_line;
            ImageView titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.webview_pb;
            ProgressBar webviewPb = ViewBindings.findChildViewById(rootView, id);
            if (webviewPb == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ActivityLimitAdBuyBinding((RelativeLayout) rootView, buyWebView, loadFailLayout,
                    titleLine, webviewPb);
        }
        // getResourceName turns the int id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
