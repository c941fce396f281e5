/*
 * Binds a dialog layout with four text views to an IntelligentCruiseModel and a PresetFragment,
 * and routes clicks on those views back to the preset. The constructor maps the layout's views
 * into eight slots, creates four ClickCallback listeners numbered 1 to 4 and marks the
 * all-listeners bit dirty. executeBindings then attaches those listeners. Each click arrives in
 * _internalCallbackOnClick, which reads the model and preset held at click time, so the setters
 * may run before or after binding. setVariable lets generic callers set either variable by id 36
 * or 40.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel;

public class IntelligentCruiseBinding extends MoreSelectDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id. The values are their slots in the
        // bindings array, after slot 0 for the root and slots 1 to 4 for the tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.line3, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 cruise model, 0x2 preset, 0x4 all listeners
    private long mDirtyFlags = -1L;

    // OnClickListener for views with ids
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public IntelligentCruiseBinding (@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private IntelligentCruiseBinding(final DataBindingComponent bindingComponent, final View root,
                                     final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
        );
        // The tags were only needed by mapBindings to place each view in its slot, so they are
        // cleared once the views are stored.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.positiveText.setTag(null);
        this.negativeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Sets only the 0x4 bit, so the first executeBindings wires the click listeners.
        invalidateAll();
    }

    @Override
    public void setCruiseModel(@Nullable IntelligentCruiseModel CruiseModel) {
        this.cruiseModel = CruiseModel;
        // Every read and write of mDirtyFlags, here and in executeBindings, hasPendingBindings and
        // invalidateAll, locks this instance.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with 36, the same id that setVariable maps to the cruise model.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setPreset(@Nullable PresetFragment Preset) {
        this.preset = Preset;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id the ClickCallback was created with
        switch(sourceId) {
            // Cases 1 to 3 forward the clicked view plus the model current at click time, and a
            // null preset drops the click. Example: tapping negativeText carries id 2 and calls
            // preset.onViewClick(view, cruiseModel).
            case 1: {
                IntelligentCruiseModel cruiseModel = this.cruiseModel;
                boolean PresetJavaLangObjectNull = false;
                PresetFragment Preset = this.preset;

                PresetJavaLangObjectNull = (Preset) != (null);
                if (PresetJavaLangObjectNull) {
                    Preset.onViewClick(callbackArg_0, cruiseModel);
                }
                break;
            }
            case 2: {
                IntelligentCruiseModel cruiseModel = this.cruiseModel;
                boolean PresetJavaLangObjectNull = false;
                PresetFragment Preset = this.preset;

                PresetJavaLangObjectNull = (Preset) != (null);
                if (PresetJavaLangObjectNull) {
                    Preset.onViewClick(callbackArg_0, cruiseModel);
                }
                break;
            }
            case 3: {
                IntelligentCruiseModel cruiseModel = this.cruiseModel;
                boolean PresetJavaLangObjectNull = false;
                PresetFragment Preset = this.preset;

                PresetJavaLangObjectNull = (Preset) != (null);
                if (PresetJavaLangObjectNull) {
                    Preset.onViewClick(callbackArg_0, cruiseModel);
                }
                break;
            }
            // This is the messageText callback, which passes only the view, through onClick.
            case 4: {
                boolean PresetJavaLangObjectNull = false;
                PresetFragment Preset = this.preset;

                PresetJavaLangObjectNull = (Preset) != (null);
                if (PresetJavaLangObjectNull) {
                    Preset.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit for the next pass, and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit does work. Bits 0x1 and 0x2 are cleared without touching any view,
        // because clicks read the model and preset directly.
        if ((dirtyFlags & 0x4L) != 0) {
            // Listener-to-view pairing: titleText 1, messageText 4, positiveText 3, negativeText
            // 2. The number picks the case in _internalCallbackOnClick.
            this.titleText.setOnClickListener(mCallback1);
            this.messageText.setOnClickListener(mCallback4);
            this.positiveText.setOnClickListener(mCallback3);
            this.negativeText.setOnClickListener(mCallback2);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped.
                // executeBindings only tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 36 and 40. Any other id changes nothing and returns false, and
        // a value of the wrong type throws ClassCastException.
        if (36 == variableId) {
            setCruiseModel((IntelligentCruiseModel) variable);
        }
        else if (40 == variableId) {
            setPreset((PresetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and
        // there is never a change to react to.
        return false;
    }

}
