/*
 * Binds the views of the edit_face_capture_fragment layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind finds seven required children by ID, wraps the title
 * child in its own BaseTitleLayoutBinding, and stores the results in final fields. Lookups run in
 * a fixed order and stop at the first absent view, which is reported by resource name through a
 * NullPointerException. Callers then reach the widgets through the public fields and the top view
 * through getRoot.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BaseTitleLayoutBinding;

public final class EditFaceCaptureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bottomOptionsLayout;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final LinearLayout editFaceCaptureLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final TextView selectNumText;

    /**
     * Holds a nested binding rather than a raw view, so the title bar's own children are reached
     * through this object. bind builds it from the title_layout child.
     */
    @NonNull
    public final BaseTitleLayoutBinding titleLayout;

    private EditFaceCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bottomOptionsLayout, @NonNull TextView deleteText,
            @NonNull LinearLayout editFaceCaptureLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView selectAllText, @NonNull TextView selectNumText,
            @NonNull BaseTitleLayoutBinding titleLayout) {
        this.rootView = rootView;
        this.bottomOptionsLayout = bottomOptionsLayout;
        this.deleteText = deleteText;
        this.editFaceCaptureLayout = editFaceCaptureLayout;
        this.recyclerView = recyclerView;
        this.selectAllText = selectAllText;
        this.selectNumText = selectNumText;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditFaceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters
        // here and the view is added by hand below. A true attachToParent therefore needs a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.edit_face_capture_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFaceCaptureBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        missingId: {
            id = R.id.bottom_options_layout;
            RelativeLayout bottomOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomOptionsLayout == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.edit_face_capture_layout;
            LinearLayout editFaceCaptureLayout = ViewBindings.findChildViewById(rootView, id);
            if (editFaceCaptureLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.select_all;
            TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
            if (selectAllText == null) {
                break missingId;
            }

            id = R.id.select_num;
            TextView selectNumText = ViewBindings.findChildViewById(rootView, id);
            if (selectNumText == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Looked up as a plain View because its children are resolved by
            // BaseTitleLayoutBinding.bind, which runs only after this null check passes.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            BaseTitleLayoutBinding binding_titleLayout = BaseTitleLayoutBinding.bind(titleLayout);

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type throws ClassCastException here instead of the missing-view error.
            return new EditFaceCaptureBinding((ConstraintLayout) rootView, bottomOptionsLayout,
                    deleteText, editFaceCaptureLayout, recyclerView, selectAllText, selectNumText,
                    binding_titleLayout);
        }
        // Reached only through a break, so id holds the ID of the first view that came back null.
        // For example, if delete is present but edit_face_capture_layout is not, the message names
        // edit_face_capture_layout and the later IDs are never checked. getResourceName gives the
        // full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
