/*
 * Binds the views of a device settings screen whose root is a ScrollView and hands typed
 * references to the parent class OtherDeviceConfigMainBinding. The public constructor has
 * mapBindings walk the view tree once into a 51-slot array, using the static ID table to place
 * each view. The private constructor then casts each slot into the parent's constructor arguments.
 * No variables or observable fields are bound, so the only live state is mDirtyFlags:
 * invalidateAll marks it dirty and requests a rebind, and executeBindings clears it without
 * updating any view.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceSettingsBinding extends OtherDeviceConfigMainBinding {

    /**
     * Null, so mapBindings tracks no included layouts by index. The view at slot 2 is found by ID
     * like any other and wrapped in its own binding in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource ID to its slot in the bindings array, assigning slots 2 to 50. Slots 0
     * and 1 (the ScrollView root and mainLayout2) have no entry here; mapBindings fills them from
     * the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.device_position_select_layout, 2);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.device_switch_layout, 3);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.device_switch, 4);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.double_screen_settings, 5);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.double_screen_tips, 6);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.double_screen_switch, 7);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.double_screen_arrow_iv, 8);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.double_screen_mode_tv, 9);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.voice_rl, 10);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.sound_acquisition_tv, 11);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.audio_switch, 12);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.volume_setting_layout, 13);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.gorn_volume_tv, 14);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.device_gorn_volume_tv, 15);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.horn_volume_muted_iv, 16);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.bell_volume_seekbar, 17);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.device_position_rl, 18);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.arrow_iv, 19);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.device_position_tv, 20);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.gun_ball_location_rl, 21);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.gun_ball_location_title, 22);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.gun_ball_location_arrow_iv, 23);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.automatic_screen_layout, 24);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.automatic_screen_title, 25);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.automatic_screen_time, 26);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.automatic_screen_arrow_iv, 27);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.operating_light_layout, 28);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.operating_light_switch, 29);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.line55, 30);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.turnOffDeviceScreenLayout, 31);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.turnOffArrowIv, 32);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.turnOffCurrValueTv, 33);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.turnOffCurrTitle, 34);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.wide_dynamic_layout, 35);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.wide_dynamic_tv, 36);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.filter_humanoid_switch, 37);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.infrared_light_mode_layout, 38);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.infrared_light_mode_arrow, 39);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.infrared_light_status, 40);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.multi_light_rl, 41);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.end_view, 42);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.multi_light_iv, 43);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.multi_light_tv, 44);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.multi_light_title, 45);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.line6, 46);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.setting_time_view, 47);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.one_key_alarm_layout, 48);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.one_key_alarm_arrow, 49);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.device_position_select_bg, 50);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * Like scrollRoot, filled from a tagged slot (1) rather than from the ID table, and held by
     * this class instead of being passed to the parent.
     */
    @NonNull
    private final android.widget.RelativeLayout mainLayout2;

    public DeviceSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size: one more than the highest slot, 50, which
        // device_position_select_bg uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private DeviceSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so there are no observable fields for onFieldChange to handle.
        // Each argument is cast from the slot the ID table assigned, for example slot 19 for
        // arrow_iv and slot 50 for device_position_select_bg; renumbering a table entry means
        // changing the matching index here. A view that mapBindings did not find leaves its slot
        // null, and the cast passes null on, so absence is not raised as an error. Slot 2 is the
        // only one wrapped in a binding object, DevicePositionSelectBinding, and only when
        // present; otherwise the parent receives null.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[19]
                , (androidx.appcompat.widget.SwitchCompat) bindings[12]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (android.widget.SeekBar) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.ImageView) bindings[50]
                , bindings[2] != null ? com.torrelia.framwork.databinding.DevicePositionSelectBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[20]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[42]
                , (androidx.appcompat.widget.SwitchCompat) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (android.widget.RelativeLayout) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[46]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (android.widget.RelativeLayout) bindings[48]
                , (android.widget.RelativeLayout) bindings[28]
                , (androidx.appcompat.widget.SwitchCompat) bindings[29]
                , (com.torrelia.framwork.view.WhiteLightTimeView) bindings[47]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // The tags that let mapBindings place the root views in slots 0 and 1 are cleared once
        // those views are held in fields.
        this.scrollRoot.setTag(null);
        this.mainLayout2 = (android.widget.RelativeLayout) bindings[1];
        this.mainLayout2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with the single flag 0x1, the only bit set anywhere
        // in this class, under the same lock that executeBindings takes.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The result is true from construction until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, so no variable affects what
        // executeBindings does.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notification is reported as not handled by
        // returning false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags and updates no view, so each rebind after invalidateAll just
        // resets the state that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
