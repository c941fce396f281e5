/*
 * Keeps the views of a video preview tile in step with a CameraControlPresenter and forwards taps
 * to a VideoSession. setViewModel registers the presenter at local slot 0, so its property changes
 * arrive in onViewModelFieldChange, which turns each known field id into one dirty bit. A later
 * executeBindings takes and clears those bits under the lock and, for each bit set, reads one
 * presenter value and applies it to one view. invalidateAll sets bit 0x1000, which every update
 * mask includes and which alone also attaches the three click listeners; the VideoSession is read
 * only when a tap arrives.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrelia.care.viewer.generated.callback.ClickCallback;
import com.torrelia.grouping.uihelp.VideoSession;
import viewmodels.CameraControlPresenter;

/**
 * Data binding for the two-video preview item: it watches one CameraControlPresenter and pushes
 * its texts and visibilities into the layout's views, and forwards clicks to a VideoSession.
 */
public class VideoPreviewBinding extends TwoVideoLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each ClickCallback carries a source id that onClick switches on; this one has id 2 and is
     * set on firstImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 3, set on rootLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1, set on firstLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit layout: 0x1 presenter replaced, 0x2 UI helper replaced, 0x4 up to 0x800 one presenter
     * field each, 0x1000 full invalidate. Starts at all ones so hasPendingBindings is true until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 13 are located by these ids; the remaining slots are located through binding
        // tags.
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.online_image_bg, 11);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.recording_red_iv, 12);
        sViewsWithIds.put(com.torrelia.care.viewer.R.id.video_bg_iv, 13);
    }

    public VideoPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the views in slots 0 to 10 are found by tag and 11 to 13 by the ids
        // above; an absent view leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VideoPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, the slot 0 that setViewModel registers the
        // presenter in.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.firstImage.setTag(null);
        this.firstText.setTag(null);
        this.firstProgress.setTag(null);
        this.secondLayout.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdLayout.setTag(null);
        this.thirdText.setTag(null);
        this.thirdProgress.setTag(null);
        this.fourthLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 2);
        mCallback2 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 3);
        mCallback3 = new com.torrelia.care.viewer.generated.callback.ClickCallback(this, 1);
        // Schedules the first full pass, which is also the only kind of pass that attaches the
        // listeners.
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
        boolean variableSet;
        // Variable id 50 is the view model and 52 the UI helper; any other id returns false so the
        // caller knows it was not handled.
        if (50 == variableId) {
            setViewModel((viewmodels.CameraControlPresenter) variable);
            variableSet = true;
        } else if (52 == variableId) {
            setUiHelper((com.torrelia.grouping.uihelp.VideoSession) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable viewmodels.CameraControlPresenter ViewModel) {
        // Moves observation from the previous presenter to this one, or drops it when null, so
        // changes from an old presenter stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every presenter mask in executeBindings, so a new presenter
            // refreshes all ten presenter-driven view values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setUiHelper(@Nullable com.torrelia.grouping.uihelp.VideoSession UiHelper) {
        this.uiHelper = UiHelper;
        synchronized (this) {
            // 0x2 is outside the 0x1ffd mask, so a new UI helper updates no view; onClick reads
            // the current field at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local field id is ignored.
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChange((viewmodels.CameraControlPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelFieldChange(viewmodels.CameraControlPresenter ViewModel, int fieldId) {
        // Id 0 marks bit 0x1 and so rereads every presenter value; each other id maps to one bit
        // and one view, and returning true tells the base class to rebind. For example, id 19 sets
        // 0x80, which only the 0x1081 mask tests, so only secondLayout is updated, from
        // isRecording.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock means a change arriving while views are
            // being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one presenter even if setViewModel runs meanwhile.
        CameraControlPresenter viewModel = this.viewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelInfoText = null;
        int viewModelStateLayoutVisibility = 0;
        int viewModelStatusLayoutVisibility = 0;
        int viewModelActionImageVisibility = 0;
        int viewModelLoadingVisibility = 0;
        int viewModelActionLayoutVisibility = 0;
        int viewModelStatusProgressVisibility = 0;
        int viewModelInfoLayoutVisibility = 0;
        int viewModelTitleLayoutVisibility = 0;
        // 0x1ffd is every bit except 0x2. With a null presenter every flag stays false, so all
        // driven views become GONE and both texts are null.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // 0x1081 is 0x1000 full pass, 0x80 field 19 and 0x1 presenter replaced; every mask
            // below follows this shape with its own field bit.
            if ((dirtyFlags & 0x1081L) != 0) {
                boolean visible = false;
                if (viewModel != null) {
                    visible = viewModel.isRecording();
                }
                if ((dirtyFlags & 0x1081L) != 0) {
                    dirtyFlags |= visible ? 0x400000L : 0x200000L;
                }
                viewModelStateLayoutVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                boolean visible = false;
                if (viewModel != null) {
                    visible = viewModel.isCameraClosedVisible();
                }
                if ((dirtyFlags & 0x1041L) != 0) {
                    dirtyFlags |= visible ? 0x1000000L : 0x800000L;
                }
                viewModelStatusLayoutVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                boolean visible = false;
                if (viewModel != null) {
                    visible = viewModel.isEmptyVisible();
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                    dirtyFlags |= visible ? 0x100000L : 0x80000L;
                }
                viewModelActionImageVisibility = visible ? View.VISIBLE : View.GONE;
            }
            // Strings are fetched only when a presenter is present; otherwise they stay null.
            if ((dirtyFlags & 0x1801L) != 0 && viewModel != null) {
                viewModelInfoText = viewModel.getStatusText();
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                boolean visible = false;
                if (viewModel != null) {
                    visible = viewModel.isLoadingVisible();
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                    dirtyFlags |= visible ? 0x4000L : 0x2000L;
                }
                viewModelLoadingVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                boolean visible = false;
                if (viewModel != null) {
                    visible = viewModel.isConnectFailVisible();
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                    dirtyFlags |= visible ? 0x4000000L : 0x2000000L;
                }
                viewModelActionLayoutVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                boolean visible = false;
                if (viewModel != null) {
                    visible = viewModel.isMicEnabled();
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                    dirtyFlags |= visible ? 0x10000000L : 0x8000000L;
                }
                viewModelStatusProgressVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1009L) != 0 && viewModel != null) {
                viewModelTitleText = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                boolean visible = false;
                if (viewModel != null) {
                    visible = viewModel.isSoundOn();
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                    dirtyFlags |= visible ? 0x40000L : 0x20000L;
                }
                viewModelInfoLayoutVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                boolean visible = false;
                if (viewModel != null) {
                    visible = viewModel.isOfflineVisible();
                }
                if ((dirtyFlags & 0x1005L) != 0) {
                    dirtyFlags |= visible ? 0x10000L : 0x8000L;
                }
                viewModelTitleLayoutVisibility = visible ? View.VISIBLE : View.GONE;
            }
        }
        // Applying views repeats the masks used above, so a view is touched only when its own
        // field bit, 0x1 or 0x1000 is set.
        if ((dirtyFlags & 0x1201L) != 0) {
            this.rootLayout.setVisibility(viewModelActionLayoutVisibility);
        }
        // Listeners depend on no presenter value, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
            this.firstLayout.setOnClickListener(mCallback3);
            this.firstImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.firstLayout.setVisibility(viewModelStatusLayoutVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.firstImage.setVisibility(viewModelActionImageVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.firstProgress.setVisibility(viewModelStatusProgressVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.secondLayout.setVisibility(viewModelStateLayoutVisibility);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            this.secondContainer.setVisibility(viewModelTitleLayoutVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.thirdLayout.setVisibility(viewModelInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelInfoText);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            this.thirdProgress.setVisibility(viewModelLoadingVisibility);
        }
    }

    // All three click sources forward the click to the UI helper in the same way
    @Override
    public final void onClick(int _sourceId, android.view.View callbackArg_0) {
        // Each case reads uiHelper at tap time; when it is null the tap is dropped.
        switch (_sourceId) {
            case 1: {
                VideoSession uiHelper = this.uiHelper;
                if (uiHelper != null) {
                    // Passes the tapped view, the helper's current deviceId and the fixed value 2.
                    uiHelper.onViewClick(callbackArg_0, uiHelper.deviceId, 2);
                }
                break;
            }
            case 2: {
                VideoSession uiHelper = this.uiHelper;
                if (uiHelper != null) {
                    uiHelper.onViewClick(callbackArg_0, uiHelper.deviceId, 2);
                }
                break;
            }
            case 3: {
                VideoSession uiHelper = this.uiHelper;
                if (uiHelper != null) {
                    uiHelper.onViewClick(callbackArg_0, uiHelper.deviceId, 2);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x1000 on its own reruns every view update and
            // reattaches the listeners.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
}
