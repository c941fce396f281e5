/*
 * Binds the device-detail status layout to the view fields declared by SubDeviceItemBinding2 and
 * has no bindable variables or observed fields. A static table maps seven view ids to slots in an
 * 8-slot array that mapBindings fills, with slot 0 holding the root. The private constructor
 * passes those slots to the superclass in the order it expects. Construction marks the binding
 * dirty and requests a rebind, and executeBindings only clears the flag because there is no
 * expression to evaluate.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public class DeviceDetailStatusBinding extends SubDeviceItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the mapBindings array; adding a view means
        // choosing the next free index and raising the count of 8 passed in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_state_ll, 1);
        sViewsWithIds.put(R.id.device_status_icon, 2);
        sViewsWithIds.put(R.id.sub_device_name, 3);
        sViewsWithIds.put(R.id.device_screenshot, 4);
        sViewsWithIds.put(R.id.back_see_layout, 5);
        sViewsWithIds.put(R.id.alarm_message_layout, 6);
        sViewsWithIds.put(R.id.setting_layout, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public DeviceDetailStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private DeviceDetailStatusBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 0 means no observable fields; slot 1 is an included layout, wrapped through
        // DeviceCheckItemBinding.bind, and null is passed when that slot was not found.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.LinearLayoutCompat) bindings[6],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                bindings[1] != null ? DeviceCheckItemBinding.bind((View) bindings[1]) : null,
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[2],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, and setRootTag then attaches this binding to root,
        // so later DataBindingUtil lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written only under this object's lock, because rebind requests
        // may come from threads other than the one running executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the 1 set by invalidateAll, reports pending work.
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables or fields to apply, resetting the flags to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
