package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.BR;
import com.torrelia.care.viewer.R;

/**
 * The binding of PresetEditItemBinding that DataBindingUtil makes (what the data binding compiler writes): it
 * finds the views by id and keeps the variables; the layout binds no expression to them.
 */
public class PresetEditItemLayoutBindingImpl extends PresetEditItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_icon, 1);
        sViewsWithIds.put(R.id.delete_icon, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.edit_icon, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.pic_icon, 7);
    }

    private long mDirtyFlags = -1L;

    public PresetEditItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PresetEditItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.presetAdapterState == variableId) {
            setPresetAdapterState((com.torrelia.care.viewer.preset.adapter.PresetAdapterState) variable);
        }
        else if (BR.presetModel == variableId) {
            setPresetModel((com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresetAdapterState(@Nullable com.torrelia.care.viewer.preset.adapter.PresetAdapterState presetAdapterState) {
        this.mPresetAdapterState = presetAdapterState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presetAdapterState);
        super.requestRebind();
    }

    @Override
    public void setPresetModel(@Nullable com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel presetModel) {
        this.mPresetModel = presetModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presetModel);
        super.requestRebind();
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
}
