/*
 * Binds the web_view_activity screen: a RelativeLayout root with a title bar, a WebView with its
 * ProgressBar, a layout for failed loads with a refresh text, and further texts, images and
 * layouts. inflate builds the tree and passes its root to bind, which resolves fourteen child ids
 * in a fixed order and throws on the first missing one. The object is built only when all fourteen
 * are present, so every public field is non-null.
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

/**
 * Binding object for the web_view_activity layout.
 */
public final class WebViewActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final LinearLayout cardNumberNotOperatorLayout;

    @NonNull
    public final TextView jump;

    /**
     * Bound from id loading_faild_layout; the id spelling differs from the field name, and a
     * missing-view error quotes the id spelling.
     */
    @NonNull
    public final LinearLayout loadingFailedLayout;

    @NonNull
    public final TextView nonCooperativeTv;

    @NonNull
    public final ImageView purchaseHistory;

    @NonNull
    public final TextView refreshLoading;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Looked up by id title_content, the same id name used in basic_title_layout; bind searches
     * only below the root it is given.
     */
    @NonNull
    public final TextView titleContent;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final WebView webView;

    /**
     * Bound from id webview_pb rather than a name matching the field, so searching the layout for
     * webViewProgress finds nothing.
     */
    @NonNull
    public final ProgressBar webViewProgress;

    /**
     * Bound from id zanwei; as the last lookup it is reported missing only when all thirteen
     * earlier views exist.
     */
    @NonNull
    public final ImageView zanwei;

    private WebViewActivityBinding(@NonNull RelativeLayout root, @NonNull ImageView backImg,
            @NonNull LinearLayout backLayout, @NonNull LinearLayout cardNumberNotOperatorLayout,
            @NonNull TextView jump, @NonNull LinearLayout loadingFailedLayout,
            @NonNull TextView nonCooperativeTv, @NonNull ImageView purchaseHistory,
            @NonNull TextView refreshLoading, @NonNull LinearLayout rightLayout,
            @NonNull TextView titleContent, @NonNull RelativeLayout titleLayout,
            @NonNull WebView webView, @NonNull ProgressBar webViewProgress,
            @NonNull ImageView zanwei) {
        this.root = root;
        this.backImg = backImg;
        this.backLayout = backLayout;
        this.cardNumberNotOperatorLayout = cardNumberNotOperatorLayout;
        this.jump = jump;
        this.loadingFailedLayout = loadingFailedLayout;
        this.nonCooperativeTv = nonCooperativeTv;
        this.purchaseHistory = purchaseHistory;
        this.refreshLoading = refreshLoading;
        this.rightLayout = rightLayout;
        this.titleContent = titleContent;
        this.titleLayout = titleLayout;
        this.webView = webView;
        this.webViewProgress = webViewProgress;
        this.zanwei = zanwei;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Built detached, with parent used only for layout params, then added to parent if
        // attachToParent is true; in that case parent must be non-null.
        View root = inflater.inflate(R.layout.web_view_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The fourteen lookups run in the same order as the fields, from back_img to zanwei. id
        // always holds the id being checked, so the break reports exactly the first missing view;
        // with both jump and webview absent, for example, the message names id/jump.
        missingId: {
            id = R.id.back_img;
            // Each typed assignment casts the found view, so a view of another class at that id
            // raises ClassCastException instead of the missing-view error.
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
            LinearLayout loadingFailedLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingFailedLayout == null) {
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
            // titleLayout is typed RelativeLayout, so the view at title_layout must be a
            // RelativeLayout, separate from the RelativeLayout root.
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webview_pb;
            ProgressBar webViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (webViewProgress == null) {
                break missingId;
            }

            id = R.id.zanwei;
            ImageView zanwei = ViewBindings.findChildViewById(rootView, id);
            if (zanwei == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout.
            return new WebViewActivityBinding((RelativeLayout) rootView, backImg, backLayout,
                    cardNumberNotOperatorLayout, jump, loadingFailedLayout, nonCooperativeTv,
                    purchaseHistory, refreshLoading, rightLayout, titleContent, titleLayout, webView,
                    webViewProgress, zanwei);
        }
        // The message holds the full resource name of the failing id, such as one ending in
        // id/loading_faild_layout, which shows the spelling used in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
