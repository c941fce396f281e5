/*
 * Binds a tone row's four views to item and listener. Each setter records a dirty bit and requests
 * a rebind, and executeBindings later applies only what those bits cover. Bit 0x1 is item, 0x2 is
 * listener and 0x4 stands for everything; the constructor sets 0x4 so the first pass fills every
 * view. All reads and writes of the flags happen under the object's lock.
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

import callback.ToneItemCallback;
import model.PromptToneItem;

/**
 * The binding of tone_setting_item_layout (what the data binding compiler writes): the text is the
 * item's ring name, the mark shows on the selected tone, the more button shows on a recording of
 * the user and calls listener.onDeleteItem(item.position), and a tap on the row calls
 * listener.onEditItem(item.position).
 */
public class ToneItemBindingImpl extends ToneItemBinding {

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
    @NonNull
    private final ImageView mboundView3;

    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x4; zero means no
     * binding is pending.
     */
    private long mDirtyFlags = -1L;

    public ToneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array indexed 0 to 3, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means neither variable is observed for its own changes, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // The tags served only to locate the views and are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x4 alone means rebind everything, and both
            // the 0x5 and 0x7 tests in executeBindings include it.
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
        // Returns false for any id this layout does not declare, so the caller learns the variable
        // was not taken; a value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((PromptToneItem) variable);
        } else if (BR.listener == variableId) {
            setListener((ToneItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable PromptToneItem item) {
        this.item = item;
        synchronized(this) {
            // Item's bit: the text, both visibilities and both click listeners depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ToneItemCallback listener) {
        this.listener = listener;
        synchronized(this) {
            // Listener's bit: only the click listeners depend on it, so a listener change alone
            // leaves the text and visibilities as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter called during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas below capture these locals, so they keep this pass's values until a later
        // change replaces the listeners.
        PromptToneItem item = this.item;
        ToneItemCallback listener = this.listener;
        // This runs for item's bit or a full refresh. For example, setListener alone (0x2) skips
        // it, while setItem (0x1) or the first pass (0x4) runs it.
        if ((dirtyFlags & 0x5L) != 0) {
            // item.ringName
            this.mboundView1.setText(item != null ? item.getRingName() : null);
            // item.selected ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(item != null && item.isSelected() ? View.VISIBLE : View.GONE);
            // item.bean != null ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(item != null && item.getBean() != null ? View.VISIBLE : View.GONE);
        }
        // All three bits apply here because each lambda captures both item and listener, so a
        // change to either must replace the lambdas.
        if ((dirtyFlags & 0x7L) != 0) {
            // android:onClick="@{() -> listener.onEditItem(item.position)}"
            this.mboundView0.setOnClickListener(v -> {
                // A tap before both variables are set does nothing.
                if (listener != null && item != null) {
                    // The callback gets the position last stored on the item, not the holder's
                    // adapter position.
                    listener.onEditItem(item.getPosition());
                }
            });
            // android:onClick="@{() -> listener.onDeleteItem(item.position)}"
            this.mboundView3.setOnClickListener(v -> {
                if (listener != null && item != null) {
                    listener.onDeleteItem(item.getPosition());
                }
            });
        }
    }
}
