/*
 * Concrete data binding for a Bluetooth device item that has no data variables. mapBindings
 * locates the root plus twelve views by id into a 13-slot array, and the private constructor casts
 * each slot to its view type for the BluetoothAddItemBinding superclass. The dirty flag only
 * records a pending first bind: invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;

public class BluetoothDeviceItemBindingImpl extends BluetoothAddItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the array that mapBindings fills. Slot 0 is the root, so
        // indices 1 to 12 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.icon_bluetooth_device_iv, 1);
        sViewsWithIds.put(R.id.device_name_layout, 2);
        sViewsWithIds.put(R.id.bluetooth_name, 3);
        sViewsWithIds.put(R.id.bluetooth_licsense, 4);
        sViewsWithIds.put(R.id.added_status_tv, 5);
        sViewsWithIds.put(R.id.right_more_btn_layout, 6);
        sViewsWithIds.put(R.id.edit_device_name, 7);
        sViewsWithIds.put(R.id.add_device_success_icon, 8);
        sViewsWithIds.put(R.id.add_device_faild_icon, 9);
        sViewsWithIds.put(R.id.add_device_btn, 10);
        sViewsWithIds.put(R.id.current_add_device_status, 11);
        sViewsWithIds.put(R.id.progressBar05_id, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BluetoothDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped views, which is one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BluetoothDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared. The arguments must follow the superclass
        // constructor's order, and a slot holding a different view type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.torrelia.framwork.view.CountDownView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag then stores this binding on the
        // root so that the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass of executeBindings, which does nothing here except clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so the result is true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so resetting the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
