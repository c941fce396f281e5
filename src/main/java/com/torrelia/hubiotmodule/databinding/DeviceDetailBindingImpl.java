/*
 * Connects a device-detail layout to the fields of its DeviceListItemBinding parent and holds an
 * Activity variable without writing anything to the views. Construction maps 23 view slots, with
 * slot 0 the root ConstraintLayout and slots 1 to 22 taken from sViewsWithIds, and hands them to
 * the parent constructor. It then marks the binding dirty and asks for a rebind. The dirty flags
 * are guarded by synchronized blocks: invalidateAll sets them, hasPendingBindings reads them, and
 * executeBindings clears them without touching any view.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class DeviceDetailBindingImpl extends DeviceListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array, and these slot numbers must match the
     * indexes the private constructor reads. For example, R.id.device_name is slot 5 and is cast
     * to AppCompatTextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visual_doorbell_status, 1);
        sViewsWithIds.put(R.id.device_state_ll, 2);
        sViewsWithIds.put(R.id.device_status_icon, 3);
        sViewsWithIds.put(R.id.device_name_layout_llc, 4);
        sViewsWithIds.put(R.id.device_name, 5);
        sViewsWithIds.put(R.id.share_device_prompt, 6);
        sViewsWithIds.put(R.id.device_ai_cloud_service_icon, 7);
        sViewsWithIds.put(R.id.open_cloud_icon, 8);
        sViewsWithIds.put(R.id.device_screenshot, 9);
        sViewsWithIds.put(R.id.power_mode, 10);
        sViewsWithIds.put(R.id.wifi_force_du_signal, 11);
        sViewsWithIds.put(R.id.screenshot_Update_Time, 12);
        sViewsWithIds.put(R.id.back_see_layout, 13);
        sViewsWithIds.put(R.id.alarm_message_layout, 14);
        sViewsWithIds.put(R.id.device_message_icon, 15);
        sViewsWithIds.put(R.id.red_icon, 16);
        sViewsWithIds.put(R.id.share_device_layout, 17);
        sViewsWithIds.put(R.id.lamplight_layout, 18);
        sViewsWithIds.put(R.id.lamplight_status_view, 19);
        sViewsWithIds.put(R.id.device_move_settign, 20);
        sViewsWithIds.put(R.id.setting_layout, 21);
        sViewsWithIds.put(R.id.below_line, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 23 entries: index 0 for the root plus 22 for the IDs
        // above. A slot number above 22 would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange has nothing to react to.
        // Slots 1 and 2 are wrapped by the included layouts' bind methods and passed as null when
        // those views are absent.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , bindings[2] != null ? DeviceCheckItemBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , bindings[1] != null ? VisualDoorbellStatusBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag of the root ConstraintLayout before setRootTag attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class ever sets; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only the activity variable is recognised; for any other ID nothing is stored and false
        // is returned. A value that is not an Activity throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits, and no view is written because no expression reads the activity
            // variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 right
     * after field initialisation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
