/*
 * Binds the motion-detection settings screen's views for data binding. A static table maps 26 view
 * ids to slots 1 to 26. The public constructor resolves the view tree into a 27-slot array with
 * the root ScrollView at slot 0. The private constructor passes the views to the parent binding in
 * the parent's parameter order. No layout variables or observed fields are declared, so the dirty
 * flag only records whether the scheduled rebind has run.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.R;

public class MotionDetectSettingsBinding extends AlertSettingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each slot number is the index in the mapBindings array where the view with that id is
        // placed; for example, motion_switch lands in slot 3.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.motion_layout, 1);
        viewIdMap.put(R.id.motion_item_text, 2);
        viewIdMap.put(R.id.motion_switch, 3);
        viewIdMap.put(R.id.filter_humanoid_layout, 4);
        viewIdMap.put(R.id.filter_humanoid_switch, 5);
        viewIdMap.put(R.id.infrared_detection_fun_layout, 6);
        viewIdMap.put(R.id.infrared_detection_fun_prompt, 7);
        viewIdMap.put(R.id.detailed_instructions, 8);
        viewIdMap.put(R.id.detect_trigger_duration_layout, 9);
        viewIdMap.put(R.id.detect_trigger_duration_layout1, 10);
        viewIdMap.put(R.id.detect_trigger_duration_status, 11);
        viewIdMap.put(R.id.etect_trigger_duration_arrow, 12);
        viewIdMap.put(R.id.alarm_video_duration_layout, 13);
        viewIdMap.put(R.id.alarm_video_duration, 14);
        viewIdMap.put(R.id.alarm_video_duration_status, 15);
        viewIdMap.put(R.id.alarm_video_duration_arrow, 16);
        viewIdMap.put(R.id.line4, 17);
        viewIdMap.put(R.id.forced_demolition_alarm_layout, 18);
        viewIdMap.put(R.id.setting_anti_theft_alarm_tv, 19);
        viewIdMap.put(R.id.damage_alert_button, 20);
        viewIdMap.put(R.id.stay_alert_layout, 21);
        viewIdMap.put(R.id.stay_alert_title, 22);
        viewIdMap.put(R.id.stay_alert_button, 23);
        viewIdMap.put(R.id.stay_alert_prompt, 24);
        viewIdMap.put(R.id.line5, 25);
        // close_motion_detect_group is a constraint Group, which the constructor casts from slot
        // 26.
        viewIdMap.put(R.id.close_motion_detect_group, 26);
    }

    @NonNull
    private final android.widget.ScrollView rootScroll;
    /**
     * Starts at -1, but the constructor's invalidateAll call sets it to 1 before any rebind can
     * clear it.
     */
    private long dirtyFlags = -1L;

    public MotionDetectSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26, so slot 0 remains free for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }

    private MotionDetectSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts must match the parent's parameter
        // types in order, so alarm_video_duration from slot 14 comes first. Changing a slot in the
        // table without changing its cast here would throw ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[26]
                , (androidx.appcompat.widget.SwitchCompat) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.SwitchCompat) bindings[23]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the root tag after mapping. setRootTag then stores this binding on the root view
        // so it can be retrieved from that view later.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock and then calling requestRebind schedules
            // executeBindings, which clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so executing only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
