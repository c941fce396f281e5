/*
 * One flag word drives every update: 0x1 marks a new grouping helper, 0x2 a new presenter, 0x4 a
 * full rebind, and 0x8 shifted by i marks the i-th of the ten presenter properties listed in
 * onFieldChange. The setters and onFieldChange set bits and request a rebind. executeBindings
 * takes and clears the word under the lock, widens 0x2 or 0x4 to all ten view bits, and applies
 * each set bit from the current presenter. Clicks on the three views given a ClickCallback all go
 * to the grouping helper.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.BR;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;

/**
 * The binding of OneVideoBinding that DataBindingUtil makes (what the data binding compiler writes): it
 * finds the views by id, keeps the variables and shows the cell's state from its presenter, as the other
 * three cells' bindings do: each state's panel (offline, camera closed, connect failed, the empty cell's
 * add picture, the recording mark, the record time's bar), the loading and mic bars, the title and the
 * status text.
 */
public class OneVideoLayoutBindingImpl extends OneVideoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are slots in the bindings array and must match the casts in the private
        // constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colose_video, 1);
        sViewsWithIds.put(R.id.controls_layout, 2);
        sViewsWithIds.put(R.id.close_image, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.loading_bar, 5);
        sViewsWithIds.put(R.id.icon_image, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.connect_fail_view, 8);
        sViewsWithIds.put(R.id.play_image, 9);
        sViewsWithIds.put(R.id.frame_layout, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.added_device_img, 13);
        sViewsWithIds.put(R.id.overlay_layout, 14);
    }

    /**
     * Starts with all bits set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OneVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OneVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the presenter, which setViewModel registers as field
        // 0.
        super(bindingComponent, root, 1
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
        // the closed cover, the add picture and the retry panel call the cell, as cells 2-4's bindings do
        bottomLinearLayout.setOnClickListener(new ClickCallback(this, 1));
        topImage.setOnClickListener(new ClickCallback(this, 2));
        topLinearLayout.setOnClickListener(new ClickCallback(this, 3));
        // Sets 0x4 and schedules the first rebind, which sets every view.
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
        // Unknown variable ids return false and change nothing.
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
            // 0x1 changes no view in executeBindings; the helper is read only when a click
            // arrives, so this bit just causes a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupingHelper);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable viewmodels.CameraControlPresenter viewModel) {
        // Moves the property observer to the new presenter as local field 0, so changes to the old
        // presenter stop reaching onFieldChange; null only unregisters.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the presenter, is observed.
        if (localFieldId != 0) {
            return false;
        }
        // a property of the presenter changed: its own view is set again (0: all of them)
        int[] fields = {BR.offlineVisible, BR.title, BR.loadingVisible, BR.micEnabled, BR.cameraClosedVisible,
                BR.recording, BR.emptyVisible, BR.connectFailVisible, BR.soundOn, BR.statusText};
        boolean changed = false;
        for (int i = 0; i < fields.length; i++) {
            // BR._all, sent when the whole presenter changes, marks all ten bits, while a single
            // property marks one. For example, recording at index 5 gives 0x8 << 5 = 0x100, which
            // executeBindings maps to controlsLayout.
            if (fieldId == BR._all || fieldId == fields[i]) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L << i;
                }
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // a new presenter (0x2) or a full rebind (0x4) sets every view; otherwise only the changed ones
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x1ff8 is the ten bits 0x8 through 0x1000, one per presenter property.
            dirtyFlags |= 0x1ff8L;
        }
        // With no presenter, every panel is hidden and both texts are set to null.
        viewmodels.CameraControlPresenter p = mViewModel;
        if ((dirtyFlags & 0x8L) != 0) {
            contentLayout.setVisibility(shown(p != null && p.isOfflineVisible()));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a
            // rebind with the same title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, p == null ? null : p.getTitle());
        }
        if ((dirtyFlags & 0x20L) != 0) {
            progressBar.setVisibility(shown(p != null && p.isLoadingVisible()));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            loadingBar.setVisibility(shown(p != null && p.isMicEnabled()));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            bottomLinearLayout.setVisibility(shown(p != null && p.isCameraClosedVisible()));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            controlsLayout.setVisibility(shown(p != null && p.isRecording()));
        }
        if ((dirtyFlags & 0x200L) != 0) {
            topImage.setVisibility(shown(p != null && p.isEmptyVisible()));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            topLinearLayout.setVisibility(shown(p != null && p.isConnectFailVisible()));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            overlayLayout.setVisibility(shown(p != null && p.isSoundOn()));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, p == null ? null : p.getStatusText());
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not read: each of the three views calls onViewClick with the same arguments
        // apart from the view itself, and nothing happens until a helper is set.
        com.torrelia.grouping.uihelp.VideoSession helper = mGroupingHelper;
        if (helper != null) {
            helper.onViewClick(view, helper.deviceId, 1);
        }
    }

    private static int shown(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden panel takes no room in the cell's layout.
        return visible ? View.VISIBLE : View.GONE;
    }
}
