/*
 * Binds a live-video screen's view tree to one object and forwards lifecycle calls to eight nested
 * bindings. Static tables tell mapBindings which of 64 slots hold included sub-layouts and which
 * hold views found by id. The constructor casts each slot into the parent class's fields and
 * registers the nested bindings as contained. All mutable state is one dirty-bit word guarded by
 * synchronizing on this object: bits 0 to 6 are set when an observed nested binding reports a full
 * change, and bit 7 is set by invalidateAll. executeBindings clears that word, then runs each
 * nested binding's pending work, and sets no view values of its own.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torrelia.care.viewer.BR;
import com.torrelia.care.viewer.R;

/**
 * Declares no bindable variables; its work is mapping views, wiring nested bindings and passing
 * invalidate, lifecycle and execute calls down to them.
 */
public class LiveVideoBinding extends LiveVideoMainBinding {

    /**
     * For each parent slot, lists the include tags, the target slot indexes and the layout
     * resources that mapBindings inflates as nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the slot in the bindings array where mapBindings stores that
     * view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 64 to match the slot count passed to mapBindings, so every slot index used in
        // these tables must stay below 64.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // Slot 0 is the root view. Its five includes land in slots 9, 12, 13, 14 and 15, with the
        // k-th tag pairing with the k-th index and the k-th resource.
        sIncludes.setIncludes(0, 
            new String[] {"live_video_middle_ctrl_panel", "live_video_land_control_layout", "infrared_setting", "light_setting", "weak_alarm_main"},
            new int[] {9, 12, 13, 14, 15},
            new int[] {R.layout.live_video_middle_ctrl_panel,
                R.layout.live_video_land_control_layout,
                R.layout.infrared_setting,
                R.layout.light_setting,
                R.layout.weak_alarm_main});
        // The view in slot 1 holds a single include, stored in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"record_or_capture_prompt_live_layout"},
            new int[] {8},
            new int[] {R.layout.record_or_capture_prompt_live_layout});
        // The view in slot 2 holds two includes, stored in slots 10 and 11.
        sIncludes.setIncludes(2, 
            new String[] {"live_video_bottom_media_ctrl_panel", "live_video_bottom_ptz_ctrl_panel"},
            new int[] {10, 11},
            new int[] {R.layout.live_video_bottom_media_ctrl_panel,
                R.layout.live_video_bottom_ptz_ctrl_panel});
        // Slots 3 to 7 hold plain views that the constructor later wraps with static bind calls.
        // Slots 16 to 63 are passed to the parent constructor as cast views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_device_status, 3);
        sViewsWithIds.put(R.id.device_traffic_tips, 4);
        sViewsWithIds.put(R.id.land_record_capture_prompt_layout, 5);
        sViewsWithIds.put(R.id.double_call_layout, 6);
        sViewsWithIds.put(R.id.dac_layout, 7);
        sViewsWithIds.put(R.id.video_bg_rl, 16);
        sViewsWithIds.put(R.id.recording_rl, 17);
        sViewsWithIds.put(R.id.recording_red_iv, 18);
        sViewsWithIds.put(R.id.recording_time_tv, 19);
        sViewsWithIds.put(R.id.last_image_iv, 20);
        sViewsWithIds.put(R.id.live_video_len_text, 21);
        sViewsWithIds.put(R.id.quality_btn_ll, 22);
        sViewsWithIds.put(R.id.current_quality_tv, 23);
        sViewsWithIds.put(R.id.sound_progress, 24);
        sViewsWithIds.put(R.id.loading_video_layout, 25);
        sViewsWithIds.put(R.id.loading_progressbar, 26);
        sViewsWithIds.put(R.id.load_video_img_icon, 27);
        sViewsWithIds.put(R.id.center_view, 28);
        sViewsWithIds.put(R.id.awaken_device_tv, 29);
        sViewsWithIds.put(R.id.device_close_rl, 30);
        sViewsWithIds.put(R.id.open_device_tv, 31);
        sViewsWithIds.put(R.id.device_switch, 32);
        sViewsWithIds.put(R.id.decoder_tv, 33);
        sViewsWithIds.put(R.id.connect_fail_view, 34);
        sViewsWithIds.put(R.id.title_rl, 35);
        sViewsWithIds.put(R.id.back_ll, 36);
        sViewsWithIds.put(R.id.back_icon_iv, 37);
        sViewsWithIds.put(R.id.setting_rl, 38);
        sViewsWithIds.put(R.id.play_mode_select, 39);
        sViewsWithIds.put(R.id.live_video_setting_iv, 40);
        sViewsWithIds.put(R.id.camera_name, 41);
        sViewsWithIds.put(R.id.double_screen_title_rl, 42);
        sViewsWithIds.put(R.id.double_screen_back_ll, 43);
        sViewsWithIds.put(R.id.double_screen_back_icon_iv, 44);
        sViewsWithIds.put(R.id.double_screen_setting_rl, 45);
        sViewsWithIds.put(R.id.video_paly_mode_iv, 46);
        sViewsWithIds.put(R.id.double_screen_live_video_setting_iv, 47);
        sViewsWithIds.put(R.id.double_screen_camera_name, 48);
        sViewsWithIds.put(R.id.control_content_layout, 49);
        sViewsWithIds.put(R.id.ptz_ability_layout, 50);
        sViewsWithIds.put(R.id.bottom_view, 51);
        sViewsWithIds.put(R.id.bottom_ll, 52);
        sViewsWithIds.put(R.id.ptz_imgBtn, 53);
        sViewsWithIds.put(R.id.mic_imgBtn, 54);
        sViewsWithIds.put(R.id.play_back_btn, 55);
        sViewsWithIds.put(R.id.dunction_imgBtn, 56);
        sViewsWithIds.put(R.id.dac_imgBtn, 57);
        sViewsWithIds.put(R.id.preset_bit_favorites, 58);
        sViewsWithIds.put(R.id.disable_view, 59);
        sViewsWithIds.put(R.id.new_light_setting, 60);
        sViewsWithIds.put(R.id.change_video_zoom, 61);
        sViewsWithIds.put(R.id.cameraRoot, 62);
        sViewsWithIds.put(R.id.cameraView, 63);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.torrelia.care.viewer.databinding.LiveVideoLandControlBinding landControlBinding;

    /**
     * mapBindings walks the view tree once and returns the 64-element array that the private
     * constructor unpacks.
     */
    public LiveVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private LiveVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids this binding observes, matching cases 0 to 6 in
        // onFieldChange. The arguments must keep the parent constructor's parameter order, and
        // each cast must match the view type at that slot, or a ClassCastException is thrown.
        // Slots 3 to 7 are wrapped with bind only when a view was found, so a layout without that
        // id yields null here instead of failing.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[41]
            , (com.evlevio.smarthome.viewer.ui.cameraview.record.SubViewMoveLayout) bindings[62]
            , (com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView) bindings[63]
            , (android.view.View) bindings[28]
            , (com.torrelia.care.view.zoom.ChangeVideoZoomView) bindings[61]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (com.torrelia.care.view.LiveVideoBottomTabView) bindings[57]
            , (com.torrelia.care.viewer.databinding.LivePtzCtrlPanelBinding) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (com.torrelia.care.viewer.databinding.RecordCapturePromptBinding) bindings[8]
            , (android.view.View) bindings[59]
            , (bindings[7] != null) ? com.torrelia.care.viewer.databinding.LiveVideoDacListBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.torrelia.care.view.LiveVideoBottomTabView) bindings[56]
            , (bindings[4] != null) ? com.torrelia.care.viewer.databinding.DeviceTrafficTipsBinding.bind((android.view.View) bindings[4]) : null
            , (com.torrelia.care.viewer.databinding.LightSettingBinding) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (com.torrelia.care.viewer.databinding.BottomMediaCtrlPanelBinding) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.torrelia.care.view.LiveVideoBottomTabView) bindings[54]
            , (com.torrelia.care.viewer.databinding.LiveVideoMiddleCtrlPanelBinding) bindings[9]
            , (bindings[3] != null) ? com.torrelia.hubiotmodule.databinding.LiveVideoDeviceStatusBinding.bind((android.view.View) bindings[3]) : null
            , (com.torrelia.framwork.view.MultiLightTimeView) bindings[60]
            , (android.widget.TextView) bindings[31]
            , (com.torrelia.care.view.LiveVideoBottomTabView) bindings[55]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.FrameLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (com.torrelia.care.view.LiveVideoBottomTabView) bindings[53]
            , (bindings[6] != null) ? com.torrelia.care.viewer.databinding.LiveVideoCallBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[22]
            , (com.torrelia.care.viewer.databinding.InfraredSettingBinding) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[35]
            , (bindings[5] != null) ? com.torrelia.care.viewer.databinding.LandRecordPromptBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torrelia.care.viewer.databinding.WeakAlarmBinding) bindings[15]
            );
        // Marking a nested binding as contained ties its rebind requests to this binding, so its
        // work runs inside this binding's pass.
        setContainedBinding(this.alarmBinding);
        setContainedBinding(this.recordBinding);
        // Slot 12 is the landscape-control include. It is held in this class's own field rather
        // than one of the parent's, so it is assigned after the super call.
        this.landControlBinding = (com.torrelia.care.viewer.databinding.LiveVideoLandControlBinding) bindings[12];
        setContainedBinding(this.landControlBinding);
        // Slot 2 is the container that also hosts two includes. Clearing its tag, like the
        // setTag(null) calls below, removes the layout marker that mapBindings read during the
        // tree walk.
        this.rootLayout = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        setContainedBinding(this.playBinding);
        setContainedBinding(this.replayBinding);
        setContainedBinding(this.extraBinding);
        setContainedBinding(this.extraPanelBinding);
        this.hintLayout.setTag(null);
        this.bottomBar.setTag(null);
        setContainedBinding(this.presetBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run when this line is reached, so this
        // call's value of 0x80 is what the first pass sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bits 0 to 6 are dropped because every nested binding
                // is invalidated in full right after.
                mDirtyFlags = 0x80L;
        }
        extraPanelBinding.invalidateAll();
        replayBinding.invalidateAll();
        playBinding.invalidateAll();
        extraBinding.invalidateAll();
        landControlBinding.invalidateAll();
        alarmBinding.invalidateAll();
        recordBinding.invalidateAll();
        presetBinding.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own word first and returns on the first true. A nonzero word
        // therefore skips the eight nested checks, which follow the same order as invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (extraPanelBinding.hasPendingBindings()) {
            return true;
        }
        if (replayBinding.hasPendingBindings()) {
            return true;
        }
        if (playBinding.hasPendingBindings()) {
            return true;
        }
        if (extraBinding.hasPendingBindings()) {
            return true;
        }
        if (landControlBinding.hasPendingBindings()) {
            return true;
        }
        if (alarmBinding.hasPendingBindings()) {
            return true;
        }
        if (recordBinding.hasPendingBindings()) {
            return true;
        }
        if (presetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives each of the eight nested bindings the same owner, so their observers follow one
        // lifecycle. The objects built by the static bind calls for slots 3 to 7 are not passed
        // the owner here.
        super.setLifecycleOwner(lifecycleOwner);
        extraPanelBinding.setLifecycleOwner(lifecycleOwner);
        replayBinding.setLifecycleOwner(lifecycleOwner);
        playBinding.setLifecycleOwner(lifecycleOwner);
        extraBinding.setLifecycleOwner(lifecycleOwner);
        landControlBinding.setLifecycleOwner(lifecycleOwner);
        alarmBinding.setLifecycleOwner(lifecycleOwner);
        recordBinding.setLifecycleOwner(lifecycleOwner);
        presetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index registered for an observed nested binding, from 0 to 6 as in
        // the flag mapping. Any other id returns false, and so does landControlBinding, which has
        // no case here.
        switch (localFieldId) {
            case 0 :
                return onChangeLightSetting((com.torrelia.care.viewer.databinding.LightSettingBinding) object, fieldId);
            case 1 :
                return onChangeRecordPrompt((com.torrelia.care.viewer.databinding.RecordCapturePromptBinding) object, fieldId);
            case 2 :
                return onChangeMiddleCtrlPanel((com.torrelia.care.viewer.databinding.LiveVideoMiddleCtrlPanelBinding) object, fieldId);
            case 3 :
                return onChangeBottomMediaCtrl((com.torrelia.care.viewer.databinding.BottomMediaCtrlPanelBinding) object, fieldId);
            case 4 :
                return onChangeWeakAlarm((com.torrelia.care.viewer.databinding.WeakAlarmBinding) object, fieldId);
            case 5 :
                return onChangeInfraredSetting((com.torrelia.care.viewer.databinding.InfraredSettingBinding) object, fieldId);
            case 6 :
                return onChangeBottomPtzCtrl((com.torrelia.care.viewer.databinding.LivePtzCtrlPanelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all fields (BR._all) sets bit 0 and returns true to request a rebind. For
     * example, a single-property fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeLightSetting(com.torrelia.care.viewer.databinding.LightSettingBinding LightSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 1 (0x2).
     */
    private boolean onChangeRecordPrompt(com.torrelia.care.viewer.databinding.RecordCapturePromptBinding RecordPrompt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 2 (0x4).
     */
    private boolean onChangeMiddleCtrlPanel(com.torrelia.care.viewer.databinding.LiveVideoMiddleCtrlPanelBinding MiddleCtrlPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 3 (0x8).
     */
    private boolean onChangeBottomMediaCtrl(com.torrelia.care.viewer.databinding.BottomMediaCtrlPanelBinding BottomMediaCtrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 4 (0x10).
     */
    private boolean onChangeWeakAlarm(com.torrelia.care.viewer.databinding.WeakAlarmBinding WeakAlarm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 5 (0x20).
     */
    private boolean onChangeInfraredSetting(com.torrelia.care.viewer.databinding.InfraredSettingBinding InfraredSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 6 (0x40), the highest bit a nested change can set.
     */
    private boolean onChangeBottomPtzCtrl(com.torrelia.care.viewer.databinding.LivePtzCtrlPanelBinding BottomPtzCtrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The word is cleared before the nested passes run. A change reported while they run
            // then sets a fresh bit and requests another pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending bindings immediately, in the same order as
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(extraPanelBinding);
        executeBindingsOn(replayBinding);
        executeBindingsOn(playBinding);
        executeBindingsOn(extraBinding);
        executeBindingsOn(landControlBinding);
        executeBindingsOn(alarmBinding);
        executeBindingsOn(recordBinding);
        executeBindingsOn(presetBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LightSetting
        flag 1 (0x2L): RecordPrompt
        flag 2 (0x4L): MiddleCtrlPanel
        flag 3 (0x8L): BottomMediaCtrl
        flag 4 (0x10L): WeakAlarm
        flag 5 (0x20L): InfraredSetting
        flag 6 (0x40L): BottomPtzCtrl
        flag 7 (0x80L): null
    flag mapping end*/
}
