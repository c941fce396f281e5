/*
 * Binds a layout with a ConstraintLayout root and four child views to the fields of
 * RenameAndRemoveBinding. The layout has no variables, observables or listeners. The dirty flag
 * therefore only records whether a pass is pending, and each pass just clears it.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public class ChangeDeviceNameBinding extends RenameAndRemoveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * All four child views are found by id, in slots 1 to 4; only the root in slot 0 is found by
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_layout, 1);
        sViewsWithIds.put(R.id.chege_name, 2);
        sViewsWithIds.put(R.id.delete_item, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    /**
     * Only bit 0x1 is used, meaning a full rebind. The starting value of -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout9;

    public ChangeDeviceNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 5 covers indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeDeviceNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 4, 2, 3, 1, which are cancel, chege_name, delete_item
        // and select_layout. This order must match the superclass parameters; a mismatch puts the
        // wrong view in a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view found by tag.
        this.rootLayout9.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, which makes hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
