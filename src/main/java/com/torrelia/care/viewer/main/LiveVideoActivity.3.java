package com.torrelia.care.viewer.main;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import app.videocall.model.AudioSupportUtil;
import app.videocall.model.EventState;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.AppSettingBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.evlevio.smarthome.viewer.tools.RvsVideoManager;
import com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView;
import com.evlevio.smarthome.viewer.ui.cameraview.record.SubViewMoveLayout;
import com.evlevio.smarthome.viewer.ui.cameraview.utils.CameraUtils;
import com.torrelia.care.view.MicCallTabView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.care.viewer.main.videoFun.VideoCallViewModel;
import com.torrelia.care.viewer.utils.StreamResampler;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.g0_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.z_2;
import java.util.List;

import kotlin.Pair;

import bind.BindView;
import track.PageTrack;
import bind.ActivityBinding;
import inject.AnimResource;

/**
 * Live-view screen for one device. It handles quality selection, the network indicator, stream
 * resampling and the two-way call controls, and keeps each indicator in a portrait and a landscape
 * copy.
 */
@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    protected String mDeviceId;
    @AnimResource
    public Animation alpha_out;
    public View.OnClickListener voiceClickListener;
    public View.OnClickListener videoCallClickListener;
    public View.OnClickListener hangUpClickListener;
    public View.OnClickListener micSwitchClickListener;
    public View.OnClickListener cameraSwitchClickListener;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    @BindView
    LinearLayout record_capture_prompt_layout;
    @BindView
    TextView current_quality_tv;
    @BindView
    TextView land_current_quality_tv;
    @BindView
    LinearLayout quality_btn_ll;
    @BindView
    LinearLayout land_quality_btn_ll;
    private ImageView wifi_signal_iv;
    private ImageView vertical_wifi_signal_iv;
    private ImageView net_icon;
    private TextView network_type;
    private LinearLayout traffic_and_signals;
    private ImageView vertical_net_icon;
    private TextView vertical_network_type;
    private LinearLayout vertical_traffic_and_signals;
    private Group notOpenCallGroup;
    private Group openCallGroup;
    private MicCallTabView hangUpBtn, cameraSwitchBtn, micSwitchBtn, voiceCallBtn,
            videoCallBtn;
    private ImageView landCameraSwitch, landMicSwitch;
    private TextView callTimerTv;
    private TextView landCallTimerTv;
    private CameraView cameraView;
    private SubViewMoveLayout cameraRoot;
    private RvsVideoManager rvsVideoManager;
    private boolean hasMultipleCamera;
    private VideoCallViewModel callViewModel;
    private int isAutoVideoCall;
    private DialogHelper formDeviceCallDialog;
    ConstraintLayout land_record_capture_prompt_layout;
    ImmersionModeFragment immersionModeFragment;
    LiveVideoHandler mHandler;
    public boolean fishEyeCamera;
    public boolean apMode;
    public boolean oneStream, playAudio;
    ConstraintLayout double_call_layout;

    private void getDeviceNetworkStatus(int repeat) {
        // The remaining retry budget is held in a one-element array so the anonymous callback can
        // decrement it. Each retry calls this method again with the decremented value, so repeat=3
        // allows at most three further requests after the first failure.
        final int[] retryCount = {repeat};
        // Hide every network indicator first, so a stale icon from an earlier result never stays
        // visible if this request fails or returns an unknown type.
        wifi_signal_iv.setVisibility(View.GONE);
        vertical_wifi_signal_iv.setVisibility(View.GONE);
        traffic_and_signals.setVisibility(View.GONE);
        net_icon.setVisibility(View.GONE);
        network_type.setVisibility(View.GONE);

        vertical_traffic_and_signals.setVisibility(View.GONE);
        vertical_net_icon.setVisibility(View.GONE);
        vertical_network_type.setVisibility(View.GONE);
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCurNetworkInfo(new ICurNetWorkCallback() {

            @Override
            public void onSuccess(NetworkBean networkBean) {
                ZJLog.d("LiveVideoActivity11", "networkBean = " + networkBean);
                // Network types are compared as ints through intValue(), so this does not depend
                // on enum identity.
                if (NetWorkTypeEnum.WIFI.intValue() == networkBean.getNetType().intValue()) {
                    int signalStrength = networkBean.getSignalStrength();
                    // A strength of 0 or less shows no Wi-Fi icon; the else branch below hides it
                    // again.
                    if (signalStrength > 0) {
                        wifi_signal_iv.setVisibility(View.VISIBLE);
                        vertical_wifi_signal_iv.setVisibility(View.VISIBLE);

                    }
                    // Three Wi-Fi bars from the same 0..100 scale: 68 and up is three, 34..67 is
                    // two, 1..33 is one. For example, 50 shows two bars.
                    if (signalStrength >= 68) {
                        wifi_signal_iv.setImageResource(R.mipmap.wifi_there);
                        vertical_wifi_signal_iv.setImageResource(R.mipmap.wifi_there);
                    } else if (signalStrength >= 34) {
                        wifi_signal_iv.setImageResource(R.drawable.wifi_two);
                        vertical_wifi_signal_iv.setImageResource(R.drawable.wifi_two);
                    } else if (signalStrength > 0) {
                        wifi_signal_iv.setImageResource(R.drawable.wifi_one);
                        vertical_wifi_signal_iv.setImageResource(R.drawable.wifi_one);

                    } else {
                        wifi_signal_iv.setVisibility(View.GONE);
                        vertical_wifi_signal_iv.setVisibility(View.GONE);
                    }
                } else if (NetWorkTypeEnum.WIRED.intValue() == networkBean.getNetType().intValue()) {
                    // A wired connection always shows the cable icon, whatever the strength value.
                    wifi_signal_iv.setVisibility(View.VISIBLE);
                    wifi_signal_iv.setImageResource(R.drawable.cable_line);
                    vertical_wifi_signal_iv.setVisibility(View.VISIBLE);
                    vertical_wifi_signal_iv.setImageResource(R.drawable.cable_line);
                } else if (NetWorkTypeEnum.SIM.intValue() == networkBean.getNetType().intValue()) {
                    int simType = networkBean.getSignalType();
                    // Cellular uses its own traffic/signal row instead of the Wi-Fi icon.
                    traffic_and_signals.setVisibility(View.VISIBLE);
                    net_icon.setVisibility(View.VISIBLE);
                    network_type.setVisibility(View.VISIBLE);

                    vertical_traffic_and_signals.setVisibility(View.VISIBLE);
                    vertical_net_icon.setVisibility(View.VISIBLE);
                    vertical_network_type.setVisibility(View.VISIBLE);
                    // Signal types 2 and 3 get their own labels; any other value, including
                    // unknown ones, falls back to the network_type4 label.
                    switch (simType) {
                        case 2:
                            network_type.setText(getString(R.string.network_type2));
                            vertical_network_type.setText(getString(R.string.network_type2));
                            break;
                        case 3:
                            network_type.setText(getString(R.string.network_type3));
                            vertical_network_type.setText(getString(R.string.network_type3));
                            break;
                        default:
                            network_type.setText(getString(R.string.network_type4));
                            vertical_network_type.setText(getString(R.string.network_type4));
                            break;
                    }
                    int signalStrength = networkBean.getSignalStrength();
                    // Five levels in steps of 20, with strict comparisons: 81+ is 5, 61..80 is 4,
                    // 41..60 is 3, 21..40 is 2, 1..20 is 1. For example, exactly 60 shows level 3.
                    // For 0 or less no image is set, so the icon keeps whatever the layout or an
                    // earlier call set.
                    if (signalStrength > 80) {
                        net_icon.setImageResource(R.mipmap.network_5);
                        vertical_net_icon.setImageResource(R.mipmap.network_5);
                    } else if (signalStrength > 60) {
                        net_icon.setImageResource(R.mipmap.network_4);
                        vertical_net_icon.setImageResource(R.mipmap.network_4);
                    } else if (signalStrength > 40) {
                        net_icon.setImageResource(R.mipmap.network_3);
                        vertical_net_icon.setImageResource(R.mipmap.network_3);
                    } else if (signalStrength > 20) {
                        net_icon.setImageResource(R.mipmap.network_2);
                        vertical_net_icon.setImageResource(R.mipmap.network_2);
                    } else if (signalStrength > 0) {
                        net_icon.setImageResource(R.mipmap.network_1);
                        vertical_net_icon.setImageResource(R.mipmap.network_1);
                    }
                } else {
                    wifi_signal_iv.setVisibility(View.GONE);
                    vertical_wifi_signal_iv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int i) {
                ZJLog.d("LiveVideoActivity11", "errorCode = " + i);
                // retry after a delay while retries remain
                if (retryCount[0] > 0) {
                    retryCount[0]--;
                    // The retry runs on mHandler after 2 s, so it lands on that handler's thread
                    // rather than the SDK callback thread.
                    mHandler.postDelayed(() -> retryNetworkStatus(retryCount), 2000);
                }
            }

            private void retryNetworkStatus(int[] repeat) {
                getDeviceNetworkStatus(repeat[0]);
            }
        });
    }

    /**
     * Picks the stream to play and updates both quality labels and buttons to match. Returns 0 or
     * the stored or preferred stream index.
     */
    private int getStreamIndex() {
        CameraBean cameraInfo = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo();
        int streamIndex = 0;
        ZJLog.i(TAG, "getStreamIndex cameraInfo = " + cameraInfo.toString());
        // A single-stream camera offers no choice: its buttons are hidden, it is labelled VGA, and
        // stream 0 is used.
        if (cameraInfo.getStreamCount() == 1) {
            oneStream = true;
            current_quality_tv.setText(R.string.streamer_qulity_label_vga);
            land_current_quality_tv.setText(R.string.streamer_qulity_label_vga);
            quality_btn_ll.setVisibility(View.GONE);
            land_quality_btn_ll.setVisibility(View.GONE);
            return 0;
        } else {
            quality_btn_ll.setVisibility(View.VISIBLE);
            land_quality_btn_ll.setVisibility(View.VISIBLE);
        }
        // In AP mode stream 0 is always used and labelled HD, and a saved per-device choice is
        // ignored. Quality buttons stay visible.
        if (apMode) {
            current_quality_tv.setText(R.string.streamer_qulity_label_hd);
            land_current_quality_tv.setText(R.string.streamer_qulity_label_hd);
            return 0;
        }
        // A per-device choice saved under the key deviceId + "one_video_stream" takes precedence;
        // -1 means none is saved. This path returns without touching the quality labels, so they
        // keep their current text.
        int oneVideoStream = EasySpHelper.getInstance(this).getInt(mDeviceId + "one_video_stream", -1);
        if (oneVideoStream != -1) {
            return oneVideoStream;
        }
        // Fisheye cameras stay on stream 0. Other cameras use the device's preferred stream ID, or
        // stream 1 when the device has no app setting.
        if (!fishEyeCamera) {
            AppSettingBean appSettingBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getPeerAppSetting();
            if (appSettingBean != null) {
                streamIndex = appSettingBean.getPriorStreamID();
            } else {
                streamIndex = 1;
            }
        }
        // Only index 0 is labelled HD; any other index is labelled VGA.
        if (streamIndex == 0) {
            current_quality_tv.setText(R.string.streamer_qulity_label_hd);
            land_current_quality_tv.setText(R.string.streamer_qulity_label_hd);
        } else {
            current_quality_tv.setText(R.string.streamer_qulity_label_vga);
            land_current_quality_tv.setText(R.string.streamer_qulity_label_vga);
        }

        return streamIndex;
    }

    private List<z_2<Boolean>> multiObservableList;
    private g0_2<Boolean> videoResampleObserver;

    /**
     * Resamples the current stream for deviceId on a background scheduler, delivers the result on
     * the main thread, and reports to videoResampleObserver.
     */
    private void handleVideoReSample(String deviceId, boolean showDialog) {
        // With multiple cameras this method must be called once per camera. The merged request
        // only starts on the call that brings the list to exactly two entries, and a third call
        // starts nothing.
        if (hasMultipleCamera) {
            // with several cameras, wait until both streams are queued, then resample them together
            multiObservableList.add(StreamResampler.Companion.resample(mDeviceId, deviceId, hmMediaRenderView.getStreamIndex()));
            if (multiObservableList.size() == 2) {
                // The progress dialog is shown just before the merged work is subscribed, not on
                // the first call.
                if (showDialog) {
                    progressDialogs();
                }
                z_2.a8(multiObservableList, viewObjects -> mergeResampleResults(viewObjects))
                        .I5(Schedulers.a()).a4(AndroidSchedulers.mainThread()).b(videoResampleObserver);
            }
        } else {
            if (showDialog) {
                progressDialogs();
            }
            StreamResampler.Companion.resample(mDeviceId, deviceId, hmMediaRenderView.getStreamIndex()).I5(Schedulers.a()).a4(AndroidSchedulers.mainThread()).b(videoResampleObserver);
        }
    }

    /**
     * Closes any incoming-call dialog and, if a call is in progress, tells the user it was dropped
     * and sends a ResumeEvent to the call view model.
     */
    private void hangUpCurrVideoCall() {
        if (formDeviceCallDialog != null && formDeviceCallDialog.isDialogShowing()) {
            formDeviceCallDialog.dismissDialog();
        }
        if (AudioSupportUtil.isCalling()) {
            ToastUtils.showShortBottom(getString(R.string.curr_video_call_dropped));
            callViewModel.handleAction(EventState.ResumeEvent.INSTANCE);
        }
    }

    private void hidePrompt() {
        // Views are null-checked because this layout may lack one orientation's prompt. The
        // fade-out only runs on a prompt that is currently visible.
        if (record_capture_prompt_layout != null && record_capture_prompt_layout.getVisibility() == View.VISIBLE) {
            record_capture_prompt_layout.startAnimation(alpha_out);
            record_capture_prompt_layout.setVisibility(View.GONE);
        }
        if (land_record_capture_prompt_layout != null && land_record_capture_prompt_layout.getVisibility() == View.VISIBLE) {
            land_record_capture_prompt_layout.startAnimation(alpha_out);
            land_record_capture_prompt_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The view model is registered as a lifecycle observer and gets the DeviceEvent before the
     * views are wired. This needs immersionModeFragment and rvsVideoManager to be set already, or
     * it throws.
     */
    private void initCallLayout() {
        callViewModel = new ViewModelProvider(this).get(VideoCallViewModel.class);
        getLifecycle().addObserver(callViewModel);
        callViewModel.handleAction(new EventState.DeviceEvent(mDeviceId, isAutoVideoCall, playAudio));
        immersionModeFragment.setCallViewModel(callViewModel);
        double_call_layout = findViewById(R.id.double_call_layout);
        notOpenCallGroup = findViewById(R.id.notOpenCallGroup);
        voiceCallBtn = findViewById(R.id.voiceCallBtn);
        voiceCallBtn.setOnClickListener(voiceClickListener);
        videoCallBtn = findViewById(R.id.videoCallBtn);
        videoCallBtn.setOnClickListener(videoCallClickListener);
        openCallGroup = findViewById(R.id.openCallGroup);
        hangUpBtn = findViewById(R.id.hangUpBtn);
        hangUpBtn.setOnClickListener(hangUpClickListener);
        cameraSwitchBtn = findViewById(R.id.cameraSwitchBtn);
        cameraSwitchBtn.setOnClickListener(cameraSwitchClickListener);
        landCameraSwitch = findViewById(R.id.landCameraSwitch);
        // The portrait and landscape switches share one listener, so both orientations behave the
        // same.
        landCameraSwitch.setOnClickListener(cameraSwitchClickListener);
        micSwitchBtn = findViewById(R.id.micSwitchBtn);
        micSwitchBtn.setOnClickListener(micSwitchClickListener);
        landMicSwitch = findViewById(R.id.landMicSwitch);
        landMicSwitch.setOnClickListener(micSwitchClickListener);
        callTimerTv = findViewById(R.id.callTimerTv);
        landCallTimerTv = findViewById(R.id.landCallTimerTv);
        cameraView = findViewById(R.id.cameraView);
        cameraRoot = findViewById(R.id.cameraRoot);

        Pair<Integer, Integer> resolutionRatio = rvsVideoManager.getResolutionRatio();
        // getResolutionRatio returns its pair as (height, width), and it is passed to initData in
        // that same order.
        int height = resolutionRatio.getFirst();
        int width = resolutionRatio.getSecond();
        cameraView.initData(mDeviceId, CameraUtils.INSTANCE.getFrontCameraId(), false, height, width, rvsVideoManager.getDecAbilityEnum());
        initCallObserver();

    }

    private void initCallObserver() {
        // Observers are bound to this activity's lifecycle, so updates stop once it is destroyed.
        callViewModel.observeCallTypeOn(this, callType -> onCallTypeChanged(callType));
        callViewModel.observeCallTimeOn(this, callTime -> onCallTimeChanged(callTime));
        callViewModel.observeShowCallingTimeOn(this, show -> onCallingTimeShown(show));
        callViewModel.handleEvent(event -> onCallEvent(event));
    }
}
