/*
 * Connects a view tree to a data-binding superclass for a LinearLayout holding six image buttons.
 * The public constructor maps view ids to array slots. The private constructor hands the buttons
 * to the superclass, tags the root and marks bindings dirty. The one accepted variable is stored,
 * and executeBindings only clears the dirty flags.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;

public class GroupLiveVideoControlBinding extends LiveVideoMiddleCtrlPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        // Slot 0 is the root layout and slots 1 to 6 are the buttons, which is why mapBindings is
        // asked for 7 slots.
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.sound_imgBtn, 1);
        viewIdToIndex.put(R.id.record_imgBtn, 2);
        viewIdToIndex.put(R.id.capture_imgBtn, 3);
        viewIdToIndex.put(R.id.infrared_imgBtn, 4);
        viewIdToIndex.put(R.id.light_imgBtn, 5);
        viewIdToIndex.put(R.id.fullScreen_imgBtn, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GroupLiveVideoControlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[7] from the views whose ids appear in viewIdToIndex.
        // includedLayouts is null, so no nested layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }
    private GroupLiveVideoControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts decides which superclass parameter each button fills. Slot 3
        // (capture_imgBtn) goes first and slot 1 (sound_imgBtn) last, so reordering lines changes
        // which button the superclass receives where.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag. setRootTag then stores this binding on root so it can
        // later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 makes mDirtyFlags non-zero, so hasPendingBindings reports true
                // until executeBindings clears it.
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
        // Only variable id 52 is accepted. Any other id leaves state unchanged and returns false,
        // so the caller knows it was not consumed.
        if (52 == variableId) {
            setGroupLiveVideoActivity((com.torrelia.care.viewer.main.GroupLiveVideoActivity1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupLiveVideoActivity(@Nullable com.torrelia.care.viewer.main.GroupLiveVideoActivity1 GroupLiveVideoActivity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mGroupLiveVideoActivity = GroupLiveVideoActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
