/*
 * Binds the battery-prompt screen's views for data binding. A static table maps fourteen view ids
 * to slots 1 to 14. The public constructor resolves the view tree into a 15-slot array, and the
 * private constructor passes those views to the parent binding in the parent's parameter order. No
 * layout variables or observed fields are declared, so the dirty flag only records whether a
 * scheduled rebind has run.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.R;

public class BatteryPromptBinding extends LowBatterySettingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers are indexes into the array that mapBindings fills. Slot 0 holds the root,
        // so the mapped ids start at 1.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.top_layout, 2);
        viewIdMap.put(R.id.electricity_btn, 3);
        viewIdMap.put(R.id.batteryView, 4);
        viewIdMap.put(R.id.electricity_icon_iv, 5);
        viewIdMap.put(R.id.electricity_percentage, 6);
        viewIdMap.put(R.id.content_layout_view, 7);
        viewIdMap.put(R.id.battery_prompt, 8);
        viewIdMap.put(R.id.battery_prompt_tips1, 9);
        viewIdMap.put(R.id.battery_prompt_tips2, 10);
        viewIdMap.put(R.id.warm_tips_title, 11);
        viewIdMap.put(R.id.warm_tips_tips1, 12);
        viewIdMap.put(R.id.warm_tips_tips2, 13);
        viewIdMap.put(R.id.bottom_line, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public BatteryPromptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers the root at index 0 plus the fourteen mapped ids, so the highest
        // slot, 14 for bottom_line, still fits.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private BatteryPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent constructor's
        // order, not the slot order: battery_prompt sits in slot 8 yet is passed first.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.torrelia.framwork.view.BatteryView) bindings[4]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then attaches this binding to the
        // root view so it can later be retrieved from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until executeBindings
        // has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no binding expressions to evaluate, executing only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
}
