/*
 * Holds typed references to the light-mode picker's views: three mode rows, each paired with a
 * tick image. inflate builds the multi_light_mode_main layout and passes its root to bind. bind
 * looks up each required child by ID and either returns a new binding or throws, naming the first
 * ID it could not find. All fields are set once in the private constructor, so a binding exists
 * only when every view was present.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class MultiLightModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout autoModeLayout;

    @NonNull
    public final ImageView autoTickImage;

    @NonNull
    public final RelativeLayout fullColorModeLayout;

    @NonNull
    public final ImageView fullColorTickImage;

    @NonNull
    public final RelativeLayout infraRedModeLayout;

    @NonNull
    public final ImageView infraRedTickImage;

    /**
     * Private so instances come only from bind, after every lookup has succeeded.
     */
    private MultiLightModeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout autoModeLayout,
                                  @NonNull ImageView autoTickImage, @NonNull RelativeLayout fullColorModeLayout,
                                  @NonNull ImageView fullColorTickImage, @NonNull RelativeLayout infraRedModeLayout,
                                  @NonNull ImageView infraRedTickImage) {
        this.rootView = rootView;
        this.autoModeLayout = autoModeLayout;
        this.autoTickImage = autoTickImage;
        this.fullColorModeLayout = fullColorModeLayout;
        this.fullColorTickImage = fullColorTickImage;
        this.infraRedModeLayout = infraRedModeLayout;
        this.infraRedTickImage = infraRedTickImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the layout's top LinearLayout, which bind cast from the view it was given.
        return rootView;
    }

    @NonNull
    public static MultiLightModeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout parameters are not resolved and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiLightModeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root; attaching
        // afterwards keeps bind from receiving the parent instead. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.multi_light_mode_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiLightModeBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below; only the
        // return inside the block skips that path.
        missingId:
        {
            id = R.id.auto_mode_rl;
            RelativeLayout autoModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoModeLayout == null) {
                break missingId;
            }

            id = R.id.auto_tick_iv;
            ImageView autoTickImage = ViewBindings.findChildViewById(rootView, id);
            if (autoTickImage == null) {
                break missingId;
            }

            id = R.id.full_color_mode_rl;
            RelativeLayout fullColorModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullColorModeLayout == null) {
                break missingId;
            }

            id = R.id.full_color_tick_iv;
            ImageView fullColorTickImage = ViewBindings.findChildViewById(rootView, id);
            if (fullColorTickImage == null) {
                break missingId;
            }

            id = R.id.infra_red_mode_rl;
            RelativeLayout infraRedModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (infraRedModeLayout == null) {
                break missingId;
            }

            id = R.id.infra_red_tick_iv;
            ImageView infraRedTickImage = ViewBindings.findChildViewById(rootView, id);
            if (infraRedTickImage == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new MultiLightModeBinding((LinearLayout) rootView, autoModeLayout, autoTickImage,
                    fullColorModeLayout, fullColorTickImage, infraRedModeLayout, infraRedTickImage);
        }
        // Turns the last stored ID into its full resource name in package:type/entry form. If the
        // last lookup failed, for example, the name ends in id/infra_red_tick_iv, so the message
        // says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
