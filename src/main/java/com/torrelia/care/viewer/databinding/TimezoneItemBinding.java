/*
 * Binds the two text views timezone_gmt and timezone_name of a timezone list item under a
 * LinearLayout root. inflate inflates timezone_item and passes its root to bind. bind throws a
 * NullPointerException naming the first id not found.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class TimezoneItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView timezoneGmt;

    @NonNull
    public final TextView timezoneName;

    /**
     * Only bind calls this, once both lookups have succeeded.
     */
    private TimezoneItemBinding(@NonNull LinearLayout rootView, @NonNull TextView timezoneGmt,
            @NonNull TextView timezoneName) {
        this.rootView = rootView;
        this.timezoneGmt = timezoneGmt;
        this.timezoneName = timezoneName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimezoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimezoneItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind receives the item view. With attachToParent true the
        // view is added afterwards, and a null parent then throws.
        View root = inflater.inflate(R.layout.timezone_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimezoneItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // If timezone_gmt is absent, the lookup stops there and its name is reported;
        // timezone_name is checked only after it.
        missingId: {
            id = R.id.timezone_gmt;
            TextView timezoneGmt = ViewBindings.findChildViewById(rootView, id);
            if (timezoneGmt == null) {
                break missingId;
            }

            id = R.id.timezone_name;
            TextView timezoneName = ViewBindings.findChildViewById(rootView, id);
            if (timezoneName == null) {
                break missingId;
            }

            // Throws ClassCastException if the item's top view is not a LinearLayout.
            return new TimezoneItemBinding((LinearLayout) rootView, timezoneGmt, timezoneName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
