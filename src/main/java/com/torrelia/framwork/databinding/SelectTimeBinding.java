/*
 * Binds the select_time layout, which holds three WheelView children for month, day and hour under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up each
 * wheel by id and constructs the binding only when all three are present, otherwise throwing with
 * the missing id's name.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.TimeSeletView.widget.WheelView;

/**
 * View binding for the select_time layout.
 */
public final class SelectTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WheelView wvDay;

    @NonNull
    public final WheelView wvHour;

    @NonNull
    public final WheelView wvMonth;

    private SelectTimeBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView wvDay,
            @NonNull WheelView wvHour, @NonNull WheelView wvMonth) {
        this.rootView = rootView;
        this.wvDay = wvDay;
        this.wvHour = wvHour;
        this.wvMonth = wvMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here; when attachToParent is true, the root is added to parent next,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the error path can name the first wheel that is
            // absent.
            id = R.id.wv_day;
            WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
            if (wvDay == null) {
                break missingId;
            }

            // The field wvHour is bound to the id wv_houre, so renaming either side means updating
            // this lookup.
            id = R.id.wv_houre;
            WheelView wvHour = ViewBindings.findChildViewById(rootView, id);
            if (wvHour == null) {
                break missingId;
            }

            id = R.id.wv_month;
            WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
            if (wvMonth == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout.
            return new SelectTimeBinding((ConstraintLayout) rootView, wvDay, wvHour, wvMonth);
        }
        // Builds the exception message from the resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
