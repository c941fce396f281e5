/*
 * Binds the none_device_layout layout, exposing its ConstraintLayout root plus an image, a
 * RelativeLayout, a RoundedImageView from the makeramen library and a plain view. bind finds the
 * four children in a fixed order and builds the instance. The inflate overloads create the layout
 * and delegate to bind, so a missing child fails the same way whichever entry point is used.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NoneDeviceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addDeviceImg;

    /**
     * Bound from id relativeLayout5, so the field name and the layout id differ; look for
     * relativeLayout5 in the layout when tracing this view.
     */
    @NonNull
    public final RelativeLayout cellLayout;

    /**
     * Typed as RoundedImageView, so the element with id server_cell_camera must be that class or a
     * subclass. Otherwise the assignment in bind fails with ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final RoundedImageView serverCellCamera;

    /**
     * Typed only as View, and the field shares the name view21 with its id.
     */
    @NonNull
    public final View view21;

    private NoneDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addDeviceImg, @NonNull RelativeLayout cellLayout,
            @NonNull RoundedImageView serverCellCamera, @NonNull View view21) {
        this.rootView = rootView;
        this.addDeviceImg = addDeviceImg;
        this.cellLayout = cellLayout;
        this.serverCellCamera = serverCellCamera;
        this.view21 = view21;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoneDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoneDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is handled by addView below, which lets the inflated root rather than
        // parent reach bind. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.none_device_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoneDeviceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declared order, and the break keeps id at the first missing child. For
        // example, with add_device_img present and relativeLayout5 absent, the error names
        // relativeLayout5 and the last two lookups never run.
        missingId: {
            id = R.id.add_device_img;
            ImageView addDeviceImg = ViewBindings.findChildViewById(rootView, id);
            if (addDeviceImg == null) {
                break missingId;
            }

            id = R.id.relativeLayout5;
            RelativeLayout cellLayout = ViewBindings.findChildViewById(rootView, id);
            if (cellLayout == null) {
                break missingId;
            }

            id = R.id.server_cell_camera;
            RoundedImageView serverCellCamera = ViewBindings.findChildViewById(rootView, id);
            if (serverCellCamera == null) {
                break missingId;
            }

            id = R.id.view21;
            View view21 = ViewBindings.findChildViewById(rootView, id);
            if (view21 == null) {
                break missingId;
            }

            // The root cast runs last, so a missing child is reported before a wrong root type
            // would be.
            return new NoneDeviceLayoutBinding((ConstraintLayout) rootView, addDeviceImg,
                    cellLayout, serverCellCamera, view21);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
