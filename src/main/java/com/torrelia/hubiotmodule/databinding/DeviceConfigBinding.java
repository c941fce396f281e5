/*
 * Connects the ActivityCloudSupportedConfigBinding layout to its views and its one variable. The
 * static table gives each view id a slot from 1 to 22. The public constructor has mapBindings fill
 * 23 slots from the root, with slot 0 for the root, and passes slots 1 to 22 to the superclass in
 * that order. The dirty flags record pending work: 0x1 after setActivity and 0x2 after
 * invalidateAll. executeBindings only clears them.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

/**
 * The binding of ActivityCloudSupportedConfigBinding that DataBindingUtil makes (what the data binding compiler writes): it
 * finds the views by id and keeps the variables; the layout binds no expression to them.
 */
public class DeviceConfigBinding extends ActivityCloudSupportedConfigBinding {

    /**
     * Null because no included layouts are resolved for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each index here must equal the position at which the super call casts that slot. For
        // example, support_switch maps to 12 and bindings[12] is cast to SwitchCompat; moving one
        // without the other gives a ClassCastException or the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_text, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.first_info_text, 3);
        sViewsWithIds.put(R.id.underline_text, 4);
        sViewsWithIds.put(R.id.bottom_divider, 5);
        sViewsWithIds.put(R.id.label_text, 6);
        sViewsWithIds.put(R.id.lower_divider, 7);
        sViewsWithIds.put(R.id.middle_divider, 8);
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.note_text, 10);
        sViewsWithIds.put(R.id.switch_layout, 11);
        sViewsWithIds.put(R.id.support_switch, 12);
        sViewsWithIds.put(R.id.radio_button, 13);
        sViewsWithIds.put(R.id.second_info_text, 14);
        sViewsWithIds.put(R.id.side_text, 15);
        sViewsWithIds.put(R.id.status_text, 16);
        sViewsWithIds.put(R.id.icon_image, 17);
        sViewsWithIds.put(R.id.primary_button, 18);
        sViewsWithIds.put(R.id.subtitle_text, 19);
        sViewsWithIds.put(R.id.third_info_text, 20);
        sViewsWithIds.put(R.id.title_text, 21);
        sViewsWithIds.put(R.id.secondary_button, 22);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DeviceConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at index 0 plus the 22 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DeviceConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.torrelia.hubiotmodule.view.UnderlineTextView) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[12]
                , (android.widget.RadioButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatButton) bindings[22]
                );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above; setRootTag then links the root view to this
        // binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with 0x2 rather than adding to them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity variable is accepted; any other id returns false. A value of another
        // type fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity activity) {
        // mActivity is declared in the superclass.
        this.mActivity = activity;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding before scheduling the rebind.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view is written.
            mDirtyFlags = 0;
        }
    }
}
