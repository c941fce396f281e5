/*
 * Concrete data binding for a landscape control layout: it maps fifteen view slots, hands them to
 * its superclass and forwards a Context into an included layout binding. mDirtyFlags tracks
 * pending work with three bits: 0x1 for an included-property change reported by the included
 * binding, 0x2 for a new context and 0x4 for a full invalidation. Setters set bits, then request a
 * rebind. executeBindings later clears the bits under the lock, pushes the context into the
 * included binding when 0x2 or 0x4 was set, and always runs that binding's own pending bindings.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class LandscapeFunBinding extends MultiscreenLandVideoControlBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) holds one include, video_save_prompt_layout, which is bound into slot
        // 1. 0xf is the total slot count, 15, that mapBindings fills.
        sIncludes = new IncludedLayouts(0xf);
        sIncludes.setIncludes(0, new String[]{"video_save_prompt_layout"}, new int[]{1}, new int[]{R.layout.video_save_prompt_layout});
        // Maps view ids to slots 2 through 14. The constructor below reads each slot by these
        // indices, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_fun_layout, 2);
        sViewsWithIds.put(R.id.back_icon_iv, 3);
        sViewsWithIds.put(R.id.land_camera_name, 4);
        sViewsWithIds.put(R.id.land_current_quality_layout, 5);
        sViewsWithIds.put(R.id.land_current_quality_layout_ll, 6);
        sViewsWithIds.put(R.id.land_current_quality_tv, 7);
        sViewsWithIds.put(R.id.fluxion_layout, 8);
        sViewsWithIds.put(R.id.land_current_fluxion_tv, 9);
        sViewsWithIds.put(R.id.bottom_fun_layout, 10);
        sViewsWithIds.put(R.id.landscape_cap_img, 11);
        sViewsWithIds.put(R.id.landscape_record_video, 12);
        sViewsWithIds.put(R.id.landscape_sound_image, 13);
        sViewsWithIds.put(R.id.landscape_mic_image, 14);
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LandscapeFunBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0xf, sIncludes, sViewsWithIds));
    }

    private LandscapeFunBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; the single observed field is the included binding,
        // which is local id 0 in onFieldChange. The casts fix which slot each superclass view must
        // occupy.
        super(bindingComponent, root, 0x1, (android.widget.ImageView) bindings[0x3]
                , (android.widget.RelativeLayout) bindings[0xa]
                , (android.view.View) bindings[0x8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[0x4]
                , (android.widget.TextView) bindings[0x9]
                , (android.view.View) bindings[0x5]
                , (android.widget.LinearLayout) bindings[0x6]
                , (android.widget.TextView) bindings[0x7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0x0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[0xb]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[0xe]
                , (android.widget.CheckBox) bindings[0xc]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[0xd]
                , (android.widget.RelativeLayout) bindings[0x2]
                , (com.torrelia.hubiotmodule.databinding.IncludedControlBinding) bindings[0x1]
        );
        this.menu.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange. setRootTag then
        // lets later lookups on root find this binding, and invalidateAll schedules the first
        // bind.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidation
            // bit.
            mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs it.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the context variable is accepted; any other id returns false so the caller knows it
        // was not handled.
        if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context context) {
        this.context = context;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings push this context into the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBoundVariable((com.torrelia.hubiotmodule.databinding.IncludedControlBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBoundVariable(com.torrelia.hubiotmodule.databinding.IncludedControlBinding binding, int fieldId) {
        // Only a change of the included property marks 0x1; any other field id returns false.
        if (fieldId == BR.included) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // the bind sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context context = this.context;
        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 is non-zero, so the
        // context is pushed (null if never set). Flags of only 0x1 give 0x1 & 0x6 = 0, so the
        // context is not pushed, yet the included binding still executes below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.content.setContext(context);
        }
        ViewDataBinding.executeBindingsOn(content);
    }
}
