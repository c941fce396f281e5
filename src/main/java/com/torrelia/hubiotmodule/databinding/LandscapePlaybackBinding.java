/*
 * Binds the landscape multiple-playback layout onto the fields declared by
 * ActivityMultiplePlayBackBinding. The two static tables tell mapBindings which view or included
 * binding fills each of 25 slots, and the private constructor hands those slots to the parent in
 * its parameter order. The included control binding in slot 1 is the only observed child; this
 * class registers it, invalidates it, forwards the lifecycle owner to it and rebinds it alongside
 * itself. mDirtyFlags, guarded by this, is the only local state: bit 1 makes executeBindings push
 * the root's Context into the child, and bit 0 records a whole-binding change reported by the
 * child.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

/**
 * Data binding for the landscape layout of multiple playback; it adds nothing of its own beyond
 * the root and the included playbackControls, which it keeps in step.
 */
public class LandscapePlaybackBinding extends ActivityMultiplePlayBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25, the total number of binding slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Declares that the root in slot 0 contains an include of multiscreen_land_video_control
        // whose binding goes to slot 1. That is how bindings[1] becomes a
        // MultiscreenLandVideoControlBinding.
        sIncludes.setIncludes(0, new String[] {"multiscreen_land_video_control"}, new int[] {1},
                new int[] {R.layout.multiscreen_land_video_control});
        // Maps ids of views that have no binding expressions to slots 2 to 24. Each index must
        // line up with the bindings casts in the private constructor; e.g. back_iv at slot 3 is
        // passed as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.device_name_tv, 4);
        sViewsWithIds.put(R.id.gesture_navigation, 5);
        sViewsWithIds.put(R.id.sub_device_name, 6);
        sViewsWithIds.put(R.id.date_and_time, 7);
        sViewsWithIds.put(R.id.view_pager2, 8);
        sViewsWithIds.put(R.id.speaker_btn, 9);
        sViewsWithIds.put(R.id.video_ic_speed_view, 10);
        sViewsWithIds.put(R.id.video_ic_calendar_view, 11);
        sViewsWithIds.put(R.id.video_ic_time_view, 12);
        sViewsWithIds.put(R.id.playback_ic_delete_view, 13);
        sViewsWithIds.put(R.id.channel_indicator, 14);
        sViewsWithIds.put(R.id.landscape_screen_btn, 15);
        sViewsWithIds.put(R.id.land_set_fun_layout, 16);
        sViewsWithIds.put(R.id.land_speaker_btn, 17);
        sViewsWithIds.put(R.id.land_video_ic_speed_view, 18);
        sViewsWithIds.put(R.id.land_video_ic_calendar_view, 19);
        sViewsWithIds.put(R.id.land_video_ic_time_view, 20);
        sViewsWithIds.put(R.id.land_playback_ic_delete_view, 21);
        sViewsWithIds.put(R.id.not_subdevice_layout, 22);
        sViewsWithIds.put(R.id.empty_device_img, 23);
        sViewsWithIds.put(R.id.select_sub_device_button, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LandscapePlaybackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-slot array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LandscapePlaybackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only playbackControls as local field 0;
        // argument order must match the parent constructor exactly.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.torrelia.hubiotmodule.view.ChannelSelectIndicator) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.torrelia.hubiotmodule.databinding.MultiscreenLandVideoControlBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Slot 0 is the layout root; the tag cleared next is the marker mapBindings read to locate
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers playbackControls as a child so its changes reach onFieldChange and its bindings run
        // with this one.
        setContainedBinding(this.playbackControls);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1, so the next executeBindings pushes the context into playbackControls
            // once; the child is invalidated too, since a full rebind must cover it.
            mDirtyFlags = 0x2L;
        }
        playbackControls.invalidateAll();
        // requestRebind schedules executePendingBindings rather than running the bindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then the child's, so pending work in the
            // included layout alone also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playbackControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        playbackControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is playbackControls, registered through setContainedBinding; any other id
        // is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onLandControlChanged((com.torrelia.hubiotmodule.databinding.MultiscreenLandVideoControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLandControlChanged(com.torrelia.hubiotmodule.databinding.MultiscreenLandVideoControlBinding LandControl, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0. A change to a single property of the
        // child returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after invalidateAll the flags are 0x2, so the context is set. After only a child
        // change they are 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            playbackControls.setContext(getRoot().getContext());
        }
        // Runs regardless of the flags, so the child's own pending bindings are flushed on every
        // pass.
        executeBindingsOn(playbackControls);
    }
    // bit 0: included control changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
