/*
 * Wires the recording screen's layout to its binding: the constructor maps fifteen views with ids
 * into the fields of RecordingFragmentBinding, and the one data expression makes the
 * RecordingFragment given as viewModel the back icon's click listener. setViewModel and
 * invalidateAll mark dirty bits and ask for a rebind, and executeBindings applies the listener
 * when either bit is set. No field is observed, so only these two calls cause a rebind.
 */
package com.torrelia.prompttone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.BR;
import com.torrelia.prompttone.R;

/**
 * The binding of RecordingFragmentBinding that DataBindingUtil makes (what the data binding compiler writes): it
 * finds the views by id and keeps the variables; the layout's one expression hands the back icon's click to the
 * fragment held in viewModel.
 */
public class RecordingFragmentBindingImpl extends RecordingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no
        // id, so the slots run from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recoding_play, 1);
        sViewsWithIds.put(R.id.play_text, 2);
        sViewsWithIds.put(R.id.play_icon, 3);
        sViewsWithIds.put(R.id.delete_recoding, 4);
        sViewsWithIds.put(R.id.delete_icon, 5);
        sViewsWithIds.put(R.id.back_icon, 6);
        sViewsWithIds.put(R.id.delete_text, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
        sViewsWithIds.put(R.id.done_icon, 9);
        sViewsWithIds.put(R.id.recoding_done, 10);
        sViewsWithIds.put(R.id.record_button, 11);
        sViewsWithIds.put(R.id.done_text, 12);
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.title_text, 14);
        sViewsWithIds.put(R.id.duration_text, 15);
    }

    private long mDirtyFlags = -1L;

    public RecordingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root plus the fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RecordingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means this binding observes nothing; each cast must match the
        // view's type in recoding_fragment, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.torrelia.prompttone.MyProgressBar) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first bind applies the back icon listener even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Any id other than viewModel is refused with false, so a caller can tell that the layout
        // has no such variable; the cast throws if the object is not a RecordingFragment.
        if (BR.viewModel == variableId) {
            setViewModel((com.torrelia.prompttone.fragment.RecordingFragment) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.torrelia.prompttone.fragment.RecordingFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelia.prompttone.fragment.RecordingFragment viewModel = this.viewModel;
        // flag 0 (0x1L): viewModel; flag 1 (0x2L): invalidate all
        if ((dirtyFlags & 0x3L) != 0) {
            // The fragment itself is the listener, so RecordingFragment has to be a
            // View.OnClickListener; a null viewModel removes the back icon's listener.
            this.backIcon.setOnClickListener(viewModel);
        }
    }
}
