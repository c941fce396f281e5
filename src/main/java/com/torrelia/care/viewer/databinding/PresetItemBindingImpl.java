/*
 * Binds one preset list item, where the variables preset, position, presetAdapter, selected and
 * viewModel drive three views. Each setter stores its value, sets its dirty bit under the object
 * lock, notifies the property change and asks for a rebind. executeBindings later takes and clears
 * the bits and updates only the views whose inputs changed. The top divider shows while the preset
 * is being performed, and the check icon shows only when the preset is both watched and selected.
 * The root's clickable state follows the view model's loading flag, whose changes arrive through
 * onFieldChange, and root clicks reach the adapter through _internalCallbackOnClick.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;

public class PresetItemBindingImpl extends PresetItemLayoutBinding implements com.torrelia.care.viewer.generated.callback.ClickCallback.Listener {

    /**
     * No included layouts. sViewsWithIds gives slots 3 to 6 of the bindings array to views that
     * have ids but no binding expressions, while slots 0, 1 and 2 hold the root, lastIcon and
     * topDivider.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preset_imge, 3);
        sViewsWithIds.put(R.id.preset_bottom_root, 4);
        sViewsWithIds.put(R.id.preset_name, 5);
        sViewsWithIds.put(R.id.frame, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener built once with source id 1; clicks on it call _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty bits: 0x1 viewModel loading data, 0x2 preset, 0x4 position, 0x8 presetAdapter,
    // 0x10 selected, 0x20 viewModel, 0x40 everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the hierarchy and fills a 7-slot array by the slot numbers above.
     */
    public PresetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PresetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, namely the loading
        // field registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers the layout carried for mapping.
        this.topDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lastIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 1);
        // Sets every dirty bit so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 passes every mask in executeBindings, forcing a full rebind.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException from
        // the cast.
        if (36 == variableId) {
            setPreset((com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel) variable);
        }
        else if (39 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setPresetAdapter((com.torrelia.care.viewer.preset.adapter.PresetItemAdapter) variable);
        }
        else if (31 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.torrelia.care.viewer.preset.viewmodle.PresetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresetAdapter(@Nullable com.torrelia.care.viewer.preset.adapter.PresetItemAdapter PresetAdapter) {
        this.mPresetAdapter = PresetAdapter;
        synchronized(this) {
            // The adapter drives no view and is read only when a click arrives, so bit 0x8 matches
            // no mask in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPreset(@Nullable com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel Preset) {
        this.mPreset = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the adapter, position is read only on click, and bit 0x4 matches no mask in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrelia.care.viewer.preset.viewmodle.PresetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read at click time, so the latest preset and position are forwarded even if
        // no rebind has run since they were set.
        com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel preset = this.mPreset;
        com.torrelia.care.viewer.preset.adapter.PresetItemAdapter presetAdapter = this.mPresetAdapter;
        java.lang.Integer position = this.mPosition;
        boolean presetAdapterNull = false;


        // Despite its name, presetAdapterNull is true when an adapter is set; with no adapter the
        // click is ignored.
        presetAdapterNull = (presetAdapter)!=(null);
        if (presetAdapterNull) {
            presetAdapter.onItemClick(callbackArg_0, position, preset);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running concurrently leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel preset = this.mPreset;
        java.lang.Boolean selected = this.mSelected;
        com.torrelia.care.viewer.preset.viewmodle.PresetViewModel viewModel = this.mViewModel;
        int checkIconVisibility = 0;
        int topDividerVisibility;
        boolean presetIsWatched;

        // 0x52 covers preset, selected and full refresh, the inputs of the divider and check icon.
        if ((dirtyFlags & 0x52L) != 0) {
            long presetDirtyFlags = dirtyFlags & 0x42L;
            if (presetDirtyFlags != 0) {
                boolean presetIsBeingPerformed;
                if (preset != null) {
                    presetIsBeingPerformed = preset.isBeingPerformed();
                }
                else {
                    presetIsBeingPerformed = false;
                }
                if (presetDirtyFlags != 0) {
                    dirtyFlags |= presetIsBeingPerformed ? 0x1000L : 0x800L;
                }
                // A null preset counts as not being performed, so the divider is GONE.
                if (!presetIsBeingPerformed) {
                    topDividerVisibility = android.view.View.GONE;
                }
                else {
                    topDividerVisibility = android.view.View.VISIBLE;
                }
            }
            else {
                topDividerVisibility = 0;
            }
            if (preset != null) {
                presetIsWatched = preset.isWatched();
            }
            else {
                presetIsWatched = false;
            }
            // The 0x100 bit, set only when watched, is what lets selected be read below.
            if ((dirtyFlags & 0x52L) != 0) {
                if (presetIsWatched) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            presetIsWatched = false;
            topDividerVisibility = 0;
        }
        boolean viewModelLoadingDataGet;
        // 0x61 covers the loading field itself, a new viewModel and full refresh.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingData;
            if (viewModel != null) {
                viewModelLoadingData = viewModel.getLoading();
            }
            else {
                viewModelLoadingData = null;
            }
            // Registers the viewModel's loading field as local field 0 so its changes reach
            // onFieldChange; a new viewModel replaces the previous registration.
            updateRegistration(0, viewModelLoadingData);
            // safeUnbox maps null to false, so a null viewModel, field or value all yield false.
            viewModelLoadingDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingData != null ? viewModelLoadingData.get() : null);
        }
        else {
            viewModelLoadingDataGet = false;
        }
        // selected is only read while the preset is watched
        boolean selectedBoolean;
        if ((dirtyFlags & 0x100L) != 0) {
            selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        else {
            selectedBoolean = false;
        }
        long watchedDirtyFlags = dirtyFlags & 0x52L;
        if (watchedDirtyFlags != 0) {
            // Example: if selected is true but the preset is not watched, 0x100 was never set,
            // selectedBoolean stays false and the check icon is GONE. With both true,
            // checkIconVisibility keeps its initial 0, which is VISIBLE.
            if (!presetIsWatched) {
                selectedBoolean = false;
            }
            if (watchedDirtyFlags != 0) {
                dirtyFlags |= selectedBoolean ? 0x400L : 0x200L;
            }
            if (!selectedBoolean) {
                checkIconVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x42L) != 0) {
            this.topDivider.setVisibility(topDividerVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // setOnClick installs mCallback1 and sets the root clickable only while loading is
            // true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, viewModelLoadingDataGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.lastIcon.setVisibility(checkIconVisibility);
        }
    }

    /**
     * Only a whole-object change, fieldId 0, is handled. It sets 0x1 so the next pass rereads
     * loading and the click state, and returning true lets the base class schedule that pass.
     */
    private boolean onChangeLoadingData(androidx.databinding.ObservableField<java.lang.Boolean> loadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one this binding registers.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingData((androidx.databinding.ObservableField) object, fieldId);
    }
}
