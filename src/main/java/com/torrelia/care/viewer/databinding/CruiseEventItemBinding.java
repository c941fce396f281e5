/*
 * Gives typed access to the views of the item_cruise_event layout: a LinearLayout root holding a
 * SwitchButton and two text views. The inflate methods build the view tree and pass it to bind.
 * bind looks up each required child by id and either returns the binding or throws, naming the
 * first id it could not find.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.SwitchButton;

public final class CruiseEventItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchButton switchEvent;

    @NonNull
    public final AppCompatTextView tvEventDetail;

    @NonNull
    public final AppCompatTextView tvEventName;

    private CruiseEventItemBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton switchEvent,
                                   @NonNull AppCompatTextView tvEventDetail,
                                   @NonNull AppCompatTextView tvEventName) {
        this.rootView = rootView;
        this.switchEvent = switchEvent;
        this.tvEventDetail = tvEventDetail;
        this.tvEventName = tvEventName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CruiseEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static CruiseEventItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root rather than the
        // parent; the parent only supplies layout params before the view is added.
        View view = inflater.inflate(R.layout.item_cruise_event, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CruiseEventItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a check breaks out it holds the id that
        // failed; the children are checked in the order written.
        missingId: {
            id = R.id.switch_event;
            SwitchButton switchEvent = ViewBindings.findChildViewById(rootView, id);
            if (switchEvent == null) {
                break missingId;
            }

            id = R.id.tv_event_detail;
            AppCompatTextView tvEventDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDetail == null) {
                break missingId;
            }

            id = R.id.tv_event_name;
            AppCompatTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
            if (tvEventName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new CruiseEventItemBinding((LinearLayout) rootView, switchEvent, tvEventDetail, tvEventName);
        }
        // getResourceName gives the full package:id/name form, so a missing tv_event_name is
        // reported by that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
