/*
 * Presents one live camera tile in a grouped live view: it binds a group's device into a
 * data-binding layout, creates a render view, and drives the view model's overlays (empty,
 * loading, offline, camera-closed, connect-fail) from stream callbacks. The constructor wires the
 * view model and touch listeners, then bindGroupData sets the device fields, reads the device's
 * name and abilities, syncs the camera-open state and starts the stream. When onStreamError finds
 * a failure or closed overlay, it shows the offline state or restarts a real-time stream under a
 * 15-second timer. onFirstVideoFrameShow cancels that timer; if it fires, onStreamTimeout shows
 * connect-fail.
 */
package com.torrelia.grouping.uihelp;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.hm.adbase.R;
import com.torrelia.care.modelBean.UserConfig;
import com.torrelia.care.viewer.databinding.TwoVideoLayoutBinding;
import com.torrelia.care.viewer.main.CareViewerApplication;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.LiveImageManager;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import userconfig.UserConfigManager;
import viewmodels.CameraControlPresenter;

/**
 * 直播
 */
public class LiveVideoPresenter extends TwoVideoUiHelp {
    private CareViewerApplication app;
    private TwoVideoLayoutBinding binding;
    /**
     * Set from DeviceManager's panoramic-lens check; initStream uses it to pick the VR mode.
     */
    private boolean vrEnabled;
    /**
     * Cached camera-open flag; set true on stream start and re-read from camera info on stop, on
     * error and by refreshCameraOpenState.
     */
    private boolean cameraOpen;
    private long firstFrameTime;
    private long firstFrameDelay;
    /**
     * Set just before a restart in onStreamError; onFirstVideoFrameShow subtracts it to get
     * firstFrameDelay.
     */
    private long streamStartTime;
    /**
     * The pending 15-second first-frame timer; disposed on first frame, before a restart and when
     * the group is cleared, so at most one is pending.
     */
    private Disposable timeoutTimer;
    private boolean hasDevice;
    private int progressIndex = 0;
    private boolean loading;
    private boolean stopped;
    protected boolean selected;
    protected boolean expanded;

    /**
     * Takes a fresh SDK device instance for deviceId, reads its camera-open flag, stores it in
     * cameraOpen and returns it.
     */
    public boolean refreshCameraOpenState() {
        return cameraOpen = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().isCameraOpenFlag();
    }

    @Override
    public String getRemoteName() {
        // The bound group's UUID serves as the remote name, so groupBean must be set before this
        // is called.
        return groupBean.getUuid();
    }

    /**
     * The binding gets the view model and this helper before any group data, so the empty
     * placeholder can show even when no device is bound.
     */
    public LiveVideoPresenter(GroupLiveVideoActivity1 baseActivity, LocalDataGroupBean group, TwoVideoLayoutBinding binding) {
        this.activity = baseActivity;
        this.binding = binding;
        player = new CameraControlPresenter();
        this.binding.setViewModel(player);
        this.binding.setUiHelper(this);
        app = CareViewerApplication.getInstance();
        bindTouchListeners();
        // A null group or one without a device ID only shows the empty placeholder; bindGroupData
        // is not called and no render view is created.
        if (group == null || TextUtils.isEmpty(group.getDeviceID())) {
            hasDevice = false;
            player.setEmptyVisible(true);
        } else {
            bindGroupData(group);
        }
    }

    @Override
    public ZJMediaRenderView getRenderView() {
        return renderView;
    }

    /**
     * Every listed layout routes its touches to this helper's onTouch handler.
     */
    private void bindTouchListeners() {
        binding.firstLayout.setOnTouchListener(this);
        binding.firstImage.setOnTouchListener(this);
        binding.secondLayout.setOnTouchListener(this);
        binding.rootLayout.setOnTouchListener(this);
        binding.fourthLayout.setOnTouchListener(this);
    }

    @Override
    public void bindGroupData(LocalDataGroupBean group) {
        if (!isGroupOnline(group)) {
            return;
        }
        renderView = createRenderView();
        player.setEmptyVisible(false);
        this.groupBean = group;
        deviceId = groupBean.getDeviceID();
        deviceType = groupBean.getGroupID();
        // Stores 0 under the device ID key in EasySpHelper each time the group is bound.
        EasySpHelper.getInstance(activity).putValue(deviceId, 0);
        hasDevice = true;
        vrEnabled = DeviceManager.getInstance().isPanoramicLens(deviceId);
        // Inserting at index 1 requires fourthLayout to already have at least one child; the
        // render view sits above child 0.
        binding.fourthLayout.addView(renderView, 1);
        recordTime = binding.thirdText;
        recordingLayout = binding.thirdLayout;
        renderView.setFocusableInTouchMode(false);
        renderView.setSelected(false);
        renderView.setOnTouchListener(this);
        setDeviceName(deviceId);
        refreshCameraOpenState();
        // Called here to sync the camera-closed overlay with the stored camera flag before the
        // stream starts.
        onStreamStopped();
        initStream();
        setLoadingVisible(true);
    }

    @Override
    public void setEmptyVisible(boolean enable) {
        if (!hasDevice()) {
            return;
        }
        player.setEmptyVisible(enable);
    }

    public void setTitleText(String title) {
        if (!hasDevice()) {
            return;
        }
        player.setTitle(title);
    }

    @Override
    public void setCameraClosedVisible(boolean visible) {
        // The camera-closed overlay is suppressed while the offline overlay shows, and the
        // thumbnail icon is hidden whenever it is set.
        if (!hasDevice() || player.isOfflineVisible()) {
            return;
        }
        binding.firstIcon.setVisibility(View.GONE);
        player.setCameraClosedVisible(visible);
    }

    public void setMicEnabled(boolean enable) {
        if (!hasDevice()) {
            return;
        }
        player.setMicEnabled(enable);
    }

    public void clearBackground() {
        if (renderView != null) {
            renderView.setBackground(null);
        }
    }

    @Override
    public void showConnectFail(boolean showFail) {
        if (!hasDevice()) {
            return;
        }
        player.setConnectFailVisible(showFail);
    }

    @Override
    public void setStreamIndex(int index) {
        if (!hasDevice()) {
            return;
        }
        // index is a string resource ID, resolved through the application's resources and shown as
        // status text.
        String streamLabel = getStringById(index);
        player.setStatusText(streamLabel);
    }

    private String getStringById(int index) {
        return app.getResources().getString(index);
    }

    @Override
    public void setLoadingVisible(boolean deviceVisible) {
        if (!hasDevice()) {
            return;
        }
        player.setLoadingVisible(deviceVisible);
    }

    @Override
    public void setOfflineVisible(boolean visible) {
        if (!hasDevice()) {
            return;
        }
        player.setOfflineVisible(visible);
        // A placeholder thumbnail is set first, then LiveImageManager puts the device's screenshot
        // in the same icon, tagged with the device ID.
        binding.firstIcon.setVisibility(View.VISIBLE);
        binding.firstIcon.setTag(deviceId);
        binding.firstIcon.setImageResource(com.torrelia.pay.R.mipmap.demo_video_thumbnail);
        if (deviceId != null) {
            LiveImageManager.getInstance().showScreenshot(deviceId, binding.firstIcon);
        }
    }

    @Override
    public void setRecordingState(boolean visible) {
        if (!hasDevice()) {
            return;
        }
        player.setRecording(visible);
    }

    private void initStream() {
        // Panoramic lenses render as SideHemisphereCamber; all other devices use no VR mode. This
        // helper is passed as the stream callback.
        VRMode mode = vrEnabled ? VRMode.SideHemisphereCamber : VRMode.None;
        renderView.initStream(deviceId, mode, null, this, null);
        renderView.setOnClickListener(this);
    }

    @Override
    public boolean isCameraOpen(String deviceID) {
        return DeviceManager.getInstance().isCameraOpen(deviceID);
    }

    @Override
    public void onStreamStarted() {
        cameraOpen = true;
    }

    @Override
    public void onStreamStopped() {
        // Re-reads the flag from camera info, so the closed overlay shows exactly when the camera
        // is reported closed.
        cameraOpen = getCameraBean(deviceId).isCameraOpenFlag();
        if (cameraOpen) {
            setCameraClosedVisible(false);
        } else {
            setCameraClosedVisible(true);
        }
    }

    @Override
    public void onStreamModeChanged(int streamMode) {
        // When connected, only the share notice appears; otherwise the activity shows its close
        // panel and opens or closes the device with the given mode.
        if (isConnected(deviceId)) {
            showShareNotice();
        } else {
            activity.showDeviceCloseRl(true);
            activity.openColoseDevice(streamMode);
        }
    }

    @Override
    public void onStreamError() {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Acts only while the connect-fail or camera-closed overlay is visible; other errors are
        // ignored.
        if (player.isConnectFailVisible() || player.isCameraClosedVisible()) {
            // An unusable device switches to the offline overlay and asks the activity to show its
            // disable view.
            if (!isDeviceReady()) {
                player.setLoadingVisible(false);
                player.setConnectFailVisible(false);
                player.setOfflineVisible(true);
                activity.setDisableViewVisible(true);
            } else {
                binding.firstIcon.setVisibility(View.GONE);
                player.setOfflineVisible(false);
                cameraOpen = getCameraBean(deviceId).isCameraOpenFlag();
                if (cameraOpen) {
                    if (player.isCameraClosedVisible()) {
                        player.setCameraClosedVisible(false);
                        resetDeviceListUi();
                    }
                    // 统计加载耗时
                    streamStartTime = System.currentTimeMillis();
                    // Progress rules: -2 hides the bar, 0 is ignored, and any other value is
                    // applied, e.g. 40 sets the bar to 40.
                    renderView.startRealTimeStream(getStreamIndex(deviceId), new ZJMediaRenderView.TalkVolumeCallback() {
                        @Override
                        public void onProgressChange(int progress) {
                            ProgressBar loadingProgressBar = getProgressBar();
                            if (progress == -2) {
                                loadingProgressBar.setVisibility(View.GONE);
                            } else if (progress != 0) {
                                loadingProgressBar.setProgress(progress);
                            }
                        }
                    });
                    // 15 秒内未出首帧则判定连接失败
                    if (timeoutTimer != null) {
                        timeoutTimer.dispose();
                    }
                    // Fires once on the main thread after 15 s unless onFirstVideoFrameShow
                    // disposes it first.
                    timeoutTimer = Observable.timer(15L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .subscribe(l -> onStreamTimeout(l));
                } else {
                    // A usable device with its camera closed only hides loading; no stream is
                    // restarted.
                    setLoadingVisible(false);
                }
            }
        }
    }

    /**
     * Ends a stream that produced no first frame within 15 s: it stops the stream, hides loading
     * and shows connect-fail. The timer value is not read.
     */
    private void onStreamTimeout(Long aLong) throws Exception {
        renderView.stopStream();
        setLoadingVisible(false);
        showConnectFail(true);
        loading = false;
    }

    @Override
    public void onFirstVideoFrameShow() {
        loading = false;
        setLoadingVisible(false);
        Log.e("onFirstVideoFrameShow2", "loading video success");
        firstFrameTime = System.currentTimeMillis();
        // Example: a restart at 1000 ms and a first frame at 3400 ms give a firstFrameDelay of
        // 2400 ms.
        firstFrameDelay = System.currentTimeMillis() - streamStartTime;
        // Disposing here keeps the timeout from stopping a stream that is already playing.
        if (timeoutTimer != null) {
            timeoutTimer.dispose();
        }
        renderView.activateVoice();
        renderView.changeTimeOSDSize(12);
        player.setConnectFailVisible(false);
        setLoadingVisible(false);
        activity.setDisableViewVisible(false);
    }

    /**
     * Same rules as the restart callback, but applied to thirdProgress: -2 hides it, 0 is skipped.
     */
    @Override
    public void onProgressChange(int progress) {
        if (progress == -2) {
            binding.thirdProgress.setVisibility(View.GONE);
        } else if (progress != 0) {
            binding.thirdProgress.setProgress(progress);
        }
    }

    /**
     * Name fallback: the owner's share nickname, then the share mobile, then the default people
     * label; e.g. an empty nickname with a mobile set shows the mobile.
     */
    private void showShareNotice() {
        UserConfig config = UserConfigManager.getInstance(activity).getUserConfig(groupBean.getOwnerID());
        String noticeName = null;
        if (config != null) {
            UserVCardBean shareVCard = config.getShareVCardInfo();
            if (shareVCard != null) {
                noticeName = shareVCard.getNickName();
                if (TextUtils.isEmpty(noticeName)) {
                    noticeName = shareVCard.getMobile();
                }
            }
        }
        if (TextUtils.isEmpty(noticeName)) {
            noticeName = app.getResources().getString(R.string.share_default_people_label);
        }
        String message = activity.getString(R.string.device_sharedevice_notice);
        String notice = String.format(message, noticeName);
        // If formatting gives an empty text, the "[]" marker in the template is replaced with the
        // default label.
        if (TextUtils.isEmpty(notice)) {
            notice = message.replace("[]", app.getResources().getString(R.string.share_default_people_label));
        }
        showCenteredToast(app, notice);
    }

    @Override
    public void setDeviceName(String deviceID) {
        // isActive must be set before setOfflineVisible(), which receives its inverse.
        isActive = isDeviceReady();
        setOfflineVisible(!isActive);
        // Reads the deviceId field rather than the deviceID argument, so bindGroupData sets the
        // field first.
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        IZJViewerIoT iot = ZJViewerSdk.getInstance().newIoTInstance(deviceId);
        deviceBean = device.getDeviceInfo();
        deviceName = deviceBean.getDeviceName();
        // An empty device name falls back to the default new-device string.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = activity.getString(R.string.default_new_device_name);
        }
        CameraBean camera = device.getCamInfo();
        InnerIoTInfo iotInfo = iot.getInnerIoTInfo();
        DeviceAbilityTools ability = DeviceAbilityTools.INSTANCE;
        supportHubIot = ability.isSupportHubIot(deviceId);
        supportIRLed = ability.isSupportIRLed(deviceId);
        supportWhiteLamp = ability.isSupportWhiteLamp(deviceId);
        // Attach-PTZ support comes from the IoT info and PTZ support from camera info; the other
        // ability flags come from DeviceAbilityTools.
        supportAttachPTZ = iotInfo.isSupportAttachPtz();
        supportPtz = camera.isSupportPtz();
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void onOrientationChanged(int padding) {
        // The same padding is applied to all four sides of the video container.
        binding.fourthLayout.setPadding(padding, padding, padding, padding);
    }

    @Override
    public void setPlayState(int state) {
        // state is a string resource ID passed to setText(int).
        binding.firstText.setText(state);
    }

    /**
     * Returns null when no group is bound or its device ID is empty.
     */
    public String getBoundDeviceId() {
        if (groupBean != null && !TextUtils.isEmpty(groupBean.getDeviceID())) {
            return groupBean.getDeviceID();
        } else {
            return null;
        }
    }

    @Override
    public View getViewByTag(String tagName) {
        switch (tagName) {
            case "coloseView":
                return binding.firstLayout;
            case "online":
                return binding.secondLayout;
            case "root":
                return binding.fourthLayout;
        }
        return binding.getRoot();
    }

    @Override
    public void setCloseViewVisible(boolean visible, int viewId) {
        if (visible && viewId == com.torrelia.care.viewer.R.id.colose_video) {
            binding.firstLayout.setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);
        } else if (visible && viewId == com.torrelia.care.viewer.R.id.added_device_img) {
            binding.rootLayout.setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);
        } else {
            binding.firstLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_343434));
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_343434));
        }
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding.thirdProgress;
    }

    @Override
    public void openCamera() {
        super.openCamera();
        // After the base class opens the camera, the flag is cleared only when player.isCameraClosedVisible() holds.
        if (player.isCameraClosedVisible()) {
            player.setCameraClosedVisible(false);
        }
    }

    @Override
    public void setSoundSwitch(boolean soundSwitch) {
        if (!hasDevice()) {
            return;
        }
        player.setSoundOn(soundSwitch);
    }

    /**
     * The guard used by the UI setters; it derives its answer from groupBean, not from the
     * hasDevice field.
     */
    private boolean hasDevice() {
        if (groupBean != null) {
            return !TextUtils.isEmpty(groupBean.getDeviceID());
        }
        return false;
    }

    /**
     * Returns false only for a null group, and first tears down the timer, render view and device
     * fields and shows the empty placeholder.
     */
    @Override
    public boolean isGroupOnline(LocalDataGroupBean group) {
        if (group == null) {
            if (timeoutTimer != null) {
                timeoutTimer.dispose();
            }
            renderView = null;
            player.setEmptyVisible(true);
            hasDevice = false;
            groupBean = null;
            deviceId = null;
            deviceType = null;
            return false;
        }
        return true;
    }

    /**
     * This helper always reports selected index 2.
     */
    @Override
    public int getSelectedIndex() {
        return 2;
    }

    /**
     * Usability comes from DeviceManager for the current deviceId; it feeds isActive and the
     * offline overlay.
     */
    @Override
    public boolean isDeviceReady() {
        return DeviceManager.getInstance().isDeviceUsable(deviceId);
    }

    /**
     * Render-view clicks registered in initStream reach this empty handler, so they do nothing
     * here.
     */
    @Override
    public void onClick(View view) {

    }
}
