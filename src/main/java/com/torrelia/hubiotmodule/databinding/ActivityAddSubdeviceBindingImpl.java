/*
 * Concrete binding for activity_add_subdevice that locates its views once and then has nothing
 * further to bind. The static table gives each view id a slot from 1 to 14 in the array that
 * mapBindings fills while walking the view tree, with slot 0 holding the root ConstraintLayout.
 * The private constructor then hands the slots to the superclass in that class's parameter order.
 * The layout declares no variables and no observed fields, so a binding pass only clears the dirty
 * flag.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public class ActivityAddSubdeviceBindingImpl extends ActivityAddSubdeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the superclass parameter order: add_sub_device_move is slot 3,
        // yet it is the first view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_network, 1);
        sViewsWithIds.put(R.id.add_sub_device_searching, 2);
        sViewsWithIds.put(R.id.add_sub_device_move, 3);
        sViewsWithIds.put(R.id.radar_view_layout, 4);
        sViewsWithIds.put(R.id.radar_view, 5);
        sViewsWithIds.put(R.id.countdown_time, 6);
        sViewsWithIds.put(R.id.search_radar_view_icon, 7);
        sViewsWithIds.put(R.id.start_search_group, 8);
        sViewsWithIds.put(R.id.not_subdevice_found_tv, 9);
        sViewsWithIds.put(R.id.add_subdevice_failure_tips1, 10);
        sViewsWithIds.put(R.id.add_subdevice_failure_tips2, 11);
        sViewsWithIds.put(R.id.add_subdevice_failure_tips3, 12);
        sViewsWithIds.put(R.id.research_btn, 13);
        sViewsWithIds.put(R.id.search_failure_group, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public ActivityAddSubdeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: one for the root plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddSubdeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because nothing observable is tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (AppCompatButton) bindings[13]
            , (Group) bindings[14]
            , (ImageView) bindings[7]
            , (Group) bindings[8]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried; setRootTag then records this binding on the
        // root so it can later be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the only thing tracked is this all-or-nothing
                // invalidation.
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
            // No variables exist, so every variableId is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; resetting the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
