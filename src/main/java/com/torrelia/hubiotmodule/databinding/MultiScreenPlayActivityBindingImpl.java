/*
 * Connects the multi-screen layout to its data binding state. The constructor maps the inflated
 * tree into 18 slots and passes typed views to the superclass constructor. It keeps the two
 * included bindings, previewToolbar and previewControls, in step with this one. The context is the
 * only variable: setting it raises a dirty bit and schedules a rebind. executeBindings then pushes
 * the context into both included bindings and runs their pending work. Dirty state lives in
 * mDirtyFlags and is read and cleared under this object's lock.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.hubiotmodule.BR;

public class MultiScreenPlayActivityBindingImpl extends MultiscreenPreviewActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eighteen slots: slot 0 is the root, slots 1 and 2 hold the included layouts,
        // and slots 3 to 17 hold the views with ids listed below. mapBindings receives the same
        // count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Declares that the view in slot 0 includes two layouts, listed by name, placed in slots 1
        // and 2, with the layout resources that decide their binding types.
        sIncludes.setIncludes(0, 
            new String[] {"multi_screen_record_or_capture_prompt_layout", "multiscreen_land_video_control"},
            new int[] {1, 2},
            new int[] {com.torrelia.hubiotmodule.R.layout.multi_screen_record_or_capture_prompt_layout, com.torrelia.hubiotmodule.R.layout.multiscreen_land_video_control});
        // Maps each view id to its slot so that mapBindings can put the found view in
        // bindings[slot]. The constructor below indexes by these same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.title_layout, 3);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.back_iv, 4);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.device_name_tv, 5);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.gesture_navigation, 6);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.sub_device_name, 7);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.view_pager2, 8);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.sound_progress, 9);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.channel_indicator, 10);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.landscape_screen_btn, 11);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.speaker_btn, 12);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.screenshots_btn, 13);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.intercom_btn, 14);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.recording_btn, 15);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.lighton_btn, 16);
        sViewsWithIds.put(com.torrelia.hubiotmodule.R.id.new_light_setting, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiScreenPlayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MultiScreenPlayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        // Slots are cast in the superclass's parameter order; for example, bindings[4] is the
        // first view and bindings[1], the prompt binding, is the tenth argument.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.torrelia.hubiotmodule.view.ChannelSelectIndicator) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (com.torrelia.hubiotmodule.databinding.MultiscreenLandVideoControlBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (com.torrelia.framwork.view.MultiLightTimeView) bindings[17]
            , (com.torrelia.hubiotmodule.databinding.MultiScreenRecordOrCapturePromptBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Makes this binding the container of the included one, so a rebind the child requests is
        // routed through this binding. The same is done for previewToolbar below.
        setContainedBinding(this.previewControls);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag marked the view for mapping and is cleared once the view is bound.
        this.mboundView0.setTag(null);
        setContainedBinding(this.previewToolbar);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, so both included bindings receive mContext as it then stands
        // (null until setContext is called).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. 0x8 alone is
                // enough because executeBindings tests 0xc, which includes it.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so the whole tree rebinds.
        previewToolbar.invalidateAll();
        previewControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock; the included bindings are asked
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (previewToolbar.hasPendingBindings()) {
            return true;
        }
        if (previewControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // The context is stored before bit 0x4 is set, so the rebind triggered by that bit reads
        // the new value.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so anything they observe follows this
        // binding's lifecycle.
        previewToolbar.setLifecycleOwner(lifecycleOwner);
        previewControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two observed included bindings, and each case casts to
        // that binding's type.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewToolbar((com.torrelia.hubiotmodule.databinding.MultiScreenRecordOrCapturePromptBinding) object, fieldId);
            case 1 :
                return onChangePreviewControls((com.torrelia.hubiotmodule.databinding.MultiscreenLandVideoControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewToolbar(com.torrelia.hubiotmodule.databinding.MultiScreenRecordOrCapturePromptBinding PreviewToolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts. Other field ids return false, and no rebind
        // is scheduled for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. Bit 0x1 itself is never tested
            // in executeBindings, which re-runs both included bindings on every pass anyway.
            return true;
        }
        return false;
    }
    private boolean onChangePreviewControls(com.torrelia.hubiotmodule.databinding.MultiscreenLandVideoControlBinding PreviewControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so changes that arrive
            // during this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context context = mContext;
        // 0xc covers context (0x4) and invalidate-all (0x8). After setContext the copy is 0x4, and
        // 0x4 & 0xc = 0x4, so the context is pushed. A copy of only 0x1 or 0x2 gives 0 and skips
        // this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.previewControls.setContext(context);
            this.previewToolbar.setContext(context);
        }
        // The included bindings' pending work runs after their context is set, whatever the flags
        // were.
        executeBindingsOn(previewToolbar);
        executeBindingsOn(previewControls);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewToolbar
        flag 1 (0x2L): previewControls
        flag 2 (0x4L): context
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
