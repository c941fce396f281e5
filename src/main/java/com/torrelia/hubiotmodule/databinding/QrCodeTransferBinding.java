/*
 * Concrete data binding for a layout whose root is a ScrollView, built on
 * TransferDeviceActivityBinding. A static table gives each child view ID a slot from 1 to 10.
 * mapBindings fills an 11-slot array with the root in slot 0, and the private constructor hands
 * the child slots to the parent class. The binding has no variables and no observable fields. A
 * single dirty flag, guarded by the instance lock, records whether a rebind is pending.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;

public class QrCodeTransferBinding extends TransferDeviceActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are indexes into the array that mapBindings returns; for example, qrcode_iv maps to
     * 7, and bindings[7] is passed on as the ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.prompt_layout, 1);
        sViewsWithIds.put(R.id.account_reminder_title, 2);
        sViewsWithIds.put(R.id.transfer_device_text_prompt, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.qr_code_layout, 5);
        sViewsWithIds.put(R.id.sweep_code_that, 6);
        sViewsWithIds.put(R.id.qrcode_iv, 7);
        sViewsWithIds.put(R.id.qr_code_failed_layout, 8);
        sViewsWithIds.put(R.id.refresh_qrcode_btn, 9);
        sViewsWithIds.put(R.id.line2, 10);
    }

    @NonNull
    private final ScrollView rootScroll;
    private long mDirtyFlags = -1;

    public QrCodeTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten entries in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QrCodeTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slot 2 goes first;
        // changing the table means rechecking every index used here.
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[4], (View) bindings[10], (View)
                bindings[1], (LinearLayout) bindings[8], (View) bindings[5], (ImageView) bindings[7], (Button)
                bindings[9], (TextView) bindings[6], (TextView) bindings[3]);
        rootScroll = (ScrollView) bindings[0];
        rootScroll.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flag that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed; with a local field count
        // of 0, no field is observed.
        return false;
    }
}
