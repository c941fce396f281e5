/*
 * Binds a preset editing layout to a PresetFragment, which receives clicks, and to a preset view
 * model whose loading ObservableField<Boolean> sets whether two views accept clicks. The setters
 * store a variable, set a dirty bit (0x2 for the fragment, 0x4 for the view model) and request a
 * rebind. The loading field is observed in local slot 0, and its changes set bit 0x1.
 * executeBindings re-reads loading and applies listener plus clickable state to divider1 and
 * divider2. Clicks on those views come back through ClickCallback ids 1 and 2 to
 * _internalCallbackOnClick, which forwards them to the fragment when one is set.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.hubiotmodule.camera_device.viewModel.BasePresetPositionViewModel;

public class PresetEditBinding3 extends NoCruiseSupportBinding implements com.torrelia.care.viewer.generated.callback.ClickCallback.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the views located by id to slots 3 to 6; slots 0 to 2 (root and the two dividers)
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.direction_recovery_iv, 3);
        sViewsWithIds.put(R.id.position_correction_tv, 4);
        sViewsWithIds.put(R.id.edit_preset_iv, 5);
        sViewsWithIds.put(R.id.preset_edit_tv, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners forward into _internalCallbackOnClick with their own source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PresetEditBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the array size, one slot for each index 0 through 6 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PresetEditBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: the loading field registered in slot 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // These views were located by their tags during mapping; the tags are reset once the views
        // are held in fields.
        this.rootLayout.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of the 0xd mask in executeBindings, so
                // the first pass always applies the click state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded but not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 selects the fragment and 41 the view model; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (40 == variableId) {
            setPresetItem((PresetFragment) variable);
        }
        else if (41 == variableId) {
            setPresetViewModel((com.torrelia.care.viewer.preset.viewmodle.PresetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresetItem(@Nullable PresetFragment PresetItem) {
        this.mPresetItem = PresetItem;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask, so changing only the fragment does not redo the
            // click setup; the click handler reads mPresetItem when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPresetViewModel(@Nullable com.torrelia.care.viewer.preset.viewmodle.PresetViewModel PresetViewModel) {
        this.mPresetViewModel = PresetViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model causes its loading field to be
            // re-read and observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> PresetViewModelLoading, int fieldId) {
        // ObservableField reports a change to its value with field id 0; that sets bit 0x1 so the
        // next pass re-reads loading.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock so bits set during this pass schedule another pass rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePresetPositionViewModel presetViewModel = mPresetViewModel;
        ObservableField<Boolean> presetViewModelLoading = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxPresetViewModelLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresetViewModelLoadingGet1 = false;

        // 0xd combines 0x1 (loading changed), 0x4 (view model changed) and 0x8 (full refresh).
        if ((dirtyFlags & 0xdL) != 0) {



                if (presetViewModel != null) {
                    // read presetViewModel.loading
                    presetViewModelLoading = presetViewModel.getLoading();
                }
                // Points slot 0 at the current loading field, so a replaced view model's field is
                // observed instead of the old one; a null field leaves nothing observed there.
                updateRegistration(0, presetViewModelLoading);


                if (presetViewModelLoading != null) {
                    // read presetViewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxPresetViewModelLoadingGet = presetViewModelLoading.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presetViewModel.loading.get())
                androidxDatabindingViewDataBindingSafeUnboxPresetViewModelLoadingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxPresetViewModelLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The unboxed loading value is passed as the clickable flag, so both views accept
            // clicks only while loading holds true.
            ViewBindingAdapter.setOnClick(this.divider1, this.mCallback1, androidxDatabindingViewDataBindingSafeUnboxPresetViewModelLoadingGet1);
            ViewBindingAdapter.setOnClick(this.divider2, this.mCallback2, androidxDatabindingViewDataBindingSafeUnboxPresetViewModelLoadingGet1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presetItem
        PresetFragment presetItem = mPresetItem;
        // presetItem != null
        boolean presetItemJavaLangObjectNull = false;



        // Both sources take the same path; the clicked view is passed along so the fragment can
        // tell them apart.
        switch(sourceId) {
            case 1: {
                // presetItem != null
                presetItemJavaLangObjectNull = (presetItem) != (null);
                // With no fragment set, the click is dropped.
                if (presetItemJavaLangObjectNull) {




                    presetItem.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presetItem != null
                presetItemJavaLangObjectNull = (presetItem) != (null);
                if (presetItemJavaLangObjectNull) {




                    presetItem.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
