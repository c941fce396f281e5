/*
 * Drives a camera tile from a CameraControlPresenter and routes three click targets to a
 * VideoSession. Replacing the presenter, a presenter property change reported through
 * onFieldChange, or invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, re-reads only the presenter values whose bits are set and
 * updates the matching views. Bit 0x1000 means a full pass, bit 0x1 a new presenter, and bits 0x4
 * to 0x800 one presenter property each. Click listeners are attached on a full pass and read the
 * current VideoSession only when a click arrives.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;
import com.torrelia.grouping.uihelp.VideoSession;
import viewmodels.CameraControlPresenter;

/**
 * Binds the video item layout to a CameraControlPresenter (observed for field changes) and a
 * VideoSession (click target); mDirtyFlags holds one bit per input that still needs pushing to
 * the views.
 */
public class DeviceVideoItemBinding extends BaseDeviceVideoItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go into slots 11, 12 and 13 of the bindings array; the remaining
        // slots are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_image_bg, 11);
        sViewsWithIds.put(R.id.recording_red_iv, 12);
        sViewsWithIds.put(R.id.video_bg_iv, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DeviceVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13, so the highest id-mapped slot, 13, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, into which setPresenter registers the presenter.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[3]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[0]
            );
        // Each of these views was located by its tag, which is cleared now that the binding holds
        // the reference.
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.firstImageView.setTag(null);
        this.firstTextView.setTag(null);
        this.firstProgressBar.setTag(null);
        this.thirdLinearLayout.setTag(null);
        this.fourthLinearLayout.setTag(null);
        this.firstRelativeLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.secondProgressBar.setTag(null);
        this.secondRelativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit. It is part of every mask in executeBindings, so
                // the next pass rewrites every view and attaches the click listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x2, which executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 52 selects the VideoSession and 17 the presenter; any other id returns false
        // without touching the binding.
        if (52 == variableId) {
            setUiHelper((VideoSession) variable);
        }
        else if (17 == variableId) {
            setPresenter((CameraControlPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHelper(@Nullable VideoSession UiHelper) {
        // The session is read only when a click arrives, so no view needs rewriting. Bit 0x2 falls
        // outside the 0x1ffd mask, which is every bit below 0x2000 except 0x2.
        this.mUiHelper = UiHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CameraControlPresenter Presenter) {
        // Registers the new presenter as observed local field 0 so that its property changes reach
        // onFieldChange; updateRegistration also drops the listener on a previously registered
        // presenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in every presenter mask, so a new presenter re-reads all ten values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CameraControlPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(CameraControlPresenter Presenter, int fieldId) {
        // Field id 0 sets the same bit 0x1 as a new presenter, so every presenter-derived view is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unrecognised field id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock lets a change that arrives mid-pass
            // set bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so the whole pass works on one presenter even
        // if setPresenter runs meanwhile.
        CameraControlPresenter presenter = mPresenter;
        // These defaults never reach a view, because computing a value and writing it are gated by
        // the same mask.
        String presenterTextViewDText = null;
        String presenterTextViewKText = null;
        int linearLayoutAVisibility = 0;
        int linearLayoutBVisibility = 0;
        int imageViewCVisibility = 0;
        int progressBarEVisibility = 0;
        int linearLayoutGVisibility = 0;
        int linearLayoutHVisibility = 0;
        int relativeLayoutJVisibility = 0;
        int progressBarLVisibility = 0;

        // 0x1ffd covers every input bit except 0x2, so a pass triggered only by a new VideoSession
        // skips all presenter reads.
        if ((dirtyFlags & 0x1ffdL) != 0) {

                // Each mask combines the full-refresh bit 0x1000, the new-presenter bit 0x1 and
                // one property bit, here 0x4 for isOfflineVisible. A null presenter leaves the
                // flag false, so the view becomes GONE.
                if ((dirtyFlags & 0x1005L) != 0) {
                        boolean presenterLinearLayoutHVisible = false;
                        if (presenter != null) {
                            presenterLinearLayoutHVisible = presenter.isOfflineVisible();
                        }
                    if((dirtyFlags & 0x1005L) != 0) {
                        if(presenterLinearLayoutHVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        linearLayoutHVisibility = ((presenterLinearLayoutHVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // Example: a change with field id 57 sets only 0x800, so the status text is
                // re-read and secondTextView rewritten while the other nine views keep their
                // values.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (presenter != null) {
                            presenterTextViewKText = presenter.getStatusText();
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                        boolean presenterLinearLayoutAVisible = false;
                        if (presenter != null) {
                            presenterLinearLayoutAVisible = presenter.isConnectFailVisible();
                        }
                    if((dirtyFlags & 0x1201L) != 0) {
                        if(presenterLinearLayoutAVisible) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        linearLayoutAVisibility = ((presenterLinearLayoutAVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                        boolean presenterRelativeLayoutJVisible = false;
                        if (presenter != null) {
                            presenterRelativeLayoutJVisible = presenter.isSoundOn();
                        }
                    if((dirtyFlags & 0x1401L) != 0) {
                        if(presenterRelativeLayoutJVisible) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        relativeLayoutJVisibility = ((presenterRelativeLayoutJVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                        if (presenter != null) {
                            // Title text for firstTextView; with a null presenter the text stays
                            // null.
                            presenterTextViewDText = presenter.getTitle();
                        }
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                        boolean presenterProgressBarEVisible = false;
                        if (presenter != null) {
                            presenterProgressBarEVisible = presenter.isMicEnabled();
                        }
                    if((dirtyFlags & 0x1021L) != 0) {
                        if(presenterProgressBarEVisible) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        progressBarEVisibility = ((presenterProgressBarEVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1041L) != 0) {
                        boolean presenterLinearLayoutBVisible = false;
                        if (presenter != null) {
                            presenterLinearLayoutBVisible = presenter.isCameraClosedVisible();
                        }
                    if((dirtyFlags & 0x1041L) != 0) {
                        if(presenterLinearLayoutBVisible) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        linearLayoutBVisibility = ((presenterLinearLayoutBVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                        boolean presenterImageViewCVisible = false;
                        if (presenter != null) {
                            presenterImageViewCVisible = presenter.isEmptyVisible();
                        }
                    if((dirtyFlags & 0x1101L) != 0) {
                        if(presenterImageViewCVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        imageViewCVisibility = ((presenterImageViewCVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1081L) != 0) {
                        boolean presenterLinearLayoutGVisible = false;
                        if (presenter != null) {
                            presenterLinearLayoutGVisible = presenter.isRecording();
                        }
                    if((dirtyFlags & 0x1081L) != 0) {
                        if(presenterLinearLayoutGVisible) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        linearLayoutGVisibility = ((presenterLinearLayoutGVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                        boolean presenterProgressBarLVisible = false;
                        if (presenter != null) {
                            presenterProgressBarLVisible = presenter.isLoadingVisible();
                        }
                    if((dirtyFlags & 0x1011L) != 0) {
                        if(presenterProgressBarLVisible) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        progressBarLVisibility = ((presenterProgressBarLVisible) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Each view is written only under the mask that computed its value, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x1201L) != 0) {
            this.firstLinearLayout.setVisibility(linearLayoutAVisibility);
        }
        // Listeners are attached only on a full pass: mCallback3 goes on firstLinearLayout,
        // mCallback1 on secondLinearLayout and mCallback2 on firstImageView.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.firstLinearLayout.setOnClickListener(mCallback3);
            this.secondLinearLayout.setOnClickListener(mCallback1);
            this.firstImageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.secondLinearLayout.setVisibility(linearLayoutBVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.firstImageView.setVisibility(imageViewCVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null
            // presenter passes null here.
            TextViewBindingAdapter.setText(this.firstTextView, presenterTextViewDText);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.firstProgressBar.setVisibility(progressBarEVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.thirdLinearLayout.setVisibility(linearLayoutGVisibility);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            this.fourthLinearLayout.setVisibility(linearLayoutHVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.firstRelativeLayout.setVisibility(relativeLayoutJVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, presenterTextViewKText);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            this.secondProgressBar.setVisibility(progressBarLVisibility);
        }
    }

    /**
     * Entry point for the three ClickCallback listeners; it runs when one of their views is
     * clicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean firstCallback_mUiHelperNotNull = false;
        VideoSession firstCallback_mUiHelper = null;
        boolean secondCallback_mUiHelperNotNull = false;
        VideoSession thirdCallback_mUiHelper = null;
        VideoSession secondCallback_mUiHelper = null;
        boolean thirdCallback_mUiHelperNotNull = false;


        // sourceId is the id given to the ClickCallback: 1 comes from secondLinearLayout, 3 from
        // firstLinearLayout and 2 from firstImageView. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // mUiHelper
                thirdCallback_mUiHelper = mUiHelper;
                // mUiHelper != null
                thirdCallback_mUiHelperNotNull = (thirdCallback_mUiHelper) != (null);


                // Each case copies mUiHelper into a local once, so the null check and the call use
                // the same object even if setUiHelper runs on another thread. With no VideoSession
                // set the click is dropped; otherwise onViewClick gets the clicked view, the
                // session's deviceId and 3.
                if (thirdCallback_mUiHelperNotNull) {


                    thirdCallback_mUiHelper.onViewClick(callbackArg_0, thirdCallback_mUiHelper.deviceId, 3);
                }
                break;
            }
            case 3: {
                // mUiHelper
                firstCallback_mUiHelper = mUiHelper;
                // mUiHelper != null
                firstCallback_mUiHelperNotNull = (firstCallback_mUiHelper) != (null);


                if (firstCallback_mUiHelperNotNull) {


                    firstCallback_mUiHelper.onViewClick(callbackArg_0, firstCallback_mUiHelper.deviceId, 3);
                }
                break;
            }
            case 2: {
                // mUiHelper
                secondCallback_mUiHelper = mUiHelper;
                // mUiHelper != null
                secondCallback_mUiHelperNotNull = (secondCallback_mUiHelper) != (null);


                if (secondCallback_mUiHelperNotNull) {


                    secondCallback_mUiHelper.onViewClick(callbackArg_0, secondCallback_mUiHelper.deviceId, 3);
                }
                break;
            }
        }
    }
}
