/*
 * Connects the landscape live-video controls layout to the LiveVideoLandControlBinding superclass.
 * mapBindings fills 39 slots from sViewsWithIds; slots 1 and 3 stay in this class and every other
 * slot goes to the superclass constructor. Slots 2 and 3 hold included layouts, each bound through
 * its own binding class. The four variables set through setVariable are only stored: no dirty bit,
 * no rebind, no view update. executeBindings just clears the flags, so this class binds no data to
 * the views.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LandscapeVideoBinding extends LiveVideoLandControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are slot indexes; slots 0, 1 and 3 are not listed and are
     * filled by mapBindings in another way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_visual_doorbell_status, 2);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_left_rocker_rl, 4);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_left_rocker, 5);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_left_control_up_pressed_iv, 6);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_left_control_left_pressed_iv, 7);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_left_control_down_pressed_iv, 8);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_left_control_right_pressed_iv, 9);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_zoom_layout, 10);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_small_zoom, 11);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_big_zoom, 12);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.relative_up, 13);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_back_ll, 14);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_camera_name, 15);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_network_speed, 16);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.screen_all_ll, 17);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.screen_iv, 18);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.change_inner_video_mode, 19);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.move_position_3D, 20);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.navigation_3d, 21);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.navigation_3d_view, 22);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.landZoomIcon, 23);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.landSoundIcon, 24);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.view, 25);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_quality_btn_ll, 26);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_current_quality_tv, 27);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.landCallTimerTv, 28);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.relative_down, 29);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_video_ic_buzzer_layout, 30);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.land_video_ic_buzzer_countdown, 31);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.landscape_cap_img, 32);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.landscape_record_video, 33);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.landscape_mic_image, 34);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.landMicSwitch, 35);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.landCameraSwitch, 36);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.position_3d_prompt_black_layout, 37);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.position_3d_prompt_layout, 38);
    }
    // views
    @Nullable
    private final LandRecordOrCapturePromptBinding includedLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout2;

    public LandscapeVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length, covering slots 0 to 38.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LandscapeVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indexes look shuffled; slot
        // 2 is wrapped with LiveVideoDeviceStatusBinding.bind, or passed as null when that view is
        // absent.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.torrelia.hubiotmodule.view.RockerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (bindings[2] != null) ? com.torrelia.hubiotmodule.databinding.LiveVideoDeviceStatusBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[25]
            );
        // ptzLayout is a superclass field set by the call above; its tag is cleared once mapping
        // is done.
        this.ptzLayout.setTag(null);
        // Null when the included layout is not in the tree, so readers must check it before use.
        this.includedLayout = (bindings[3] != null) ? LandRecordOrCapturePromptBinding.bind((android.view.View) bindings[3]) : null;
        this.rootLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.rootLayout2.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit written here; hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x10L;
        }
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
        // IDs 50, 52, 18 and 59 route to their typed setters; any other ID returns false, and a
        // value of the wrong type fails its cast with a ClassCastException.
        if (50 == variableId) {
            setDeviceModel((viewmodels.DeviceItem) variable);
        }
        else if (52 == variableId) {
            setLiveVideoActivity((com.torrelia.care.viewer.main.GroupLiveVideoActivity1) variable);
        }
        else if (18 == variableId) {
            setDeviceId((String) variable);
        }
        else if (59 == variableId) {
            setGroupModel((com.torrelia.grouping.ui.GroupingViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDeviceModel(@Nullable viewmodels.DeviceItem DeviceModel) {
        // Stores the value only: no dirty bit is set and no rebind is requested, so the views do
        // not change on this call; the same holds for the setters below.
        this.deviceModel = DeviceModel;
    }
    @Override
    public void setLiveVideoActivity(@Nullable com.torrelia.care.viewer.main.GroupLiveVideoActivity1 LiveVideoActivity) {
        this.liveVideoActivity = LiveVideoActivity;
    }
    @Override
    public void setGroupModel(@Nullable com.torrelia.grouping.ui.GroupingViewModel GroupModel) {
        this.groupModel = GroupModel;
    }
    @Override
    public void setDeviceId(@Nullable String DeviceId) {
        this.deviceId = DeviceId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated from deviceModel,
            // liveVideoActivity, deviceId or groupModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
