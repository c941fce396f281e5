/*
 * Gives typed access to the nine required children of message_menu_layout, whose root is a
 * ConstraintLayout. The children are three plain Views, two LinearLayouts, two TextViews and two
 * ImageViews. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * and stops at the first absent one with a NullPointerException that names it. Otherwise every
 * field is filled once in the private constructor and stays fixed.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class MessageMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final View line;

    /**
     * The fields ending in 1 and 2 come from separate lookups with separate ids, and nothing in
     * this class ties a pair together.
     */
    @NonNull
    public final LinearLayout menuLayout1;

    @NonNull
    public final LinearLayout menuLayout2;

    @NonNull
    public final TextView menuName1;

    @NonNull
    public final TextView menuName2;

    @NonNull
    public final ImageView menuOpenableIcon1;

    @NonNull
    public final ImageView menuOpenableIcon2;

    @NonNull
    public final View topLine;

    private MessageMenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
            @NonNull View line, @NonNull LinearLayout menuLayout1,
            @NonNull LinearLayout menuLayout2, @NonNull TextView menuName1,
            @NonNull TextView menuName2, @NonNull ImageView menuOpenableIcon1,
            @NonNull ImageView menuOpenableIcon2, @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.line = line;
        this.menuLayout1 = menuLayout1;
        this.menuLayout2 = menuLayout2;
        this.menuName1 = menuName1;
        this.menuName2 = menuName2;
        this.menuOpenableIcon1 = menuOpenableIcon1;
        this.menuOpenableIcon2 = menuOpenableIcon2;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false, so the returned root is detached and has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false so that the inflater returns the layout root rather than the
        // parent. addView then attaches it when asked, before bind runs. A true flag with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.message_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageMenuLayoutBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        // Lookups run in the alphabetical order of the id names. When several views are absent,
        // the error names the earliest one, so bottom_line is reported ahead of top_line.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.menu_layout1;
            // The generic lookup result is cast to LinearLayout on assignment, so a view of
            // another class under this id throws ClassCastException instead of the missing-view
            // error.
            LinearLayout menuLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout1 == null) {
                break missingId;
            }

            id = R.id.menu_layout2;
            LinearLayout menuLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout2 == null) {
                break missingId;
            }

            id = R.id.menu_name1;
            TextView menuName1 = ViewBindings.findChildViewById(rootView, id);
            if (menuName1 == null) {
                break missingId;
            }

            id = R.id.menu_name2;
            TextView menuName2 = ViewBindings.findChildViewById(rootView, id);
            if (menuName2 == null) {
                break missingId;
            }

            id = R.id.menu_openable_icon1;
            ImageView menuOpenableIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (menuOpenableIcon1 == null) {
                break missingId;
            }

            id = R.id.menu_openable_icon2;
            ImageView menuOpenableIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (menuOpenableIcon2 == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // rootView is cast only here, after all nine lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException.
            return new MessageMenuLayoutBinding((ConstraintLayout) rootView, bottomLine, line,
                    menuLayout1, menuLayout2, menuName1, menuName2, menuOpenableIcon1,
                    menuOpenableIcon2, topLine);
        }
        // The id still holds the lookup that failed, so the message points at exactly one absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
