/*
 * Wraps the item_week layout: a LinearLayoutCompat root holding a checkbox and a week name text
 * view. bind requires both children, reports the first missing one by resource name, and reuses
 * the root as weekLayout. inflate and inflateWithParent inflate item_week and delegate to bind.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class ItemWeekBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final LinearLayoutCompat weekLayout;

    @NonNull
    public final AppCompatTextView weekNameText;

    private ItemWeekBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayoutCompat weekLayout, @NonNull AppCompatTextView weekNameText) {
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.weekLayout = weekLayout;
        this.weekNameText = weekNameText;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemWeekBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so after a break id names the missing child;
        // checkbox is checked before tv_week_name, so if both are absent only checkbox is
        // reported.
        missingId: {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // weekLayout is the root itself, not a found child, so it needs no null check; the
            // cast throws ClassCastException if the root is another type.
            LinearLayoutCompat weekLayout = (LinearLayoutCompat) rootView;

            id = R.id.tv_week_name;
            AppCompatTextView weekNameText = ViewBindings.findChildViewById(rootView, id);
            if (weekNameText == null) {
                break missingId;
            }

            // rootLayout and weekLayout end up as the same object.
            return new ItemWeekBinding((LinearLayoutCompat) rootView, checkbox, weekLayout,
                    weekNameText);
        }
        // Reached only through a break; a missing tv_week_name, for example, gives a message
        // ending in id/tv_week_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemWeekBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind sees item_week's own root; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemWeekBinding.bind(root);
    }

    @NonNull
    public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }
}
