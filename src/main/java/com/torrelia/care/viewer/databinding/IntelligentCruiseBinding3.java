/*
 * Binds a layout with a ConstraintLayout root, an action button and one text view. Construction
 * maps the three views, creates a single click callback and marks the binding dirty; the first
 * executeBindings pass attaches that callback to actionButton. setPreset and setCruiseModel only
 * store their values and raise dirty bits. The click handler reads both fields at click time and
 * forwards the click to the preset's onViewClick together with the current cruise model.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;

public class IntelligentCruiseBinding3 extends CruiseDialogBinding implements ClickCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts stop_in_cruise_tv in slot 2 of the array that mapBindings fills; sIncludes is null
     * because no layouts are included.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stop_in_cruise_tv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor, so every binding pass attaches the same listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IntelligentCruiseBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: slot 0 holds the root, slot 1 the action button
        // and slot 2 the text view named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IntelligentCruiseBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // mDirtyFlags starts as all ones, and this call overwrites it with just 0x4, the one bit
        // that executeBindings acts on.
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
            // Variable id 40 goes to setPreset and id 16 to setCruiseModel, the same ids those
            // setters pass to notifyPropertyChanged; any other id changes nothing and returns
            // false.
            if (40 == variableId) {
                setPreset((com.torrelia.care.viewer.preset.PresetFragment) variable);
            }
            else if (16 == variableId) {
                setCruiseModel((com.torrelia.care.viewer.preset.model.IntelligentCruiseModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPreset(@Nullable com.torrelia.care.viewer.preset.PresetFragment Preset) {
        this.mPreset = Preset;
        synchronized(this) {
            // Bit 0x1 marks preset as changed, but executeBindings acts only on 0x4, so the pass
            // requested next clears flags 0x1 to 0 without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCruiseModel(@Nullable com.torrelia.care.viewer.preset.model.IntelligentCruiseModel CruiseModel) {
        this.mCruiseModel = CruiseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registers zero local fields to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during the pass
            // leaves its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only when bit 0x4 is set, which invalidateAll does, so the listener is
                // attached on the first pass and after any later invalidateAll.
                this.actionButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cruiseModel
        com.torrelia.care.viewer.preset.model.IntelligentCruiseModel cruiseModel = mCruiseModel;
        // preset != null
        boolean presetJavaLangObjectNull = false;
        // preset
        com.torrelia.care.viewer.preset.PresetFragment preset = mPreset;



        // With no preset the click is dropped; cruiseModel is forwarded even when it is null, so
        // onViewClick may receive a null model.
        presetJavaLangObjectNull = (preset) != (null);
        if (presetJavaLangObjectNull) {

            preset.onViewClick(callbackArg_0, cruiseModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preset
        flag 1 (0x2L): cruiseModel
        flag 2 (0x4L): null
    flag mapping end*/
}
