package com.torrelia.care.viewer.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.callback.IPTZStatusCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.torrelia.care.viewer.databinding.GroupLiveVideoMainBinding;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.bean.output.CommonOutputParam;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.grouping.data.bean.VideoStateBean;
import com.torrelia.grouping.ui.GroupingViewModel;
import com.torrelia.grouping.ui.activity.SelectDeviceActivity;
import com.torrelia.grouping.uihelp.GroupLiveVideoPanel;
import com.torrelia.grouping.uihelp.GroupLiveVideoPanelLite;
import com.torrelia.grouping.uihelp.GroupLiveViewPresenter;
import com.torrelia.grouping.uihelp.LiveVideoPresenter;
import com.torrelia.grouping.uihelp.VideoSession;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;
import com.torrelia.hubiotmodule.view.RockerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.device.DeviceListManager;
import json.GsonUtils;
import viewmodel.ViewModelFactory;

/**
 * The live video of several devices of one group at once. Its layouts (the light, infrared, weak
 * alarm and record prompt panels among them, hidden until shown) hand their clicks to it through
 * its click handler, which acts on the selected cell's camera. Each video cell is a VideoSession, which calls back here for the
 * parts of the screen around the cells (selection, the closed-camera bar, the disable cover,
 * sound, record and capture prompts, full screen). Opened from a row of the groups of screens with
 * the group's "uuid" and "groupName", which the title shows: its four cells show the group's
 * cameras by their place (1 to 4), and each camera plays as the screen opens.
 */
public class GroupLiveVideoActivity1 extends BasicActivity {

    /** The device of the selected video cell; the camera switch acts on it. */
    String mDeviceId;

    /** The switch on the closed-camera overlay; DeviceSwitchListener watches its presses. */
    SwitchCompat device_switch;

    /** Portrait (1) or landscape (2), as Configuration numbers them. */
    public int orientationStatus = Configuration.ORIENTATION_PORTRAIT;

    /** The screen's video cells, in cell order. */
    final List<VideoSession> videoSessions = new ArrayList<>();

    /** The index and device type of the selected cell. */
    private int selectIndex = -1;
    private String selectDeviceType;

    private GroupLiveVideoMainBinding binding;

    /** A cell records now (between startLocalRecord and finishLocalRecord). */
    private boolean recording;

    /** The selected cell's sound is on (soundOfforOn); selecting a cell mutes every cell (stopSound). */
    private boolean soundOn;

    /** The cameras whose siren this screen sounded and has not stopped. */
    private final Set<String> sirens = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.torrelia.care.viewer.R.layout.group_live_video_main);
        GroupingViewModel viewModel = new ViewModelProvider(this, ViewModelFactory.getInstance(getApplication())).get(GroupingViewModel.class);
        String uuid = getIntent().getStringExtra("uuid");
        viewModel.loadGroupBeans(uuid);
        VideoStateBean videoState = new VideoStateBean();
        videoState.setUuid(uuid);
        videoState.setGroupName(getIntent().getStringExtra("groupName"));
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setVideoState(videoState);
        binding.textView3.setText(videoState.getGroupName());
        videoSessions.add(new GroupLiveVideoPanel(this, viewModel.getBeanBySelectNum(1), binding.groupLiveInclude8));
        videoSessions.add(new LiveVideoPresenter(this, viewModel.getBeanBySelectNum(2), binding.groupLiveInclude12));
        videoSessions.add(new GroupLiveVideoPanelLite(this, viewModel.getBeanBySelectNum(3), binding.groupLiveInclude11));
        videoSessions.add(new GroupLiveViewPresenter(this, viewModel.getBeanBySelectNum(4), binding.groupLiveInclude2));
        for (VideoSession session : videoSessions) {
            play(session);
        }
        // The controls under the cells act on the selected cell's camera (onClick). Switching
        // lenses, the zoom slider, the light and night vision panels, and the shared panels'
        // unhandled icons (the media panel's own capture, record and play pictures, the PTZ
        // panel's zoom, lock and help) are LiveVideoActivity's own or handled by no code, and the
        // five bottom tabs and the picture beside them carry no label and reach no handler: they
        // start hidden.
        for (View control : new View[]{binding.textView2, binding.linearLayout3, binding.textView5,
                binding.groupLiveInclude7.firstButton, binding.groupLiveInclude7.fifthButton,
                binding.groupLiveInclude7.sixthButton, binding.groupLiveInclude7.secondButton,
                binding.groupLiveInclude6.divider, binding.groupLiveInclude6.ivSnapshot, binding.groupLiveInclude6.tvTime,
                binding.groupLiveInclude9.tipText, binding.groupLiveInclude9.speedText, binding.imageView}) {
            control.setOnClickListener(this);
        }
        for (View unserved : new View[]{binding.groupLiveInclude9.titleView, binding.groupLiveInclude9.statusText,
                binding.groupLiveInclude7.fourthButton, binding.groupLiveInclude7.thirdButton,
                binding.groupLiveInclude6.ivBackground, binding.groupLiveInclude6.ivFullScreen, binding.groupLiveInclude6.ivPlay,
                binding.groupLiveInclude9.zoomIcon, binding.groupLiveInclude9.lockIcon, binding.groupLiveInclude9.helpIcon,
                binding.imageView2, binding.bottomTabView, binding.bottomTabView2, binding.bottomTabView3,
                binding.bottomTabView4, binding.bottomTabView5}) {
            unserved.setVisibility(View.GONE);
        }
        // Full screen's bar: its Back and full-screen button bring back the four cells (onClick); no code
        // here handles its other controls: they start hidden.
        ViewGroup bar = findViewById(com.torrelia.care.viewer.R.id.land_screen_rl);
        for (int i = 0; i < bar.getChildCount(); i++) {
            int id = bar.getChildAt(i).getId();
            if (id == com.torrelia.care.viewer.R.id.land_back_ll || id == com.torrelia.care.viewer.R.id.screen_all_ll) {
                bar.getChildAt(i).setOnClickListener(this);
            } else if (id != com.torrelia.care.viewer.R.id.land_back_ll_word && id != com.torrelia.care.viewer.R.id.screen_iv) {
                bar.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // The rocker turns the selected camera's lens while held, as the live view's landscape rocker does.
        binding.groupLiveInclude9.rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        binding.groupLiveInclude9.rockerView.setDirectionMode(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.DirectionListener() {
            @Override
            public void onDirection(RockerView.Direction direction) {
                if (mDeviceId != null) {
                    ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).startCtrlPtz(
                            PTZCtrlTypeEnum.valueOf(direction.name().substring("DIRECTION_".length())), 360, 10, null);
                }
            }

            @Override
            public void onRelease() {
            }

            @Override
            public void onStop() {
                if (mDeviceId != null) {
                    ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).stopCtrlPtz(null);
                }
            }
        });
    }

    /** The controls act on the selected cell's camera; with no camera selected they do nothing. */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        VideoSession session = getCurrentSelectVideo(mDeviceId);
        if (session == null) {
            return;
        }
        int id = v.getId();
        if (id == com.torrelia.care.viewer.R.id.current_quality_tv || id == com.torrelia.care.viewer.R.id.quality_btn_ll) {
            switchQuality(session);
        } else if (id == com.torrelia.care.viewer.R.id.sound_imgBtn) {
            soundOfforOn(!soundOn);
        } else if (id == com.torrelia.care.viewer.R.id.fullScreen_imgBtn) {
            screenAll(v);
        } else if (id == com.torrelia.care.viewer.R.id.land_back_ll || id == com.torrelia.care.viewer.R.id.screen_all_ll) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (id == com.torrelia.care.viewer.R.id.share_text) {
            session.shareVideo();
        } else if (id == com.torrelia.care.viewer.R.id.capture_imgBtn) {
            session.savePhoto();
        } else if (id == com.torrelia.care.viewer.R.id.record_imgBtn) {
            if (recording) {
                stopRecordVideo(0);
            } else {
                session.startLocalRecord();
            }
        } else if (id == com.torrelia.care.viewer.R.id.video_ic_buzzer_layout || id == com.torrelia.care.viewer.R.id.video_ic_buzzer_iv
                || id == com.torrelia.care.viewer.R.id.video_ic_buzzer_tv) {
            toggleSiren(mDeviceId);
        } else if (id == com.torrelia.care.viewer.R.id.live_direction_recovery_view) {
            PresetViewModel.obtain(this).correctPosition(mDeviceId, new IPTZStatusCallback() {
                @Override
                public void onSuccess(int status) {
                }

                @Override
                public void onError(int errorCode) {
                }
            });
        } else if (id == com.torrelia.care.viewer.R.id.added_preset_icon) {
            showPresets(true);
        }
    }

    /** Toggles the selected cell between the HD stream (0) and the lighter one (1), as the live view's quality button does. */
    private void switchQuality(VideoSession session) {
        int streamIndex = session.getStreamIndex(mDeviceId) == 0 ? 1 : 0;
        EasySpHelper.getInstance(this).putInt(mDeviceId + "StreamIndex", streamIndex);
        session.switchStream(streamIndex);
        int label = qualityLabel(streamIndex);
        session.setStreamIndex(label);
        binding.textView2.setText(label);
    }

    /** The quality button's word for a stream: HD for the main stream (0), SD for the lighter one. */
    private static int qualityLabel(int streamIndex) {
        return streamIndex == 0 ? com.torrelia.care.viewer.R.string.streamer_qulity_label_hd : com.torrelia.care.viewer.R.string.streamer_qulity_label_vga;
    }

    /** Sounds the camera's siren (its one-key alarm), or stops it while it sounds, as the live view does. */
    private void toggleSiren(String deviceId) {
        boolean open = !sirens.contains(deviceId);
        ZJViewerSdk.getInstance().newIoTInstance(deviceId).ctrlAIIotDevice(AIIoTTypeEnum.BUZZER, 0,
                GsonUtils.toJson(new CommonOutputParam(open ? "1" : "0")), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (open) {
                            sirens.add(deviceId);
                        } else {
                            sirens.remove(deviceId);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        KdToast.showFaildToast(com.torrelia.care.viewer.R.string.warnning_request_failed);
                    }
                });
    }

    /**
     * Shows the live view's preset panel for the selected camera in the control area, or closes it.
     * Adding a preset takes LiveVideoActivity's frame capture, which a group's cell lacks: its add
     * buttons are hidden here.
     */
    public void showPresets(boolean show) {
        if (!show) {
            binding.frameLayout.setVisibility(View.GONE);
            return;
        }
        PresetFragment presets = new PresetFragment();
        Bundle arguments = new Bundle();
        arguments.putString("deviceId", mDeviceId);
        presets.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(com.torrelia.care.viewer.R.id.control_content_layout, presets).commitNow();
        presets.getBinding().addIcon.setVisibility(View.GONE);
        presets.getBinding().emptyState.getRoot().findViewById(com.torrelia.care.viewer.R.id.not_preset_add_icon).setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        for (VideoSession session : videoSessions) {
            if (session.getRenderView() != null) {
                session.exitLiveVideo();
            }
        }
        super.onDestroy();
    }

    /** The cell's camera plays when it is ready and switched on. */
    private void play(VideoSession session) {
        ZJMediaRenderView renderView = session.getRenderView();
        if (renderView != null && session.isDeviceReady() && DeviceManager.getInstance().isCameraOpen(session.getDeviceId())) {
            renderView.startRealTimeStream(session.getStreamIndex(session.getDeviceId()), session);
        }
    }

    /**
     * Sets the selected device's camera open flag: a non-zero flag opens the camera, zero closes it;
     * once the camera has it, its cell reads the flag again and plays a camera switched on.
     */
    void changeDeviceOpenFlag(int openFlag) {
        VideoSession session = getCurrentSelectVideo(mDeviceId);
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setCameraOpenFlag(openFlag != 0, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (session != null) {
                    session.onStreamError();
                }
            }

            @Override
            public void onError(int errorCode) {
                KdToast.showFaildToast(com.torrelia.care.viewer.R.string.warnning_request_failed);
            }
        });
    }

    public String getCurrentDeviceId() {
        return mDeviceId;
    }

    /** The cell showing this device, or null when no cell shows it. */
    public VideoSession getCurrentSelectVideo(String deviceId) {
        for (VideoSession session : videoSessions) {
            if (deviceId != null && deviceId.equals(session.getDeviceId())) {
                return session;
            }
        }
        return null;
    }

    /** A cell was tapped: it becomes the selected one, the title names its camera (an empty cell, none) and Quality shows its stream. */
    public void setSelectStatus(int index, String deviceType, String deviceId) {
        selectIndex = index;
        selectDeviceType = deviceType;
        mDeviceId = deviceId;
        binding.textView.setText(deviceId == null ? "" : DeviceManager.getInstance().getDeviceName2(deviceId));
        VideoSession session = getCurrentSelectVideo(deviceId);
        binding.textView2.setText(session == null ? com.torrelia.care.viewer.R.string.group_live_quality : qualityLabel(session.getStreamIndex(deviceId)));
    }

    /** Shows or hides the bar that offers to switch a closed camera on. */
    public void showDeviceCloseRl(boolean show) {
        setVisible(com.torrelia.care.viewer.R.id.device_close_rl, show);
    }

    /** The switch on the closed-camera bar switches the selected camera's open flag to this state. */
    public void openColoseDevice(int state) {
        device_switch = findViewById(com.torrelia.care.viewer.R.id.device_switch);
        if (device_switch != null) {
            device_switch.setChecked(false);
            device_switch.setOnCheckedChangeListener(new DeviceSwitchListener(this, state));
        }
    }

    /** Covers the controls while the selected cell can't take them. */
    public void setDisableViewVisible(boolean visible) {
        setVisible(com.torrelia.care.viewer.R.id.disable_view, visible);
    }

    /** The controls under the video take taps only while the selected device can be used. */
    public void setRelativeUI(boolean enabled) {
        View controls = findViewById(com.torrelia.care.viewer.R.id.bottom_ll);
        if (controls != null) {
            controls.setEnabled(enabled);
            controls.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    /** Shows or hides the group's device list under the cells. */
    public void deviceListFragmentAnimator(boolean show) {
        setVisible(com.torrelia.care.viewer.R.id.device_list_fragment, show);
    }

    /** An empty cell was tapped: the user picks the device to show in it from the account's cameras. */
    public void startForActivity(int position) {
        Intent intent = new Intent(this, SelectDeviceActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("uuid", getIntent().getStringExtra("uuid"));
        intent.putParcelableArrayListExtra("dataList", new ArrayList<>(DeviceListManager.getInstance().getDeviceList(true)));
        startActivityForResult(intent, position);
    }

    /** The picker answers 3000 with the camera it saved in the group for that cell: the cell shows it and plays it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3000 && data != null) {
            VideoSession session = videoSessions.get(data.getIntExtra("position", requestCode) - 1);
            session.bindGroupData((LocalDataGroupBean) data.getSerializableExtra("bean"));
            play(session);
        }
    }

    /** Mutes every cell. */
    public void stopSound() {
        soundOn = false;
        for (VideoSession session : videoSessions) {
            session.enableMute();
            session.setSoundSwitch(false);
        }
    }

    /** Turns the selected cell's sound on or off. */
    public void soundOfforOn(boolean on) {
        VideoSession session = getCurrentSelectVideo(mDeviceId);
        if (session == null) {
            return;
        }
        soundOn = on;
        if (on) {
            session.disableMute();
        } else {
            session.enableMute();
        }
        session.setSoundSwitch(on);
    }

    /** A cell's render view shows the group's cell background until its first frame. */
    public void setRenderBG(VideoSession session) {
        if (session.getRenderView() != null) {
            session.getRenderView().setBackgroundResource(com.torrelia.care.viewer.R.color.black);
        }
    }

    public void showToast(int resId) {
        ToastUtils.showToast(getString(resId));
    }

    /** A picture of the selected cell was saved. */
    public void showCapturePrompt() {
        showPrompt(com.torrelia.care.viewer.R.string.client_save_video_suc_tips);
    }

    /** A clip of a cell was saved at this path. */
    public void handleVideoReSample(String path) {
        runOnUiThread(() -> showPrompt(com.torrelia.care.viewer.R.string.client_save_video_suc_tips));
    }

    /** While a cell records, the record prompt is hidden; it comes back when the record ends. */
    public void setRecordUI(boolean recording) {
        this.recording = recording;
        if (recording) {
            setVisible(com.torrelia.care.viewer.R.id.record_capture_prompt_layout, false);
        }
    }

    /** Ends the selected cell's record. */
    public void stopRecordVideo(int type) {
        VideoSession session = getCurrentSelectVideo(mDeviceId);
        if (session != null) {
            session.finishLocalRecord();
        }
    }

    /** A double tap on the selected cell, or its full screen button, shows it full screen. */
    public void screenAll(View view) {
        orientationStatus = Configuration.ORIENTATION_LANDSCAPE;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * The phone turned: in landscape the selected cell fills the window, the other cells and the
     * controls shown upright made invisible (the bar shows on a tap); upright, the four cells and
     * those controls come back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientationStatus = newConfig.orientation;
        boolean land = orientationStatus == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup screen = (ViewGroup) binding.getRoot();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View child = screen.getChildAt(i);
            if (child != binding.constraintLayout2 && child.getVisibility() == (land ? View.VISIBLE : View.INVISIBLE)) {
                child.setVisibility(land ? View.INVISIBLE : View.VISIBLE);
            }
        }
        setVisible(com.torrelia.care.viewer.R.id.land_screen_rl, false);
        RelativeLayout.LayoutParams cells = (RelativeLayout.LayoutParams) binding.constraintLayout2.getLayoutParams();
        cells.addRule(RelativeLayout.ALIGN_PARENT_TOP, land ? RelativeLayout.TRUE : 0);
        cells.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, land ? RelativeLayout.TRUE : 0);
        binding.constraintLayout2.setLayoutParams(cells);
        for (int i = 0; i < binding.constraintLayout2.getChildCount(); i++) {
            View cell = binding.constraintLayout2.getChildAt(i);
            ConstraintLayout.LayoutParams size = (ConstraintLayout.LayoutParams) cell.getLayoutParams();
            size.matchConstraintPercentWidth = size.matchConstraintPercentHeight = land ? 1f : 0.5f;
            cell.setLayoutParams(size);
            cell.setVisibility(land && i != selectIndex - 1 ? View.GONE : View.VISIBLE);
        }
    }

    /** The phone's Back: in full screen it brings back the four cells, as the bar's Back does; else it closes the group. */
    @Override
    public void goBack() {
        if (orientationStatus == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.goBack();
        }
    }

    /** In landscape a tap on the video shows or hides the controls over it. */
    public void landscapeViewAnimate() {
        if (orientationStatus == Configuration.ORIENTATION_LANDSCAPE) {
            View controls = findViewById(com.torrelia.care.viewer.R.id.land_screen_rl);
            if (controls != null) {
                controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void showPrompt(int textRes) {
        TextView label = findViewById(com.torrelia.care.viewer.R.id.record_capture_prompt_label);
        if (label != null) {
            label.setText(textRes);
        }
        setVisible(com.torrelia.care.viewer.R.id.record_capture_prompt_layout, true);
    }

    private void setVisible(int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
