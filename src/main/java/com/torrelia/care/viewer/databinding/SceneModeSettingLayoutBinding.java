/*
 * Gives typed access to the seventeen required children of scene_mode_setting_layout, whose root
 * is a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in alphabetical id order and stops at the first absent one with a
 * NullPointerException naming that id. When all are present, the private constructor stores each
 * view once in a final field. getRoot then returns the same RelativeLayout that bind received.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class SceneModeSettingLayoutBinding implements ViewBinding {
    /**
     * getRoot overrides the View-returning ViewBinding method with a RelativeLayout return type,
     * so callers get the root without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addExternalSensorIntroTv;

    @NonNull
    public final ImageView addExternalSensorIv;

    @NonNull
    public final TextView addSensorTv;

    @NonNull
    public final TextView alarmStatusTv;

    @NonNull
    public final ImageView awayIconIv;

    /**
     * Typed as plain View, so bind accepts any view class under this id, unlike the typed fields
     * around it.
     */
    @NonNull
    public final View centerPoint;

    @NonNull
    public final RelativeLayout dacListRl;

    /**
     * bind only checks that this view exists, and it leaves the list's adapter and contents as
     * they were inflated.
     */
    @NonNull
    public final ListView dacListView;

    @NonNull
    public final ImageView deviceStatusIv;

    @NonNull
    public final ImageView homeIconIv;

    @NonNull
    public final RelativeLayout modeAwayRl;

    @NonNull
    public final TextView modeDescriptionTv;

    @NonNull
    public final RelativeLayout modeHomeRl;

    @NonNull
    public final RelativeLayout modeSelectRl;

    /**
     * Typed as the androidx SwitchCompat, so a view of another class under this id fails the
     * assignment cast in bind.
     */
    @NonNull
    public final SwitchCompat modeSwitch;

    @NonNull
    public final Button restoreFactoryBtn;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Takes four TextView, four ImageView and five RelativeLayout arguments besides the root.
     * Reordering arguments of the same type still compiles but fills the wrong fields, so the
     * order must match bind's call.
     */
    private SceneModeSettingLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView addExternalSensorIntroTv, @NonNull ImageView addExternalSensorIv,
            @NonNull TextView addSensorTv, @NonNull TextView alarmStatusTv,
            @NonNull ImageView awayIconIv, @NonNull View centerPoint,
            @NonNull RelativeLayout dacListRl, @NonNull ListView dacListView,
            @NonNull ImageView deviceStatusIv, @NonNull ImageView homeIconIv,
            @NonNull RelativeLayout modeAwayRl, @NonNull TextView modeDescriptionTv,
            @NonNull RelativeLayout modeHomeRl, @NonNull RelativeLayout modeSelectRl,
            @NonNull SwitchCompat modeSwitch, @NonNull Button restoreFactoryBtn,
            @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.addExternalSensorIntroTv = addExternalSensorIntroTv;
        this.addExternalSensorIv = addExternalSensorIv;
        this.addSensorTv = addSensorTv;
        this.alarmStatusTv = alarmStatusTv;
        this.awayIconIv = awayIconIv;
        this.centerPoint = centerPoint;
        this.dacListRl = dacListRl;
        this.dacListView = dacListView;
        this.deviceStatusIv = deviceStatusIv;
        this.homeIconIv = homeIconIv;
        this.modeAwayRl = modeAwayRl;
        this.modeDescriptionTv = modeDescriptionTv;
        this.modeHomeRl = modeHomeRl;
        this.modeSelectRl = modeSelectRl;
        this.modeSwitch = modeSwitch;
        this.restoreFactoryBtn = restoreFactoryBtn;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneModeSettingLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and false, so the root comes back detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneModeSettingLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching stays false so the inflater returns the layout root rather than the parent,
        // which is what bind expects. Calling with attachToParent true and a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.scene_mode_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneModeSettingLayoutBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        // The id is overwritten before every lookup, so after a break it names the view that just
        // failed. For example, if the first sixteen lookups succeed and top_layout is absent, the
        // message ends in id/top_layout.
        missingId: {
            id = R.id.add_external_sensor_intro_tv;
            // findChildViewById searches beneath the children of rootView, not rootView itself.
            // Its result is cast to TextView on assignment, so a view of another class under this
            // id throws ClassCastException rather than the missing-view error.
            TextView addExternalSensorIntroTv = ViewBindings.findChildViewById(rootView, id);
            if (addExternalSensorIntroTv == null) {
                break missingId;
            }

            id = R.id.add_external_sensor_iv;
            ImageView addExternalSensorIv = ViewBindings.findChildViewById(rootView, id);
            if (addExternalSensorIv == null) {
                break missingId;
            }

            id = R.id.add_sensor_tv;
            TextView addSensorTv = ViewBindings.findChildViewById(rootView, id);
            if (addSensorTv == null) {
                break missingId;
            }

            id = R.id.alarm_status_tv;
            TextView alarmStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (alarmStatusTv == null) {
                break missingId;
            }

            id = R.id.away_icon_iv;
            ImageView awayIconIv = ViewBindings.findChildViewById(rootView, id);
            if (awayIconIv == null) {
                break missingId;
            }

            id = R.id.center_point;
            View centerPoint = ViewBindings.findChildViewById(rootView, id);
            if (centerPoint == null) {
                break missingId;
            }

            id = R.id.dac_list_rl;
            // Found independently of dac_list_view, because each lookup starts from rootView and
            // not from an earlier result.
            RelativeLayout dacListRl = ViewBindings.findChildViewById(rootView, id);
            if (dacListRl == null) {
                break missingId;
            }

            id = R.id.dac_list_view;
            ListView dacListView = ViewBindings.findChildViewById(rootView, id);
            if (dacListView == null) {
                break missingId;
            }

            id = R.id.device_status_iv;
            ImageView deviceStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (deviceStatusIv == null) {
                break missingId;
            }

            id = R.id.home_icon_iv;
            ImageView homeIconIv = ViewBindings.findChildViewById(rootView, id);
            if (homeIconIv == null) {
                break missingId;
            }

            id = R.id.mode_away_rl;
            RelativeLayout modeAwayRl = ViewBindings.findChildViewById(rootView, id);
            if (modeAwayRl == null) {
                break missingId;
            }

            id = R.id.mode_description_tv;
            TextView modeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (modeDescriptionTv == null) {
                break missingId;
            }

            id = R.id.mode_home_rl;
            RelativeLayout modeHomeRl = ViewBindings.findChildViewById(rootView, id);
            if (modeHomeRl == null) {
                break missingId;
            }

            id = R.id.mode_select_rl;
            RelativeLayout modeSelectRl = ViewBindings.findChildViewById(rootView, id);
            if (modeSelectRl == null) {
                break missingId;
            }

            id = R.id.mode_switch;
            // A platform Switch or other non-SwitchCompat view under this id throws
            // ClassCastException here.
            SwitchCompat modeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (modeSwitch == null) {
                break missingId;
            }

            id = R.id.restore_factory_btn;
            Button restoreFactoryBtn = ViewBindings.findChildViewById(rootView, id);
            if (restoreFactoryBtn == null) {
                break missingId;
            }

            id = R.id.top_layout;
            // The last lookup, so top_layout is reported only when every other view is present.
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // rootView is cast only after all seventeen lookups pass. A root that is not a
            // RelativeLayout throws ClassCastException at this point.
            return new SceneModeSettingLayoutBinding((RelativeLayout) rootView,
                    addExternalSensorIntroTv, addExternalSensorIv, addSensorTv, alarmStatusTv,
                    awayIconIv, centerPoint, dacListRl, dacListView, deviceStatusIv, homeIconIv,
                    modeAwayRl, modeDescriptionTv, modeHomeRl, modeSelectRl, modeSwitch,
                    restoreFactoryBtn, topLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
