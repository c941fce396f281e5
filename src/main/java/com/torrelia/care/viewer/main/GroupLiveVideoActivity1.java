package com.torrelia.care.viewer.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.torrelia.care.viewer.databinding.GroupLiveVideoMainBinding;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.grouping.data.bean.VideoStateBean;
import com.torrelia.grouping.ui.GroupingViewModel;
import com.torrelia.grouping.ui.activity.SelectDeviceActivity;
import com.torrelia.grouping.uihelp.GroupLiveVideoPanel;
import com.torrelia.grouping.uihelp.GroupLiveVideoPanelLite;
import com.torrelia.grouping.uihelp.GroupLiveViewPresenter;
import com.torrelia.grouping.uihelp.LiveVideoPresenter;
import com.torrelia.grouping.uihelp.VideoSession;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ViewModelFactory;

/**
 * The live video of several devices of one group at once. Its layouts (the light, infrared, weak
 * alarm and record prompt panels among them, hidden until shown) hand their clicks to it through
 * the inherited click handler. Each video cell is a VideoSession, which calls back here for the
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
            ZJMediaRenderView renderView = session.getRenderView();
            if (renderView != null && session.isDeviceReady() && DeviceManager.getInstance().isCameraOpen(session.getDeviceId())) {
                renderView.startRealTimeStream(session.getStreamIndex(session.getDeviceId()), session);
            }
        }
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

    /**
     * Sets the selected device's camera open flag: a non-zero flag opens the camera, zero closes it.
     */
    void changeDeviceOpenFlag(int openFlag) {
        DeviceManager.getInstance().setDeviceOpenFlag(mDeviceId, openFlag != 0);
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

    /** A cell was tapped: it becomes the selected one, and the title names its camera (an empty cell, none). */
    public void setSelectStatus(int index, String deviceType, String deviceId) {
        selectIndex = index;
        selectDeviceType = deviceType;
        mDeviceId = deviceId;
        binding.textView.setText(deviceId == null ? "" : DeviceManager.getInstance().getDeviceName2(deviceId));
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

    /** An empty cell was tapped: the user picks the device to show in it. */
    public void startForActivity(int position) {
        Intent intent = new Intent(this, SelectDeviceActivity.class);
        intent.putExtra("position", position);
        startActivityForResult(intent, position);
    }

    /** Mutes every cell. */
    public void stopSound() {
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

    /** A double tap on the selected cell shows it full screen. */
    public void screenAll(View view) {
        orientationStatus = Configuration.ORIENTATION_LANDSCAPE;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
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
