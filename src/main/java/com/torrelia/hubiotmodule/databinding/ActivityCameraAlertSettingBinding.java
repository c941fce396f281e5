/*
 * Binds the camera alert settings screen. It maps a ScrollView tree into typed view fields, nests
 * a DetectionAlarmLayoutBinding in slot 9, and sends clicks on seven setting rows to the
 * activity's onClick. Setting the activity marks a dirty bit and schedules a rebind.
 * executeBindings then copies and clears the bits under the object lock, attaches click listeners
 * only on a full rebind, and passes the activity to the included binding as its alert setting.
 * Invalidation, the pending-bindings check and the lifecycle owner are all passed on to the
 * included binding so the nested layout stays in step with this one.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.generated.callback.ViewClickCallback;

public class ActivityCameraAlertSettingBinding extends CameraAlertSettingBinding2 implements ViewClickCallback.Listener {

    /**
     * Tells mapBindings which slot is an include: the view in slot 1 holds detection_alarm_layout,
     * and that layout's binding is stored in slot 9. The size, 39, matches the slot count passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"detection_alarm_layout"},
            new int[] {9},
            new int[] {com.torrelia.hubiotmodule.R.layout.detection_alarm_layout});
        // Maps view IDs to binding slots 10 to 38 for views found by ID rather than by tag; slots
        // 0 to 8 are the tagged views handled in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.detection_alarm_layout, 10);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.vibration_switch, 11);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.line1, 12);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_time_tv, 13);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_time, 14);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_time_value, 15);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_week_value, 16);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_time_arrow, 17);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.detection_area_title_tv, 18);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.detection_area_value_tv, 19);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.detection_area_value_arrow, 20);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_sensitivity_tv, 21);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_sensitivity_value_tv, 22);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.sensitivity_value_arrow, 23);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.line3, 24);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.buzzer_alarm_layout, 25);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.buzzer_alarm_tv, 26);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.buzzer_alarm_switch, 27);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_prompt_value, 28);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_prompt_arrow, 29);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.cycle_number_value, 30);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.cycle_number_arrow, 31);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.buzzer_alarm_switch_group, 32);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_lamp_switch, 33);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.line4, 34);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_notice_tv, 35);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_notice_status_tv, 36);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.alarm_notice_arrow, 37);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.layout_all, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root and fills a 39-element array, and the private constructor below
     * reads each slot by a fixed index.
     */
    public ActivityCameraAlertSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCameraAlertSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is includedItem, which matches the
        // case in onFieldChange. Argument order must follow the superclass constructor exactly,
        // since each cast reads a fixed slot, for example slot 9 for the nested binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (com.torrelia.hubiotmodule.databinding.DetectionAlarmLayoutBinding) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[34]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the tagged views, so these views carry
        // no binding tag once they are bound.
        this.alarmNoticeLayout.setTag(null);
        this.alarmPromptLayout.setTag(null);
        this.alarmTimeLayout.setTag(null);
        this.buzzerAlarmLayout2.setTag(null);
        this.cycleNumberLayout.setTag(null);
        this.detectionAreaLayout.setTag(null);
        // Links the nested binding to this one as its container, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.includedItem);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.vibrationSwitchLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new ViewClickCallback(this, 5);
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback7 = new ViewClickCallback(this, 7);
        mCallback6 = new ViewClickCallback(this, 6);
        mCallback4 = new ViewClickCallback(this, 4);
        mCallback2 = new ViewClickCallback(this, 2);
        // Starts with a full rebind so the listeners are attached on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 instead of ORing it in; this single full-rebind bit
                // already selects every branch in executeBindings, because 0x4 & 0x6 is nonzero.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it must be invalidated as well.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the nested binding is dirty, even if this binding's flags
        // are zero.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.activity is accepted; any other ID leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not used here.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed. It is set under the lock so it cannot be lost
            // while executeBindings is swapping the flags out.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so observable data in the nested layout follows this screen's
        // lifecycle.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, the nested binding, is the only observed field; any other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedItem((com.torrelia.hubiotmodule.databinding.DetectionAlarmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedItem(com.torrelia.hubiotmodule.databinding.DetectionAlarmLayoutBinding IncludedItem, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; changes to single fields inside the
        // nested binding return false and schedule nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs meanwhile sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the activity once so both branches see the same value.
        com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity activity = mActivity;
        // The listeners are fixed objects, so they are attached only on a full rebind (bit 0x4)
        // and not on every activity change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.alarmNoticeLayout.setOnClickListener(mCallback6);
            this.alarmPromptLayout.setOnClickListener(mCallback7);
            this.alarmTimeLayout.setOnClickListener(mCallback4);
            this.buzzerAlarmLayout2.setOnClickListener(mCallback1);
            this.cycleNumberLayout.setOnClickListener(mCallback5);
            this.detectionAreaLayout.setOnClickListener(mCallback2);
            this.vibrationSwitchLayout.setOnClickListener(mCallback3);
        }
        // Mask 0x6 matches either an activity change or a full rebind. Example: after setActivity
        // the flags are 0x2, so 0x2 & 0x4 is 0 and the listeners are left alone, while 0x2 & 0x6
        // is 0x2 and the new activity reaches the nested layout.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedItem.setAlertSetting(activity);
        }
        // Runs the nested binding's pending work in the same pass, whether or not any bit was set
        // here.
        executeBindingsOn(includedItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // IDs map to rows as wired in executeBindings: 1 buzzer alarm, 2 detection area, 3
        // vibration switch, 4 alarm time, 5 cycle number, 6 alarm notice, 7 alarm prompt. All of
        // them reach one handler, which must tell them apart by the view passed in.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click that arrives before an activity is set, or after the activity is set to
                // null, is dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedItem
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
