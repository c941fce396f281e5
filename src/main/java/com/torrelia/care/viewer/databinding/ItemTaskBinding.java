/*
 * Binds the item_task layout's views to fields for one row: two images, two AppCompatTextViews,
 * and the root LinearLayoutCompat. The root is exposed twice, through getRoot and as taskLayout.
 * inflate builds the tree and delegates to bind. bind finds four children by ID in order, throwing
 * a NullPointerException that names the first missing one. Otherwise it returns a binding whose
 * fields are fixed.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ItemTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView goImage;

    @NonNull
    public final AppCompatImageView taskTypeImage;

    /**
     * The same object as the root; bind assigns it without any ID lookup.
     */
    @NonNull
    public final LinearLayoutCompat taskLayout;

    @NonNull
    public final AppCompatTextView taskDetailText;

    @NonNull
    public final AppCompatTextView taskNameText;

    private ItemTaskBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView goImage,
            @NonNull AppCompatImageView taskTypeImage, @NonNull LinearLayoutCompat taskLayout,
            @NonNull AppCompatTextView taskDetailText, @NonNull AppCompatTextView taskNameText) {
        this.rootView = rootView;
        this.goImage = goImage;
        this.taskTypeImage = taskTypeImage;
        this.taskLayout = taskLayout;
        this.taskDetailText = taskDetailText;
        this.taskNameText = taskNameText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters during inflation; when attachToParent is true,
        // addView is called on it, so it must then be non-null.
        View root = inflater.inflate(R.layout.item_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        // Four child lookups use this block; taskLayout is not among them because it is the root.
        missingId: {
            id = R.id.img_go;
            AppCompatImageView goImage = ViewBindings.findChildViewById(rootView, id);
            if (goImage == null) {
                break missingId;
            }

            id = R.id.img_task_type;
            AppCompatImageView taskTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (taskTypeImage == null) {
                break missingId;
            }

            // taskLayout cannot be reported missing because it is the root itself. The cast throws
            // ClassCastException if the layout's top element is not a LinearLayoutCompat. id is
            // left unchanged here since no break can follow.
            LinearLayoutCompat taskLayout = (LinearLayoutCompat) rootView;

            id = R.id.tv_task_detail;
            AppCompatTextView taskDetailText = ViewBindings.findChildViewById(rootView, id);
            if (taskDetailText == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            AppCompatTextView taskNameText = ViewBindings.findChildViewById(rootView, id);
            if (taskNameText == null) {
                break missingId;
            }

            // The root is cast again, and both casts name the same object, so taskLayout and
            // getRoot() are identical.
            return new ItemTaskBinding((LinearLayoutCompat) rootView, goImage, taskTypeImage,
                    taskLayout, taskDetailText, taskNameText);
        }
        // If tv_task_name is absent while the other three exist, id still holds R.id.tv_task_name
        // when the block breaks, so the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
