/*
 * Connects the camera alert-setting layout to the fields declared in DetectionAlarmLayoutBinding.
 * A static table maps 19 view ids to slots 1 to 19 of a 20-entry array. mapBindings fills that
 * array from the root, and the private constructor hands each slot, cast to its widget type, to
 * the superclass; slot 0 is the root ConstraintLayout. The only variable is alertSetting, an
 * activity stored by setAlertSetting. executeBindings writes no view properties and only clears
 * the dirty flags.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity;

public class CameraAlertSettingBinding extends DetectionAlarmLayoutBinding {

    /**
     * Maps each view id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludedLayouts;
    /**
     * Bit set of pending changes. It starts at -1, all bits set, so hasPendingBindings reports
     * true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CameraAlertSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // 20 is the size of the bindings array: slot 0 for the root plus slots 1 to 19 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludedLayouts, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are read and written under this object's lock, the same lock used by
            // invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, which replaces any bits already pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (BR.alertSetting == variableId) {
            // A non-null object of any other type throws ClassCastException at this cast.
            setAlertSetting((com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no change can arrive here.
        return false;
    }

    @Override
    public void setAlertSetting(@Nullable CameraAlertSettingActivity AlertSetting) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mAlertSetting = AlertSetting;
    }

    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // For example, area_into_layout goes to slot 1, which the constructor passes as the first
        // RelativeLayout argument.
        sViewsWithIds.put(R.id.area_into_layout, 1);
        sViewsWithIds.put(R.id.area_into_tv, 2);
        sViewsWithIds.put(R.id.area_into_switch, 3);
        sViewsWithIds.put(R.id.motion_detect_layout, 4);
        sViewsWithIds.put(R.id.motion_detect_tv, 5);
        sViewsWithIds.put(R.id.motion_detect_switch, 6);
        sViewsWithIds.put(R.id.motion_trace_label_layout, 7);
        sViewsWithIds.put(R.id.motion_trace_label_tv, 8);
        sViewsWithIds.put(R.id.motion_trace_label_switch, 9);
        sViewsWithIds.put(R.id.faceset_identify_layout, 10);
        sViewsWithIds.put(R.id.face_detect_tv, 11);
        sViewsWithIds.put(R.id.faceset_identify_switch, 12);
        sViewsWithIds.put(R.id.intelligent_humanoid_filter_layout, 13);
        sViewsWithIds.put(R.id.human_detection_tv, 14);
        sViewsWithIds.put(R.id.intelligent_humanoid_filter_switch, 15);
        sViewsWithIds.put(R.id.human_trace_label_layout1, 16);
        sViewsWithIds.put(R.id.human_trace_label_tv, 17);
        sViewsWithIds.put(R.id.human_trace_label_switch1, 18);
        sViewsWithIds.put(R.id.line2, 19);
    }
    private CameraAlertSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields. The arguments follow the superclass parameter
        // order, not slot order; slot 19 (line2) is passed as the plain View, and slot 0 as the
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        // Records this binding on the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // Sets the flags and schedules the first executeBindings pass.
        invalidateAll();
    }

}
