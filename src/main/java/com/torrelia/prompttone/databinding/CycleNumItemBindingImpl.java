/*
 * Keeps a repeat count row in step with its CycleNumItem and CycleNumAdapter through dirty bits:
 * setItem sets 0x1, setListener sets 0x2, invalidateAll sets 0x4, and a change reported by the
 * observed item sets 0x1 again. Each setter asks for a rebind, and executeBindings takes and
 * clears the bits under the lock, then redoes only the view updates whose bits are set.
 */
package com.torrelia.prompttone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.BR;

import model.CycleNumItem;
import ui.adapters.CycleNumAdapter;

/**
 * The binding of select_cycle_num_item (what the data binding compiler writes): the text is the
 * item's title, the mark shows on the chosen item and follows its changes (the item is
 * observable), and a tap on the row calls listener.onItemClicked(item).
 */
public class CycleNumItemBindingImpl extends CycleNumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CycleNumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CycleNumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: item, at index 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((CycleNumItem) variable);
        } else if (BR.listener == variableId) {
            setListener((CycleNumAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CycleNumItem item) {
        // Moves the observer from the previous item to this one, so the row stops hearing its old
        // item once rebound; a null item only drops the old registration.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CycleNumAdapter listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on field 0 counts; a change reported with any other property
        // id returns false and leaves the bits alone.
        if (localFieldId == 0 && fieldId == BR._all) {
            // CycleNumItem.setSelected calls notifyChange
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter that runs during the bind leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CycleNumItem item = this.item;
        CycleNumAdapter listener = this.listener;
        // 0x5 covers item or invalidate-all; for example, setListener alone gives 0x2, and 0x2 &
        // 0x5 = 0, so the text and the mark are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // item.title
            this.mboundView1.setText(item != null ? item.getTitle() : null);
            // item.selected ? View.VISIBLE : View.INVISIBLE
            this.mboundView2.setVisibility(item != null && item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
        // Any bit redoes the click, because the lambda captures the item and listener read above;
        // after setListener (0x2) the new listener is taken in here.
        if ((dirtyFlags & 0x7L) != 0) {
            // android:onClick="@{() -> listener.onItemClicked(item)}"
            this.mboundView0.setOnClickListener(v -> {
                // With a null listener the tap does nothing; a null item is passed on as it is.
                if (listener != null) {
                    listener.onItemClicked(item);
                }
            });
        }
    }
}
