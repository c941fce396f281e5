/*
 * Concrete binding that keeps a RecyclerView in step with an EventAlertViewModel's alert list. A
 * dirty bitmask, guarded by synchronizing on this, records what changed: 0x1 the list's contents,
 * 0x2 a new view model, 0x4 a full invalidation. Setting the view model or invalidating sets a bit
 * and requests a rebind. executeBindings then takes and clears the mask, reads the list, registers
 * it as observed field 0 so later list changes arrive through onFieldChange, and hands it to
 * EventAlertSettingActivity.setAdapter.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventAlertSettingActivity;

import app.eventalert.viewmodel.EventAlertViewModel;

public class AlertEventListBinding extends EventAlertSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long _dirtyFlags = -1L;

    public AlertEventListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects two views: index 0 is the root ConstraintLayout and index 1 is the
        // RecyclerView passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlertEventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the observed alert list.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the adapter even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing; any nonzero mask already forces the full rebind in
                // executeBindings.
                _dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EventAlertViewModel) variable);
        }
        else {
            // Ids other than viewModel are reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            _dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered in executeBindings; changes from any other slot
                // are ignored.
                return onAlertListChanged((androidx.databinding.ObservableArrayList<com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel>) object, fieldId);
        }
        return false;
    }
    private boolean onAlertListChanged(androidx.databinding.ObservableArrayList<com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel> AlertList, int fieldId) {
        // Only a whole-object change notification marks the list dirty; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            // Clearing inside the lock means changes made while binding set fresh bits and
            // schedule another pass.
            _dirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel> alertList = null;
        EventAlertViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.alertList
                    alertList = viewModel.getAlertEvents();
                }
                // With a null view model this registers null, which stops observing any list that
                // was watched before.
                updateRegistration(0, alertList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, including with a null list.
            EventAlertSettingActivity.setAdapter(this.recyclerView, alertList);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.alertList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
