/*
 * Concrete binding for edit_hubiot_activity that keeps the RecyclerView's adapter in step with the
 * view model's items list. setViewModel and list change callbacks set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the listener on the current list and hands the list to
 * EditHubIotActivity.setAdapterForRv. Bit 0x1 marks a list change, 0x2 a new view model and 0x4
 * invalidateAll.
 */
package com.torrelia.scene_mode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;
import com.torrelia.scene_mode.BR;
import com.torrelia.scene_mode.EditHubIotActivity;
import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.model.EditHubIotModel;
import com.torrelia.scene_mode.viewModel.HubIotListViewModel;

public class EditHubiotActivityBindingImpl extends EditHubiotActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps view ids to their slot in the bindings array
    static {
        // No include is mapped here; the title layout's root is collected at slot 2 like any other
        // view and wrapped with BasicTitleLayoutBinding in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.hub_iot_prompt, 3);
        sViewsWithIds.put(R.id.hubiot_list_group, 4);
        sViewsWithIds.put(R.id.not_hubiot_img, 5);
        sViewsWithIds.put(R.id.not_hubiot_text, 6);
        sViewsWithIds.put(R.id.not_hubiot_group, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public EditHubiotActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into an array of 8 slots: slot 0 is the root, slot 1 the
        // RecyclerView, and slots 2 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditHubiotActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the single observed object, the items list registered
        // under id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (Group) bindings[4]
            , (Group) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , bindings[2] != null ? BasicTitleLayoutBinding.bind((View) bindings[2]) : null
            );
        this.hubIotRecyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HubIotListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HubIotListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough to make executeBindings read the new model's list. Example:
            // flags 0x0 become 0x2, and 0x2 & 0x7 is non-zero, so the adapter is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableArrayList<EditHubIotModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableArrayList<EditHubIotModel> ViewModelList, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any other field id returns false and
        // leaves the flags as they were.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so bits set while binding runs stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HubIotListViewModel viewModel = mViewModel;
        ObservableArrayList<EditHubIotModel> viewModelList = null;

        // Rebind the list whenever the view model or its items change
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelList = viewModel.items;
                }
                // This runs even when the list is null, which drops the listener on any previous
                // list; a non-null list is observed under local field 0.
                updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list passed may be null when no view model is set.
            EditHubIotActivity.setAdapterForRv(this.hubIotRecyclerView, viewModelList);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x4, and bits
     * outside 0x7 are never read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
