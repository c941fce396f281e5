/*
 * Binds the preset-list screen, a layout with two included sub-bindings, a list and three
 * clickable icons, to a preset fragment and a preset view model. Setting either variable, or a
 * change in one of two ObservableBoolean values read from the view model, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks they hit. Every icon click is passed to the preset fragment.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;

/**
 * Bits of mDirtyFlags: 0x1 and 0x8 are the two observed booleans (local fields 0 and 3), 0x2 and
 * 0x4 the included bindings, 0x10 the preset, 0x20 the view model and 0x40 a full invalidation.
 */
public class PresetListBinding extends PresetFragmentBinding implements com.torrelia.care.viewer.generated.callback.ClickCallback.Listener {

    /**
     * Ties each include tag to the slot its binding fills: the root (slot 0) holds
     * not_preset_layout in slot 7, and the container in slot 4 holds no_cruise_support_layout in
     * slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression get fixed slots; for example
     * R.id.preset_list_title lands in slot 9, which the private constructor casts to an
     * AppCompatTextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"not_preset_layout"},
            new int[] {7},
            new int[] { R.layout.not_preset_layout});
        sIncludes.setIncludes(4, 
            new String[] {"no_cruise_support_layout"},
            new int[] {6},
            new int[] { R.layout.no_cruise_support_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.preset_list_title, 9);
        sViewsWithIds.put(R.id.end_view, 10);
        sViewsWithIds.put(R.id.roor_layout, 11);
        sViewsWithIds.put(R.id.preset_img_recycler, 12);
        sViewsWithIds.put(R.id.preset_fragment_group, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallbackTwo;
    @Nullable
    private final android.view.View.OnClickListener mClickCallbackThree;
    /**
     * Each callback carries its own source id, 1 to 3, matching the cases in
     * _internalCallbackOnClick; they are built once and attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallbackOne;

    public PresetListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array from the include and
        // id tables; the private constructor then takes each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PresetListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching cases 0 to 3 in onFieldChange
        // and the slot numbers given to updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.torrelia.care.viewer.databinding.NoCruiseSupportBinding) bindings[6]
            , (com.torrelia.care.viewer.databinding.NotPresetLayoutBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.presetList.setTag(null);
        this.addIcon.setTag(null);
        this.rootLayout5 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.constraintRoot.setTag(null);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.emptyState);
        this.backIcon.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallbackTwo = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 2);
        mClickCallbackThree = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 3);
        mClickCallbackOne = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it, dropping narrower bits; nothing is lost because 0x40 is
     * part of every mask executeBindings tests. The constructor calls this so the first pass runs
     * every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means non-zero own flags or pending bindings in either include; the flag read
     * is locked because setters and change callbacks also write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 40 goes to setPreset and 41 to setViewModel; any other id returns false so the
     * caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setPreset((com.torrelia.care.viewer.preset.PresetFragment) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.torrelia.care.viewer.preset.viewmodle.PresetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreset(@Nullable com.torrelia.care.viewer.preset.PresetFragment Preset) {
        this.preset = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Same pattern as setPreset with bit 0x20; since 0x20 is in the 0x61, 0x68 and 0x60 masks, a
     * new view model refreshes the list visibility, the titleBar visibility and both includes at
     * once.
     */
    @Override
    public void setViewModel(@Nullable com.torrelia.care.viewer.preset.viewmodle.PresetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a change from a registered slot to its dirty bit; only fieldId 0, a change of the whole
     * object, sets a bit and returns true, while other property ids and unknown slots are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNotPresetBinding((com.torrelia.care.viewer.databinding.NoCruiseSupportBinding) object, fieldId);
            case 2 :
                return onChangeNoCruiseBinding((com.torrelia.care.viewer.databinding.NotPresetLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEditable(androidx.databinding.ObservableBoolean IsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotPresetBinding(com.torrelia.care.viewer.databinding.NoCruiseSupportBinding NotPresetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoCruiseBinding(com.torrelia.care.viewer.databinding.NotPresetLayoutBinding NoCruiseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelected(androidx.databinding.ObservableBoolean IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving while views are updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelia.care.viewer.preset.PresetFragment preset = this.preset;
        com.torrelia.care.viewer.preset.viewmodle.PresetViewModel viewModel = this.viewModel;
        int viewModelEmptyViewVsGONEViewVisible = 0;
        int viewModelEmptyViewVsVISIBLEViewVisible = 0;

        // Example: after setViewModel only 0x20 is set; 0x20 & 0x69 is non-zero, so both
        // observables are re-read and re-registered, both visibilities are set and the view model
        // reaches both includes, while the 0x40 and 0x50 steps are skipped.
        if ((dirtyFlags & 0x69L) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.getEmptyVisible()
                        androidx.databinding.ObservableBoolean viewModelPresetListVisible = null;
                        boolean viewModelIsEditable = false;
                        if (viewModel != null) {
                            viewModelPresetListVisible = viewModel.getEmptyVisible();
                        }
                        // Moves the slot-0 listener to the current view model's observable, so a
                        // later change to it calls onFieldChange with slot 0, sets 0x1 and reruns
                        // only the 0x61 steps.
                        updateRegistration(0, viewModelPresetListVisible);
                        if (viewModelPresetListVisible != null) {
                            viewModelIsEditable = viewModelPresetListVisible.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelIsEditable) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // The list is hidden while the view model's empty flag is true. A null view
                    // model or observable leaves it false, so the list shows.
                    viewModelEmptyViewVsGONEViewVisible = viewModelIsEditable ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel.getCruiseEnabled()
                        androidx.databinding.ObservableBoolean viewModelCruiseSupported = null;
                        boolean viewModelIsSelected = false;
                        if (viewModel != null) {
                            viewModelCruiseSupported = viewModel.getCruiseEnabled();
                        }
                        updateRegistration(3, viewModelCruiseSupported);
                        if (viewModelCruiseSupported != null) {
                            viewModelIsSelected = viewModelCruiseSupported.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelIsSelected) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // Slot 3 works the same way through bit 0x8; a true cruise flag hides the
                    // titleBar include root, and a null view model or observable leaves it false,
                    // so it shows.
                    viewModelEmptyViewVsVISIBLEViewVisible = viewModelIsSelected ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.presetList.setVisibility(viewModelEmptyViewVsGONEViewVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.addIcon.setOnClickListener(mClickCallbackOne);
            this.backIcon.setOnClickListener(mClickCallbackTwo);
            this.moreIcon.setOnClickListener(mClickCallbackThree);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.titleBar.setPresetItem(preset);
            this.emptyState.setPresetHandler(preset);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleBar.setPresetViewModel(viewModel);
            this.emptyState.setPresetViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.titleBar.getRoot().setVisibility(viewModelEmptyViewVsVISIBLEViewVisible);
        }
        // The includes run after this pass has pushed the current variables into them, so they
        // bind against the new values.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyState);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // preset
                com.torrelia.care.viewer.preset.PresetFragment preset = this.preset;
                // preset != null
                boolean presetJavaLangObjectNull = false;



                // A null preset, such as before setPreset is called, makes the click a no-op; the
                // local copy keeps the null check and the call on the same object.
                presetJavaLangObjectNull = (preset) != (null);
                if (presetJavaLangObjectNull) {

                    preset.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
