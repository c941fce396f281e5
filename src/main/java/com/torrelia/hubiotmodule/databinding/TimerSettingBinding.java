/*
 * Binds the broadcast task edit screen, where the layout has no variables and no expressions. The
 * constructor maps the view tree into a 17-slot array and passes the typed slots to the
 * ActivityBroadcastTaskEditLayoutBinding superclass. Slot 1 is wrapped in its own
 * TaskTimerSelectorBinding. The dirty-flag methods keep the ViewDataBinding contract but have
 * nothing to bind, so executeBindings only resets the mask.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public class TimerSettingBinding extends ActivityBroadcastTaskEditLayoutBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * The root view from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.selector_timer_layout, 1);
        sparseIntArray.put(R.id.start_time_layout, 2);
        sparseIntArray.put(R.id.start_time_value, 3);
        sparseIntArray.put(R.id.start_time_arrow, 4);
        sparseIntArray.put(R.id.end_time_layout, 5);
        sparseIntArray.put(R.id.end_time_value, 6);
        sparseIntArray.put(R.id.end_time_arrow, 7);
        sparseIntArray.put(R.id.repeat_layout, 8);
        sparseIntArray.put(R.id.repeat_value, 9);
        sparseIntArray.put(R.id.repeat_arrow, 10);
        sparseIntArray.put(R.id.broadcast_content_layout, 11);
        sparseIntArray.put(R.id.broadcast_content_value, 12);
        sparseIntArray.put(R.id.broadcast_content_arrow, 13);
        sparseIntArray.put(R.id.broadcast_interval_layout, 14);
        sparseIntArray.put(R.id.broadcast_interval_type, 15);
        sparseIntArray.put(R.id.broadcast_interval_arrow, 16);
    }

    public TimerSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }

    private TimerSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 comes from an included layout, so it is wrapped with
        // TaskTimerSelectorBinding.bind when found and passed as null when absent; the other slots
        // must match the superclass parameter order or the casts throw.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[13], (RelativeLayout) bindings[11], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[16], (RelativeLayout) bindings[14], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[7], (RelativeLayout) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[10], (RelativeLayout) bindings[8], (AppCompatTextView) bindings[9], bindings[1] != null ? TaskTimerSelectorBinding.bind((View) bindings[1]) : null, (AppCompatImageView) bindings[4], (RelativeLayout) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the mask, which makes hasPendingBindings
            // false afterwards.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit value 1 is enough to make hasPendingBindings true until the
            // scheduled pass runs.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with 0 local fields there is nothing observed to react to.
        return false;
    }
}
