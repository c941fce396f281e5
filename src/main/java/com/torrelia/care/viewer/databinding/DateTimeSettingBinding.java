/*
 * Wraps the inflated date_time_setting layout, keeping its root LinearLayout and twelve child
 * views in public final fields so callers can reach them without their own lookups. Either inflate
 * overload builds the view tree and passes the root to bind. bind looks up every child by resource
 * id and builds the binding only when all of them are found; otherwise it throws, naming the first
 * id it could not find. Nothing is reassigned after construction, so each field keeps pointing at
 * the view found during bind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DateTimeSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final RelativeLayout autoSyncRl;

    @NonNull
    public final RelativeLayout linlayoutSetdate;

    @NonNull
    public final RelativeLayout linlayoutSettimes;

    @NonNull
    public final RelativeLayout linlayoutSettimezone;

    @NonNull
    public final LinearLayout linlayoutShowDate;

    @NonNull
    public final TextView setDate;

    @NonNull
    public final TextView setTime;

    @NonNull
    public final TextView setTimezone;

    @NonNull
    public final SwitchCompat timesettingSwitch;

    @NonNull
    public final SwitchCompat useHourSystemSc;

    @NonNull
    public final RelativeLayout useHourSystemScLayout;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so none of
     * the fields ever holds null.
     */
    private DateTimeSettingBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView arrowIv, @NonNull RelativeLayout autoSyncRl,
                                   @NonNull RelativeLayout linlayoutSetdate,
                                   @NonNull RelativeLayout linlayoutSettimes,
                                   @NonNull RelativeLayout linlayoutSettimezone,
                                   @NonNull LinearLayout linlayoutShowDate, @NonNull TextView setDate,
                                   @NonNull TextView setTime, @NonNull TextView setTimezone,
                                   @NonNull SwitchCompat timesettingSwitch,
                                   @NonNull SwitchCompat useHourSystemSc,
                                   @NonNull RelativeLayout useHourSystemScLayout) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.autoSyncRl = autoSyncRl;
        this.linlayoutSetdate = linlayoutSetdate;
        this.linlayoutSettimes = linlayoutSettimes;
        this.linlayoutSettimezone = linlayoutSettimezone;
        this.linlayoutShowDate = linlayoutShowDate;
        this.setDate = setDate;
        this.setTime = setTime;
        this.setTimezone = setTimezone;
        this.timesettingSwitch = timesettingSwitch;
        this.useHourSystemSc = useHourSystemSc;
        this.useHourSystemScLayout = useHourSystemScLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, which is the view a caller places in a
        // window or parent.
        return rootView;
    }

    @NonNull
    public static DateTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters for, so the
        // root's layout_ attributes from the XML are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters and
        // attaching happens through the explicit addView below; a true attachToParent with a null
        // parent throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.date_time_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on both paths, attached or not, so the lookup and failure rules are the same
        // either way.
        return bind(root);
    }

    @NonNull
    public static DateTimeSettingBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails and control leaves the block, id
        // still holds the id of that first missing view.
        int id;
        // Breaking out of this labelled block skips the constructor call and falls through to the
        // exception; reaching the return means all twelve lookups succeeded.
        missingId:
        {
            id = R.id.arrow_iv;
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.auto_sync_rl;
            RelativeLayout autoSyncRl = ViewBindings.findChildViewById(rootView, id);
            if (autoSyncRl == null) {
                break missingId;
            }

            id = R.id.linlayout_setdate;
            RelativeLayout linlayoutSetdate = ViewBindings.findChildViewById(rootView, id);
            if (linlayoutSetdate == null) {
                break missingId;
            }

            id = R.id.linlayout_settimes;
            RelativeLayout linlayoutSettimes = ViewBindings.findChildViewById(rootView, id);
            if (linlayoutSettimes == null) {
                break missingId;
            }

            id = R.id.linlayout_settimezone;
            RelativeLayout linlayoutSettimezone = ViewBindings.findChildViewById(rootView, id);
            if (linlayoutSettimezone == null) {
                break missingId;
            }

            id = R.id.linlayout_showDate;
            LinearLayout linlayoutShowDate = ViewBindings.findChildViewById(rootView, id);
            if (linlayoutShowDate == null) {
                break missingId;
            }

            id = R.id.set_date;
            TextView setDate = ViewBindings.findChildViewById(rootView, id);
            if (setDate == null) {
                break missingId;
            }

            id = R.id.set_time;
            TextView setTime = ViewBindings.findChildViewById(rootView, id);
            if (setTime == null) {
                break missingId;
            }

            id = R.id.set_timezone;
            TextView setTimezone = ViewBindings.findChildViewById(rootView, id);
            if (setTimezone == null) {
                break missingId;
            }

            id = R.id.timesetting_switch;
            SwitchCompat timesettingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (timesettingSwitch == null) {
                break missingId;
            }

            id = R.id.use_hour_system_sc;
            SwitchCompat useHourSystemSc = ViewBindings.findChildViewById(rootView, id);
            if (useHourSystemSc == null) {
                break missingId;
            }

            id = R.id.use_hour_system_sc_layout;
            RelativeLayout useHourSystemScLayout = ViewBindings.findChildViewById(rootView, id);
            if (useHourSystemScLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DateTimeSettingBinding((LinearLayout) rootView, arrowIv, autoSyncRl,
                    linlayoutSetdate, linlayoutSettimes, linlayoutSettimezone, linlayoutShowDate,
                    setDate, setTime, setTimezone, timesettingSwitch, useHourSystemSc,
                    useHourSystemScLayout);
        }
        // getResourceName turns the numeric id into its full resource name, so a failed arrow_iv
        // lookup, for example, reports a name ending in id/arrow_iv rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
