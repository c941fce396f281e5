/*
 * Binds the access point setup screen by handing its views to the ApListBinding base, with the
 * device card wrapped in its own IpcDeviceBinding. The layout has no binding expressions, so the
 * dirty flag only records whether a pass is pending: invalidateAll sets it and executeBindings
 * clears it. The single variable, the activity, is stored for the base class and never triggers a
 * rebind.
 */
package com.torrelia.care.viewer.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityApSetupBinding extends ApListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 hold views that have ids but no expressions. Slot 0 is the root and slot 1
        // is buttons, which mapBindings finds by binding tag.
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.device_card, 2);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.ap_title, 3);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.back_img, 4);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.title_content, 5);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.ap_disconnect, 6);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.ap_link_ssid, 7);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.switch_device_btn, 8);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.config_setting_wifi_btn, 9);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityApSetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array from the view tree; a view absent from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityApSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects are registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , bindings[2] != null ? com.torrelia.care.viewer.databinding.IpcDeviceBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.buttons.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; returning false for any other id tells the caller it was
        // not handled here.
        if (2 == variableId) {
            setActivity((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        // Nothing reads this field in executeBindings, so setting it neither marks a flag nor
        // requests a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding uses; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
