/*
 * Binds a RelativeLayout root that includes two sub-layouts, other_device_config_main and
 * doorbell_device_config_main, each with its own binding. The constructor maps the tree into a
 * three-slot array, passes both include bindings up to DeviceConfigMainBinding and links them as
 * contained bindings. A long dirty mask tracks pending work: invalidateAll and field changes set
 * bits, and hasPendingBindings checks the mask and both includes. executeBindings clears the mask
 * and runs both includes. Lifecycle owners and invalidation are forwarded to both includes.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrelia.care.viewer.R;

public class DeviceConfigBinding extends DeviceConfigMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. setIncludes says that inside slot 0 the two include layouts go into
        // slots 1 and 2, in the order of the names and layout ids given.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"other_device_config_main", "doorbell_device_config_main"}, new int[]{1, 2}, new int[]{R.layout.other_device_config_main, R.layout.doorbell_device_config_main});
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 with every bit set, so a fresh binding reports pending bindings before its
     * first execute.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DeviceConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two local field ids handled in onFieldChange. Slot 2 holds
        // the doorbell include and slot 1 holds the other include.
        super(bindingComponent, root, 2
                , (DoorbellDeviceConfigMainBinding) bindings[2]
                , (OtherDeviceConfigMainBinding) bindings[1]
        );
        // Marks the include as contained by this binding, so its rebind requests are routed
        // through this one.
        this.setContainedBinding(this.deviceConfigHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the layout used to locate the root view during mapping.
        this.rootLayout.setTag((Object) null);
        this.setContainedBinding(this.deviceConfigFooter);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing, so bits 0x1 and 0x2 from earlier field changes are
            // replaced. The nonzero value keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 4;
        }
        deviceConfigFooter.invalidateAll();
        deviceConfigHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, even when this
        // binding's own mask is zero.
        if (deviceConfigFooter.hasPendingBindings()) {
            return true;
        }
        if (deviceConfigHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the doorbell include and 1 is the other include. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDoorbellConfig((DoorbellDeviceConfigMainBinding) object, fieldId);
            case 1:
                return onChangeOtherDeviceConfig((OtherDeviceConfigMainBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceConfigFooter.setLifecycleOwner(lifecycleOwner);
        deviceConfigHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    //doorbellDeviceConfigMain
    private boolean onChangeDoorbellConfig(DoorbellDeviceConfigMainBinding deviceConfigMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: starting from 0, a doorbell change gives 0x1, and a later change in
                    // the other include makes it 0x3. Only fieldId 0 sets a bit; other field ids
                    // return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    //otherDeviceConfigMain
    private boolean onChangeOtherDeviceConfig(OtherDeviceConfigMainBinding deviceConfigMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the includes run.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(deviceConfigFooter);
        ViewDataBinding.executeBindingsOn(deviceConfigHeader);
    }
}
