/*
 * Builds the data binding for a row with a round image and a name label. mapBindings collects the
 * root and two children into a three-slot array, the superclass receives the label and the image,
 * and the LinearLayout root is kept here. With no variables or observed fields, executeBindings
 * only clears the dirty bit that invalidateAll sets.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.R;

public class RoundImageItemBinding extends EventMessageFaceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 go to the image and the name; slot 0 is the root, so the array size is 3.
        sViewsWithIds.put(R.id.round_image_view1, 1);
        sViewsWithIds.put(R.id.item1_name, 2);
    }

    public RoundImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoundImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, label before image, which is the
        // reverse of slot order. Each cast must match the view declared in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.torrelia.framwork.view.RoundImageView) bindings[1]
            );
        // Root slot; the cast fails if the layout's root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here resets dirtyFlags to zero and updates no views.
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
            // The variable argument is ignored; this binding has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
