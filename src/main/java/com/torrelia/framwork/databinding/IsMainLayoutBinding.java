/*
 * Binds the is_main_layout views, a dot row, a put-away image, a divider and a ViewPager, which
 * are inflated straight into a parent the caller supplies. Because the inflated children are added
 * to that parent, the parent itself becomes the binding root, and bind searches it for the four
 * ids.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelia.framwork.R;

/**
 * is_main_layout的viewbind
 */
public final class IsMainLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View because inflate makes the caller's parent the root, not a view from this
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout llDot;

    @NonNull
    public final ImageView putAway;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ViewPager imageTitleViewPager;

    private IsMainLayoutBinding(@NonNull View rootView, @NonNull LinearLayout llDot, @NonNull ImageView putAway,
        @NonNull View dividerView, @NonNull ViewPager imageTitleViewPager) {
        this.rootView = rootView;
        this.llDot = llDot;
        this.putAway = putAway;
        this.dividerView = dividerView;
        this.imageTitleViewPager = imageTitleViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IsMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null argument, so this explicit check fails with
        // the parameter name before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent, which is why parent, not a new
        // view, is passed to bind.
        inflater.inflate(R.layout.is_main_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static IsMainLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_dot;
            LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
            if (llDot == null) {
                break missingId;
            }
            id = R.id.put_away;
            ImageView putAway = ViewBindings.findChildViewById(rootView, id);
            if (putAway == null) {
                break missingId;
            }
            // The id in the layout is named view; the constructor stores the found view in the
            // dividerView field.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.vp_image_title;
            ViewPager vpImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (vpImageTitle == null) {
                break missingId;
            }

            // The constructor order is llDot, putAway, divider, pager; the View cast changes
            // nothing.
            return new IsMainLayoutBinding((View) rootView, llDot, putAway, view, vpImageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
