/*
 * Wraps the views of nvr_video_calendar_layout: a LinearLayout holding two arrow buttons, year and
 * month texts, a separator text and a CalendarView from the com.haibin calendar library. inflate
 * builds the tree and always finishes through bind. bind finds all six children by id and passes
 * them to the private constructor, or throws if one is absent. The class holds no state beyond
 * these references, so calling bind again on the same root yields an equivalent object.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.torrelia.hubiotmodule.R;

public final class NvrVideoCalendarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton arrowLeftBtn;

    @NonNull
    public final ImageButton arrowRightBtn;

    @NonNull
    public final TextView calendarMonthText;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView calendarYearText;

    @NonNull
    public final TextView separatorTv;

    private NvrVideoCalendarLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton arrowLeftBtn, @NonNull ImageButton arrowRightBtn,
            @NonNull TextView calendarMonthText, @NonNull CalendarView calendarView,
            @NonNull TextView calendarYearText, @NonNull TextView separatorTv) {
        this.rootView = rootView;
        this.arrowLeftBtn = arrowLeftBtn;
        this.arrowRightBtn = arrowRightBtn;
        this.calendarMonthText = calendarMonthText;
        this.calendarView = calendarView;
        this.calendarYearText = calendarYearText;
        this.separatorTv = separatorTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvrVideoCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvrVideoCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the parent's layout params apply while the
        // inflated root itself is returned; attaching happens below only on request.
        View root = inflater.inflate(R.layout.nvr_video_calendar_layout, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvrVideoCalendarLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.arrow_left_btn;
            ImageButton arrowLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeftBtn == null) {
                break missingId;
            }

            id = R.id.arrow_right_btn;
            ImageButton arrowRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightBtn == null) {
                break missingId;
            }

            id = R.id.calendar_month_text;
            TextView calendarMonthText = ViewBindings.findChildViewById(rootView, id);
            if (calendarMonthText == null) {
                break missingId;
            }

            id = R.id.calendar_view;
            // The CalendarView is looked up like any other child; a view with this id but a
            // different class fails the assignment with ClassCastException.
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.calendar_year_text;
            TextView calendarYearText = ViewBindings.findChildViewById(rootView, id);
            if (calendarYearText == null) {
                break missingId;
            }

            id = R.id.separator_tv;
            TextView separatorTv = ViewBindings.findChildViewById(rootView, id);
            if (separatorTv == null) {
                break missingId;
            }

            // Casting the root to LinearLayout means bind rejects any other root type with
            // ClassCastException.
            return new NvrVideoCalendarLayoutBinding((LinearLayout) rootView, arrowLeftBtn,
                    arrowRightBtn, calendarMonthText, calendarView, calendarYearText, separatorTv);
        }
        // For example, if calendar_view is missing but the arrows and month text exist, the checks
        // stop at the fourth lookup and the message ends with id/calendar_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
