/*
 * Drives one live-video cell of a grouped camera screen. It binds the device from a
 * LocalDataGroupBean to a newly created ZJMediaRenderView and pushes status flags (empty, offline,
 * camera-closed, loading, connect-fail) into a CameraControlPresenter bound to the
 * OneVideoBinding. Binding happens in bindGroupData, which the constructor calls when a device ID
 * is present; it reads device abilities, sets the offline and camera-closed overlays, then
 * initialises the stream. onStreamError starts real-time playback together with a 15-second timer.
 * The first decoded frame cancels that timer; otherwise onStreamTimeout stops the stream and shows
 * connect-fail.
 */
package com.torrelia.grouping.uihelp;

import android.annotation.SuppressLint;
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
import com.torrelia.care.viewer.databinding.OneVideoBinding;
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
 * The class is concrete and does not declare onTouch, so the OnTouchListener behaviour given to
 * every sub-view and to the render view must come from a supertype.
 */
public class GroupLiveVideoPanel extends TwoVideoUiHelp implements View.OnTouchListener {
    private long lastFrameTime;
    /**
     * Set just before startRealTimeStream, so it is the baseline for firstFrameDelay.
     */
    private long streamStartTime;
    /**
     * Milliseconds from the stream request to the first frame. For example, a request at 10,000
     * and a frame at 12,300 give 2,300.
     */
    private long firstFrameDelay;
    /**
     * Cleared both when the first frame arrives and when the timeout fires.
     */
    private boolean stalled;

    private int pageState = 0;
    private final CareViewerApplication app;


    private OneVideoBinding binding;
    /**
     * The pending 15-second watchdog. It is disposed before a replacement is created, on the first
     * frame, and when the cell is cleared, so at most one is live at a time.
     */
    private Disposable timeoutSubscription;

    /**
     * Read from isPanoramicLens at bind time; initStream uses it to choose between
     * VRMode.SideHemisphereCamber and VRMode.None.
     */
    private boolean vrEnabled;
    /**
     * Cached camera-open flag. It is re-read from SDK camera info in several places and forced
     * true by onStreamStarted.
     */
    private boolean cameraOpen;
    /**
     * True after a successful bind and false after the cell is cleared; the guarded setters test
     * hasBoundDevice instead of this field.
     */
    public boolean  hasDevice;
    protected boolean paused;
    protected boolean hidden;
    private boolean loading;

    @SuppressLint("ClickableViewAccessibility")
    public GroupLiveVideoPanel(GroupLiveVideoActivity1 activity, LocalDataGroupBean localDataGroupBean, OneVideoBinding binding) {
        this.activity = activity;
        this.binding = binding;
        binding.setGroupingHelper(this);
        player = new CameraControlPresenter();
        binding.setViewModel(player);
        app = CareViewerApplication.getInstance();
        bindTouchListeners();
        // A null bean or an empty device ID only shows the empty placeholder; no render view is
        // created and no stream is set up.
        if (localDataGroupBean == null || TextUtils.isEmpty(localDataGroupBean.getDeviceID())) {
            player.setEmptyVisible(true);
            hasDevice = false;
        } else {
            bindGroupData(localDataGroupBean);
        }
    }

    /**
     * Guard for presenter setters. Until groupBean holds a non-empty device ID, those calls do
     * nothing.
     */
    private boolean hasBoundDevice() {
        return groupBean != null && !TextUtils.isEmpty(groupBean.getDeviceID());
    }


    /**
     * Needs renderView to be non-null, so it runs only after createRenderView in bindGroupData. In
     * this class, playback itself is requested only in onStreamError.
     */
    private void initStream() {
        VRMode currentMode = vrEnabled ? VRMode.SideHemisphereCamber : VRMode.None;
        renderView.initStream(deviceId, currentMode, null, this, null);
        renderView.setOnClickListener(this);
    }

    @Override
    public View getViewByTag(String tag) {
        // Unknown tags fall back to the binding root. A null tag throws NullPointerException from
        // the string switch.
        switch (tag) {
            case "root":
                return binding.frameLayout;
            case "online":
                return binding.controlsLayout;
            case "coloseView":
                return binding.bottomLinearLayout;
        }
        return binding.getRoot();
    }


    /**
     * Every touchable strip and the frame report to this panel, so touches anywhere in the cell
     * reach the same handler.
     */
    private void bindTouchListeners() {
        binding.bottomLinearLayout.setOnTouchListener(this);
        binding.topImage.setOnTouchListener(this);
        binding.controlsLayout.setOnTouchListener(this);
        binding.topLinearLayout.setOnTouchListener(this);
        binding.frameLayout.setOnTouchListener(this);
    }

    public void setMicEnabled(boolean enabled) {
        if (hasBoundDevice()) {
            player.setMicEnabled(enabled);
        }
    }

    @Override
    public boolean isGroupOnline(LocalDataGroupBean localDataGroupBean) {
        // Returns false only for a null bean, and in that case resets the cell to its empty state.
        // Any non-null bean returns true, even one with an empty device ID.
        if (localDataGroupBean == null) {
            // The timer is disposed so that a timeout cannot later call stopStream on a cleared
            // render view.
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
        // A visible close button highlights the bottom strip, and a visible add-device image
        // highlights the top strip. Any other combination repaints both strips in the plain
        // colour.
        if (isVisibility && viewId == com.torrelia.care.viewer.R.id.colose_video) {
            binding.bottomLinearLayout.setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);
        } else if (isVisibility && viewId == com.torrelia.care.viewer.R.id.added_device_img) {
            binding.topLinearLayout.setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);
        } else {
            binding.bottomLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_343434));
            binding.topLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_343434));
        }
    }


    @Override
    public void openCamera() {
        super.openCamera();
        // Writes to the presenter directly, so the overlay is hidden even when the offline overlay
        // is showing, which setCameraClosedVisible would refuse.
        if (player.isCameraClosedVisible()) {
            player.setCameraClosedVisible(false);
        }
    }

    @Override
    public void onStreamModeChanged(int state) {
        // If connected, only the share notice toast appears; otherwise the activity shows its
        // device-closed panel for the given state.
        if (isConnected(deviceId)) {
            showShareNotice();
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
        // With no bound device there is nothing to start.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // When connect-fail is not showing, the call continues only if the SDK reports the camera
        // open. When connect-fail is showing, this check is skipped, so a retry follows every
        // timeout.
        if (!player.isConnectFailVisible()) {
            if (!refreshCameraOpenFlag()) {
                return;
            }
        }
        // An unusable device switches the cell to offline. The presenter is written directly
        // because setLoadingVisible does nothing for devices that are not ready.
        if (!isDeviceReady()) {
            player.setLoadingVisible(false);
            player.setConnectFailVisible(false);
            player.setOfflineVisible(true);
            activity.setDisableViewVisible(true);
            return;
        }
        player.setConnectFailVisible(false);
        player.setOfflineVisible(false);
        activity.setDisableViewVisible(true);
        // Re-read through getCameraBean so that the camera-closed branch reflects current state.
        cameraOpen = getCameraBean(deviceId).isCameraOpenFlag();
        if (cameraOpen) {
            // Only when the camera-closed overlay was up is the device list UI reset after the
            // overlay is hidden.
            if (player.isCameraClosedVisible()) {
                player.setCameraClosedVisible(false);
                resetDeviceListUi();
            }
            streamStartTime = System.currentTimeMillis();
            renderView.startRealTimeStream(getStreamIndex(deviceId), new ZJMediaRenderView.TalkVolumeCallback() {
                @Override
                public void onProgressChange(int progress) {
                    ProgressBar progressBar = getProgressBar();
                    // -2 hides the bar, 0 is ignored, and any other value becomes the progress.
                    // For example, 40 gives setProgress(40).
                    if (progress == -2) {
                        progressBar.setVisibility(View.GONE);
                    } else if (progress != 0) {
                        progressBar.setProgress(progress);
                    }
                }
            });

            // Disposing first keeps repeated errors from leaving several timers, each of which
            // would stop the stream.
            if (timeoutSubscription != null) {
                timeoutSubscription.dispose();
            }
            // Emits once on the main thread after 15 s, unless the first frame, a clear or another
            // error disposes it first.
            timeoutSubscription = Observable.timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(tick -> onStreamTimeout(tick));
        } else {
            // With the camera closed no stream is requested, so only the spinner is hidden.
            setLoadingVisible(false);
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean isDeviceReady() {
        return DeviceManager.getInstance().isDeviceUsable(deviceId);
    }

    @Override
    public ZJMediaRenderView getRenderView() {
        return renderView;
    }

    @Override
    public int getSelectedIndex() {
        return 1;
    }


    /**
     * The connect-fail it shows also unlocks the next onStreamError, which then skips the
     * camera-flag check.
     */
    private void onStreamTimeout(Long tick) throws Exception {
        renderView.stopStream();
        setLoadingVisible(false);
        showConnectFail(true);
        activity.setDisableViewVisible(false);
        stalled = false;
    }

    @Override
    public void onFirstVideoFrameShow() {
        stalled = false;
        lastFrameTime = System.currentTimeMillis();
        firstFrameDelay = System.currentTimeMillis() - streamStartTime;
        if (timeoutSubscription != null) {
            timeoutSubscription.dispose();
        }
        renderView.activateVoice();
        renderView.changeTimeOSDSize(12);
        player.setConnectFailVisible(false);
        setLoadingVisible(false);
        binding.progressBar.setVisibility(View.GONE);
        mainHandler.postDelayed(() -> hideDisableView(), 2000);
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding.progressBar;
    }

    @Override
    public String getRemoteName() {
        // Requires a bound group; with none, groupBean is null and this throws.
        return groupBean.getUuid();
    }

    @Override
    public void onProgressChange(int progress) {
        if (progress == -2) {
            binding.progressBar.setVisibility(View.GONE);
        } else if (progress != 0) {
            binding.progressBar.setProgress(progress);
        }
    }

    @Override
    public void onSeekProgress(int progress) {
    }

    public void addRenderView(ZJMediaRenderView view) {
        // Index 1 places the view above the first child. ViewGroup.addView throws if the frame has
        // no children yet.
        binding.frameLayout.addView(view, 1);

    }

    public String getBoundDeviceId() {
        // Returns null rather than an empty string when nothing is bound.
        if (groupBean != null && !TextUtils.isEmpty(groupBean.getDeviceID())) {
            return groupBean.getDeviceID();
        }
        return null;
    }

    private void hideDisableView() {
        activity.setDisableViewVisible(false);
    }

    @Override
    public void onOrientationChanged(int padding) {
        // Applies the same inset to all four sides of the frame that hosts the render view.
        binding.frameLayout.setPadding(padding, padding, padding, padding);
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
        // Stores 0 under the device ID key each time a device is bound.
        EasySpHelper.getInstance(activity).putValue(deviceId, 0);
        hasDevice = true;
        vrEnabled = DeviceManager.getInstance().isPanoramicLens(deviceId);
        // The render view goes in at child index 1 of the frame, just as addRenderView does.
        binding.frameLayout.addView(renderView, 1);
        recordTime = binding.statusText;
        recordingLayout = binding.overlayLayout;
        renderView.setOnTouchListener(this);
        setDeviceName(deviceId);
        // The camera flag is read before refreshCameraState so the camera-closed overlay matches
        // it. Loading is requested last and appears only when the device is usable.
        refreshCameraOpenFlag();
        refreshCameraState();
        initStream();
        setLoadingVisible(true);
        binding.bottomLinearLayout.setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);

    }

    @Override
    public void setEmptyVisible(boolean enabled) {
        if (hasBoundDevice()) {
            player.setEmptyVisible(enabled);
        }
    }


    @Override
    public void setCameraClosedVisible(boolean visible) {
        // Offline takes precedence: while offline is showing, the camera-closed state is left
        // unchanged and the screenshot image stays.
        if (hasBoundDevice() && !player.isOfflineVisible()) {
            binding.closeImage.setVisibility(View.GONE);
            player.setCameraClosedVisible(visible);
        }
    }

    @Override
    public void showConnectFail(boolean showFail) {
        if (hasBoundDevice()) {
            player.setConnectFailVisible(showFail);
        }
    }

    @Override
    public void setPlayState(int paused) {
        // TextView.setText(int) treats the argument as a string resource ID, not as a number to
        // display.
        binding.titleText.setText(paused);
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
            // The argument is a string resource ID, resolved through the application resources.
            player.setStatusText(getStringRes(streamTitle));
        }
    }

    @Override
    public void setLoadingVisible(boolean isVisibility) {
        // Loading shows or hides only for a bound and usable device. For an offline device the
        // spinner keeps its previous state unless the presenter is written directly.
        if (hasBoundDevice() && isDeviceReady()) {
            player.setLoadingVisible(isVisibility);
        }
    }

    @Override
    public void setOfflineVisible(boolean enabled) {
        if (!hasBoundDevice()) {
            return;
        }
        // This method toggles the offline overlay; when the overlay is shown it
        // displays a placeholder image, which is replaced by the last screenshot of the device.
        player.setOfflineVisible(enabled);
        // The tag is written even when hiding. When enabled is false, the image's visibility is
        // not changed here.
        binding.closeImage.setTag(deviceId);
        if (enabled) {
            binding.closeImage.setVisibility(View.VISIBLE);
            binding.closeImage.setTag(deviceId);
            binding.closeImage.setImageResource(com.torrelia.pay.R.mipmap.demo_video_thumbnail);
            if (deviceId != null) {
                LiveImageManager.getInstance().showScreenshot(deviceId, binding.closeImage);
            }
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
        // Works on the field this.deviceId that bindGroupData set, not on the parameter. It first
        // sets the offline overlay from device readiness, then caches the name and ability flags.
        isActive = isDeviceReady();
        setOfflineVisible(!isActive);
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(this.deviceId);
        IZJViewerIoT iot = ZJViewerSdk.getInstance().newIoTInstance(this.deviceId);
        deviceBean = device.getDeviceInfo();
        // A device without a name gets the default new-device label.
        if (TextUtils.isEmpty(deviceBean.getDeviceName())) {
            deviceName = activity.getString(R.string.default_new_device_name);
        } else {
            this.deviceName = deviceBean.getDeviceName();
        }
        CameraBean cameraBean = device.getCamInfo();
        InnerIoTInfo ioTInfo = iot.getInnerIoTInfo();
        iot.getIoTHubInfo();
        DeviceAbilityTools viewerTool = DeviceAbilityTools.INSTANCE;
        supportHubIot = viewerTool.isSupportHubIot(this.deviceId);
        supportIRLed = viewerTool.isSupportIRLed(this.deviceId);
        supportWhiteLamp = viewerTool.isSupportWhiteLamp(this.deviceId);
        supportAttachPTZ = ioTInfo.isSupportAttachPtz();
        supportPtz = cameraBean.isSupportPtz();
    }


    @Override
    public void refreshCameraState() {
        // An open camera hides the camera-closed overlay and a closed camera shows it, subject to
        // the offline precedence in setCameraClosedVisible.
        cameraOpen = getCameraBean(deviceId).isCameraOpenFlag();
        if (cameraOpen) {
            setCameraClosedVisible(false);
        } else {
            setCameraClosedVisible(true);
        }
    }

    /**
     * Sender name falls back from the owner's nickname, to their mobile number, to the default
     * label. If formatting gives an empty string, "[]" in the template is replaced with the
     * default label.
     */
    private void showShareNotice() {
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
     * Creates a fresh SDK device instance for the current ID, caches its camera-open flag and
     * returns it; onStreamError uses the result as a gate.
     */
    public boolean refreshCameraOpenFlag() {
        CameraBean mCameraBean = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo();
        cameraOpen = mCameraBean.isCameraOpenFlag();
        return cameraOpen;
    }

}
