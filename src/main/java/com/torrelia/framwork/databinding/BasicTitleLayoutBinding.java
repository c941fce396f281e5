/*
 * Holds typed references to the seven views of the basic_title_layout title bar under a
 * ConstraintLayout root: a back control with image and text, a right-side control with image and
 * text, and a title text. Both inflate overloads end in bind, which fetches each child by id in a
 * fixed order and builds the object only when all seven are found. Callers then read the public
 * fields directly, and none of them can be null once construction succeeds.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

/**
 * Binding object for the basic_title_layout layout.
 */
public final class BasicTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Declared as plain View, so bind accepts a view of any class at back_btn; the same holds for
     * rightBtn.
     */
    @NonNull
    public final View backBtn;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView backTv;

    @NonNull
    public final View rightBtn;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleContent;

    private BasicTitleLayoutBinding(@NonNull ConstraintLayout root, @NonNull View backBtn,
            @NonNull ImageView backImg, @NonNull TextView backTv, @NonNull View rightBtn,
            @NonNull ImageView rightImg, @NonNull TextView rightText,
            @NonNull TextView titleContent) {
        this.root = root;
        this.backBtn = backBtn;
        this.backImg = backImg;
        this.backTv = backTv;
        this.rightBtn = rightBtn;
        this.rightImg = rightImg;
        this.rightText = rightText;
        this.titleContent = titleContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BasicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is built without being attached, so bind runs on the detached tree; with
        // attachToParent true it is added to parent afterwards, and parent then must not be null.
        View root = inflater.inflate(R.layout.basic_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicTitleLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id in id before the lookup, so a break carries the id that failed.
        // When several views are missing, the earliest in this order is the one reported: back_btn
        // first, title_content last.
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

            id = R.id.back_tv;
            TextView backTv = ViewBindings.findChildViewById(rootView, id);
            if (backTv == null) {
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

            // The cast needs the inflated root to be a ConstraintLayout; any other root class
            // raises ClassCastException here even when all children exist.
            return new BasicTitleLayoutBinding((ConstraintLayout) rootView, backBtn, backImg, backTv,
                    rightBtn, rightImg, rightText, titleContent);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names,
        // for example, id/right_img rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
