/*
 * Concrete binding for a light-setting layout that extends NewLightSettingLayoutBinding. A static
 * table maps each view id to a slot from 1 to 41. The public constructor has mapBindings fill a
 * 42-slot array from the root, with slot 0 holding the root RelativeLayout, and the private
 * constructor casts every slot to its view type and hands them to the superclass in its parameter
 * order. Only one variable, the activity, can be set, and a binding pass just clears the dirty
 * flags, which are read and written only inside synchronized(this).
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public class LightScheduleBinding extends NewLightSettingLayoutBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index; each index must match the bindings[] index cast for that view in
     * the private constructor. For example, add_text goes to slot 38, and bindings[38] is the
     * first TextView passed to super.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.textView0, 1);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.view5, 2);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.view6, 3);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.light_auto, 4);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.light_ir, 5);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.textView9, 6);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.textView10, 7);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.new_light_auto_iv, 8);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.textView11, 9);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.textView12, 10);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.new_light_ir_iv, 11);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.custom_time_period_layout, 12);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.custom_time_period, 13);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.custom_time_period_content, 14);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.custom_time_period_iv, 15);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.line11, 16);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.white_light_on_time_group, 17);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.line7, 18);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_1_group, 19);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_1, 20);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_1_layout, 21);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_1_time, 22);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_1_week, 23);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_1_checked_layout, 24);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_1_checked, 25);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.line8, 26);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_2_group, 27);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_2, 28);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_2_layout, 29);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_2_time, 30);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_2_week, 31);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_2_checked_layout, 32);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.time_slot_2_checked, 33);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.line10, 34);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.added_group, 35);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.added_view, 36);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.added_icon, 37);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.add_text, 38);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.line9, 39);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.new_light_cancel_btn, 40);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.new_light_ok_btn, 41);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and stores every view whose id is in
     * sViewsWithIds at its mapped index; 42 is the array size, covering slot 0 for the root and
     * slots 1 to 41.
     */
    public LightScheduleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor's parameter order rather than slot order, which
     * is why the indexes jump around; the 0 is the local field count, so no observable fields are
     * tracked.
     */
    private LightScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[38]
                , (androidx.constraintlayout.widget.Group) bindings[35]
                , (android.widget.ImageView) bindings[37]
                , (android.view.View) bindings[36]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[39]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.Button) bindings[40]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.Button) bindings[41]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[27]
                , (android.view.View) bindings[20]
                , (android.widget.CheckBox) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[28]
                , (android.widget.CheckBox) bindings[33]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[17]
        );
        // Clearing slot 0's tag removes the layout tag it carried; setRootTag then stores this
        // binding on the root view so it can be looked up from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: it replaces any flags already set with this single
            // nonzero value, which hasPendingBindings reports as pending.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later and is called only after the lock is
        // released.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags; there are no child
     * bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is recognised and routed to setActivity; any other id returns
        // false so the caller knows it was not handled. A value of the wrong type throws
        // ClassCastException at the cast.
        if (52 == variableId) {
            setActivity((GroupLiveVideoActivity1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GroupLiveVideoActivity1 Activity) {
        // Only stores the reference in the inherited mActivity field; the dirty flags and rebind
        // scheduling are left untouched.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags under the lock so hasPendingBindings turns false; no view is
            // written during the pass.
            mDirtyFlags = 0;
        }
    }
}
