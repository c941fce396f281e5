/*
 * Concrete data binding for a layout with a ConstraintLayout root and three radio buttons,
 * extending ActivityInfraredModeSettingBinding. The public constructor collects the views into a
 * four-slot array through mapBindings, hands the radio buttons to the superclass and marks all
 * bindings dirty. The class accepts one variable, infraredSetting, but executeBindings only clears
 * the dirty flags and writes nothing to the views.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.pictureDoorbell.ActivityInfraredModeSetting;

public class InfraredModeBinding extends ActivityInfraredModeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the radio buttons take slots 1 to 3, matching the array size
        // of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.auto_mode_rb, 1);
        sViewsWithIds.put(R.id.open_mode_rb, 2);
        sViewsWithIds.put(R.id.close_mode_rb, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public InfraredModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InfraredModeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots are reordered: slot 1 (auto_mode_rb) goes first, slot 3 (close_mode_rb) second
        // and slot 2 (open_mode_rb) third, following the superclass parameter order.
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so later lookups on that root find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a change callback never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.infraredSetting == variableId) {
            // Any other variable id makes this return false; a value of the wrong type throws
            // ClassCastException at this cast.
            setInfraredSetting((ActivityInfraredModeSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfraredSetting(@Nullable ActivityInfraredModeSetting infraredSetting) {
        // Only stores the reference; it neither changes mDirtyFlags nor calls requestRebind.
        this.infraredSetting = infraredSetting;
    }
}
