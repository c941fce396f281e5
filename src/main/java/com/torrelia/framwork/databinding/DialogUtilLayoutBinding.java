/*
 * Gives typed access to the dialog_util_layout views: a title, a content text, left and right
 * buttons, and two divider views. inflate builds the tree and delegates to bind, which resolves
 * all six children by id before constructing the binding, so a caller never holds an instance with
 * a missing view.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

/**
 * View binding for the dialog_util_layout layout.
 */
public final class DialogUtilLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A divider child, separate from line; both must exist in the layout for bind to succeed.
     */
    @NonNull
    public final View centerLine;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView leftBtn;

    @NonNull
    public final View line;

    @NonNull
    public final TextView rightBtn;

    /**
     * Private, so instances come only from bind after every view was found.
     */
    private DialogUtilLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View centerLine,
            @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
            @NonNull TextView leftBtn, @NonNull View line, @NonNull TextView rightBtn) {
        this.rootView = rootView;
        this.centerLine = centerLine;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.leftBtn = leftBtn;
        this.line = line;
        this.rightBtn = rightBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUtilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUtilLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true the root is added to parent in
        // the next step, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_util_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUtilLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, and the first null one ends the block with id still
            // naming it, for example a layout without left_btn fails with that name even if
            // right_btn is also absent.
            id = R.id.center_line;
            View centerLine = ViewBindings.findChildViewById(rootView, id);
            if (centerLine == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.left_btn;
            TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.right_btn;
            TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new DialogUtilLayoutBinding((ConstraintLayout) rootView, centerLine,
                    dialogContent, dialogTitle, leftBtn, line, rightBtn);
        }
        // getResourceName converts the int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
