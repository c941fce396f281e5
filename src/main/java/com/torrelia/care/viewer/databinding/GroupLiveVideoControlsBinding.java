/*
 * Data binding for a row of live video control buttons: it wires one button's click to the
 * activity variable and leaves the others as plain views. mapBindings collects the root and six
 * buttons into an array by slot, the constructor hands the buttons to the superclass, and
 * invalidateAll schedules the first executeBindings pass. Dirty bits record what changed: 0x1 when
 * the activity is set and 0x2 for a full rebind. Only the full-rebind bit attaches the click
 * listener. Clicks go through ClickCallback to onClick, which forwards them to the activity set at
 * that moment.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;

public class GroupLiveVideoControlsBinding extends GroupLiveVideoMiddleCtrlPanelBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots in the bindings array. Slot 0 holds the root and slot 1 is not
        // listed, so that view is not located by id.
        sViewsWithIds.put(R.id.sound_imgBtn, 2);
        sViewsWithIds.put(R.id.record_imgBtn, 3);
        sViewsWithIds.put(R.id.capture_imgBtn, 4);
        sViewsWithIds.put(R.id.light_imgBtn, 5);
        sViewsWithIds.put(R.id.fullScreen_imgBtn, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A single listener serves the bound button; the 1 it is created with comes back to onClick as
     * __internalId.
     */
    @Nullable
    private final View.OnClickListener mOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public GroupLiveVideoControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus the six buttons in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GroupLiveVideoControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 //
                , (ImageButton) bindings[4] //
                , (ImageButton) bindings[6] //
                , (ImageButton) bindings[1] //
                , (ImageButton) bindings[5] //
                , (ImageButton) bindings[3] //
                , (ImageButton) bindings[2] //
        );
        // Tags are cleared once mapping is done, so these views hold no binding tags at runtime.
        this.thirdButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new ClickCallback(this, 1);
        // Sets 0x2, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 52 is accepted; any other id returns false, so the caller knows the
        // variable was not handled.
        if (52 == variableId) {
            setActivity((GroupLiveVideoActivity1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GroupLiveVideoActivity1 Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Sets only 0x1, which executeBindings ignores, so setting the activity changes no
            // views: 0x1 & 0x2 is 0. onClick reads the field at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during the pass
        // marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.thirdButton.setOnClickListener(this.mOnClickListener);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int __internalId, View view) {
        // Activity
        GroupLiveVideoActivity1 Activity = this.activity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;

        // A null activity makes the click a no-op instead of throwing.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {

            Activity.onClick(view);
        }
    }
}
