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
 * The binding of OneVideoBinding that DataBindingUtil makes (what the data binding compiler writes): it
 * finds the views by id and keeps the variables; the layout binds no expression to them.
 */
public class OneVideoLayoutBindingImpl extends OneVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_linear_layout, 1);
        sViewsWithIds.put(R.id.controls_layout, 2);
        sViewsWithIds.put(R.id.close_image, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.loading_bar, 5);
        sViewsWithIds.put(R.id.icon_image, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.top_linear_layout, 8);
        sViewsWithIds.put(R.id.play_image, 9);
        sViewsWithIds.put(R.id.frame_layout, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.top_image, 13);
        sViewsWithIds.put(R.id.overlay_layout, 14);
    }

    private long mDirtyFlags = -1L;

    public OneVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OneVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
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
        if (BR.groupingHelper == variableId) {
            setGroupingHelper((com.torrelia.grouping.uihelp.VideoSession) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((viewmodels.CameraControlPresenter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setGroupingHelper(@Nullable com.torrelia.grouping.uihelp.VideoSession groupingHelper) {
        this.mGroupingHelper = groupingHelper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupingHelper);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable viewmodels.CameraControlPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
