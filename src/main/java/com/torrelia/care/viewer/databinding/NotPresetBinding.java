/*
 * Binds a LinearLayoutCompat root with an add icon and a text view, and holds two variables, a
 * PresetFragment handler and a PresetViewModel, set by id through setVariable. The constructor
 * maps the tree into a three-slot array using sViewsWithIds and passes slots 1 and 2 up to
 * NotPresetLayoutBinding. A long dirty mask is the only binding state: it starts fully set,
 * invalidateAll sets it to 4, and executeBindings clears it without updating any view. The setters
 * only store their argument in the inherited field.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel;

public class NotPresetBinding extends NotPresetLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: the add icon goes to slot 1 and the text
        // to slot 2, with slot 0 taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_preset_add_icon, 1);
        sViewsWithIds.put(R.id.not_preset_text_tv, 2);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public NotPresetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private NotPresetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, matching onFieldChange, which
        // ignores every change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tag the layout used to locate the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Schedules executeBindings, which only resets the mask.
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
        // 40: preset handler, 41: preset view model
        if (40 == variableId) {
            setPresetHandler((PresetFragment) variable);
        } else if (41 == variableId) {
            setPresetViewModel((PresetViewModel) variable);
        } else {
            // Any other id is rejected with false, so a caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresetViewModel(@Nullable PresetViewModel presetViewModel) {
        // Only stores the value; the mask is not changed and no rebind is requested.
        this.mPresetViewModel = presetViewModel;
    }

    @Override
    public void setPresetHandler(@Nullable PresetFragment presetHandler) {
        this.mPresetHandler = presetHandler;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is all this pass does, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
