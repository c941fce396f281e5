/*
 * Binds a layout with a ConstraintLayout root to a view model and an AP configuration model, and
 * forwards both values into an included title-bar binding. The constructor maps three views (the
 * root, the included layout at index 1 and a RecyclerView at index 2), passes them to the
 * superclass, and then marks everything dirty. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock, and requests a rebind. executeBindings later copies and
 * clears those flags and pushes only the changed values into titleBar. A change reported by
 * titleBar itself sets only 0x1, which pushes nothing but still lets executeBindingsOn run the
 * title bar's own pending work.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class ApDirectDeviceBinding extends ActivityApDirectConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the bindings array passed to mapBindings. Slot 0 (the root) declares
        // one include, and that include is stored at bindings index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"not_ap_direct_connect_layout"}
            , new int[] {1}
            , new int[] {R.layout.not_ap_direct_connect_layout});
        // Mapping the RecyclerView id to index 2 makes mapBindings store that view in the slot the
        // private constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ap_direct_device_list, 2);
    }
    @NonNull
    private final ConstraintLayout rootView;

    public ApDirectDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a three-slot array using the
        // include table and the id table built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ApDirectDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives titleBar local field id 0, which is the only case
        // onFieldChange handles. The casts depend on the slot indices fixed in the static block.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torrelia.hubiotmodule.databinding.NotApDirectConnectBinding) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then registers this
        // binding on root.
        this.rootView.setTag(null);
        // Registering titleBar as a contained binding routes its changes back to this binding
        // through onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starting from a full invalidate means the first executeBindings pushes both variables,
        // even if neither setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 maps to no variable, but both masks in executeBindings include it: 0x8 & 0xa
                // = 0x8 and 0x8 & 0xc = 0x8, so a full invalidate re-pushes viewModel and
                // apDevice.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the title bar's pending state is checked
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by BR id. Any other id leaves variableSet false, which tells the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.torrelia.hubiotmodule.apModle.viewModel.ApDirectConnectViewModel) variable);
        }
        else if (BR.apDevice == variableId) {
            setApDevice((com.torrelia.hubiotmodule.apModle.ApConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrelia.hubiotmodule.apModle.viewModel.ApDirectConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing the bit in keeps other pending bits, such as 0x4 from setApDevice, until
            // executeBindings clears them all together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setApDevice(@Nullable com.torrelia.hubiotmodule.apModle.ApConfigModel ApDevice) {
        this.mApDevice = ApDevice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.apDevice);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (titleBar) is observed. Any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.torrelia.hubiotmodule.databinding.NotApDirectConnectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(NotApDirectConnectBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty. A change to a specific
        // field id returns false.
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
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelia.hubiotmodule.apModle.viewModel.ApDirectConnectViewModel viewModel = mViewModel;
        com.torrelia.hubiotmodule.apModle.ApConfigModel apDevice = mApDevice;
        // 0xa is the viewModel bit 0x2 plus the full-invalidate bit 0x8. After only setApDevice,
        // the flags are 0x4, and 0x4 & 0xa = 0, so the view model is not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setConfigModel(apDevice);
        }
        // This runs on every pass, including one where only flag 0x1 (a title-bar change) was set.
        executeBindingsOn(titleBar);
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces this value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): apDevice
        flag 3 (0x8L): null
    flag mapping end*/
}
