/*
 * Wraps the item_cruise_time layout so callers reach its switch and two text views through typed
 * fields instead of repeated id lookups. Both inflate overloads create the layout and hand its
 * root to bind, which finds each required child and builds the instance. bind can also be called
 * directly on a view that is already inflated. The fields are final, so an instance keeps the same
 * views for its whole life.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.SwitchButton;

public final class CruiseTimeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat timeRoot;

    @NonNull
    public final SwitchButton switchTime;

    @NonNull
    public final AppCompatTextView tvTimeDuration;

    @NonNull
    public final AppCompatTextView tvWeek;

    private CruiseTimeItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat timeRoot, @NonNull SwitchButton switchTime,
            @NonNull AppCompatTextView tvTimeDuration, @NonNull AppCompatTextView tvWeek) {
        this.rootView = rootView;
        // timeRoot and rootView hold the same object, because bind passes the cast root for both,
        // so a change made through one is seen through the other.
        this.timeRoot = timeRoot;
        this.switchTime = switchTime;
        this.tvTimeDuration = tvTimeDuration;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CruiseTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no layout params from the root's XML
        // attributes, and the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CruiseTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached. Layout params therefore come from
        // parent, while the value returned is the inflated root rather than parent. Attachment is
        // then done by addView, and passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_cruise_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CruiseTimeItemBinding bind(@NonNull View rootView) {
        // The root itself must be a LinearLayoutCompat. Any other view type makes this cast throw
        // ClassCastException before any child is checked.
        LinearLayoutCompat timeRoot = (LinearLayoutCompat) rootView;

        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out, id still
        // holds that child's id. The lookups run in order and stop at the first absent child.
        missingId: {
            id = R.id.switch_time;
            SwitchButton switchTime = ViewBindings.findChildViewById(rootView, id);
            if (switchTime == null) {
                break missingId;
            }

            id = R.id.tv_time_duration;
            AppCompatTextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDuration == null) {
                break missingId;
            }

            id = R.id.tv_week;
            AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            return new CruiseTimeItemBinding((LinearLayoutCompat) rootView, timeRoot, switchTime,
                    tvTimeDuration, tvWeek);
        }
        // Turns the numeric id into its full resource name for the message. For example, a missing
        // tv_week yields a name ending in id/tv_week.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
