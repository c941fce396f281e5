/*
 * setVideoItem registers the presenter so that its property notifications reach
 * onDeviceFieldChanged, which maps each property id to one dirty bit. executeBindings later takes
 * a snapshot of the bits and refreshes only the views whose mask matches. Bit 0x1 (a new
 * presenter) and bit 0x1000 (a full invalidate) are in every view mask, so they refresh
 * everything, while a single property change refreshes one view. setUiHelper only stores the
 * session, which the click handlers read at click time.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;
import viewmodels.CameraControlPresenter;

/**
 * Binds a CameraControlPresenter to the view visibilities and labels of the layout, and sends
 * clicks on three views to a VideoSession.
 */
public class VideoCallViewBindingImpl extends FourVideoLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three views found by id rather than by binding tag take slots 11 to 13 of the
        // fourteen-entry array; slots 0 to 10 hold tagged views, with slot 0 the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_image_bg, 11);
        sViewsWithIds.put(R.id.recording_red_iv, 12);
        sViewsWithIds.put(R.id.video_bg_iv, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VideoCallViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VideoCallViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the presenter, which setVideoItem
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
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
        // Clearing the tags that held binding markers frees the tagged views' tags; the three
        // views found by id are left as they are.
        this.buttonPanel.setTag(null);
        this.cameraSelectPanel.setTag(null);
        this.deviceIcon1.setTag(null);
        this.deviceLabel1.setTag(null);
        this.deviceProgress1.setTag(null);
        this.videoContainer1.setTag(null);
        this.videoLandZoomPanel.setTag(null);
        this.videoTagContainer.setTag(null);
        this.videoTagTv.setTag(null);
        this.videoTagWiFiSignalPb.setTag(null);
        this.videoTopTagRl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // This replaces the all-ones starting value of the dirty flags with 0x1000, so the first
        // pass sets every view and attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 appears in every mask tested in executeBindings, so this single bit makes
                // every view value and the listeners be set again.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 selects uiHelper and 17 selects videoItem; any other id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (52 == variableId) {
            setUiHelper((com.torrelia.grouping.uihelp.VideoSession) variable);
        }
        else if (17 == variableId) {
            setVideoItem((CameraControlPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(@Nullable CameraControlPresenter DeviceStatus) {
        // Ties the presenter to local field 0 in place of any earlier one, so its change
        // notifications arrive in onFieldChange; with null, nothing is observed.
        updateRegistration(0, DeviceStatus);
        this.mVideoItem = DeviceStatus;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so any new presenter refreshes all views; with null,
            // every visibility becomes GONE and both texts become null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Listeners on this binding learn that variable 17 changed before requestRebind schedules
        // the pass that applies it.
        super.requestRebind();
    }
    @Override
    public void setUiHelper(@Nullable com.torrelia.grouping.uihelp.VideoSession UiHelper) {
        // Bit 0x2 is left out of the 0x1ffd check, so this rebind changes no view; the session
        // matters only when a click handler reads mUiHelper.
        this.mUiHelper = UiHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onDeviceFieldChanged((CameraControlPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onDeviceFieldChanged(CameraControlPresenter DeviceStatus, int fieldId) {
        // Each property id sets its own bit. For example, id 53 sets 0x400, which only the 0x1401
        // mask tests, so only videoTagContainer's visibility is recomputed on the next pass.
        switch (fieldId) {
            // Id 0 is the library's id for all properties; it sets 0x1, which every view mask
            // contains, so every getter is read again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 56: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 43: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 57: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        // An unlisted property id returns false, which tells the library nothing relevant changed,
        // so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a property change that arrives
            // while views are being set marks new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local; if it is null, every boolean below stays false,
        // every visibility becomes GONE and both texts stay null.
        CameraControlPresenter deviceStatus = mVideoItem;
        int deviceStatusIsShowMainViewViewVisibleViewGone = 0;
        java.lang.String deviceStatusGetAlias = null;
        int deviceStatusIsShowOneSecViewVisibleViewGone = 0;
        int deviceStatusIsShowReConnectLayViewVisibleViewGone = 0;
        java.lang.String deviceStatusGetLabelText = null;
        int deviceStatusIsShowActuallyRegionViewVisibleViewGone = 0;
        int deviceStatusIsShowFullViewVisibleViewGone = 0;
        int deviceStatusIsShowIconViewVisibleViewGone = 0;
        int deviceStatusIsShowLastRegionViewVisibleViewGone = 0;
        int deviceStatusIsSnOnlineStateViewVisibleViewGone = 0;


        // 0x1ffd is bits 0 through 12 except 0x2, so a pass caused only by setUiHelper skips every
        // presenter read.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // 0x1005 combines a new presenter (0x1), property id 11 (0x4) and a full invalidate
            // (0x1000); each block below follows this pattern with its own property bit, and this
            // one feeds videoLandZoomPanel.
            if ((dirtyFlags & 0x1005L) != 0) {
                boolean deviceStatusIsShowMainView = false;
                    if (deviceStatus != null) {
                        // read deviceStatus.isOfflineVisible()
                        deviceStatusIsShowMainView = deviceStatus.isOfflineVisible();
                    }
                if((dirtyFlags & 0x1005L) != 0) {
                    if(deviceStatusIsShowMainView) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read deviceStatus.isOfflineVisible() ? View.VISIBLE : View.GONE
                    deviceStatusIsShowMainViewViewVisibleViewGone = ((deviceStatusIsShowMainView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x1801: property id 57 sets 0x800, so a change there re-reads only getStatusText,
            // for videoTagTv.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (deviceStatus != null) {
                        // read deviceStatus.getStatusText()
                        deviceStatusGetAlias = deviceStatus.getStatusText();
                    }
            }


            // 0x1201: property id 4 sets 0x200, and this value drives buttonPanel's visibility.
            if ((dirtyFlags & 0x1201L) != 0) {
                boolean deviceStatusIsShowOneSec = false;
                    if (deviceStatus != null) {
                        // read deviceStatus.isConnectFailVisible()
                        deviceStatusIsShowOneSec = deviceStatus.isConnectFailVisible();
                    }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(deviceStatusIsShowOneSec) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read deviceStatus.isConnectFailVisible() ? View.VISIBLE : View.GONE
                    deviceStatusIsShowOneSecViewVisibleViewGone = ((deviceStatusIsShowOneSec) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x1401: property id 53 sets 0x400, and this value drives videoTagContainer's
            // visibility.
            if ((dirtyFlags & 0x1401L) != 0) {
                boolean deviceStatusIsShowReConnectLay = false;
                    if (deviceStatus != null) {
                        // read deviceStatus.isSoundOn()
                        deviceStatusIsShowReConnectLay = deviceStatus.isSoundOn();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(deviceStatusIsShowReConnectLay) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read deviceStatus.isSoundOn() ? View.VISIBLE : View.GONE
                    deviceStatusIsShowReConnectLayViewVisibleViewGone = ((deviceStatusIsShowReConnectLay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1009: property id 10 sets 0x8, and this text goes to deviceLabel1.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (deviceStatus != null) {
                        // read deviceStatus.getTitle()
                        deviceStatusGetLabelText = deviceStatus.getTitle();
                    }
            }
            // 0x1021: property id 35 sets 0x20, and this value drives deviceProgress1's
            // visibility.
            if ((dirtyFlags & 0x1021L) != 0) {
                boolean deviceStatusIsShowActuallyRegion = false;
                    if (deviceStatus != null) {
                        // read deviceStatus.isMicEnabled()
                        deviceStatusIsShowActuallyRegion = deviceStatus.isMicEnabled();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(deviceStatusIsShowActuallyRegion) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read deviceStatus.isMicEnabled() ? View.VISIBLE : View.GONE
                    deviceStatusIsShowActuallyRegionViewVisibleViewGone = ((deviceStatusIsShowActuallyRegion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1041: property id 56 sets 0x40, and this value drives cameraSelectPanel's
            // visibility.
            if ((dirtyFlags & 0x1041L) != 0) {
                boolean deviceStatusIsShowFull = false;
                    if (deviceStatus != null) {
                        // read deviceStatus.isCameraClosedVisible()
                        deviceStatusIsShowFull = deviceStatus.isCameraClosedVisible();
                    }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(deviceStatusIsShowFull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read deviceStatus.isCameraClosedVisible() ? View.VISIBLE : View.GONE
                    deviceStatusIsShowFullViewVisibleViewGone = ((deviceStatusIsShowFull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1101: property id 43 sets 0x100, and this value drives deviceIcon1's visibility.
            if ((dirtyFlags & 0x1101L) != 0) {
                boolean deviceStatusIsShowIcon = false;
                    if (deviceStatus != null) {
                        // read deviceStatus.isEmptyVisible()
                        deviceStatusIsShowIcon = deviceStatus.isEmptyVisible();
                    }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(deviceStatusIsShowIcon) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read deviceStatus.isEmptyVisible() ? View.VISIBLE : View.GONE
                    deviceStatusIsShowIconViewVisibleViewGone = ((deviceStatusIsShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1081: property id 19 sets 0x80, and this value drives videoContainer1's
            // visibility.
            if ((dirtyFlags & 0x1081L) != 0) {
                boolean deviceStatusIsShowLastRegion = false;
                    if (deviceStatus != null) {
                        // read deviceStatus.isRecording()
                        deviceStatusIsShowLastRegion = deviceStatus.isRecording();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(deviceStatusIsShowLastRegion) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read deviceStatus.isRecording() ? View.VISIBLE : View.GONE
                    deviceStatusIsShowLastRegionViewVisibleViewGone = ((deviceStatusIsShowLastRegion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1011: property id 49 sets 0x10, and this value drives videoTagWiFiSignalPb's
            // visibility.
            if ((dirtyFlags & 0x1011L) != 0) {
                boolean deviceStatusIsSnOnlineState = false;
                    if (deviceStatus != null) {
                        // read deviceStatus.isLoadingVisible()
                        deviceStatusIsSnOnlineState = deviceStatus.isLoadingVisible();
                    }
                if((dirtyFlags & 0x1011L) != 0) {
                    if(deviceStatusIsSnOnlineState) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read deviceStatus.isLoadingVisible() ? View.VISIBLE : View.GONE
                    deviceStatusIsSnOnlineStateViewVisibleViewGone = ((deviceStatusIsSnOnlineState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update uses the same mask as the read that computed its value, so a view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x1201L) != 0) {

            this.buttonPanel.setVisibility(deviceStatusIsShowOneSecViewVisibleViewGone);
        }
        // Listeners are attached only on a full invalidate, which the constructor guarantees for
        // the first pass; later property changes leave them in place.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.buttonPanel.setOnClickListener(mCallback3);
            this.cameraSelectPanel.setOnClickListener(mCallback1);
            this.deviceIcon1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.cameraSelectPanel.setVisibility(deviceStatusIsShowFullViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.deviceIcon1.setVisibility(deviceStatusIsShowIconViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // TextViewBindingAdapter.setText leaves the text unchanged when the new value equals
            // the current one, so repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLabel1, deviceStatusGetLabelText);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.deviceProgress1.setVisibility(deviceStatusIsShowActuallyRegionViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.videoContainer1.setVisibility(deviceStatusIsShowLastRegionViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.videoLandZoomPanel.setVisibility(deviceStatusIsShowMainViewViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.videoTagContainer.setVisibility(deviceStatusIsShowReConnectLayViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTagTv, deviceStatusGetAlias);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.videoTagWiFiSignalPb.setVisibility(deviceStatusIsSnOnlineStateViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources make the same onViewClick call with the session's deviceId and the
        // constant 4; only the clicked view passed along differs, and with no session set the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uiHelper
                com.torrelia.grouping.uihelp.VideoSession uiHelper = this.mUiHelper;
                // uiHelper != null
                boolean uiHelperJavaLangObjectNull = false;



                uiHelperJavaLangObjectNull = (uiHelper) != (null);
                if (uiHelperJavaLangObjectNull) {




                    uiHelper.onViewClick(callbackArg_0, uiHelper.deviceId, 4);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // uiHelper
                com.torrelia.grouping.uihelp.VideoSession uiHelper = this.mUiHelper;
                // uiHelper != null
                boolean uiHelperJavaLangObjectNull = false;



                uiHelperJavaLangObjectNull = (uiHelper) != (null);
                if (uiHelperJavaLangObjectNull) {




                    uiHelper.onViewClick(callbackArg_0, uiHelper.deviceId, 4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uiHelper
                com.torrelia.grouping.uihelp.VideoSession uiHelper = this.mUiHelper;
                // uiHelper != null
                boolean uiHelperJavaLangObjectNull = false;



                uiHelperJavaLangObjectNull = (uiHelper) != (null);
                if (uiHelperJavaLangObjectNull) {




                    uiHelper.onViewClick(callbackArg_0, uiHelper.deviceId, 4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceStatus
        flag 1 (0x2L): uiHelper
        flag 2 (0x4L): deviceStatus.isShowMainView
        flag 3 (0x8L): deviceStatus.labelText
        flag 4 (0x10L): deviceStatus.isSnOnlineState
        flag 5 (0x20L): deviceStatus.isShowActuallyRegion
        flag 6 (0x40L): deviceStatus.isShowFull
        flag 7 (0x80L): deviceStatus.isShowLastRegion
        flag 8 (0x100L): deviceStatus.isShowIcon
        flag 9 (0x200L): deviceStatus.isShowOneSec
        flag 10 (0x400L): deviceStatus.isShowReConnectLay
        flag 11 (0x800L): deviceStatus.alias
        flag 12 (0x1000L): null
    flag mapping end*/
}
