/*
 * Concrete binding, a subclass of IncludedControlBinding, built over a ConstraintLayout root with
 * seven id-tagged children. The constructor maps the view tree into an array, passes the children
 * to the superclass in the order it expects, ties the binding to the root, and marks everything
 * dirty. The dirty flags only track whether a binding pass is pending: executeBindings clears
 * them, and the one variable, context, is stored without touching them.
 */
package com.torrelia.hubiotmodule.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

@SuppressWarnings("unchecked")
public class LandRecordCapturePromptBinding extends IncludedControlBinding  {

    /**
     * Null because this layout includes no other layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root, so
        // the slots used here run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.land_record_capture_prompt, 1);
        sViewsWithIds.put(R.id.line3, 2);
        sViewsWithIds.put(R.id.view_file, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.share_file, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.close_prompt, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LandRecordCapturePromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 slots: the root goes in slot 0, and each
        // id above goes in its mapped slot. For example, R.id.close_prompt lands in slot 7, which
        // the next constructor passes first, as an AppCompatImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LandRecordCapturePromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[4]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used the tags to find views. setRootTag then
        // attaches this binding to root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll narrows that to 0x2
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which stays nonzero until executeBindings runs, so
                // hasPendingBindings reports true in between.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to run executeBindings on a later frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context is accepted. Any other variable id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.context == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable Context Context) {
        // Writes the inherited context field without setting a dirty bit or requesting a rebind.
        // executeBindings reads no variables, so no rebind is needed.
        context = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags marks all pending work as done. This binding applies no values to
            // its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
