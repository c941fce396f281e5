/*
 * Binds one camera from a LocalDataGroupBean to a new ZJMediaRenderView and mirrors device status
 * into a CameraControlPresenter. It runs the same cycle: onStreamError starts real-time playback
 * plus a 15-second RxJava timer, onFirstVideoFrameShow cancels the timer, and onStreamTimeout
 * stops the stream and raises connect-fail. Its retry gate is narrower: onStreamError continues
 * only while the connect-fail or camera-closed overlay is already showing. Loading visibility
 * depends only on a device being bound, and the offline setter shows the screenshot image whether
 * its argument is true or false.
 */
package com.torrelia.grouping.uihelp;

import android.text.TextUtils;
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
import com.torrelia.care.viewer.databinding.BaseDeviceVideoItemBinding;
import com.torrelia.care.viewer.main.CareViewerApplication;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.LiveImageManager;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import viewmodels.CameraControlPresenter;
import userconfig.UserConfigManager;

/**
 * The three-video variant of the grid cell, backed by BaseDeviceVideoItemBinding; it follows the same rules
 * as the single-cell panel, with the differences noted below.
 */
public class GroupLiveVideoPanelLite extends TwoVideoUiHelp implements View.OnTouchListener {
    private long lastFrameTime;
    /**
     * Taken just before startRealTimeStream and used as the baseline for firstFrameDelay.
     */
    private long streamStartTime;
    /**
     * For example, a request at 5,000 ms and the first frame at 6,200 ms give 1,200.
     */
    private long firstFrameDelay;
    private boolean stalled;
    private int pageState = 0;
    private final CareViewerApplication app;

    /**
     * Taken from isPanoramicLens at bind time; it selects the VRMode passed to initStream.
     */
    private boolean vrEnabled;
    private boolean cameraOpen;
    /**
     * Private here; guarded calls use hasBoundDevice, not this flag.
     */
    private boolean hasDevice;
    private boolean loading;
    private BaseDeviceVideoItemBinding binding;

    protected boolean paused;
    protected boolean hidden;

    /**
     * The single live 15-second watchdog, replaced on each stream attempt and disposed on the
     * first frame or when the cell is cleared.
     */
    private Disposable timeoutSubscription;

    public GroupLiveVideoPanelLite(GroupLiveVideoActivity1 activity, LocalDataGroupBean localDataGroupBean
            , BaseDeviceVideoItemBinding binding
    ) {
        this.activity = activity;
        this.binding = binding;
        binding.setUiHelper(this);
        player = new CameraControlPresenter();
        binding.setPresenter(player);
        app = CareViewerApplication.getInstance();
        bindTouchListeners();
        // A null bean or blank device ID leaves the cell empty, with no render view and no stream.
        if (localDataGroupBean == null || TextUtils.isEmpty(localDataGroupBean.getDeviceID())) {
            this.hasDevice = false;
            player.setEmptyVisible(true);
        } else {
            bindGroupData(localDataGroupBean);
        }
    }

    /**
     * Until groupBean carries a non-empty device ID, the guarded setters do nothing.
     */
    private boolean hasBoundDevice() {
        return groupBean != null && !TextUtils.isEmpty(groupBean.getDeviceID());
    }

    /**
     * Needs the render view that bindGroupData creates first; this class starts playback only from
     * onStreamError.
     */
    private void initStream() {
        VRMode currentMode = vrEnabled ? VRMode.SideHemisphereCamber : VRMode.None;
        renderView.initStream(deviceId, currentMode, null, this, null);
        renderView.setOnClickListener(this);
    }

    @Override
    public View getViewByTag(String tag) {
        // Any tag outside the three cases returns the binding root; a null tag throws from the
        // string switch.
        switch (tag) {
            case "root":
                return binding.secondRelativeLayout;
            case "online":
                return binding.thirdLinearLayout;
            case "coloseView":
                return binding.secondLinearLayout;
        }
        return binding.getRoot();
    }


    /**
     * All strips and the image send touches to this panel's listener.
     */
    private void bindTouchListeners() {
        binding.secondLinearLayout.setOnTouchListener(this);
        binding.firstImageView.setOnTouchListener(this);
        binding.thirdLinearLayout.setOnTouchListener(this);
        binding.firstLinearLayout.setOnTouchListener(this);
        binding.secondRelativeLayout.setOnTouchListener(this);
    }

    public void setMicEnabled(boolean enabled) {
        if (hasBoundDevice()) {
            player.setMicEnabled(enabled);
        }
    }

    @Override
    public boolean isGroupOnline(LocalDataGroupBean localDataGroupBean) {
        // Only a null bean returns false, and it also clears the cell and disposes the timer so a
        // late timeout cannot reach a dropped render view.
        if (localDataGroupBean == null) {
            if (timeoutSubscription != null) {
                timeoutSubscription.dispose();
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


    @Override
    public boolean isCameraOpen(String deviceId) {
        return DeviceManager.getInstance().isCameraOpen(deviceId);
    }

    @Override
    public void setCloseViewVisible(boolean isVisibility, int viewId) {
        // A visible close button highlights the second strip, and a visible add-device image
        // highlights the first. Any other case returns both strips to the plain colour.
        if (isVisibility && viewId == com.torrelia.care.viewer.R.id.colose_video) {
            binding.secondLinearLayout.setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);
        } else if (isVisibility && viewId == com.torrelia.care.viewer.R.id.added_device_img) {
            binding.firstLinearLayout.setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);
        } else {
            binding.secondLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_343434));
            binding.firstLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_343434));
        }
    }

    @Override
    public void openCamera() {
        super.openCamera();
        // Writes the presenter directly, so the overlay clears even while offline, which
        // setCameraClosedVisible would not do.
        if (player.isCameraClosedVisible()) {
            player.setCameraClosedVisible(false);
        }
    }

    @Override
    public void onOrientationChanged(int padding) {
        StringBuilder sb = new StringBuilder();
        sb.append("padding = ").append(padding);
        // The same padding is applied on all four sides of the layout that hosts the render view.
        binding.secondRelativeLayout.setPadding(padding, padding, padding, padding);
    }


    @Override
    public void onStreamModeChanged(int state) {
        // When connected, clearShareNotice builds and shows the share toast; otherwise the
        // activity opens its device-closed panel.
        if (isConnected(deviceId)) {
            clearShareNotice();
        } else {
            activity.showDeviceCloseRl(true);
            activity.openColoseDevice(state);
        }
    }

    @Override
    public void onStreamStarted() {
        cameraOpen = true;
    }

    @Override
    public void onStreamError() {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Proceeds only when connect-fail or camera-closed is showing. Just after a bind with the
        // camera open, neither is up, so the call returns. Once a timeout has raised connect-fail,
        // the next call continues.
        if (!player.isConnectFailVisible() && !player.isCameraClosedVisible()) {
            return;
        }
        // The offline path writes the presenter directly because setLoadingVisible here does not
        // check readiness but still needs a bound device.
        if (!isDeviceReady()) {
            player.setLoadingVisible(false);
            player.setConnectFailVisible(false);
            player.setOfflineVisible(true);
            activity.setDisableViewVisible(true);
            return;
        }
        // Hides the screenshot image. Unlike the single cell, the connect-fail flag and the
        // disable view are left as they are.
        binding.secondImageView.setVisibility(View.GONE);
        player.setOfflineVisible(false);
        cameraOpen = getCameraBean(deviceId).isCameraOpenFlag();
        if (cameraOpen) {
            // The device list UI is reset only when the camera-closed overlay was the reason this
            // call was let through.
            if (player.isCameraClosedVisible()) {
                player.setCameraClosedVisible(false);
                resetDeviceListUi();
            }
            streamStartTime = System.currentTimeMillis();
            renderView.startRealTimeStream(getStreamIndex(deviceId), new ZJMediaRenderView.TalkVolumeCallback() {
                @Override
                public void onProgressChange(int progress) {
                    ProgressBar progressBar = getProgressBar();
                    // -2 hides the bar, 0 changes nothing, and for example 75 sets progress 75.
                    if (progress == -2) {
                        progressBar.setVisibility(View.GONE);
                    } else if (progress != 0) {
                        progressBar.setProgress(progress);
                    }
                }
            });

            // 启动超时机制
            if (timeoutSubscription != null) {
                // Prevents stacked timers, each of which would stop the stream independently.
                timeoutSubscription.dispose();
            }
            // Fires once after 15 s on the main thread unless it is disposed first.
            timeoutSubscription = Observable.timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(tick -> onStreamTimeout(tick));
        } else {
            // A closed camera just drops the spinner; no stream is requested.
            setLoadingVisible(false);
        }
    }


    @Override
    public boolean isDeviceReady() {
        return DeviceManager.getInstance().isDeviceUsable(deviceId);
    }

    /**
     * Leaves connect-fail visible, which satisfies the retry gate in onStreamError.
     */
    private void onStreamTimeout(Long tick) throws Exception {
        renderView.stopStream();
        setLoadingVisible(false);
        showConnectFail(true);
        activity.setDisableViewVisible(false);
        stalled = false;
    }

    @Override
    public ZJMediaRenderView getRenderView() {
        return renderView;
    }

    @Override
    public int getSelectedIndex() {
        return 3;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onFirstVideoFrameShow() {
        stalled = false;
        lastFrameTime = System.currentTimeMillis();
        firstFrameDelay = System.currentTimeMillis() - streamStartTime;
        // 取消超时机制
        if (timeoutSubscription != null) {
            timeoutSubscription.dispose();
        }
        renderView.activateVoice();
        renderView.changeTimeOSDSize(12);
        player.setConnectFailVisible(false);
        setLoadingVisible(false);
        mainHandler.postDelayed(() -> hideDisableView(), 2000);
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding.secondProgressBar;
    }

    @Override
    public String getRemoteName() {
        // Throws when no group is bound, because groupBean is then null.
        return groupBean.getUuid();
    }

    @Override
    public void onProgressChange(int progress) {
        // -2 hides the bar and 0 is ignored; any other value is written as progress.
        if (progress == -2) {
            binding.secondProgressBar.setVisibility(View.GONE);
        } else if (progress != 0) {
            binding.secondProgressBar.setProgress(progress);
        }
    }

    @Override
    public void onSeekProgress(int progress) {
    }

    public String getBoundDeviceId() {
        // Returns null, never an empty string, when no device is bound.
        if (groupBean != null && !TextUtils.isEmpty(groupBean.getDeviceID())) {
            return groupBean.getDeviceID();
        }
        return null;
    }


    private void hideDisableView() {
        activity.setDisableViewVisible(false);
    }

    private String getStringRes(int res) {
        return app.getResources().getString(res);
    }

    @Override
    public void bindGroupData(LocalDataGroupBean group) {
        if (!isGroupOnline(group)) {
            return;
        }
        renderView = createRenderView();
        player.setEmptyVisible(false);
        groupBean = group;
        deviceId = groupBean.getDeviceID();
        deviceType = groupBean.getGroupID();
        // Writes 0 under the device ID key on every bind.
        EasySpHelper.getInstance(activity).putValue(deviceId, 0);
        this.hasDevice = true;
        vrEnabled = DeviceManager.getInstance().isPanoramicLens(deviceId);
        // Index 1 puts the render view above the first child; ViewGroup.addView throws if that
        // layout has no children.
        binding.secondRelativeLayout.addView(renderView, 1);
        recordTime = binding.secondTextView;
        recordingLayout = binding.firstRelativeLayout;
        renderView.setOnTouchListener(this);
        // The argument is not read; setDeviceName works on the field set just above.
        setDeviceName(deviceId);
        refreshCameraOpenFlag();
        refreshCameraState();
        initStream();
        // Loading is shown for any bound device, including an offline one.
        setLoadingVisible(true);
    }

    @Override
    public void setEmptyVisible(boolean enabled) {
        if (hasBoundDevice()) {
            player.setEmptyVisible(enabled);
        }
    }

    @Override
    public void setCameraClosedVisible(boolean visible) {
        // Offline wins: while it shows, camera-closed is not changed and the screenshot image is
        // not hidden.
        if (hasBoundDevice() && !player.isOfflineVisible()) {
            binding.secondImageView.setVisibility(View.GONE);
            player.setCameraClosedVisible(visible);
        }
    }

    @Override
    public void showConnectFail(boolean showFail) {
        if (hasBoundDevice()) {
            player.setConnectFailVisible(showFail);
            // Re-attaches the presenter to the binding after updating the flag.
            binding.setPresenter(player);
        }
    }

    @Override
    public void setPlayState(int paused) {
        // The int goes to TextView.setText(int), so it must be a string resource ID.
        binding.firstTextView.setText(paused);
    }

    public void setTitle(String title) {
        if (hasBoundDevice()) {
            player.setTitle(title);
        }
    }

    public void clearBackground() {
        if (renderView != null) {
            renderView.setBackground(null);
        }
    }

    @Override
    public void setStreamIndex(int streamTitle) {
        if (hasBoundDevice()) {
            // Resolves the resource ID through the application and sends the text to the
            // presenter.
            player.setStatusText(getStringRes(streamTitle));
        }
    }

    @Override
    public void setLoadingVisible(boolean isVisibility) {
        if (hasBoundDevice()) {
            player.setLoadingVisible(isVisibility);
        }
    }

    @Override
    public void setOfflineVisible(boolean enabled) {
        if (!hasBoundDevice()) {
            return;
        }
        // The image is made visible and reloaded whether enabled is true or false.
        player.setOfflineVisible(enabled);
        binding.secondImageView.setVisibility(View.VISIBLE);
        binding.secondImageView.setTag(deviceId);
        binding.secondImageView.setImageResource(com.torrelia.pay.R.mipmap.demo_video_thumbnail);
        // The screenshot is requested only for a non-empty ID.
        if (!TextUtils.isEmpty(deviceId)) {
            LiveImageManager.getInstance().showScreenshot(deviceId, binding.secondImageView);
        }
    }

    @Override
    public void setRecordingState(boolean flag) {
        if (hasBoundDevice()) {
            player.setRecording(flag);
        }
    }

    @Override
    public void setDeviceName(String deviceId) {
        // Offline is decided from device readiness before the device name and ability flags are
        // cached from the SDK.
        isActive = isDeviceReady();
        setOfflineVisible(!isActive);
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(this.deviceId);
        IZJViewerIoT iot = ZJViewerSdk.getInstance().newIoTInstance(this.deviceId);
        deviceBean = device.getDeviceInfo();
        if (TextUtils.isEmpty(deviceBean.getDeviceName())) {
            // Devices with no stored name get the default new-device label.
            deviceName = activity.getString(R.string.default_new_device_name);
        } else {
            this.deviceName = deviceBean.getDeviceName();
        }
        CameraBean cameraBean = device.getCamInfo();
        InnerIoTInfo ioTInfo = iot.getInnerIoTInfo();
        DeviceAbilityTools viewerTool = DeviceAbilityTools.INSTANCE;
        supportHubIot = viewerTool.isSupportHubIot(this.deviceId);
        supportIRLed = viewerTool.isSupportIRLed(this.deviceId);
        supportWhiteLamp = viewerTool.isSupportWhiteLamp(this.deviceId);
        supportAttachPTZ = ioTInfo.isSupportAttachPtz();
        supportPtz = cameraBean.isSupportPtz();
    }


    @Override
    public void refreshCameraState() {
        // Open hides the camera-closed overlay and closed shows it, subject to the offline
        // precedence in setCameraClosedVisible.
        cameraOpen = getCameraBean(deviceId).isCameraOpenFlag();
        if (cameraOpen) {
            setCameraClosedVisible(false);
        } else {
            setCameraClosedVisible(true);
        }
    }

    private void clearShareNotice() {
        // Name fallback goes from nickname, to mobile number, to the default label. An empty
        // formatted message falls back to replacing "[]" in the template.
        UserConfig deviceShareConfig = UserConfigManager.getInstance(activity).getUserConfig(
                groupBean.getOwnerID());
        String from = null;
        if (deviceShareConfig != null) {
            UserVCardBean userVCardBean = deviceShareConfig.getShareVCardInfo();
            if (userVCardBean != null) {
                from = userVCardBean.getNickName();
                if (TextUtils.isEmpty(from)) {
                    from = userVCardBean.getMobile();
                }
            }
        }
        if (TextUtils.isEmpty(from)) {
            from = app.getResources().getString(
                    R.string.share_default_people_label);
        }
        String template = activity.getString(R.string.device_sharedevice_notice);
        String message = String.format(template, from);
        if (TextUtils.isEmpty(message)) {
            message = template.replace(
                    "[]",
                    app.getResources().getString(
                            R.string.share_default_people_label));

        }
        showCenteredToast(app, message);
    }

    @Override
    public void setSoundSwitch(boolean soundOn) {
        if (hasBoundDevice()) {
            player.setSoundOn(soundOn);
        }
    }

    /**
     * Each call asks a fresh SDK device instance for the camera-open flag, caches it and returns
     * it.
     */
    public boolean refreshCameraOpenFlag() {
        CameraBean mCameraBean = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo();
        cameraOpen = mCameraBean.isCameraOpenFlag();
        return cameraOpen;
    }

}
