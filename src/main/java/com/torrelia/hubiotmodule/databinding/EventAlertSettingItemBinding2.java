/*
 * Binds one row of the event alert settings list: the row container, a title text, a status text
 * and an arrow icon. Three variables can be set, but only the alert event model takes part in
 * binding. Its event name is written to the title whenever the model changes or the binding is
 * invalidated. The presenter and context are kept in fields and do not touch the flags. Flags are
 * read and cleared under the instance lock before any view is changed.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class EventAlertSettingItemBinding2 extends EventAlertSettingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Ids map to slots 2 and 3; slot 0 is the container and slot 1 the
        // title.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_status, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }

    public EventAlertSettingItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventAlertSettingItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.alertEventTitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, one of the two bits that refresh the title.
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
        // Checks the three variable ids in turn; an unknown id returns false.
        if (BR.alertEventModel == variableId) {
            setAlertEventModel((com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventAlertItem) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertEventModel(@Nullable com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel AlertEventModel) {
        this.mAlertEventModel = AlertEventModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alertEventModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventAlertItem Presenter) {
        // Only stores the value: no flag is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification alters the flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // alertEventModel
        com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel alertEventModel = mAlertEventModel;
        // alertEventModel.eventName
        java.lang.String alertEventModelEventName = null;

        // Mask 0x9 is the model bit 0x1 plus the invalidate bit 0x8. For example,
        // setAlertEventModel leaves the flags at 0x1, and 0x1 & 0x9 is non-zero, so the name is
        // read and set. The presenter and context bits, 0x2 and 0x4, fall outside the mask.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null model leaves the name null, so the title is set to null text.
                if (alertEventModel != null) {
                    // read alertEventModel.eventName
                    alertEventModelEventName = alertEventModel.getEventName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertEventTitle, alertEventModelEventName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertEventModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
