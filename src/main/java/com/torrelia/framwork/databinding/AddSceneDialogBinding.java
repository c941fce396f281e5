/*
 * Wraps the views of the add_scene_dialog layout in typed, non-null fields. Callers either inflate
 * the layout through inflate, which hands the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up each of the seven children by id in a fixed order and builds the
 * instance only when all are found; otherwise it throws with the name of the first id it could not
 * find.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

/**
 * View binding for the add_scene_dialog layout.
 */
public final class AddSceneDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText addSceneEdit;

    /**
     * A child view with its own id, separate from the layout root held in rootView.
     */
    @NonNull
    public final View addSceneRoot;

    @NonNull
    public final TextView addSceneTipTv;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView dialogTv;

    @NonNull
    public final View line;

    @NonNull
    public final TextView saveBtn;

    private AddSceneDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText addSceneEdit, @NonNull View addSceneRoot,
            @NonNull TextView addSceneTipTv, @NonNull TextView cancelBtn,
            @NonNull TextView dialogTv, @NonNull View line,
            @NonNull TextView saveBtn) {
        this.rootView = rootView;
        this.addSceneEdit = addSceneEdit;
        this.addSceneRoot = addSceneRoot;
        this.addSceneTipTv = addSceneTipTv;
        this.cancelBtn = cancelBtn;
        this.dialogTv = dialogTv;
        this.line = line;
        this.saveBtn = saveBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddSceneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout params are applied and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddSceneDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand afterwards, so bind receives
        // the layout root rather than the parent; parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.add_scene_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddSceneDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to the single error path below. id is
        // assigned before each lookup, so after a break it still holds the id of the first view
        // that was not found.
        missingId: {
            id = R.id.addSceneEdit;
            EditText addSceneEdit = ViewBindings.findChildViewById(rootView, id);
            if (addSceneEdit == null) {
                break missingId;
            }

            id = R.id.addSceneRoot;
            View addSceneRoot = ViewBindings.findChildViewById(rootView, id);
            if (addSceneRoot == null) {
                break missingId;
            }

            id = R.id.addSceneTipTv;
            TextView addSceneTipTv = ViewBindings.findChildViewById(rootView, id);
            if (addSceneTipTv == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.dialogTv;
            TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the root passed in
            // to be a ConstraintLayout, otherwise a ClassCastException is thrown.
            return new AddSceneDialogBinding((ConstraintLayout) rootView, addSceneEdit,
                    addSceneRoot, addSceneTipTv, cancelBtn, dialogTv, line, saveBtn);
        }
        // Turns the numeric id into its resource name so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
