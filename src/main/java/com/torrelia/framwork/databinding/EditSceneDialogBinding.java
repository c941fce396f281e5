/*
 * Binds the edit_scene_dialog layout: a name field, brightness and color temperature seek bars
 * with their labels, save, cancel and delete controls, and two dividers. inflate builds the tree
 * and calls bind, which must find all thirteen children by id, in a fixed order, before the
 * private constructor runs. If any one is absent, bind throws with the resource name of the first
 * missing id and no binding is created.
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
import com.torrelia.framwork.view.LightControlSeekBar;

/**
 * View binding for the edit_scene_dialog layout.
 */
public final class EditSceneDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText addSceneEdit;

    @NonNull
    public final View addSceneRoot;

    /**
     * Both seek bars are the project's LightControlSeekBar type, so the layout must declare them
     * with that class for the typed lookup to hold.
     */
    @NonNull
    public final LightControlSeekBar brightnessPB;

    @NonNull
    public final TextView brightnessTv;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final LightControlSeekBar colorTemperaturePB;

    @NonNull
    public final TextView colorTemperatureTv;

    @NonNull
    public final TextView deleteBtn;

    /**
     * A separate view from deleteBtn; both ids must be present for bind to succeed.
     */
    @NonNull
    public final View deleteBtnClick;

    @NonNull
    public final TextView dialogTv;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView saveBtn;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every field is
     * non-null.
     */
    private EditSceneDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText addSceneEdit, @NonNull View addSceneRoot,
            @NonNull LightControlSeekBar brightnessPB, @NonNull TextView brightnessTv,
            @NonNull TextView cancelBtn, @NonNull LightControlSeekBar colorTemperaturePB,
            @NonNull TextView colorTemperatureTv, @NonNull TextView deleteBtn,
            @NonNull View deleteBtnClick, @NonNull TextView dialogTv, @NonNull View line,
            @NonNull View line2, @NonNull TextView saveBtn) {
        this.rootView = rootView;
        this.addSceneEdit = addSceneEdit;
        this.addSceneRoot = addSceneRoot;
        this.brightnessPB = brightnessPB;
        this.brightnessTv = brightnessTv;
        this.cancelBtn = cancelBtn;
        this.colorTemperaturePB = colorTemperaturePB;
        this.colorTemperatureTv = colorTemperatureTv;
        this.deleteBtn = deleteBtn;
        this.deleteBtnClick = deleteBtnClick;
        this.dialogTv = dialogTv;
        this.line = line;
        this.line2 = line2;
        this.saveBtn = saveBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditSceneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditSceneDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here; when attachToParent is true, the root is added to parent in the
        // next step, so parent must then be non-null.
        View root = inflater.inflate(R.layout.edit_scene_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditSceneDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so the break leaves id pointing at the first
        // view that was not found, for example brightnessPB if it alone is absent.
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

            id = R.id.brightnessPB;
            // The view's type is inferred from the variable; a view of another class under this id
            // would cause a ClassCastException rather than a break.
            LightControlSeekBar brightnessPB = ViewBindings.findChildViewById(rootView, id);
            if (brightnessPB == null) {
                break missingId;
            }

            id = R.id.brightnessTv;
            TextView brightnessTv = ViewBindings.findChildViewById(rootView, id);
            if (brightnessTv == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.colorTemperaturePB;
            LightControlSeekBar colorTemperaturePB = ViewBindings.findChildViewById(rootView, id);
            if (colorTemperaturePB == null) {
                break missingId;
            }

            id = R.id.colorTemperatureTv;
            TextView colorTemperatureTv = ViewBindings.findChildViewById(rootView, id);
            if (colorTemperatureTv == null) {
                break missingId;
            }

            id = R.id.deleteBtn;
            TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.deleteBtnClick;
            View deleteBtnClick = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtnClick == null) {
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

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded; the cast requires the root to be
            // a ConstraintLayout.
            return new EditSceneDialogBinding((ConstraintLayout) rootView, addSceneEdit,
                    addSceneRoot, brightnessPB, brightnessTv, cancelBtn, colorTemperaturePB,
                    colorTemperatureTv, deleteBtn, deleteBtnClick, dialogTv, line, line2, saveBtn);
        }
        // The int id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
