/*
 * Concrete binding for protection_activity. It maps the root LinearLayout, the RecyclerView, the
 * title text and the included title layout, then keeps the RecyclerView in step with
 * viewModel.items. Setting the view model, or a change to the observed list, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, re-registers the list as observed field 0, and passes the list (possibly null) to
 * ProtectionActivity.setAdapterForRv. The activity variable is only stored; executeBindings never
 * reads it.
 */
package com.torrelia.scene_mode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;
import com.torrelia.scene_mode.BR;
import com.torrelia.scene_mode.ProtectionActivity;
import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;

import model.ProtectionItem;

public class ProtectionActivityBindingImpl extends ProtectionActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots are root 0, RecyclerView 1, title_layout 2 and mode_title_tv 3. The
        // RecyclerView has no entry here because it is found through its binding tag, which is why
        // that tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.mode_title_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProtectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-entry array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProtectionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: viewModel.items at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , bindings[2] != null ? BasicTitleLayoutBinding.bind((View) bindings[2]) : null
            );
        // Clearing the binding tags finishes the lookup, so the views are not mapped a second
        // time.
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it lies inside the 0xd mask, so both steps of
                // executeBindings run.
                mDirtyFlags = 0x8L;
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
        // An unknown variable id falls through to false, so callers can tell that it was not
        // consumed.
        if (BR.activity == variableId) {
            setActivity((com.torrelia.scene_mode.ProtectionActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrelia.scene_mode.viewModel.ProtectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ProtectionActivity activity) {
        // No dirty bit is set and no rebind is requested, so changing the activity alone updates
        // no view.
        this.mActivity = activity;
    }
    @Override
    public void setViewModel(@Nullable ProtectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 marks a new view model, so the next pass re-reads items and re-registers the
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Property observers are notified before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewModel.items list registered in executeBindings; no other index
        // is in use.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableArrayList<ProtectionItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableArrayList<ProtectionItem> ViewModelList, int fieldId) {
        // Only a whole-object notification (BR._all) marks the list dirty. Any other field id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ProtectionItem> viewModelList = null;
        ProtectionViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: list changed, view model replaced, or full invalidate. For
        // example, after setViewModel the flags are 0x4, and 0x4 & 0xd is non-zero, so the list is
        // fetched again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelList = viewModel.items;
                }
                // This swaps the object observed in slot 0; a null view model registers null and
                // drops the listener on the previous list.
                updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setAdapterForRv receives null when there is no view model, so it must handle a
            // missing list.
            ProtectionActivity.setAdapterForRv(this.recyclerView, viewModelList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
