/*
 * Wraps the nvr_subdevice_timer_selector_layout view tree: three WheelView columns for hours,
 * minutes and seconds, ok and cancel text views and a title bar, all under a ConstraintLayout
 * root. bind finds the six children by id in a fixed order and throws, naming the first one it
 * cannot find, so a returned binding never holds a null view. inflate and inflateWithParent
 * inflate the layout and hand its root to bind.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.view.threeDWheel.WheelView;
import com.torrelia.hubiotmodule.R;

public final class NvrSubdeviceTimerSelectorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancelButton;

    /**
     * Found under the id hour; several field names differ from their layout ids (min, seconds,
     * ok_btn, cancel_btn), so search the layout by id when editing it.
     */
    @NonNull
    public final WheelView hourWheel;

    @NonNull
    public final WheelView minuteWheel;

    @NonNull
    public final AppCompatTextView okButton;

    @NonNull
    public final WheelView secondWheel;

    @NonNull
    public final RelativeLayout titleLayout;

    private NvrSubdeviceTimerSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancelButton, @NonNull WheelView hourWheel, @NonNull WheelView minuteWheel, @NonNull AppCompatTextView okButton, @NonNull WheelView secondWheel, @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.okButton = okButton;
        this.secondWheel = secondWheel;
        this.titleLayout = titleLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvrSubdeviceTimerSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried in the order cancel_btn, hour, min, ok_btn, seconds, title_layout; id
        // always holds the one being tried, so a break reports it. If min and seconds are both
        // missing, only min is named.
        missingId: {
            id = R.id.cancel_btn;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.hour;
            // findChildViewById is generic, so a view under this id that is not a WheelView throws
            // ClassCastException on assignment rather than breaking out.
            WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
            if (hourWheel == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
            if (minuteWheel == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.seconds;
            WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
            if (secondWheel == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // after all six lookups succeeded.
            return new NvrSubdeviceTimerSelectorBinding((ConstraintLayout) rootView, cancelButton,
                    hourWheel, minuteWheel, okButton, secondWheel, titleLayout);
        }
        // getResourceName gives the full resource name; a missing seconds wheel, for example,
        // produces a message ending in id/seconds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NvrSubdeviceTimerSelectorBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's root; with true, inflate would return parent and
        // bind would search the wrong view.
        View root = inflater.inflate(R.layout.nvr_subdevice_timer_selector_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return NvrSubdeviceTimerSelectorBinding.bind(root);
    }

    @NonNull
    public static NvrSubdeviceTimerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, inflate does not apply the root's XML layout params.
        return inflateWithParent(inflater, null, false);
    }
}
