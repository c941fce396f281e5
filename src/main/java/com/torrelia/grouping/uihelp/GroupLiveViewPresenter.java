/*
 * Drives one cell of a group live-video screen: it binds a LocalDataGroupBean's device to a
 * ZJMediaRenderView and mirrors its state onto a CameraControlPresenter bound into the layout. The
 * constructor calls bindGroupData, which creates and adds the render view, reads capabilities and
 * the offline state in setDeviceName, sets the camera-closed overlay in onStreamStopped,
 * initialises the stream and shows loading. Streaming starts in onStreamError, which calls
 * startRealTimeStream and arms a 15 s timer. onFirstVideoFrameShow cancels that timer, and
 * onTimeout stops the stream when it fires. renderView, groupBean, deviceId and player are fields
 * from TwoVideoUiHelp shared by all these methods, and most UI setters do nothing unless groupBean
 * has a device ID.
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
import com.torrelia.care.viewer.databinding.FourVideoLayoutBinding;
import com.torrelia.care.viewer.main.CareViewerApplication;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.LiveImageManager;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import userconfig.UserConfigManager;
import viewmodels.CameraControlPresenter;

public class GroupLiveViewPresenter extends TwoVideoUiHelp implements View.OnTouchListener {
    private boolean hasDevice;
    private int currentState = 0;
    private FourVideoLayoutBinding binding;
    private final CareViewerApplication application;
    private long startTime;
    /**
     * The pending first-frame timeout. It is disposed on first frame, on unbinding, and before a
     * new one is armed, so at most one is ever pending.
     */
    private Disposable timeoutDisposable;

    //loading状态消失后记录时间点
    private long lastFrameShowTime;

    /**
     * Milliseconds from startTime, set when the stream is requested, to the first frame.
     */
    private long loadDuration;

    /**
     * Chooses the VR mode passed to initStream.
     */
    private boolean isFisheyeDevice;

    //当前画面状态 打开 关闭
    private boolean isCameraOpen;

    private boolean isSoundOn;

    private boolean isLoading;


    public GroupLiveViewPresenter(GroupLiveVideoActivity1 activity, LocalDataGroupBean info, FourVideoLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // The binding gets the presenter and player before the early return, so an empty cell is
        // still wired to its layout.
        binding.setUiHelper(this);
        player = new CameraControlPresenter();
        binding.setVideoItem(player);
        application = CareViewerApplication.getInstance();
        // Registered before the empty check, so empty cells still receive touches.
        bindTouchListeners();
        // With no group or an empty device ID the cell stays empty: player.setEmptyVisible(true) is set and
        // stream setup is skipped.
        if (info == null || TextUtils.isEmpty(info.getDeviceID())) {
            hasDevice = false;
            player.setEmptyVisible(true);
            return;
        }
        bindGroupData(info);
    }

    /**
     * Runs on the main thread when the 15 s timer fires. It stops the stream, swaps loading for
     * connect-fail, and re-enables the activity's controls that onStreamError disabled.
     */
    private void onTimeout(Long aLong) throws Exception {
        renderView.stopStream();
        setLoadingVisible(false);
        showConnectFail(true);
        activity.setDisableViewVisible(false);
        isLoading = false;
    }

    /**
     * The sharer name falls back in order from the owner's vCard nickname to its mobile number to
     * a default label. For example, an empty nickname with a mobile set gives the mobile, and a
     * missing UserConfig gives the default label.
     */
    private void showShareNotice() {
        UserConfig config = UserConfigManager.getInstance(activity).getUserConfig(groupBean.getOwnerID());
        String shareFrom = null;
        if (config != null) {
            UserVCardBean vCardBean = config.getShareVCardInfo();
            if (vCardBean != null) {
                shareFrom = vCardBean.getNickName();
                if (TextUtils.isEmpty(shareFrom)) {
                    shareFrom = vCardBean.getMobile();
                }
            }
        }
        if (TextUtils.isEmpty(shareFrom)) {
            shareFrom = application.getResources().getString(R.string.share_default_people_label);
        }
        String body = activity.getString(R.string.device_sharedevice_notice);
        String notice = String.format(body, shareFrom);
        if (TextUtils.isEmpty(notice)) {
            body.replace("[]", application.getResources().getString(R.string.share_default_people_label));
        }
        showCenteredToast(application, notice);
    }

    private void initStream() {
        // A panoramic lens uses SideHemisphereCamber and any other device uses None.
        VRMode vrMode = isFisheyeDevice ? VRMode.SideHemisphereCamber : VRMode.None;
        renderView.initStream(deviceId, vrMode, null, this, null);
        renderView.setOnClickListener(this);
    }

    private void bindTouchListeners() {
        binding.cameraSelectPanel.setOnTouchListener(this);
        binding.deviceIcon1.setOnTouchListener(this);
        binding.videoContainer1.setOnTouchListener(this);
        binding.buttonPanel.setOnTouchListener(this);
        binding.videoTopTagRl.setOnTouchListener(this);
    }

    /**
     * False when no group is bound or its device ID is empty. This gates the player setters below.
     */
    private boolean hasDeviceId() {
        return groupBean != null ? !TextUtils.isEmpty(groupBean.getDeviceID()) : false;
    }

    @Override
    public void bindGroupData(LocalDataGroupBean groupBean) {
        if (!isGroupOnline(groupBean)) {
            return;
        }
        renderView = createRenderView();
        player.setEmptyVisible(false);
        this.groupBean = groupBean;
        // deviceId must be set before setDeviceName, refreshCameraOpenFlag, onStreamStopped and
        // initStream, since they all read it.
        deviceId = groupBean.getDeviceID();
        deviceType = this.groupBean.getGroupID();
        // Resets the preference value stored under this device ID to 0.
        EasySpHelper.getInstance(activity).putValue(deviceId, 0);
        hasDevice = true;
        isFisheyeDevice = DeviceManager.getInstance().isPanoramicLens(deviceId);
        // Index 1 puts the render view second among videoTopTagRl's children.
        binding.videoTopTagRl.addView(renderView, 1);
        recordTime = binding.videoTagTv;
        recordingLayout = binding.videoTagContainer;
        renderView.setOnTouchListener(this);
        setDeviceName(deviceId);
        refreshCameraOpenFlag();
        // Sets the camera-closed overlay from the cached camera flag before the stream is
        // initialised.
        onStreamStopped();
        initStream();
        setLoadingVisible(true);
    }

    public void sendText(String value) {
        if (hasDeviceId()) {
            player.setTitle(value);
        }
    }


    @Override
    public void onOrientationChanged(int padding) {
        binding.videoTopTagRl.setPadding(padding, padding, padding, padding);
    }

    @Override
    public void setSoundSwitch(boolean value) {
        if (hasDeviceId()) {
            player.setSoundOn(value);
        }
    }

    @Override
    public void setEmptyVisible(boolean value) {
        if (hasDeviceId()) {
            player.setEmptyVisible(value);
        }
    }

    public void clearBackground() {
        if (renderView != null) {
            renderView.setBackground(null);
        }
    }

    @Override
    public void setCameraClosedVisible(boolean visible) {
        if (hasDeviceId()) {
            // For a device that is not usable the overlay is left as it is.
            if (!isDeviceReady()) {
                return;
            }
            player.setCameraClosedVisible(visible);
        }
    }

    @Override
    public void showConnectFail(boolean visibility) {
        if (hasDeviceId()) {
            player.setConnectFailVisible(visibility);
        }
    }

    @Override
    public void setStreamIndex(int index) {
        // index is a string resource ID, and the resolved text is shown as the status.
        if (hasDeviceId()) {
            String deviceName = getStringById(index);
            player.setStatusText(deviceName);
        }
    }

    @Override
    public boolean isDeviceReady() {
        return DeviceManager.getInstance().isDeviceUsable(deviceId);
    }

    @Override
    public void setLoadingVisible(boolean value) {
        if (hasDeviceId()) {
            if (!isDeviceReady()) {
                return;
            }
            player.setLoadingVisible(value);
        }
    }

    @Override
    public ZJMediaRenderView getRenderView() {
        return renderView;
    }

    @Override
    public void setOfflineVisible(boolean value) {
        // On true it shows the type icon with a placeholder, then the screenshot, and disables the
        // activity's controls. On false only the player flag changes and the icon's visibility is
        // left alone.
        if (hasDeviceId()) {
            player.setOfflineVisible(value);
            binding.deviceTypeIcon1.setTag(deviceId);
            if (value) {
                binding.deviceTypeIcon1.setVisibility(View.VISIBLE);
                binding.deviceTypeIcon1.setTag(deviceId);
                binding.deviceTypeIcon1.setImageResource(com.torrelia.pay.R.mipmap.demo_video_thumbnail);
                activity.setDisableViewVisible(true);
                if (deviceId != null) {
                    LiveImageManager.getInstance().showScreenshot(deviceId, binding.deviceTypeIcon1);
                }
            }
        }
    }

    @Override
    public void setRecordingState(boolean recording) {
        if (hasDeviceId()) {
            player.setRecording(recording);
        }
    }

    @Override
    public void setDeviceName(String name) {
        // Works from deviceId; the name argument is not read. Not being usable marks the cell
        // offline.
        isActive = isDeviceReady();
        setOfflineVisible(!isActive);
        IZJViewerDevice iDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        IZJViewerIoT iIoT = ZJViewerSdk.getInstance().newIoTInstance(deviceId);
        deviceBean = iDevice.getDeviceInfo();
        deviceName = deviceBean.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = (activity.getString(R.string.default_new_device_name));
        }
        CameraBean cameraBean = iDevice.getCamInfo();
        InnerIoTInfo innerIoTInfo = iIoT.getInnerIoTInfo();
        iIoT.getIoTHubInfo();
        // These capability flags are stored in TwoVideoUiHelp fields for the controls.
        supportIRLed = DeviceAbilityTools.INSTANCE.isSupportIRLed(deviceId);
        //灯光
        supportWhiteLamp = DeviceAbilityTools.INSTANCE.isSupportWhiteLamp(deviceId);

        //摇头机
        supportAttachPTZ = innerIoTInfo.isSupportAttachPtz();

        supportPtz = cameraBean.isSupportPtz();

        supportHubIot = DeviceAbilityTools.INSTANCE.isSupportHubIot(deviceId);
    }

    @Override
    public void onStreamStopped() {
        // The overlay shows exactly when the cached flag says the camera is closed, subject to the
        // usability check in setCameraClosedVisible.
        CameraBean cameraBean = getCameraBean(deviceId);
        isCameraOpen = cameraBean.isCameraOpenFlag();
        if (isCameraOpen) {
            setCameraClosedVisible(false);
        } else {
            setCameraClosedVisible(true);
        }
    }

    @Override
    public void onStreamStarted() {
        isCameraOpen = true;
    }

    @Override
    public void setCloseViewVisible(boolean visible, int viewId) {
        // Highlights the close panel or the button panel depending on which view is visible. Any
        // other case resets both panels to the plain colour.
        if (visible && viewId == com.torrelia.care.viewer.R.id.colose_video) {
            binding.cameraSelectPanel.setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);
        } else if (visible && viewId == com.torrelia.care.viewer.R.id.added_device_img) {
            binding.buttonPanel.setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);
        } else {
            binding.cameraSelectPanel.setBackgroundColor(activity.getResources().getColor(R.color.color_343434));
            binding.buttonPanel.setBackgroundColor(activity.getResources().getColor(R.color.color_343434));
        }
    }

    @Override
    public void openCamera() {
        super.openCamera();
        // Calls player directly, so the overlay clears even for a device that is not usable.
        if (player.isCameraClosedVisible()) {
            player.setCameraClosedVisible(false);
        }
    }

    @Override
    public void onCloseDeviceClick(int index) {
        // Shared devices cannot be closed here, so the sharer notice is shown instead.
        if (isShareDevice(deviceId)) {
            showShareNotice();
        } else {
            activity.showDeviceCloseRl(true);
            activity.openColoseDevice(index);
        }
    }

    @Override
    public void setPlayState(int error) {
        // TextView.setText(int) treats the value as a string resource ID.
        binding.deviceLabel1.setText(error);
    }

    @Override
    public boolean isGroupOnline(LocalDataGroupBean groupBean) {
        // Only a null bean counts as offline. It tears down the timer, render view and all binding
        // fields and returns false, so callers stop.
        if (groupBean == null) {
            if (timeoutDisposable != null) {
                timeoutDisposable.dispose();
            }
            renderView = null;
            player.setEmptyVisible(true);
            hasDevice = false;
            this.groupBean = null;
            deviceId = null;
            deviceType = null;
            return false;
        }
        return true;
    }

    @Override
    public String getRemoteName() {
        // Needs a bound group.
        return groupBean.getUuid();
    }

    @Override
    public void onClick(View view) {

    }

    private String getStringById(int id) {
        return application.getResources().getString(id);
    }

    @Override
    public void onStatusChanged(int status) {

    }

    /**
     * Restarts the stream. It bails out when no device is bound, or when the camera is closed and
     * player.isConnectFailVisible() is false.
     */
    @Override
    public void onStreamError() {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Because of short-circuiting, the SDK read in refreshCameraOpenFlag happens only when the
        // connect-fail overlay is hidden.
        if (!player.isConnectFailVisible() && !refreshCameraOpenFlag()) {
            return;
        }
        // An unusable device is shown as offline with loading and connect-fail hidden, and no
        // stream is requested.
        if (!isDeviceReady()) {
            player.setLoadingVisible(false);
            player.setConnectFailVisible(false);
            player.setOfflineVisible(true);
            activity.setDisableViewVisible(true);
            setCameraClosedVisible(false);
            return;
        }
        player.setConnectFailVisible(false);
        player.setOfflineVisible(false);
        // The controls stay disabled until onFirstVideoFrameShow or onTimeout re-enables them.
        activity.setDisableViewVisible(true);
        // Reads the cached camera bean, not the live SDK value used by refreshCameraOpenFlag.
        CameraBean cameraBean = getCameraBean(deviceId);
        isCameraOpen = cameraBean.isCameraOpenFlag();
        if (isCameraOpen) {
            if (player.isCameraClosedVisible()) {
                player.setCameraClosedVisible(false);
                resetDeviceListUi();
            }
            startTime = System.currentTimeMillis();
            renderView.startRealTimeStream(getStreamIndex(deviceId), new ZJMediaRenderView.TalkVolumeCallback() {
                @Override
                public void onProgressChange(int progress) {
                    ProgressBar mProgressBar = getProgressBar();
                    // -2 hides the signal bar and 0 leaves it unchanged. Any other value is
                    // applied, so 60 sets the bar to 60.
                    if (progress == -2) {
                        mProgressBar.setVisibility(View.GONE);
                    } else if (progress == 0) {

                    } else {
                        mProgressBar.setProgress(progress);
                    }
                }
            });
            //15秒内未出首帧则停止拉流并显示连接失败
            if (timeoutDisposable != null) {
                // Without this, an older timer from a previous attempt could stop this new stream.
                timeoutDisposable.dispose();
            }
            // Emits once on the main thread after 15 s. onTimeout runs unless the first frame
            // disposes the timer first.
            timeoutDisposable = Observable
                    .timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> GroupLiveViewPresenter.this.onTimeout(aLong));
        } else {
            setLoadingVisible(false);
        }
    }

    @Override
    public void onFirstVideoFrameShow() {
        isLoading = false;
        lastFrameShowTime = System.currentTimeMillis();
        // With startTime at 1000 ms and the frame at 3500 ms, loadDuration is 2500.
        loadDuration = System.currentTimeMillis() - startTime;

        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        // Voice and the OSD size are set only once video is actually showing.
        renderView.activateVoice();
        renderView.changeTimeOSDSize(12.0F);
        player.setConnectFailVisible(false);
        setLoadingVisible(false);
        activity.setDisableViewVisible(false);
    }

    @Override
    public void onProgressChange(int progress) {
        // Same rule as the stream callback: -2 hides, 0 is ignored, and any other value sets the
        // progress.
        if (progress == -2) {
            binding.videoTagWiFiSignalPb.setVisibility(View.GONE);
        } else if (progress == 0) {

        } else {
            binding.videoTagWiFiSignalPb.setProgress(progress);
        }
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding.videoTagWiFiSignalPb;
    }

    public String getBoundDeviceId() {
        // Null when no group is bound or its device ID is empty, never an empty string.
        return groupBean != null && !TextUtils.isEmpty(groupBean.getDeviceID()) ? groupBean.getDeviceID() : null;
    }

    /**
     * Reads the live flag from the SDK, caches it in isCameraOpen and returns it.
     */
    public boolean refreshCameraOpenFlag() {
        isCameraOpen = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().isCameraOpenFlag();
        return isCameraOpen;
    }

    @Override
    public int getSelectedIndex() {
        return 4;
    }

    @Override
    public View getViewByTag(String tag) {
        // Any unmatched tag falls back to the binding's root view.
        switch (tag) {
            case "root":
                return binding.videoTopTagRl;
            case "coloseView":
                return binding.cameraSelectPanel;
            case "online":
                return binding.videoContainer1;
        }
        return binding.getRoot();
    }
}
