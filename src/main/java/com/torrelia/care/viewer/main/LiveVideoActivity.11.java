package com.torrelia.care.viewer.main;

import android.Manifest;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.hm.base.utils.AppFileUtils;
import com.torrelia.care.view.MicCallTabView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.care.viewer.main.videoFun.VideoFunctionFragment;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.framwork.dialog.InfraredModeSelectDialog;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.permission.PermissionCallback;
import com.torrelia.framwork.utiles.permission.PermissionHelper;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sa.t1_2;

/**
 * 直播控制界面
 */
@w5.a_2
@sa.o_2
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener,
        ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {

    private PopupWindow landCallPop;
    private ViewGroup rootLayout;
    private View middle_control_layout;
    private CameraBean mCameraBean;
    private View mHuman_region_title_rl;
    private MultiLightTimeView mNew_light_setting;
    private boolean hasMultipleCamera;
    /**
     * 电子PTZ定时器
     */
    private Disposable getZoomValTimerDisposable;
    private boolean isClickPreset;
    private PresetFragment presetFragment;
    @t1_2
    RelativeLayout title_rl;
    @t1_2
    RelativeLayout double_screen_title_rl;
    @t1_2
    ImageView landscape_mic_image;
    private MicCallTabView voiceCallBtn;
    private MicCallTabView videoCallBtn;
    @t1_2
    public ZJMediaRenderView hmMediaRenderView;
    ImmersionModeFragment immersionModeFragment;
    private InfraredModeSelectDialog infraredModeSelectDialog;
    @t1_2
    LinearLayout infrared_setting;
    private boolean isDoubleScreenPlay;
    @t1_2
    TextView land_record_capture_prompt_label;
    ConstraintLayout land_record_capture_prompt_layout;
    protected String mDeviceId;
    LiveVideoHandler mHandler;
    private DialogHelper mLoadingDialog;
    protected int promptType;
    @t1_2
    LinearLayout quality_btn_ll;
    private ViewGroup recordCapturePromptLayoutParent;
    @t1_2
    TextView record_capture_prompt_label;
    @t1_2
    LinearLayout record_capture_prompt_layout;
    protected String sharePath;
    private VideoFunctionFragment videoFunctionFragment;
    private IZJViewerDevice viewerDevice;
    protected int orientationStatus = 1;
    int currentMode = VideoPlayMode.getDefaultMode();

    private void showCapturePrompt() {
        promptType = 2;
        if (orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
            record_capture_prompt_label.setText(getResources().getString(R.string.client_save_video_suc_tips));
            record_capture_prompt_layout.startAnimation(alpha_in);
            record_capture_prompt_layout.setVisibility(View.VISIBLE);
        } else {
            land_record_capture_prompt_label.setText(getResources().getString(R.string.client_save_video_suc_tips));
            land_record_capture_prompt_layout.startAnimation(alpha_in);
            land_record_capture_prompt_layout.setVisibility(View.VISIBLE);
        }
        // Any earlier hide is cancelled so that the prompt always stays for a full 5 seconds after
        // the latest capture or record.
        mHandler.removeCallbacks(hideRunnable);
        mHandler.postDelayed(hideRunnable, 5 * 1000);
    }

    private void showDoubleScreenTitle() {
        // The title only toggles in double-screen portrait. Showing it arms a 5-second timeout,
        // and both branches clear pending timeouts so that a stale one cannot hide a freshly shown
        // title.
        if (isDoubleScreenPlay && !(orientationStatus == Configuration.ORIENTATION_LANDSCAPE)) {
            if (mHuman_region_title_rl.getVisibility() == View.VISIBLE) {
                mHuman_region_title_rl.setAnimation(slide_up_alpha_out);
                mHuman_region_title_rl.setVisibility(View.GONE);
                timerHandler.removeCallbacksAndMessages(null);
            } else {
                mHuman_region_title_rl.setAnimation(slide_up_alpha_in);
                mHuman_region_title_rl.setVisibility(View.VISIBLE);
                timerHandler.removeCallbacksAndMessages(null);
                timerHandler.postDelayed(() -> onDoubleScreenTitleTimeout(), 5000);
            }
        }
    }

    private Handler timerHandler = new Handler(Looper.getMainLooper());

    private void showImmCallDialog() {
        DialogHelper instance6 = DialogHelper.getInstance6();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_immersion_call_layout, null);
        instance6.showBottomSheet(this, contentView);
        contentView.findViewById(R.id.cancelBtn).setOnClickListener(dialog -> onImmCallCancelClick(instance6, dialog));
        contentView.findViewById(R.id.videoCallBtn).setOnClickListener(dialog -> onImmVideoCallClick(instance6, dialog));
        contentView.findViewById(R.id.voiceCallBtn).setOnClickListener(dialog -> onImmVoiceCallClick(instance6, dialog));
    }

    private void showLandCallPopup() {
        // A popup that is already showing is reused rather than stacked. Pending runnable
        // callbacks are cancelled while the popup is open.
        if (null != landCallPop && landCallPop.isShowing()) {
            return;
        }
        mHandler.removeCallbacks(runnable);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_land_call_layout, null);
        int width = (int) getResources().getDimension(R.dimen.dp_120);
        int height = (int) getResources().getDimension(R.dimen.dp_102);
        landCallPop = new PopupWindow(contentView, width, height);
        contentView.findViewById(R.id.videoCallBtn).setOnClickListener(v -> onLandVideoCallClick(v));
        contentView.findViewById(R.id.voiceCallBtn).setOnClickListener(v -> onLandVoiceCallClick(v));
        landCallPop.setOnDismissListener(() -> onLandCallPopupDismiss());
        Rect rect = new Rect();
        landscape_mic_image.getGlobalVisibleRect(rect);
        // The popup is placed left of the mic icon with a 20 dp gap and with its bottom edge
        // aligned to the icon's bottom. Example: icon left 1000 px, gap 40 px, width 240 px gives
        // x = 720.
        int x = (int) (rect.left - getResources().getDimension(R.dimen.dp_20) - width);
        int y = rect.bottom - height;
        landCallPop.showAtLocation(landscape_mic_image, Gravity.NO_GRAVITY, x, y);
    }

    private void showRecordPrompt() {
        promptType = 1;
        if (orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
            record_capture_prompt_label.setText(getResources().getString(R.string.client_save_video_suc_tips));
            record_capture_prompt_layout.startAnimation(alpha_in);
            record_capture_prompt_layout.setVisibility(View.VISIBLE);
        } else {
            land_record_capture_prompt_label.setText(getResources().getString(R.string.client_save_video_suc_tips));
            land_record_capture_prompt_layout.startAnimation(alpha_in);
            land_record_capture_prompt_layout.setVisibility(View.VISIBLE);
        }
        mHandler.removeCallbacks(hideRunnable);
        mHandler.postDelayed(hideRunnable, 5 * 1000);
    }

    private void startTimerForSpecified(int moveRange) {
        mCameraBean = viewerDevice.getCameraBean(true);
        // Bit value 2 of the zoom ability marks electronic PTZ support. Without it no zoom is
        // applied and no timer starts.
        if ((mCameraBean.getZoomAbility() & 2) == 2)//支持电子ptz
        {
            // One zoom step is applied at once, then the timer repeats ticks every 100 ms on a
            // background scheduler with results observed on the main thread. The same move range
            // and max focal length are used for every tick. stopTimerForSpecified must dispose it,
            // because the disposable is overwritten here without disposing an earlier one.
            int i = DeviceManager.getInstance().getMaxFocalLength2(mDeviceId);
            changeZoomForSpecified(moveRange, i);
            getZoomValTimerDisposable = Observable
                    .f3(100, TimeUnit.MILLISECONDS)
                    .I5(Schedulers.d())
                    .a4(AndroidSchedulers
                            .c())
                    .E5(aLong -> onZoomTimerTick(moveRange, i, aLong), throwable -> onZoomTimerError(throwable));

        }
    }

    private void stopTimerForSpecified() {
        // This is safe to call when no timer was started or it is already disposed.
        if (null != getZoomValTimerDisposable && !getZoomValTimerDisposable.isDisposed()) {
            getZoomValTimerDisposable.dispose();
        }
    }

    @sa.ta.a_2
    public Animation alpha_in;

    @ta.a_2
    public Animation slide_up_alpha_in;
    @ta.a_2
    public Animation slide_up_alpha_out;
    public boolean irAuto = true;

    /**
     * 是否是ap模式
     */
    public boolean apMode;

    public boolean exit;

    @Override
    public void appBackgroudFinish() {
        // Backgrounding finishes the activity unless an exit is already under way or the device is
        // in AP mode.
        if (!exit && !apMode) {
            exit();
        }
    }

    /**
     * 切换播放模式
     */
    private void switchPlayMode(Integer mode) {
        // Cruise is paused and the GL camera binding is reset before currentMode changes, so the
        // new mode starts from a clean render state.
        pauseElectronicCruise();
        if (null != hmMediaRenderView) {
            hmMediaRenderView.resetGLRenderCamId();
        }
        currentMode = mode;
        selectPlayModel(mode);
        if (mode == VideoPlayMode.getHumanRegionMode()) {
            setZoomIconLayout(mode);
            initHumanRegionUI();
            if (middle_control_layout != null) {
                // After a preset click, double-screen play hides the middle controls; otherwise
                // human-region mode always shows them.
                if (isClickPreset) {
                    middle_control_layout.setVisibility(isDoubleScreenPlay ? View.GONE : View.VISIBLE);
                } else {
                    middle_control_layout.setVisibility(View.VISIBLE);
                }
            }
            checkShowZoomIcon();//检测是否支持电子变焦
            defaultElectronicCruise();
            if (hasMultipleCamera && orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
                hmMediaRenderView.showLand3DPosition(true);
            }
        } else {
            if (mode == VideoPlayMode.getDefaultMode()) {
                setZoomIconLayout(mode);
                defaultElectronicCruise();
                if (middle_control_layout != null)
                    middle_control_layout.setVisibility(View.VISIBLE);
            }
            // Without rectify ability the double-screen title replaces the normal title in every
            // mode other than human-region.
            if (mCameraBean != null && !mCameraBean.supportRectifyAbility()) {
                double_screen_title_rl.setVisibility(View.VISIBLE);
                title_rl.setVisibility(View.GONE);
            }
            setVideoHeight();
            if (hmMediaRenderView != null && !isDoubleScreenPlay) {
                hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode());
                hmMediaRenderView.enableGestureZoom(true);
            }
        }
        if (mNew_light_setting != null) {
            // The light setting view is detached first and then re-added to rootLayout, so it ends
            // up last in child order on every mode switch.
            ViewParent parent = mNew_light_setting.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mNew_light_setting);
            }
            if (rootLayout != null)
                rootLayout.addView(mNew_light_setting);
        }
        if (null != quality_btn_ll) {

            ViewParent parent = quality_btn_ll.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(quality_btn_ll);
            }
            // The quality bar is detached from any parent before it is re-added, because addView
            // on a view that still has a parent throws. In immersion mode the bar is handed to the
            // immersion fragment, which is skipped if that fragment is null; in every other mode
            // it goes back into the prompt layout.
            recordCapturePromptLayoutParent.removeView(quality_btn_ll);
            if (mode == VideoPlayMode.getImmersionMode()) {
                if (null != immersionModeFragment)
                    immersionModeFragment.setQualityLayout(quality_btn_ll);
            } else {
                recordCapturePromptLayoutParent.addView(quality_btn_ll);
                if (mode == VideoPlayMode.getDefaultMode()) {
                    setImmersionLayoutView();
                }
            }

        }
    }

    /**
     * 三维手势导航
     */
    private void threeNavigation() {
        if (TextUtils.isEmpty(mDeviceId)) return;
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        ArrayList<CameraBean> camInfos = device.getCamInfos();
        if (camInfos == null || camInfos.size() <= 0) return;
        boolean isSupportZoom = false;
        for (CameraBean camInfo : camInfos) {
            // 3D positioning zoom counts as supported if any camera sets bit value 2. The guide
            // dialog appears once per device, tracked by a per-device preference key set as soon
            // as it is shown.
            if ((camInfo.getSupport3dpositon() & 0x02) == 2) {
                isSupportZoom = true;
                break;
            }
        }
        if (isSupportZoom && !EasySpHelper.getInstance(this).getBoolean("Showed3DDialog" + mDeviceId, false)) {
            View inflate = View.inflate(this, R.layout.live_video_3d_line_dialog, null);
            DialogHelper instance = DialogHelper.getInstance6().showBottomDialog(this, inflate, true);
            inflate.findViewById(R.id.close_iv).setOnClickListener(v -> onThreeDDialogCloseClick(instance, v));
            EasySpHelper.getInstance(this).putBoolean("Showed3DDialog" + mDeviceId, true);
        }
    }

    Runnable hideRunnable;

    public void addPreset() {
        // Presets are capped at six. The check is skipped while the preset fragment is null.
        if (null != presetFragment && presetFragment.getPresetCount() == 6) {
            KdToast.showToast(R.string.preset_most_six);
        } else {
            mLoadingDialog.showLoading(this);
            // The frame capture runs on a background scheduler and the result is delivered on the
            // main thread. The loading dialog is shown first so the user cannot trigger a second
            // capture meanwhile.
            Observable.q1(emitter -> captureImageForPreset(emitter))
                    .I5(Schedulers.d())
                    .a4(AndroidSchedulers.c())
                    .D5(bitmap -> onPresetImageCaptured(bitmap));

        }
    }

    public void alartIrDialog() {
        if (infraredModeSelectDialog == null) {
            infraredModeSelectDialog = new InfraredModeSelectDialog(this, mDeviceId, irModeEnum -> onIrModeSelected(irModeEnum));
        }
        infraredModeSelectDialog.showDialog();

    }

    private IRModeEnum irMode = IRModeEnum.AUTO;

    public void autoIRLed(View view) {
        progressDialogs();
        infrared_setting.setVisibility(View.GONE);
        if (viewerDevice != null) {
            viewerDevice.setCamIRMode(irMode, new IResultCallback() {
                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                    showToast(R.string.warnning_request_failed);
                }

                @Override
                public void onSuccess() {
                    dismissDialog();
                    // Success switches irAuto off and deletes both day/night time policies, so the
                    // chosen IR mode is not overridden by a schedule.
                    irAuto = false;
                    DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_1.intValue(), null);
                    DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_2.intValue(), null);
                }
            });
        }
    }

    @sa.g_2
    public void captureImage() {
        // Only a list with at least one entry saves anything; a null or empty capture list goes
        // straight to message 400 at the end.
        final List<Bitmap> captureVideoImages = hmMediaRenderView.captureVideoImages();
        if (null != captureVideoImages && captureVideoImages.size() > 0) {
            sharePath = "";
            int index = 0;
            for (int i = 0; i < captureVideoImages.size(); i++) {
                Bitmap bitmap = captureVideoImages.get(i);
                // A null bitmap is counted in index and skipped without writing a file. Loop
                // indexes still advance, so file names keep the capture's position.
                if (bitmap == null) {
                    index++;
                    continue;
                }
                FileOutputStream fos = null;
                try {
                    String filePath = AppFileUtils.getOrCreateDir("Care/app_cache/local/picture").getAbsolutePath() +
                            "/" + DateUtil2.getCompactTimestamp() + "_" + i + ".jpg";
                    // sharePath keeps the first saved file, but with more than one capture the
                    // file at index 1 replaces it. Example: with three bitmaps it ends as the "_1"
                    // file; with a null bitmap at index 0 it also ends as the "_1" file.
                    sharePath = TextUtils.isEmpty(sharePath) ? filePath : i == 1 && captureVideoImages.size() > 1 ? filePath : sharePath;
                    File file = new File(filePath);
                    fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (Exception e) {
                    ZJLog.d("captureImage", "exception = " + e);
                    mHandler.sendEmptyMessage(400);
                    e.printStackTrace();
                    // 保存失败后不再保存其余截图
                    break;
                } finally {
                    // The stream is flushed and closed even after a failed write. A close error is
                    // only printed so that it does not hide the original outcome.
                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Message 400 is sent here only when every bitmap was null. If some files were saved
            // before a write error, message 400 was already sent inside the loop and message 200
            // follows here as well.
            if (index >= captureVideoImages.size()) {
                //截图失败
                mHandler.sendEmptyMessage(400);
            } else {
                mHandler.sendEmptyMessage(200);
            }
        } else {
            mHandler.sendEmptyMessage(400);
        }
    }

    protected void changeDeviceOpenFlag() {
        showWaitDlg();
        if (null != videoFunctionFragment)
            videoFunctionFragment.setDeviceOpenFlag(true);
    }

    public void checkAudioPermission(Runnable doRun) {
        PermissionHelper.Companion.requestPermission(this, String.format(getString(R.string.wrap_title_allow_mic), getString(R.string.app_name_pro)),
                getString(R.string.audio_permission_propmt), Manifest.permission.RECORD_AUDIO, orientationStatus == Configuration.ORIENTATION_LANDSCAPE, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        doRun.run();
                    }
                });
    }

    public void checkCameraPermission(Runnable doRun) {
        PermissionHelper.Companion.requestPermission(this, String.format(getString(R.string.wrap_title_allow_camera), getString(R.string.app_name_pro)),
                getString(R.string.permission_camera), Manifest.permission.CAMERA, orientationStatus == Configuration.ORIENTATION_LANDSCAPE, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        doRun.run();
                    }
                });
    }
}
