/*
 * Binds the four views of the "cannot find hotspot" layout, two images and two texts, to typed
 * fields. inflate inflates the layout and hands the root to bind. bind looks each child up by id
 * in a fixed order and, if any is absent, throws a NullPointerException naming the first absent
 * id. A binding object therefore exists only when every view was found.
 */
package com.torrelia.care.viewer.databinding;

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

import com.torrelia.care.viewer.R;

public final class CannotFindHotspotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icConnectHotspot1;

    @NonNull
    public final ImageView icConnectHotspot2;

    @NonNull
    public final TextView notFindHotspotText;

    @NonNull
    public final TextView notFindHotspotText1;

    /**
     * Reached only from bind after all four lookups succeeded, so no field is null.
     */
    private CannotFindHotspotBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icConnectHotspot1, @NonNull ImageView icConnectHotspot2,
            @NonNull TextView notFindHotspotText, @NonNull TextView notFindHotspotText1) {
        this.rootView = rootView;
        this.icConnectHotspot1 = icConnectHotspot1;
        this.icConnectHotspot2 = icConnectHotspot2;
        this.notFindHotspotText = notFindHotspotText;
        this.notFindHotspotText1 = notFindHotspotText1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CannotFindHotspotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned detached and without a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CannotFindHotspotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the new view, not the parent, reaches bind. Attaching is
        // done afterwards with addView, which throws a NullPointerException if attachToParent is
        // true while parent is null.
        View root = inflater.inflate(R.layout.cannot_find_hotspot_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CannotFindHotspotBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Any break jumps past the return to the throw below, with id still set to the lookup that
        // failed.
        missingId: {
            id = R.id.ic_connect_hotspot_1;
            ImageView icConnectHotspot1 = ViewBindings.findChildViewById(rootView, id);
            if (icConnectHotspot1 == null) {
                break missingId;
            }

            id = R.id.ic_connect_hotspot_2;
            ImageView icConnectHotspot2 = ViewBindings.findChildViewById(rootView, id);
            if (icConnectHotspot2 == null) {
                break missingId;
            }

            id = R.id.not_find_hotspot_text;
            TextView notFindHotspotText = ViewBindings.findChildViewById(rootView, id);
            if (notFindHotspotText == null) {
                break missingId;
            }

            id = R.id.not_find_hotspot_text1;
            TextView notFindHotspotText1 = ViewBindings.findChildViewById(rootView, id);
            if (notFindHotspotText1 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new CannotFindHotspotBinding((ConstraintLayout) rootView, icConnectHotspot1,
                    icConnectHotspot2, notFindHotspotText, notFindHotspotText1);
        }
        // Example: if ic_connect_hotspot_2 is absent, the first lookup succeeds, id then holds
        // ic_connect_hotspot_2, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
