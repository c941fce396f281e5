/*
 * Binds the firmware-update check screen: it locates the root layout and four child views,
 * attaches one click listener to the version text, and forwards each click to whatever activity is
 * set at the moment of the click. The constructor maps the views, then invalidateAll sets flag 0x2
 * and requests a rebind; executeBindings later consumes that flag and installs the listener.
 * setActivity only swaps the reference that handleClick reads, so the activity can be set before
 * or after the first bind. Dirty flags are read and cleared under the instance lock.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.generated.callback.ViewClickCallback;
import com.torrelia.hubiotmodule.pictureDoorbell.ActivityCheckFirmwareUpdata;

public class ActivityCheckFirmwareUpdataBinding extends ActivityCheckFirmwareUpdateBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 4 of the bindings array; slot 0 is the root and slot 1 the version
        // text, which mapBindings finds without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_to_update, 2);
        sViewsWithIds.put(R.id.please_follow_the_steps, 3);
        sViewsWithIds.put(R.id.download_status_img, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public ActivityCheckFirmwareUpdataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCheckFirmwareUpdataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; only 0x2 is ever tested.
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
        if (BR.activity == variableId) {
            setActivity((com.torrelia.hubiotmodule.pictureDoorbell.ActivityCheckFirmwareUpdata) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.torrelia.hubiotmodule.pictureDoorbell.ActivityCheckFirmwareUpdata Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Flag 0x1 is never tested in executeBindings. A new activity still takes effect
            // because handleClick reads activity on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set by another thread during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) reattaches the listener. setActivity sets 0x1, and 0x1 &
        // 0x2 is 0, so the listener is installed once and stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.versionText.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // activity
        ActivityCheckFirmwareUpdata activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click that arrives before any activity is set is dropped instead of throwing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
