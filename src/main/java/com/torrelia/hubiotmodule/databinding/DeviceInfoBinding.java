/*
 * Wraps one inflated device-info layout. The public constructor walks the view tree once with
 * mapBindings, hands fifteen child views to the superclass constructor and keeps the root layout
 * itself. A single context variable can be set through setVariable or setContext; it is only
 * stored and never pushed into views. Rebinding is driven by dirtyFlags, which invalidateAll sets
 * and executeBindings clears without touching any view.
 */
package com.torrelia.hubiotmodule.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class DeviceInfoBinding extends DeviceSettingInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root, so
        // the highest value here, 15, fixes the array size at 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_camera_clayout, 1);
        sViewsWithIds.put(R.id.setting_camera_type_iv, 2);
        sViewsWithIds.put(R.id.device_edit_info, 3);
        sViewsWithIds.put(R.id.setting_device_name, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.device_info_layout, 6);
        sViewsWithIds.put(R.id.device_id_tv, 7);
        sViewsWithIds.put(R.id.ic_copy_icon, 8);
        sViewsWithIds.put(R.id.llllll, 9);
        sViewsWithIds.put(R.id.firmware_version_tv, 10);
        sViewsWithIds.put(R.id.sdk_version_tv, 11);
        sViewsWithIds.put(R.id.update_btn, 12);
        sViewsWithIds.put(R.id.checked_update_arrow, 13);
        sViewsWithIds.put(R.id.update_device_view, 14);
        sViewsWithIds.put(R.id.nvr_sub_cloud_view, 15);
    }

    public DeviceInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must be one more than the largest slot in sViewsWithIds, or mapBindings would
        // write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass constructor's parameter order, not in slot
        // order. Each cast must match the view type declared for that id in the layout, or it
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.torrelia.hubiotmodule.component.settingCloud.DeviceSettingCloudCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Marks everything dirty so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single dirty bit; any nonzero value makes
                // hasPendingBindings return true.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the context variable is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.context == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable Context Context) {
        // Stores the context without marking anything dirty, so no rebind is scheduled.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; after it, hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }
}
