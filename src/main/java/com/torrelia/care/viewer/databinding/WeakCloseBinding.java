/*
 * Subclass of WeakAlarmBinding for a layout with a ConstraintLayout root that holds a type icon, a
 * type text, an info text and a close ImageButton. The public constructor has mapBindings fill
 * five slots, with the root at index 0, then passes them to the superclass in its parameter order.
 * The activity variable is only stored. executeBindings just clears the dirty flags, so a rebind
 * leaves the views unchanged.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public class WeakCloseBinding extends WeakAlarmBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers fix where each view lands; the superclass call reads them as bindings[3],
        // [1], [2], [0], [4], so the info text in slot 3 becomes the first TextView argument.
        sViewsWithIds.put(R.id.message_type_iv, 1);
        sViewsWithIds.put(R.id.message_type_tv, 2);
        sViewsWithIds.put(R.id.message_info_tv, 3);
        sViewsWithIds.put(R.id.weak_close_btn, 4);
    }

    public WeakCloseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeakCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, passed as a ConstraintLayout, and slot 4 must hold an
        // ImageButton, or the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tag on rootLayout, a field inherited from the superclass, before setRootTag
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty-flag initializer has already set every bit; this call lowers the flags to 0x2
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Only variable id 52 is accepted, and other ids return false; a non-null value of another
        // type throws ClassCastException, while null clears the activity.
        if (52 == variableId) {
            setActivity((GroupLiveVideoActivity1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable GroupLiveVideoActivity1 Activity) {
        // Stores the reference only; no flag changes and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits without touching any view, since no expression reads the activity.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
