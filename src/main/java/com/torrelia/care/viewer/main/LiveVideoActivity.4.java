package com.torrelia.care.viewer.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.ActivityBinding;
import binding.BindView;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.VoicePlayAbilityEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import tracking.PageTrack;

/**
 * @ClassName:LiveVideoActivity
 * @PackName:com.torrelia.care.viewer.main
 * @Description: 实时视频
 */
@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity
    implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback,
    ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    private static boolean isPlayVideo = false;

    protected String mDeviceId;
    public boolean supportPtz;
    private PageFunctionModel pageFunctionModel;
    public boolean supportAttachPTZ;
    public boolean fishEyeCamera;

    public boolean supportBuzzer;

    ImmersionModeFragment immersionModeFragment;

    @BindView
    ImageView landscape_mic_image;
    public boolean apMode;
    public boolean isShared;
    public boolean supportRd;

    int currentMode = VideoPlayMode.getDefaultMode();

    private boolean canChangePlayMode = false;

    private boolean isNvrSubDevice;

    LiveVideoBottomTabView ptz_imgBtn, mic_imgBtn, dunction_imgBtn, dac_imgBtn, play_back_btn;

    private View added_preset_icon;

    ConstraintLayout double_call_layout;
    @BindView
    LinearLayout mic_layout;
    @BindView
    ConstraintLayout ptz_layout;
    @BindView
    RelativeLayout dac_layout;
    private CameraBean mCameraBean;

    private void initDeviceView() {
        if (supportPtz || supportAttachPTZ) {
            ptz_imgBtn.setVisibility(View.VISIBLE);
            // Only a built-in PTZ claims the default selection, and only when no other tab is
            // already selected, so a prior user choice is kept.
            if (supportPtz) { //其他按钮都未选中时默认选中云台按钮
                if (!mic_imgBtn.isSelectStatus() && !dac_imgBtn.isSelectStatus() && !dunction_imgBtn.isSelectStatus()) {
                    ptz_imgBtn.setSelectedStatus(true);
                }
            }
        } else if (fishEyeCamera) {
            // Fisheye cameras always force the PTZ tab selected and clear every other tab,
            // including playback.
            ptz_imgBtn.setVisibility(View.VISIBLE);
            ptz_imgBtn.setSelectedStatus(true);
            mic_imgBtn.setSelectedStatus(false);
            dac_imgBtn.setSelectedStatus(false);
            dunction_imgBtn.setSelectedStatus(false);
            play_back_btn.setSelectedStatus(false);
        } else {
            added_preset_icon.setVisibility(View.GONE);
            // Voice ability is compared as an int: equal to NOT_SUPPORT with no buzzer hides every
            // mic control; above NOT_SUPPORT shows the talk layout; the remaining case (no voice
            // play but buzzer) keeps the mic tab but drops two-way call.
            if (mCameraBean.getVoicePlayAbility().intValue() == VoicePlayAbilityEnum.NOT_SUPPORT.intValue() && !supportBuzzer) { //双向语音隐藏
                mic_imgBtn.setVisibility(View.GONE);
                mic_layout.setVisibility(View.GONE);
                landscape_mic_image.setVisibility(View.GONE);
            } else if (mCameraBean.getVoicePlayAbility().intValue() > VoicePlayAbilityEnum.NOT_SUPPORT.intValue()) { // 音频播放能力
                mic_layout.setVisibility(View.VISIBLE);
                landscape_mic_image.setVisibility(View.VISIBLE);
            } else { //无音频播放能力但支持蜂鸣，去掉双向对讲按钮
                double_call_layout.setVisibility(View.GONE);
                setMicTabLayoutVisibility(true);
                landscape_mic_image.setVisibility(View.INVISIBLE);
            }
            // Runs after the voice branch and can override it: with rectify ability the PTZ tab
            // takes the selection and the mic tab layout is hidden, otherwise the mic tab is
            // selected.
            if (mCameraBean.supportRectifyAbility()) {
                ptz_imgBtn.setVisibility(View.VISIBLE);
                ptz_layout.setVisibility(View.VISIBLE);
                setMicTabLayoutVisibility(false);
                mic_imgBtn.setSelectedStatus(false);
                ptz_imgBtn.setSelectedStatus(true);
            } else {
                ptz_imgBtn.setVisibility(View.GONE);
                ptz_layout.setVisibility(View.GONE);
                mic_imgBtn.setSelectedStatus(true);
                setMicTabLayoutVisibility(true);
            }
        }
        // Runs after the branches above have decided which tabs show; if neither the PTZ nor the
        // mic tab is visible, the function tab is selected so at least one tab panel is active.
        if (ptz_imgBtn.getVisibility() == View.GONE && mic_imgBtn.getVisibility() == View.GONE) {
            setFunctionFragment(true);
            dunction_imgBtn.setSelectedStatus(true);
        }
        // The dac tab needs all of: not AP mode, not a shared device, Rd support and the IoT-suit
        // live page flag; any one failing hides both button and layout.
        if (apMode || isShared || !supportRd || !pageFunctionModel.getLiveVideo().isIoTSuit()) {
            dac_imgBtn.setVisibility(View.GONE);
            dac_layout.setVisibility(View.GONE);
        } else {
            dac_imgBtn.setVisibility(View.VISIBLE);
        }
        // In AP mode playback relies only on the TF card, so without it the button is hidden.
        if (apMode) {
            if (!DeviceAbilityTools.INSTANCE.isSupportTFCard(mDeviceId)) {
                play_back_btn.setVisibility(View.GONE);
            }
        }
        // NVR sub-devices keep playback if either cloud or sub-device card storage is supported.
        if (isNvrSubDevice) {
            if (!DeviceAbilityTools.INSTANCE.isSupportCloud(mDeviceId) && !DeviceAbilityTools.INSTANCE.isNVRSubSupportCard(mDeviceId)) {
                play_back_btn.setVisibility(View.GONE);
            }
        }
        initIrLed();
    }

    private void initDoubleVideoPlay() {
        // With canChangePlayMode the switched mode is used, otherwise the stored per-device mode.
        currentMode = canChangePlayMode ? VideoPlayMode.getSwitchedPlayMode(
            mDeviceId) : VideoPlayMode.getStoredPlayMode(mDeviceId);
        // Cast assumes the layout holds an ImmersionModeFragment at this id; a missing fragment
        // fails at the listener call.
        immersionModeFragment = (ImmersionModeFragment) getSupportFragmentManager().findFragmentById(R.id.immersion_mode_fragment);
        immersionModeFragment.setModeChangeListener((Integer integer) -> {
            onDoubleVideoPlayCallback(integer);
        });
        // Static flag shared across instances, set before selectMode so it reflects the mode about
        // to be applied.
        isPlayVideo = currentMode != VideoPlayMode.getNoVideoMode();
        selectMode(currentMode);
    }

}
