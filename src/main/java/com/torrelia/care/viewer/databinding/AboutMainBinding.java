/*
 * Holds typed references to the views of the about_main layout: a LinearLayout, an ImageView, a
 * TextView and a WebView under a ConstraintLayout root. The inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id and either returns a filled binding or
 * throws, naming the first id it could not find. Every field is final and refers to views of that
 * one tree.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class AboutMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView backText;

    @NonNull
    public final WebView webView;

    private AboutMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
            @NonNull LinearLayout backLayout, @NonNull TextView backText, @NonNull WebView webView) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.backLayout = backLayout;
        this.backText = backText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater take layout parameters from
        // parent. The view is added afterwards only when asked, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.about_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.back_iv;
            // Lookups run in a fixed order, so when several views are missing the message names
            // back_iv before back_layout, back_tv and webView.
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.back_layout;
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.back_tv;
            TextView backText = ViewBindings.findChildViewById(rootView, id);
            if (backText == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root itself is cast rather than searched, so a layout whose top view is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new AboutMainBinding((ConstraintLayout) rootView, backIcon, backLayout, backText, webView);
        }
        // This line is reached only through a break, and id still holds the lookup that returned
        // null. For example, it holds R.id.back_tv when back_iv and back_layout were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
