/*
 * Binds the NVR local storage layout to an NVRLocalStorageActivity and forwards clicks on two rows
 * to its onClick. The constructor maps 11 slots and passes them to NvrLocalStorageBinding. It then
 * creates callbacks with source ids 1 and 2 and calls invalidateAll, after which executeBindings
 * attaches the callbacks to secondLayout and thirdLayout. Bit 2 of dirtyFlags triggers that
 * attachment and bit 1 records a new activity. Both bits are read and cleared under
 * synchronized(this).
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.generated.callback.ViewClickCallback;
import com.torrelia.hubiotmodule.nvrDevice.storage.NVRLocalStorageActivity;

public class ActivityNvrLocalStorageBinding extends NvrLocalStorageBinding implements ViewClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 10 are the views found by id. Slot 0 is the root, and slots 1 and 2 hold the two
     * clickable rows.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.storage_device_type, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.storage_type, 5);
        sViewsWithIds.put(R.id.arrow1, 6);
        sViewsWithIds.put(R.id.storage_info_tv, 7);
        sViewsWithIds.put(R.id.storage_info_list, 8);
        sViewsWithIds.put(R.id.empty_store_layout, 9);
        sViewsWithIds.put(R.id.empty_storequip, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener listenerBack;

    @Nullable
    private final View.OnClickListener listenerAdd;

    /**
     * Every bit starts set, but invalidateAll in the constructor overwrites the value with 2.
     */
    private long dirtyFlags = -1L;

    public ActivityNvrLocalStorageBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 11 slots are the root, the two clickable rows, and the eight ids listed above.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public final void handleClick(int sourceId, View callbackView) {
        // Id 1 comes from secondLayout through listenerBack, and id 2 from thirdLayout through
        // listenerAdd. Both call the same onClick with the clicked view, and nothing happens while
        // mActivity is null.
        switch (sourceId) {
            case 1: {
                NVRLocalStorageActivity activityValue = this.mActivity;
                boolean activityJavaLangObjectNull = (activityValue != null);
                if (activityJavaLangObjectNull) {
                    activityValue.onClick(callbackView);
                }
                return;
            }
            case 2: {
                NVRLocalStorageActivity activityValue = this.mActivity;
                boolean activityJavaLangObjectNull = (activityValue != null);
                if (activityJavaLangObjectNull) {
                    activityValue.onClick(callbackView);
                }
                return;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2 = 0;
        // Snapshot and clear happen together under the lock, so a concurrent setActivity leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. setActivity sets bit 1, which this
        // check ignores, yet clicks still reach the new activity because handleClick reads
        // mActivity each time.
        if ((dirtyFlags2 & 2L) != 0) {
            this.secondLayout.setOnClickListener(listenerBack);
            this.thirdLayout.setOnClickListener(listenerAdd);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced by the full pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // False is returned for any other variable id. A non-null value of another type throws
        // ClassCastException at the cast, and null clears mActivity.
        if (BR.activity == variableId) {
            setActivity((NVRLocalStorageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NVRLocalStorageActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so field changes never request a
        // rebind.
        return false;
    }

    private ActivityNvrLocalStorageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not index order. Any edit must
        // keep each cast type matching what sits in that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root is held here rather than in the base. Like the two clickable rows, it has its
        // tag cleared, and setRootTag then links the root to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(root);
        // listeners
        listenerBack = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 1);
        listenerAdd = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 2);
        invalidateAll();
    }
}
