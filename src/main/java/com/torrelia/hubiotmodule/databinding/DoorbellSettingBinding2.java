/*
 * Binds the doorbell settings layout and routes clicks on three RelativeLayout rows to the
 * fragment held in viewModel. The constructor fills 14 slots and creates three click callbacks,
 * numbered 1 to 3, that call back into handleClick. invalidateAll then schedules executeBindings,
 * which attaches those callbacks to layoutFirst, layoutSecond and layoutThird. Every click,
 * whichever row it comes from, ends in viewModel.onClick with the clicked view, so the fragment
 * tells the rows apart by that view. Clicks made while viewModel is null are dropped.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class DoorbellSettingBinding2 extends DoorbellSettingFragmentBinding implements com.torrelia.hubiotmodule.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final IncludedLayouts sIncludedLayouts;
    /**
     * Listener with source id 1; executeBindings attaches it to layoutThird.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener with source id 2, attached to layoutFirst.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener with source id 3, attached to layoutSecond.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The root ConstraintLayout taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is set by setViewModel and bit 0x2 by invalidateAll; only 0x2 leads executeBindings
     * to attach the listeners.
     */
    private long mDirtyFlags = -1L;

    public DoorbellSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // 14 slots: 0 for the root, 1 to 3 for the clickable rows, which are absent from
        // sViewsWithIds, and 4 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {
        // only the three listeners created in the constructor forward their clicks
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting.fragment.DoorbellSettingFragment viewModel = this.viewModel;



        // The field is read once into a local, so the check and the call use the same reference
        // even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // For example, tapping layoutThird fires mCallback1 with sourceId 1 and passes that
            // row's view as callbackArg.
            viewModel.onClick(callbackArg);
        }

    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. A dirtyFlags of 0x1 from setViewModel
        // gives 0x1 & 0x2 = 0 and skips this block, since the listeners read viewModel at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

                    this.layoutFirst.setOnClickListener(mCallback2);
                    this.layoutSecond.setOnClickListener(mCallback3);
                    this.layoutThird.setOnClickListener(mCallback1);
        }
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
            setViewModel((com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting.fragment.DoorbellSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting.fragment.DoorbellSettingFragment ViewModel) {
        // handleClick reads this field at click time, so the new model is used on the next click
        // without waiting for executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 4 to 13; the three rows in slots 1 to 3 are not listed here.
        sViewsWithIds.put(R.id.wide_dynamic_layout, 4);
        sViewsWithIds.put(R.id.wide_dynamic_tv, 5);
        sViewsWithIds.put(R.id.filter_humanoid_switch, 6);
        sViewsWithIds.put(R.id.infrared_light_mode_tv, 7);
        sViewsWithIds.put(R.id.infrared_light_mode_result, 8);
        sViewsWithIds.put(R.id.infrared_light_mode_arrow, 9);
        sViewsWithIds.put(R.id.doorbell_sound_tv, 10);
        sViewsWithIds.put(R.id.doorbell_sound_arrow, 11);
        sViewsWithIds.put(R.id.doorbell_volume_tv, 12);
        sViewsWithIds.put(R.id.doorbell_volume_arrow, 13);
    }
    private DoorbellSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: for example, slot 2 is the second
        // argument and slot 1 is the ninth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 1);
        mCallback2 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 2);
        mCallback3 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 3);
        invalidateAll();
    }

}
