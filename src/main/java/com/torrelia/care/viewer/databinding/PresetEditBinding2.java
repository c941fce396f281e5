package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;

/**
 * Data binding for a layout with no variables; only the recycler view is bound.
 */
@SuppressWarnings("unchecked")
public class PresetEditBinding2 extends PresetEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the recycler view; slot 0 is the root, giving the array size of 2 used
        // below.
        sViewsWithIds.put(R.id.preset_edit_recycler, 1);
    }

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * -1 marks everything dirty until invalidateAll sets the single bit.
     */
    private long mDirtyFlags = -1L;

    public PresetEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PresetEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 must match the slot given to preset_edit_recycler above.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag so it is not mistaken for an unbound binding later.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
            // Reports any variable as set though there are none to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so this only clears the dirty flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
