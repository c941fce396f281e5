/*
 * mapBindings fills a 13-slot array: slot 0 is the root, and slots 1 to 12 are the views whose ids
 * sViewsWithIds lists. The private constructor hands slots 1 to 12 to LiveVideoPtzPanelBinding in
 * that order. A single dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings,
 * which sets no view. hasPendingBindings only reports that bit.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;

/**
 * The binding of LiveVideoPtzPanelBinding that DataBindingUtil makes (what the data binding compiler writes): it
 * finds the views by id and keeps the variables; the layout binds no expression to them.
 */
public class OneLiveVideoBottomPtzCtrlPanelBindingImpl extends LiveVideoPtzPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array and must match the cast at the same index in
        // the constructor; for example, slot 12 is the RockerView.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.up_arrow_image, 2);
        sViewsWithIds.put(R.id.down_arrow_image, 3);
        sViewsWithIds.put(R.id.left_arrow_image, 4);
        sViewsWithIds.put(R.id.right_arrow_image, 5);
        sViewsWithIds.put(R.id.zoom_in_button, 6);
        sViewsWithIds.put(R.id.zoom_out_button, 7);
        sViewsWithIds.put(R.id.control_group, 8);
        sViewsWithIds.put(R.id.preset_image, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.panel_layout, 11);
        sViewsWithIds.put(R.id.rocker_view, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OneLiveVideoBottomPtzCtrlPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OneLiveVideoBottomPtzCtrlPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields: the panel watches no observable object.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageButton) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.torrelia.hubiotmodule.view.RockerView) bindings[12]
                );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so any variable set through the generic setter is reported
        // as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
