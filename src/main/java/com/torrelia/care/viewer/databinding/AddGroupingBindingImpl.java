/*
 * Binds a screen made of a root ConstraintLayout, a RelativeLayout that holds four included item
 * layouts, and a few plain views to an AddGroupingViewModel set as a variable. The view model's
 * videoState holds four observable DeviceVideoStatus fields, and each field feeds one include:
 * video1 goes to headerBinding, video2 to listBinding, video3 to footerBinding and video4 to
 * emptyBinding. Setters, field listeners and invalidateAll record pending work as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits to decide
 * which fields to re-read and push. The four included bindings are invalidated, queried, given the
 * lifecycle owner and flushed together with this one.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;
import com.torrelia.grouping.data.bean.VideoStateBean;

public class AddGroupingBindingImpl extends AddedGroupFragmentBinding   {

    /**
     * Describes the four included layouts: all sit inside the view at slot 1 and occupy binding
     * slots 2 to 5, and 11 is the total number of slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"added_group_image1_layout", "added_group_image2_layout", "added_group_image3_layout", "added_group_image4_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.added_group_image1_layout, R.layout.added_group_image2_layout,
                R.layout.added_group_image3_layout, R.layout.added_group_image4_layout});
        // Plain views with ids go into slots 6 to 10; slot 0 is the root and slot 1 is the include
        // container, both located without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.line_layout, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    /**
     * Maps the inflated tree into an 11-slot array, then hands it to the private constructor,
     * which casts each slot to its typed field.
     */
    public AddGroupingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddGroupingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids that onFieldChange handles, 0 to 7.
        super(bindingComponent, root, 8
            , (com.torrelia.care.viewer.databinding.AddedGroupImageBinding) bindings[2]
            , (com.torrelia.care.viewer.databinding.BaseDeviceStatusItemBinding) bindings[3]
            , (com.torrelia.care.viewer.databinding.AddedGroupImage3LayoutBinding2) bindings[4]
            , (com.torrelia.care.viewer.databinding.AddedGroupImage4Binding) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Each include is marked as contained by this binding before the first rebind is
        // requested.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.listBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.emptyBinding);
        // Tags on the mapped views are cleared once their references are held in fields.
        this.rootLayout.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Starts the first bind: invalidateAll replaces the all-ones initial flags with the single
        // 0x400 bit, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag, so any finer bits are dropped. 0x400 alone matches each of
     * the 0x6f0, 0x610, 0x620, 0x640 and 0x680 masks, so a full pass re-reads every video field.
     * The includes are invalidated as well before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        headerBinding.invalidateAll();
        listBinding.invalidateAll();
        footerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags or any one of the four includes has work
     * queued; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to its setter by id and returns false for any other id, so a caller can
     * tell the variable does not belong to this layout. An object of the wrong type for a known id
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setGroupingItem((com.torrelia.grouping.ui.add_grouping.AddGroupingFragment) variable);
        }
        else if (60 == variableId) {
            setGroupingSelection((com.torrelia.grouping.ui.add_grouping.AddGroupingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment; no dirty bit is set and no rebind is requested here.
     */
    @Override
    public void setGroupingItem(@Nullable com.torrelia.grouping.ui.add_grouping.AddGroupingFragment GroupingItem) {
        this.mGroupingItem = GroupingItem;
    }
    /**
     * A new view model sets bit 0x200 and requests a rebind. For example, with flags at 0 the next
     * pass sees 0x200, which matches 0x6f0, so all four videoState fields are re-read from the new
     * model.
     */
    @Override
    public void setGroupingSelection(@Nullable com.torrelia.grouping.ui.add_grouping.AddGroupingViewModel GroupingSelection) {
        this.mGroupingSelection = GroupingSelection;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * The same owner is passed down to every include, so their lifecycle-aware observers follow
     * this screen's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change callbacks by local id: ids 0 to 3 take the included bindings and ids 4 to 7
     * take the video fields registered in executeBindings. Returning true reports a change that
     * needs a rebind; any id outside 0 to 7 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage4Binding((com.torrelia.care.viewer.databinding.AddedGroupImage4Binding) object, fieldId);
            case 1 :
                return onChangeImage1Binding((com.torrelia.care.viewer.databinding.AddedGroupImageBinding) object, fieldId);
            case 2 :
                return onChangeImage3Binding((com.torrelia.care.viewer.databinding.AddedGroupImage3LayoutBinding2) object, fieldId);
            case 3 :
                return onChangeImage2Binding((com.torrelia.care.viewer.databinding.BaseDeviceStatusItemBinding) object, fieldId);
            case 4 :
                return onChangeVideo2((androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus>) object, fieldId);
            case 5 :
                return onChangeVideo1((androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus>) object, fieldId);
            case 6 :
                return onChangeVideo4((androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus>) object, fieldId);
            case 7 :
                return onChangeVideo3((androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the data binding id for all properties, sets a bit. Bits 0x1 to 0x8 lie
     * outside every mask tested in executeBindings, so they make hasPendingBindings true until the
     * next pass clears them, without any value being re-read.
     */
    private boolean onChangeImage4Binding(com.torrelia.care.viewer.databinding.AddedGroupImage4Binding Image4Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage1Binding(com.torrelia.care.viewer.databinding.AddedGroupImageBinding Image1Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage3Binding(com.torrelia.care.viewer.databinding.AddedGroupImage3LayoutBinding2 Image3Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage2Binding(com.torrelia.care.viewer.databinding.BaseDeviceStatusItemBinding Image2Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on video2 arrives as local id 4 and sets 0x10, which matches only the 0x610 mask, so
     * only listBinding's status is refreshed; the other three video handlers follow the same
     * pattern with their own bits.
     */
    private boolean onChangeVideo2(androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus> Video2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo1(androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus> Video1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo4(androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus> Video4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo3(androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus> Video3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a snapshot of the flags, re-reads only the fields whose masks match, pushes the
     * results into the includes, then flushes the includes so their views update in this same
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives mid-pass sets
            // a fresh bit for a following pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelia.grouping.data.entity.DeviceVideoStatus deviceVideoStatusVideo2 = null;
        com.torrelia.grouping.ui.add_grouping.AddGroupingViewModel groupingSelection = mGroupingSelection;
        com.torrelia.grouping.data.entity.DeviceVideoStatus deviceVideoStatusVideo1 = null;
        com.torrelia.grouping.data.entity.DeviceVideoStatus deviceVideoStatusVideo4 = null;
        com.torrelia.grouping.data.entity.DeviceVideoStatus deviceVideoStatusVideo3 = null;
        VideoStateBean videoState = null;
        androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus> Video1 = null;
        androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus> Video2 = null;
        androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus> Video3 = null;
        androidx.databinding.ObservableField<com.torrelia.grouping.data.entity.DeviceVideoStatus> Video4 = null;

        // 0x6f0 is the union of the view-model bit 0x200, the full-invalidate bit 0x400 and the
        // four video bits 0x10 to 0x80.
        if ((dirtyFlags & 0x6f0L) != 0) {



                // With no view model, videoState stays null, every field reference stays null, and
                // each matching include receives a null status.
                if (groupingSelection != null) {
                    // read groupingSelection.videoState
                    videoState = groupingSelection.videoState;
                }
                // 0x610 covers video2's own bit plus the two bits that refresh everything; the
                // 0x620, 0x640 and 0x680 blocks below do the same for video1, video4 and video3.
                if ((dirtyFlags & 0x610L) != 0) {

                    if (videoState != null) {
                        // read videoState.video2
                        Video2 = videoState.video2;
                    }
                    // Points listener slot 4 at whichever field the model holds now, so a later
                    // set() on it reaches onChangeVideo2. This runs even when Video2 is null.
                    updateRegistration(4, Video2);


                    if (Video2 != null) {
                        // read videoState.video2.get()
                        deviceVideoStatusVideo2 = Video2.get();
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                    if (videoState != null) {
                        // read videoState.video1
                        Video1 = videoState.video1;
                    }
                    updateRegistration(5, Video1);


                    if (Video1 != null) {
                        // read videoState.video1.get()
                        deviceVideoStatusVideo1 = Video1.get();
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                    if (videoState != null) {
                        // read videoState.video4
                        Video4 = videoState.video4;
                    }
                    updateRegistration(6, Video4);


                    if (Video4 != null) {
                        // read videoState.video4.get()
                        deviceVideoStatusVideo4 = Video4.get();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                    if (videoState != null) {
                        // read videoState.video3
                        Video3 = videoState.video3;
                    }
                    updateRegistration(7, Video3);


                    if (Video3 != null) {
                        // read videoState.video3.get()
                        deviceVideoStatusVideo3 = Video3.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {

            // Each push uses the same mask as the read above it and sits outside the null checks,
            // so a null status also reaches its include.
            this.headerBinding.setDeviceVideoStatus(deviceVideoStatusVideo1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.listBinding.setDeviceVideoStatus(deviceVideoStatusVideo2);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.footerBinding.setDeviceVideoStatus(deviceVideoStatusVideo3);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.emptyBinding.setDeviceVideoStatus(deviceVideoStatusVideo4);
        }
        // Flushes each include now, after it has received its new status, rather than leaving it
        // to its own scheduled rebind.
        executeBindingsOn(headerBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyBinding
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): footerBinding
        flag 3 (0x8L): listBinding
        flag 4 (0x10L): videoState.video2
        flag 5 (0x20L): videoState.video1
        flag 6 (0x40L): videoState.video4
        flag 7 (0x80L): videoState.video3
        flag 9 (0x200L): groupingSelection
        flag 10 (0x400L): null
    flag mapping end*/
}
