/*
 * A data-binding class for the device-naming layout with no binding variables or observed fields.
 * It only locates eleven child views plus the ScrollView root and hands them to
 * DeviceAddNamingBinding. Its rebind cycle just tracks a dirty flag, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.R;

public class ActivityDeviceAddNamingLayoutBinding extends DeviceAddNamingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the twelve views need the array size of 12 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_name_title, 1);
        sViewsWithIds.put(R.id.input_prompt_tv, 2);
        sViewsWithIds.put(R.id.input_name_layout, 3);
        sViewsWithIds.put(R.id.input_name_et, 4);
        sViewsWithIds.put(R.id.clear_input_name_iv, 5);
        sViewsWithIds.put(R.id.time_zone_title_tv, 6);
        sViewsWithIds.put(R.id.select_time_zone_tv, 7);
        sViewsWithIds.put(R.id.select_use_title_tv, 8);
        sViewsWithIds.put(R.id.select_use_prompt_tv, 9);
        sViewsWithIds.put(R.id.use_list_rv, 10);
        sViewsWithIds.put(R.id.next_button, 11);
    }
    @NonNull
    private final android.widget.ScrollView mRootScrollView;

    public ActivityDeviceAddNamingLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAddNamingLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1
        // (camera_name_title) comes first, then slot 5 (clear_input_name_iv), then slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.mRootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted although nothing is stored; this class keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1, and
     * executeBindings resets it to 0, which hasPendingBindings reads as nothing pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
