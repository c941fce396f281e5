/*
 * Binds the device settings screen: a scroll view wrapping a constraint layout that includes a
 * device info header, plus 49 views located by id and passed to the parent class. The one bindable
 * value, a Context, is pushed down into the included header binding during executeBindings. The
 * header is registered as local field 0, so its whole-object changes set flag 0x1 here.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the header, so the two
 * bindings act as one unit. Every bind pass ends by running the header's own pending bindings.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class BaseDeviceSettingActivityBinding extends BaseDeviceSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the size of the bindings array. setIncludes(1, ...) places the layout tagged
        // base_device_setting_info_layout inside slot 1, the constraint layout, and puts its
        // binding in slot 2 as a DeviceSettingInfoBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, 
            new String[] {"base_device_setting_info_layout"},
            new int[] {2},
            new int[] {com.torrelia.hubiotmodule.R.layout.base_device_setting_info_layout});
        // Ids map to slots 3 through 51; slots 0 to 2 are the scroll view, the inner layout and
        // the included header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line11, 3);
        sViewsWithIds.put(R.id.setting_device_share_layout, 4);
        sViewsWithIds.put(R.id.setting_4g_icon_iv, 5);
        sViewsWithIds.put(R.id.four_g_network_tv, 6);
        sViewsWithIds.put(R.id.arrow1, 7);
        sViewsWithIds.put(R.id.setting_device_setting, 8);
        sViewsWithIds.put(R.id.setting_device_setting_iv, 9);
        sViewsWithIds.put(R.id.setting_device_setting_tv, 10);
        sViewsWithIds.put(R.id.device_setting_content, 11);
        sViewsWithIds.put(R.id.setting_device_setting_arrow, 12);
        sViewsWithIds.put(R.id.device_setting_line, 13);
        sViewsWithIds.put(R.id.channel_configuration, 14);
        sViewsWithIds.put(R.id.ic_channel_icon, 15);
        sViewsWithIds.put(R.id.ic_channel_tv, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.setting_alarm_setting_layout, 18);
        sViewsWithIds.put(R.id.setting_alarm_setting_iv, 19);
        sViewsWithIds.put(R.id.setting_alarm_setting_tv, 20);
        sViewsWithIds.put(R.id.alarm_setting_status, 21);
        sViewsWithIds.put(R.id.setting_alarm_setting_arrow, 22);
        sViewsWithIds.put(R.id.alarm_setting_endLine, 23);
        sViewsWithIds.put(R.id.setting_notice_setting_layout, 24);
        sViewsWithIds.put(R.id.setting_notice_setting_iv, 25);
        sViewsWithIds.put(R.id.setting_notice_setting_tv, 26);
        sViewsWithIds.put(R.id.notice_setting_status, 27);
        sViewsWithIds.put(R.id.setting_notice_setting_arrow, 28);
        sViewsWithIds.put(R.id.setting_alarm_notice_endLine, 29);
        sViewsWithIds.put(R.id.line2, 30);
        sViewsWithIds.put(R.id.local_storage_layout, 31);
        sViewsWithIds.put(R.id.setting_ic_storage_tv, 32);
        sViewsWithIds.put(R.id.setting_timing_recording_layout, 33);
        sViewsWithIds.put(R.id.setting_timing_recording_iv, 34);
        sViewsWithIds.put(R.id.menu_scheduled_recording_tv, 35);
        sViewsWithIds.put(R.id.scheduled_recording_status, 36);
        sViewsWithIds.put(R.id.scheduled_recording_arrow, 37);
        sViewsWithIds.put(R.id.line3, 38);
        sViewsWithIds.put(R.id.setting_other_layout, 39);
        sViewsWithIds.put(R.id.setting_other_iv, 40);
        sViewsWithIds.put(R.id.setting_other_tv, 41);
        sViewsWithIds.put(R.id.setting_other_arrow, 42);
        sViewsWithIds.put(R.id.picture_flip_layout, 43);
        sViewsWithIds.put(R.id.picture_flip_iv, 44);
        sViewsWithIds.put(R.id.picture_flip_tv, 45);
        sViewsWithIds.put(R.id.picture_flip_value_tv, 46);
        sViewsWithIds.put(R.id.picture_flip_arrow, 47);
        sViewsWithIds.put(R.id.restart_device_tv, 48);
        sViewsWithIds.put(R.id.line5, 49);
        sViewsWithIds.put(R.id.restart_device_group, 50);
        sViewsWithIds.put(R.id.remove_device, 51);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BaseDeviceSettingActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private BaseDeviceSettingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the local field count: the only observed field is the included
        // header.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.torrelia.hubiotmodule.databinding.DeviceSettingInfoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[49]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            );
        // Registers the header as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; the forwarded call below invalidates the header
                // as well.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so anyone checking this binding also
        // waits on the header.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings share one lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context is accepted; any other id returns false, telling the caller the value
        // was not applied.
        if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.context = Context;
        synchronized(this) {
            // 0x2 marks the context as changed; executeBindings hands it to the header when 0x2 or
            // 0x4 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id reports no change.
                return onChangeTitleBar((com.torrelia.hubiotmodule.databinding.DeviceSettingInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torrelia.hubiotmodule.databinding.DeviceSettingInfoBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) of the header sets 0x1; single-property changes
        // return false and leave the flags alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the bind wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // context
        android.content.Context context = this.context;
        // Mask 0x6 covers the context bit and the full-invalidate bit. For example, after
        // setContext the flags are 0x2, and 0x2 & 0x6 is non-zero, so the header gets the new
        // context. A header-only change leaves 0x1 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setContext(context);
        }
        // Runs the header's pending bindings in this same pass, whichever flags were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
