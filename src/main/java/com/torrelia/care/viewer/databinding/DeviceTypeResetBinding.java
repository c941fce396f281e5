/*
 * Concrete data binding for a layout whose root is a ConstraintLayout and whose eleven id'd views
 * are handed to the NewQrAddMainBinding constructor. The public constructor asks the library to
 * collect the views into a twelve-slot array, with slot 0 for the root. sViewsWithIds places each
 * id at its slot. No variables or observable fields are bound, so the dirty flag only records
 * whether the rebind requested by invalidateAll has run yet.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.RoundCheckBox;

@SuppressWarnings("unchecked")
public class DeviceTypeResetBinding extends NewQrAddMainBinding {

    /**
     * No included layouts, so mapBindings resolves only the ids registered below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot numbers must match the casts
        // in the private constructor; for example, R.id.checkbox at slot 8 becomes the
        // RoundCheckBox argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset_img_layout, 1);
        sViewsWithIds.put(R.id.reset_img, 2);
        sViewsWithIds.put(R.id.reset_tips1, 3);
        sViewsWithIds.put(R.id.reset2_img_layout, 4);
        sViewsWithIds.put(R.id.reset2_img, 5);
        sViewsWithIds.put(R.id.reset_tips2, 6);
        sViewsWithIds.put(R.id.device_type_select_tips_txt, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.next_cl, 9);
        sViewsWithIds.put(R.id.wifi_next_btn, 10);
        sViewsWithIds.put(R.id.fg_next_btn, 11);
    }

    @NonNull
    private final ConstraintLayout rootView;
    private long mDirtyFlags = -1L;

    public DeviceTypeResetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven ids registered in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeviceTypeResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 8 comes first,
        // then 7, 11, 9, 5 and so on. Reordering slots means updating these indices and casts
        // together.
        super(bindingComponent, root, 0, (RoundCheckBox) bindings[8], (AppCompatTextView) bindings[7], (Button) bindings[11], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[5], (View) bindings[4], (AppCompatImageView) bindings[2], (View) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (Button) bindings[10]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used. Setting it makes hasPendingBindings report true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variableId as set and stores no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, which ends the pending state; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
