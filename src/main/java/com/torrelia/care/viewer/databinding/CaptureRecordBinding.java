/*
 * Binds the capture and record panel: mapBindings gathers the inflated views into an 11-slot
 * array, and the private constructor casts those slots into the fields of
 * BottomMediaCtrlPanelBinding. setTitle and setGroup only store a value, set a dirty bit and
 * request a rebind. executeBindings acts only on the bit that invalidateAll sets, and attaches the
 * click callback to ivPlay. The stored title and group are read when ivPlay is clicked, in
 * onClick.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;
import com.torrelia.grouping.ui.GroupingViewModel;

/**
 * Generated data binding for the capture and record panel. It fills the views declared by
 * BottomMediaCtrlPanelBinding and forwards clicks on ivPlay to the view model.
 */
public class CaptureRecordBinding extends BottomMediaCtrlPanelBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // bit 0: group name, bit 1: view model, bit 2: click listener
    private long mDirtyFlags = -1L;

    /**
     * Source id 1, and the first binding pass attaches it to ivPlay.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array from mapBindings. Slots 0 and 1 are the
        // tagged root and ivPlay, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capture_rl, 2);
        sViewsWithIds.put(R.id.capture_img, 3);
        sViewsWithIds.put(R.id.video_ic_buzzer_layout, 4);
        sViewsWithIds.put(R.id.video_ic_buzzer_iv, 5);
        sViewsWithIds.put(R.id.video_ic_buzzer_tv, 6);
        sViewsWithIds.put(R.id.video_ic_buzzer_group, 7);
        sViewsWithIds.put(R.id.duplexing_device_intercomb_prompt, 8);
        sViewsWithIds.put(R.id.record_video_rl, 9);
        sViewsWithIds.put(R.id.record_video_img, 10);
    }

    public CaptureRecordBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CaptureRecordBinding(DataBindingComponent bindingComponent, View root,
                                 @NonNull Object[] bindings) {
        // Slot 0, the root, becomes llExtra and slot 1 becomes ivPlay; a view of another type in
        // any slot fails here with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (RelativeLayout) bindings[2], (AppCompatTextView) bindings[8],
                (ImageView) bindings[1], (ImageView) bindings[10],
                (RelativeLayout) bindings[9], (Group) bindings[7],
                (AppCompatImageView) bindings[5], (View) bindings[4],
                (AppCompatTextView) bindings[6], (LinearLayout) bindings[0]);
        ivPlay.setTag(null);
        llExtra.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending title or group bits are replaced;
            // executeBindings ignores those bits anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // Id 20 goes to setTitle and 59 goes to setGroup; any other id changes nothing and returns
        // false.
        if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setGroup((GroupingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String GroupName) {
        this.title = GroupName;
        synchronized (this) {
            // No view shows the title, so this bit only triggers a pass that leaves the views
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setGroup(@Nullable GroupingViewModel ViewModel) {
        this.group = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen in one locked step, so a setter that runs during the
            // pass sets a fresh bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setTitle the flags are 0x1 and no view is touched; after
        // invalidateAll they are 0x4 and the listener is set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivPlay.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // These fields are read here rather than bound, so the latest setter values apply without
        // a rebind; sourceId is not checked because there is only one callback.
        GroupingViewModel viewModel = this.group;
        String GroupName = this.title;
        boolean viewModelJavaLangObjectNull = false;
        if ((viewModel) != (null)) {
            viewModelJavaLangObjectNull = true;
        }
        // With no group set, the click is dropped; a null title is still passed on when a group
        // exists.
        if (viewModelJavaLangObjectNull) {
            viewModel.handleClick(callbackArg_0, GroupName);
        }
    }
}
