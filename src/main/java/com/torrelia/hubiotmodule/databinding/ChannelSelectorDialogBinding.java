/*
 * A concrete data binding for a dialog layout with a title, a subtitle, a WheelView, a plain View
 * and two text buttons. The constructor resolves the six views by id through mapBindings and
 * passes them in the base class's argument order. No variables are bound, so the dirty-flag
 * methods only record and clear whether a rebind was requested.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.view.WheelView;
import com.torrelia.hubiotmodule.R;

public class ChannelSelectorDialogBinding extends ChannelSelectDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the indices the constructor reads: dialog_title is slot 1 and
        // ok_btn is slot 6. Slot 0 holds the root, hence an array of 7.
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.sub_title, 2);
        sViewsWithIds.put(R.id.channel_selector, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
        sViewsWithIds.put(R.id.ok_btn, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChannelSelectorDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    private ChannelSelectorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class order, not slot order: slot 5 (cancel_btn) comes
        // first and slot 2 (sub_title) last.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (WheelView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing distinguishes one change from another; it
                // makes hasPendingBindings true until executeBindings runs.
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
        // This stores nothing and reports true for any variableId.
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
            // No view is updated; clearing the flags is what makes hasPendingBindings return false
            // after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
