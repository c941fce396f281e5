/*
 * Connects the infrared panel layout to the InfraredSettingBinding superclass and sends clicks on
 * the main layout to the current liveVideoActivity. mapBindings fills a 15-slot array: slots 0 and
 * 1 are the root LinearLayout and main ConstraintLayout kept here, and slots 2 to 14 come from
 * sViewsWithIds and go to the superclass. mDirtyFlags bit 0x1 is set when the activity changes and
 * 0x2 by invalidateAll; executeBindings clears both but installs the click listener only for 0x2.
 * The callback reads the field at click time, so a new activity takes effect with no rebind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;

public class IrPanelBinding extends InfraredSettingBinding implements com.torrelia.care.viewer.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slots 0 and 1 are absent and are filled
     * in another way, then their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.view14, 5);
        sViewsWithIds.put(R.id.ir_close_10, 6);
        sViewsWithIds.put(R.id.ir_auto, 7);
        sViewsWithIds.put(R.id.ir_cancel_btn, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.ir_close_10_iv, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.textView17, 13);
        sViewsWithIds.put(R.id.ir_auto_iv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public IrPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IrPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no locally observed fields, matching onFieldChange always returning false;
        // the casts must follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on slots 0 and 1 after mapping, leaving those views untagged.
        this.rootLayout.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mainLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x2 and schedules a rebind, so the first executeBindings pass attaches
        // mCallback to mainLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, and only 0x2 is acted on in
                // executeBindings.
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
        // ID 52 is the one notifyPropertyChanged reports below; any other ID returns false to tell
        // the caller the variable is not used here.
        if (52 == variableId) {
            setLiveVideoActivity((com.torrelia.care.viewer.main.GroupLiveVideoActivity1) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLiveVideoActivity(@Nullable com.torrelia.care.viewer.main.GroupLiveVideoActivity1 LiveVideoActivity) {
        this.liveVideoActivity = LiveVideoActivity;
        synchronized(this) {
            // Bit 0x1 marks the change, but executeBindings does nothing for it alone; clicks
            // already read the new field value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setLiveVideoActivity alone dirtyFlags is 0x1, so 0x1 & 0x2 is 0 and
        // the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mainLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Copied to a local so the null check and the call use the same reference even if the
        // field changes in between.
        com.torrelia.care.viewer.main.GroupLiveVideoActivity1 liveVideoActivity = this.liveVideoActivity;
        // liveVideoActivity != null
        boolean liveVideoActivityJavaLangObjectNull = false;

        liveVideoActivityJavaLangObjectNull = (liveVideoActivity) != (null);
        // Clicks that arrive before any activity is set, or after it is set to null, are dropped.
        if (liveVideoActivityJavaLangObjectNull) {

            liveVideoActivity.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
