/*
 * Data binding for the delete-account screen that forwards clicks on its confirm and cancel
 * buttons to the DeleteAccountActivity set as its variable. The constructor finds the root and
 * both buttons, creates one ClickCallback per button with source ids 1 and 2, and calls
 * invalidateAll. executeBindings then attaches those callbacks. Each click reads the current
 * activity when it happens, so replacing the activity needs no new listeners.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeleteAccountBinding extends DeleteAccountActivityBinding implements com.torrelia.care.viewer.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DeleteAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views for this layout: index 0 is the root ConstraintLayout,
        // and indexes 1 and 2 are the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clears the view tags now that the views are held in fields.
        this.confirmBtn.setTag(null);
        this.cancelBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback2 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the listener bit remains set; the all-ones
                // initial value is overwritten here during construction.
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
        // Only variable id 52 is handled; any other id leaves the state untouched and returns
        // false so the caller knows it was not applied.
        if (52 == variableId) {
            setActivity((com.torrelia.care.viewer.user.DeleteAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.torrelia.care.viewer.user.DeleteAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings clears this bit but binds nothing for it, because the callbacks read
            // mActivity only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a flag set by another thread after this
            // point triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll: confirm gets source 1 and cancel gets source 2.
            this.confirmBtn.setOnClickListener(mCallback1);
            this.cancelBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean activityJavaLangObjectNull = false;
                com.torrelia.care.viewer.user.DeleteAccountActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                // A click before any activity is set, or after it is set to null, is ignored.
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean activityJavaLangObjectNull = false;
                com.torrelia.care.viewer.user.DeleteAccountActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // bit 0 (0x1L): activity changed; bit 1 (0x2L): click listeners still to be bound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
