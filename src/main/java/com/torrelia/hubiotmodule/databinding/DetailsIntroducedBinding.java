/*
 * Wraps the view tree of the details_introduced_activity layout, whose root is a ConstraintLayout,
 * and holds typed references to five of its children. bind looks up each required child by id and
 * either builds the binding or throws, naming the first id it could not find. inflate and
 * inflateWithParent inflate the layout and hand the new root to bind, so every path ends in the
 * same checks.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DetailsIntroducedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aiHumanoidDetection;

    @NonNull
    public final TextView functionIntroduced;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView schematicDiagram;

    @NonNull
    public final TextView title;

    private DetailsIntroducedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aiHumanoidDetection, @NonNull TextView functionIntroduced, @NonNull View line1, @NonNull TextView schematicDiagram, @NonNull TextView title) {
        this.rootView = rootView;
        this.aiHumanoidDetection = aiHumanoidDetection;
        this.functionIntroduced = functionIntroduced;
        this.line1 = line1;
        this.schematicDiagram = schematicDiagram;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsIntroducedBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its id in id before searching, so a break leaves id
        // naming the child that failed and the code after the block can report it. Lookups run in
        // a fixed order (ai_humanoid_detection, function_introduced, line1, schematic_diagram,
        // title), so when several are missing only the first is named.
        missingId: {
            id = R.id.ai_humanoid_detection;
            // findChildViewById is generic, so a view of another type under this id throws
            // ClassCastException on assignment instead of breaking out of the block.
            TextView aiHumanoidDetection = ViewBindings.findChildViewById(rootView, id);
            if (aiHumanoidDetection == null) {
                break missingId;
            }

            id = R.id.function_introduced;
            TextView functionIntroduced = ViewBindings.findChildViewById(rootView, id);
            if (functionIntroduced == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.schematic_diagram;
            TextView schematicDiagram = ViewBindings.findChildViewById(rootView, id);
            if (schematicDiagram == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all five lookups have succeeded.
            return new DetailsIntroducedBinding((ConstraintLayout) rootView, aiHumanoidDetection,
                    functionIntroduced, line1, schematicDiagram, title);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so a missing title view gives a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailsIntroducedBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root; with
        // true, inflate would return parent and bind would search the wrong view. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.details_introduced_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DetailsIntroducedBinding.bind(root);
    }

    @NonNull
    public static DetailsIntroducedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and its XML layout params are not
        // applied.
        return inflateWithParent(inflater, null, false);
    }
}
