package com.torrelia.care.viewer.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.evlevio.smarthome.viewer.tools.RvsVideoManager;
import com.evlevio.smarthome.viewer.ui.cameraview.utils.CameraUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.push.mediapush.NotificationManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import com.torrelia.hubiotmodule.view.RockerView;

import binding.ActivityBinding;
import binding.BindView;
import tracking.PageTrack;

@ActivityBinding
@PageTrack
public class LiveVideoActivity extends BaseActivity
        implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener,
        ZJMediaRenderView.FirstVideoFrameShowCallback,
        ZJMediaRenderView.TalkVolumeCallback,
        VideoRateLisener,
        IFailureLisener,
        IDeviceCfgUpdateListener,
        IDeviceStatusListener {

    public boolean fishEyeCamera;
    public boolean apMode;
    public boolean isShared;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    @BindView
    RockerView rocker_view;
    @BindView
    RockerView land_left_rocker;
    @BindView
    ImageView control_up_pressed_iv;
    @BindView
    ImageView control_left_pressed_iv;
    @BindView
    ImageView control_right_pressed_iv;
    @BindView
    ImageView control_down_pressed_iv;
    @BindView
    ImageView land_left_control_up_pressed_iv;
    @BindView
    ImageView land_left_control_left_pressed_iv;
    @BindView
    ImageView land_left_control_right_pressed_iv;
    @BindView
    ImageView land_left_control_down_pressed_iv;
    protected DeviceBean deviceInfo;
    protected String deviceName;
    protected String mDeviceId;
    double currVideoZoomScale;
    VideoHandler mHandler;
    int ctrlPtzSpeed = 10;
    int currentMode = VideoPlayMode.getDefaultMode();
    private String subDeviceID;
    private int channelId;
    private boolean isNvrSubDevice;
    private boolean hasMultipleCamera;
    private int isAutoVideoCall;
    private boolean isDoubleScreenPlay;
    private boolean isSupportRvsVideo;
    protected String groupId;
    private PresetFragment presetFragment;
    private boolean canChangePlayMode = false;
    private DeviceTypeEnum deviceType;
    private CameraBean mCameraBean;
    private IZJViewerDevice viewerDevice;

    private RvsVideoManager rvsVideoManager;

    // Wires the portrait and landscape rockers to PTZ or virtual joystick control.
    protected void initRockerView() {
        rocker_view.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rocker_view.setDirectionMode(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.DirectionListener() {
            @Override
            public void onDirection(RockerView.Direction direction) {
                // While intelligent cruise runs, manual steering is refused with a toast. All four
                // checks must hold, so a device without cruise support, a missing preset fragment,
                // or cruise switched off lets the rocker act.
                if (ZJViewerSdk.getInstance().getPresetInstance(LiveVideoActivity.this).isSupportIntelligentCruise(mDeviceId) && presetFragment != null && presetFragment.isCruiseEnabled() && presetFragment.isCruising()) {
                    // 限制巡航执行过程中的人员操作
                    KdToast.showToast(R.string.preset_function_intelligent_settings_tips5, R.mipmap.preset_cruising_warning_icon);
                    return;
                }

                switch (direction) {
                    case DIRECTION_LEFT:
                        control_up_pressed_iv.setVisibility(View.GONE);
                        control_down_pressed_iv.setVisibility(View.GONE);
                        control_left_pressed_iv.setVisibility(View.VISIBLE);
                        control_right_pressed_iv.setVisibility(View.GONE);
                        // Control source priority: a fisheye lens steers the virtual view, a
                        // camera with rectify ability moves the rendered image, and only otherwise
                        // is a real PTZ command sent to the device.
                        if (fishEyeCamera) {
                            VirtualJoysticControlStart(VRVirtualJoysticDirection.Left);
                        } else if (mCameraBean.supportRectifyAbility()) {
                            // The last argument is true only in rectify play mode, so the render
                            // view can tell it is moving the corrected picture.
                            hmMediaRenderView.startPtzMove(PTZCtrlTypeEnum.LEFT, 10, 20, currentMode == VideoPlayMode.getRectifyMode());
                        } else {
                            // Each direction asks for up to 360 at the current ctrlPtzSpeed.
                            // Motion continues until onStop sends stopCtrlPtz.
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.LEFT, 360, ctrlPtzSpeed, null);
                        }
                        break;
                    case DIRECTION_RIGHT:
                        control_up_pressed_iv.setVisibility(View.GONE);
                        control_down_pressed_iv.setVisibility(View.GONE);
                        control_left_pressed_iv.setVisibility(View.GONE);
                        control_right_pressed_iv.setVisibility(View.VISIBLE);
                        if (fishEyeCamera) {
                            VirtualJoysticControlStart(VRVirtualJoysticDirection.Right);
                        } else if (mCameraBean.supportRectifyAbility()) {
                            hmMediaRenderView.startPtzMove(PTZCtrlTypeEnum.RIGHT, 10, 20, currentMode == VideoPlayMode.getRectifyMode());
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.RIGHT, 360, ctrlPtzSpeed, null);
                        }
                        break;
                    case DIRECTION_UP:
                        control_up_pressed_iv.setVisibility(View.VISIBLE);
                        control_down_pressed_iv.setVisibility(View.GONE);
                        control_left_pressed_iv.setVisibility(View.GONE);
                        control_right_pressed_iv.setVisibility(View.GONE);
                        if (fishEyeCamera) {
                            // On a fisheye lens, up and down zoom the virtual view in and out
                            // instead of tilting it.
                            VirtualJoysticControlStart(VRVirtualJoysticDirection.ScalePlus);
                        } else if (mCameraBean.supportRectifyAbility()) {
                            hmMediaRenderView.startPtzMove(PTZCtrlTypeEnum.UP, 10, 20, currentMode == VideoPlayMode.getRectifyMode());
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.UP, 360, ctrlPtzSpeed, null);
                        }
                        break;
                    case DIRECTION_DOWN:
                        control_up_pressed_iv.setVisibility(View.GONE);
                        control_down_pressed_iv.setVisibility(View.VISIBLE);
                        control_left_pressed_iv.setVisibility(View.GONE);
                        control_right_pressed_iv.setVisibility(View.GONE);
                        if (fishEyeCamera) {
                            VirtualJoysticControlStart(VRVirtualJoysticDirection.ScaleSub);
                        } else if (mCameraBean.supportRectifyAbility()) {
                            hmMediaRenderView.startPtzMove(PTZCtrlTypeEnum.DOWN, 10, 20, currentMode == VideoPlayMode.getRectifyMode());
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.DOWN, 360, ctrlPtzSpeed, null);
                        }
                        break;
                }
            }

            @Override
            public void onRelease() {
                control_up_pressed_iv.setVisibility(View.GONE);
                control_down_pressed_iv.setVisibility(View.GONE);
                control_left_pressed_iv.setVisibility(View.GONE);
                control_right_pressed_iv.setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                control_up_pressed_iv.setVisibility(View.GONE);
                control_down_pressed_iv.setVisibility(View.GONE);
                control_left_pressed_iv.setVisibility(View.GONE);
                control_right_pressed_iv.setVisibility(View.GONE);
                if (fishEyeCamera) {
                    VirtualJoysticControlStop();
                } else if (mCameraBean.supportRectifyAbility()) {
                    hmMediaRenderView.stopPtzMove();
                } else {
                    // 巡航执行过程中不允许其他操作
                    if (presetFragment != null && presetFragment.isCruising()) {
                        return;
                    }
                    viewerDevice.stopCtrlPtz(null);
                }
            }
        });

        land_left_rocker.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        land_left_rocker.setDirectionMode(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.DirectionListener() {
            @Override
            public void onDirection(RockerView.Direction direction) {

                // The same cruise lock applies to the landscape rocker.
                if (ZJViewerSdk.getInstance().getPresetInstance(LiveVideoActivity.this).isSupportIntelligentCruise(mDeviceId) && presetFragment != null && presetFragment.isCruiseEnabled() && presetFragment.isCruising()) {
                    // 限制巡航执行过程中的人员操作
                    KdToast.showToast(R.string.preset_function_intelligent_settings_tips5, R.mipmap.preset_cruising_warning_icon);
                    return;
                }

                switch (direction) {
                    case DIRECTION_LEFT:
                        land_left_control_up_pressed_iv.setVisibility(View.GONE);
                        land_left_control_down_pressed_iv.setVisibility(View.GONE);
                        land_left_control_left_pressed_iv.setVisibility(View.VISIBLE);
                        land_left_control_right_pressed_iv.setVisibility(View.GONE);
                        // The landscape rocker always sends a real PTZ command at fixed speed 10,
                        // whatever the lens type or ctrlPtzSpeed. Only its stop path checks for a
                        // fisheye lens.
                        viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.LEFT, 360, 10, null);
                        break;
                    case DIRECTION_RIGHT:
                        land_left_control_up_pressed_iv.setVisibility(View.GONE);
                        land_left_control_down_pressed_iv.setVisibility(View.GONE);
                        land_left_control_left_pressed_iv.setVisibility(View.GONE);
                        land_left_control_right_pressed_iv.setVisibility(View.VISIBLE);
                        viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.RIGHT, 360, 10, null);
                        break;
                    case DIRECTION_UP:
                        land_left_control_up_pressed_iv.setVisibility(View.VISIBLE);
                        land_left_control_down_pressed_iv.setVisibility(View.GONE);
                        land_left_control_left_pressed_iv.setVisibility(View.GONE);
                        land_left_control_right_pressed_iv.setVisibility(View.GONE);
                        viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.UP, 360, 10, null);
                        break;
                    case DIRECTION_DOWN:
                        land_left_control_up_pressed_iv.setVisibility(View.GONE);
                        land_left_control_down_pressed_iv.setVisibility(View.VISIBLE);
                        land_left_control_left_pressed_iv.setVisibility(View.GONE);
                        land_left_control_right_pressed_iv.setVisibility(View.GONE);
                        viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.DOWN, 360, 10, null);
                        break;
                }
            }

            @Override
            public void onRelease() {
                // Cancels the pending delayed runnable, so a release does not leave the 5-second
                // task armed.
                mHandler.removeCallbacks(runnable);
                land_left_control_up_pressed_iv.setVisibility(View.GONE);
                land_left_control_down_pressed_iv.setVisibility(View.GONE);
                land_left_control_left_pressed_iv.setVisibility(View.GONE);
                land_left_control_right_pressed_iv.setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                // The old runnable is removed before posting a new one, so repeated stops restart
                // the 5-second delay instead of queueing several runs.
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 5000);
                land_left_control_up_pressed_iv.setVisibility(View.GONE);
                land_left_control_down_pressed_iv.setVisibility(View.GONE);
                land_left_control_left_pressed_iv.setVisibility(View.GONE);
                land_left_control_right_pressed_iv.setVisibility(View.GONE);
                // Unlike the portrait rocker, there is no rectify branch here. A rectify-capable
                // camera gets stopCtrlPtz, which matches the startCtrlPtz sent in onDirection.
                if (fishEyeCamera) {
                    VirtualJoysticControlStop();
                } else {
                    // 巡航执行过程中不允许其他操作
                    if (presetFragment != null && presetFragment.isCruising()) {
                        return;
                    }
                    viewerDevice.stopCtrlPtz(null);
                }
            }
        });
    }

    /**
     * Reads launch extras and device state. mDeviceId must be set before the device-keyed lookups
     * below, so its assignment has to stay above them.
     */
    protected void initValue(Intent intent) {
        isNvrSubDevice = intent.getBooleanExtra("intent_sub_device", false);
        subDeviceID = intent.getStringExtra("intent_sub_device_id");
        groupId = intent.getStringExtra("groupId");
        deviceName = intent.getStringExtra("device_name");
        // -1 marks "no channel" when the intent carries no sub-device channel id.
        channelId = intent.getIntExtra("intent_sub_device_channel_id", -1);
        mDeviceId = intent.getStringExtra("deviceId");
        // The auto video call flag is an int, and 0 when the extra is absent.
        isAutoVideoCall = intent.getIntExtra("autoVideoCall", 0);

        // canChangePlayMode is false at field initialisation, so unless it is set before this
        // runs, the double-screen flag comes from the device default and not from the user's saved
        // choice.
        isDoubleScreenPlay = canChangePlayMode ? VideoPlayMode.isDoubleScreenEnabled(mDeviceId) : VideoPlayMode.isDoubleScreenDefault(mDeviceId);

        isShared = DeviceManager.getInstance().isDeviceShared(mDeviceId);
        apMode = intent.getBooleanExtra("ap_mode", false);
        ZJLog.i("LiveVideoActivity", "deviceId:" + mDeviceId + ",isShared:" + isShared + ",apMode:" + apMode);
        fishEyeCamera = DeviceManager.getInstance().isPanoramicLens(mDeviceId);
        // 弱通知
        NotificationManager.getInstance().setWeakNotice(true);
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        // The device returned by newDeviceInstance is kept for its info and camera data.
        // deviceType is read from a second instance of the same id.
        deviceInfo = device.getDeviceInfo();
        deviceType = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getDeviceType();
        CameraBean cameraBean;
        // Zoom devices report their camera data through getCameraBean(true), and all other devices
        // through getCamInfo(). The bean must come from the matching call before its zoom fields
        // are read below.
        if (device.isZoomDevice()) {
            cameraBean = device.getCameraBean(true);
        } else {
            cameraBean = device.getCamInfo();
        }
        // Zoom ability is a bit mask. A value of 0 means no zoom, so the scale is fixed at 1. Only
        // when bit 2 is set is the device's current zoom used, e.g. ability 3 (binary 11) includes
        // bit 2 and reads getCurZoom(), while ability 1 falls through to 1.
        if ((cameraBean.getZoomAbility() == 0)) {
            currVideoZoomScale = 1;
        } else if ((cameraBean.getZoomAbility() & 2) == 2) {
            // A reported current zoom of 0 is treated as unknown and replaced by 1, so later scale
            // maths never starts from zero.
            currVideoZoomScale = cameraBean.getCurZoom() != 0 ? cameraBean.getCurZoom() : 1;
        } else {
            currVideoZoomScale = 1;
        }
        hasMultipleCamera = DeviceAbilityTools.INSTANCE.hasMultipleCamera(mDeviceId);

        rvsVideoManager = new RvsVideoManager(mDeviceId);
        // RVS video needs both device support and a local camera. If either check fails, the flag
        // is false.
        isSupportRvsVideo = rvsVideoManager.isSupportRvsVideo() && CameraUtils.INSTANCE.checkCameraHardware();
    }
}
