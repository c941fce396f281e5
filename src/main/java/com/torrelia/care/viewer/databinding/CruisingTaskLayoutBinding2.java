/*
 * Keeps one radio button's enabled state in step with an IntelligentCruiseModel.
 * setIntelligentCruiseModel stores the model, marks bit 0 dirty and requests a rebind.
 * executeBindings then takes and clears the dirty bits and enables the button from the model's
 * isEnable, or disables it when no model is set. The layout is the single radio button, so that
 * button is both the root and the only bound view.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel;
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel;

public class CruisingTaskLayoutBinding2 extends CruisingTaskLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id; the only slot is filled by the root itself.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so work is pending until invalidateAll narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public CruisingTaskLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root, cast to the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CruisingTaskLayoutBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[0]
        );
        this.taskRadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 0x5, so a full invalidation re-reads the model on the next
            // pass.
            mDirtyFlags = 0x4L;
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
        // Accepts ids 36 and 59; any other id returns false without storing anything.
        if (36 == variableId) {
            setIntelligentCruiseModel((IntelligentCruiseModel) variable);
        } else if (59 == variableId) {
            setViewModel((CruisingTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntelligentCruiseModel(@Nullable IntelligentCruiseModel IntelligentCruiseModel) {
        this.mIntelligentCruiseModel = IntelligentCruiseModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel ViewModel) {
        // Only the field is set. No dirty bit, property notice or rebind follows, and
        // executeBindings reads nothing from the view model, so this call alone changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        boolean intelligentCruiseModelIsEnable = false;
        com.torrelia.care.viewer.preset.model.IntelligentCruiseModel intelligentCruiseModel = mIntelligentCruiseModel;

        // Example: setIntelligentCruiseModel leaves 0x1, and 0x1 & 0x5 is non-zero, so the button
        // refreshes. Bit 1, the view model, alone would give 0.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves the flag false, which disables the button.
            if (intelligentCruiseModel != null) {
                // read intelligentCruiseModel.isEnable()
                intelligentCruiseModelIsEnable = intelligentCruiseModel.isEnable();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.taskRadioButton.setEnabled(intelligentCruiseModelIsEnable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): intelligentCruiseModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
