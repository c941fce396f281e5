/*
 * Binds the advertising_layout tree, whose root and ad container are both RoundRectLayout,
 * together with the close image. inflate builds the tree and passes it to bind, which finds the
 * two children by id and throws with the name of whichever one is absent first.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.RoundRectLayout;

/**
 * View binding for the advertising_layout layout.
 */
public final class AdvertisingLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundRectLayout rootView;

    /**
     * A child RoundRectLayout distinct from rootView, even though both have the same type.
     */
    @NonNull
    public final RoundRectLayout adLayout;

    @NonNull
    public final ImageView closeAd;

    private AdvertisingLayoutBinding(@NonNull RoundRectLayout rootView,
            @NonNull RoundRectLayout adLayout, @NonNull ImageView closeAd) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.closeAd = closeAd;
    }

    @Override
    @NonNull
    public RoundRectLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens in the next step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.advertising_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvertisingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the error path below can report the failing one.
            id = R.id.ad_layout;
            RoundRectLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.close_ad;
            ImageView closeAd = ViewBindings.findChildViewById(rootView, id);
            if (closeAd == null) {
                break missingId;
            }

            // The cast succeeds only if the root view itself is a RoundRectLayout.
            return new AdvertisingLayoutBinding((RoundRectLayout) rootView, adLayout, closeAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
