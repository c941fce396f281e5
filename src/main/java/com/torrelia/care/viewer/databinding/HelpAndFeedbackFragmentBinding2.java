/*
 * Binds the help-and-feedback fragment layout to a HelpAndFeedbackFragment model by wiring click
 * listeners on the help and feedback containers. The constructor maps the view tree into a
 * four-slot array and calls invalidateAll, so the first executeBindings attaches both listeners.
 * Each listener is a ClickCallback carrying a source id; the click comes back through
 * _internalCallbackOnCallbackClick and is forwarded to whatever model is set at click time. The
 * dirty bits in mDirtyFlags are read and written only inside synchronized(this).
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;

public class HelpAndFeedbackFragmentBinding2 extends HelpAndFeedbackFragmentBinding implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback1;
    // 0x1: model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Only line1 is located through this table, into slot 3; mapBindings fills slots 0 to 2
        // without an entry here.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.line1, 3);
    }

    public HelpAndFeedbackFragmentBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private HelpAndFeedbackFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slots 1 and 2 are the help and feedback containers, and slot
        // 3 is line1. The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helpContainer.setTag(null);
        this.feedbackContainer.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ClickCallback(this, 2);
        callback1 = new ClickCallback(this, 1);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the binding id of the model variable
        if (52 == variableId) {
            setModel((com.torrelia.care.viewer.feedback.fragment.HelpAndFeedbackFragment) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.torrelia.care.viewer.feedback.fragment.HelpAndFeedbackFragment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // Sets the model bit and schedules a rebind, but executeBindings acts only on the
        // full-rebind bit. The click callbacks read mModel when a click happens, so a new model
        // takes effect without the listeners being attached again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnCallbackClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is callback2, which sits on feedbackContainer; id 1 is callback1 on
            // helpContainer. Both cases pass the clicked view to the same model.onClick, so the
            // model tells the two apart by the view.
            case 2: {
                // localize variables for thread safety
                // model
                com.torrelia.care.viewer.feedback.fragment.HelpAndFeedbackFragment model = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // mModel is read once into a local, so a concurrent setModel cannot change it
                // between the null check and the call. When no model is set, the click is dropped.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.torrelia.care.viewer.feedback.fragment.HelpAndFeedbackFragment model = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits that another thread sets during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.helpContainer.setOnClickListener(this.callback1);
            this.feedbackContainer.setOnClickListener(this.callback2);
        }
    }
}
