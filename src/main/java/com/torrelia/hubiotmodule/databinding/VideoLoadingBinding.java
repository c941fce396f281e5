/*
 * Connects a layout with a ConstraintLayout root and five id-tagged views to its superclass's view
 * fields, with no variables and no observed fields. The constructor fills a six-slot array through
 * mapBindings, passes slots 1 to 5 to the superclass in a fixed order, and marks the binding
 * dirty. executeBindings only clears that flag, so a rebind pass changes no views.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public class VideoLoadingBinding extends DoorbellAlarmVideoPlayStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so only the id table below guides mapBindings.
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_loading_layout, 1);
        sViewsWithIds.put(R.id.video_play_status_tv, 2);
        sViewsWithIds.put(R.id.video_loading_link_faild, 3);
        sViewsWithIds.put(R.id.video_loading_link_faild_iv, 4);
        sViewsWithIds.put(R.id.video_loading_link_faild_tv, 5);
    }
    @NonNull
    private final ConstraintLayout rootView;

    public VideoLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field is observed. Slot 2 is passed last, after slots
        // 3 to 5, because the casts follow the superclass parameter order rather than ascending
        // slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it maps to no variable; it just records that a pass is
                // pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect, so hasPendingBindings becomes false after one
            // pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll then replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
