package com.torrelia.care.viewer.main;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.hm.base.BaseApplication;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.adapter.IoTDeviceAdapter;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.bean.DeviceListInfoBean;
import com.torrelia.framwork.manager.AppConfig;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.LiveImageManager;
import com.torrelia.framwork.utiles.DecimalFormatUtil;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.ImageUtils;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;

import io.reactivex.b0_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import binding.ActivityBinding;
import binding.BindView;
import listener.BroadcastTaskSwitchListener;
import track.PageTrack;

/**
 * 预览页
 */
@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener,
        ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener
        , IDeviceCfgUpdateListener, IDeviceStatusListener {
    protected String mDeviceId;
    protected int mDisplayWidth;
    private CameraBean mCameraBean;
    /**
     * 摄像头镜头列表
     */
    private List<LensBean> mLensList;
    private PageFunctionModel pageFunctionModel;
    private DialogHelper mLoadingDialog;
    /**
     * 低功耗时加载屏显示的文本信息
     */
    @BindView
    TextView awaken_device_tv;
    TextView mLiveVideoLenText;
    /**
     * 快捷调节视频质量布局
     */
    @BindView
    LinearLayout quality_btn_ll;
    /**
     * 预览视频状态 disable_view
     */
    @BindView
    View disable_view;
    @BindView
    ProgressBar loading_progressbar;
    @BindView
    ImageButton light_imgBtn;
    @BindView
    ImageButton infrared_imgBtn;
    /**
     * 判断此设备型号是否开启白光灯
     */
    public boolean supportWhiteLamp;
    public boolean supportIRLed;
    public boolean supportRd;
    /**
     * 判断是否开启自动红外灯
     */
    public boolean irAuto = true;
    protected int orientationStatus = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    int currentMode = VideoPlayMode.getSingleScreenMode();
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    @BindView
    RelativeLayout double_screen_title_rl;
    public ChangeVideoZoomView change_video_zoom;
    @BindView
    RelativeLayout title_rl;
    private View mHuman_region_title_rl;
    private View added_preset_icon;
    private IoTDeviceAdapter recyclerAdapter;
    private List<HubIoTBean> dacInfoList = new ArrayList<>();
    @BindView
    RecyclerView recycler_view;
    @BindView
    RelativeLayout no_dac_view;
    double currVideoZoomScale;
    private AppCompatTextView electronic_zoom_icon;
    private PresetFragment presetFragment;
    private CheckBox landZoomIcon;
    private IRModeEnum irMode = IRModeEnum.AUTO;
    /**
     * 正在预览的视频是否支持横屏时的镜头放大操作
     */
    private boolean isLandSupportZoom = false;
    /**
     * 当前视频是真（true）低功耗还是假(false)低功耗，
     * true仅指设备真的在休眠
     */
    private boolean isLowPower = false;
    private RelativeLayout.LayoutParams video_bg_params;
    /**
     * 设备的唤醒能力
     */
    private AwakeAbilityEnum awakeAbility;
    private AppCompatImageView load_video_img_icon;
    private TextView live_direction_recovery_view;
    @BindView
    ConstraintLayout ptz_layout;
    ChangeVideoZoomView.ChangeVideoZoomListener fishEyeZoomListener;
    ChangeVideoZoomView.ChangeVideoZoomListener changCamZoomListener;

    private void initHumanRegionUI() {
        mHuman_region_title_rl = title_rl;
        setVideoHeight();
        // Rectify-capable cameras turn off the renderer's own pinch zoom and zoom through the
        // bottom GL renderer instead.
        if (mCameraBean != null && mCameraBean.supportRectifyAbility()) {
            hmMediaRenderView.enableGestureZoom(false);
            hmMediaRenderView.setZoomUseBottomGLRenderer(true);
        } else {
            // Gesture zoom is only configured here for devices the SDK does not report as zoom
            // devices; both bit-2 branches below enable it, so the support3dpositon value does not
            // change the result.
            if (!ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).isZoomDevice()) {
                if (mCameraBean != null && ((mCameraBean.getSupport3dpositon() & 2) == 2)) {
                    hmMediaRenderView.enableGestureZoom(true);
                } else if (mCameraBean != null && (mCameraBean.getSupport3dpositon() & 2) != 2) {
                    hmMediaRenderView.enableGestureZoom(true);
                }
                // Zoom type 1 overrides the step above and always leaves gesture zoom off.
                if (DeviceManager.getInstance().getZoomType(mDeviceId) == 1) {
                    hmMediaRenderView.enableGestureZoom(false);
                }
            }
        }
        if (currentMode != VideoPlayMode.getSingleScreenMode()) {
            double_screen_title_rl.setVisibility(View.GONE);
            // Any mode other than single screen uses the split layout: the double-screen title bar
            // is hidden, the human-region title bar is shown, and the renderer takes the
            // double-screen mode.
            mHuman_region_title_rl.setVisibility(View.VISIBLE);
            hmMediaRenderView.setVideoScreenMode(getDoubleVideoScreenMode());
            // The video background is made taller than it is wide in split mode; for example, a
            // 1080 px wide display gives (int)(1080 * 1.128) = 1218 px.
            video_bg_params.height = (int) (mDisplayWidth * 1.128);
            if (mCameraBean != null && mCameraBean.supportRectifyAbility()) {
                hmMediaRenderView.setZoomUseBottomGLRenderer(true);
            }
        } else {
            if (currentMode != VideoPlayMode.getSingleScreenMode()) {
                double_screen_title_rl.setVisibility(View.GONE);
                mHuman_region_title_rl.setVisibility(View.VISIBLE);
                hmMediaRenderView.setVideoScreenMode(getDoubleVideoScreenMode());
            } else {
                // In single-screen mode a rectify ability of 1 still shows the human-region title
                // bar instead of the double-screen one.
                if (ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getRectifyAbility() == 1) {
                    double_screen_title_rl.setVisibility(View.GONE);
                    mHuman_region_title_rl.setVisibility(View.VISIBLE);
                } else {
                    double_screen_title_rl.setVisibility(View.VISIBLE);
                    mHuman_region_title_rl.setVisibility(View.GONE);
                }
                hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode());
            }
        }
    }

    /**
     * 初始化白光灯以及夜视模式
     */
    private void initIrLed() {
        if (pageFunctionModel.getLiveVideo().getIrLedBtn()) {
            if (supportWhiteLamp) {
                light_imgBtn.setVisibility(View.VISIBLE);
                infrared_imgBtn.setVisibility(View.GONE);
                getLightInterval();

            } else {
                light_imgBtn.setVisibility(View.GONE);
                if (supportIRLed) {
                    infrared_imgBtn.setVisibility(View.VISIBLE);
                    irMode = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getCurIRWorkMode();
                }
            }
        } else {
            light_imgBtn.setVisibility(View.GONE);
            infrared_imgBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化镜头变焦视图并设置监听
     */
    private void initLensView(boolean isRefresh) {
        // mCameraBean is dereferenced here before the null checks that follow, so this method
        // needs a non-null camera bean.
        mLensList = mCameraBean.getLensList();
        int zoomType = DeviceManager.getInstance().getZoomType(mDeviceId);
        if (mCameraBean != null && mCameraBean.supportRectifyAbility()) {
            checkShowZoomIcon();
        } else {
            if (zoomType == 2) {
                hmMediaRenderView.enableGestureZoom(true);
                if (ptz_layout.getVisibility() == View.VISIBLE) {
                    checkShowZoomIcon();
                }

                //长焦
            } else if (zoomType == 1) {
                isShowSlidingView(true);
                hmMediaRenderView.enableGestureZoom(false);
            } else {
                isShowSlidingView(false);
            }
        }

        if (mLensList != null) {
            // After sorting, index 0 holds the lens that compareLens orders first, and that lens
            // id is what the current lens is compared against below.
            Collections.sort(mLensList, (o1, o2) -> compareLens(o1, o2));
            // The zoom label and zoom restore only apply when zoom ability has bit 2 or bit 4 set,
            // for example an ability of 6 or 4, but not 1.
            if ((mCameraBean.getZoomAbility() & 2) == 2 || (mCameraBean.getZoomAbility() & 4) == 4) {
                if (null != mLiveVideoLenText) {
                    mLiveVideoLenText.setVisibility(View.VISIBLE);

                    // get(0) assumes a non-empty lens list; an empty list would throw here.
                    int lens_mId = mLensList.get(0).getLensId();
                    ZJLog.e(TAG, "initLensView: cameraBean.getCurLensId():" + mCameraBean.getCurLensId());
                    // On refresh, or when the current lens is the first sorted lens, the locally
                    // kept scale is restored; otherwise the device-reported zoom is used.
                    if (isRefresh) {
                        change_video_zoom.setZoom(currVideoZoomScale);
                    } else {
                        if (mCameraBean.getCurLensId() == lens_mId) {
                            change_video_zoom.setZoom(currVideoZoomScale);
                        } else {
                            change_video_zoom.setZoom(mCameraBean.getCurZoom());
                        }
                    }
                    // The label shows currVideoZoomScale even when the slider was just set from
                    // getCurZoom, so the two can differ until the device zoom callback fires.
                    String zoomValue = DecimalFormatUtil.getInstance().formatNumber(currVideoZoomScale);
                    if (null != mLiveVideoLenText) {
                        mLiveVideoLenText.setText(zoomValue.concat("x"));
                    }
                    if (hmMediaRenderView != null) {
                        hmMediaRenderView.setDeviceZoomCallback(zoomScale -> onDeviceZoomChanged(zoomScale));
                    }

                }
            }
        }

        // Exactly one listener is chosen: fisheye for rectify cameras, a new PTZ listener for zoom
        // type 2, and the changing-camera listener for type 1. Any other type keeps the listener
        // already on the view.
        ChangeVideoZoomView.ChangeVideoZoomListener zoomListener = null;
        if (mCameraBean.supportRectifyAbility()) {
            zoomListener = fishEyeZoomListener;
        } else {
            if (zoomType == 2) {
                zoomListener = new PtzZoomListener();

            } else if (zoomType == 1) {
                zoomListener = changCamZoomListener;
            }
        }
        if (zoomListener != null) {
            change_video_zoom.setChangeVideoZoomListener(zoomListener);
        }


        landZoomIcon.setVisibility(isLandSupportZoom ? View.VISIBLE : View.GONE);

    }


    private void initLoadingVideoUI() {
        //查看设备是否在休眠状态：如果设备在休眠状态，不开播+显示唤醒，如果可以自动唤醒则自动唤醒，如果不可自动，则显示待唤醒图标
        int status = DeviceManager.getInstance().getDeviceStatus(mDeviceId);
        awakeAbility = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getAwakeAbility();
        // A sleeping device is only left unstarted when it can be woken locally; remote-wake and
        // unknown-ability devices go straight to the wait dialog and stream start.
        if (status == DeviceStatusEnum.SLEEP.intValue()) {
            if (awakeAbility == AwakeAbilityEnum.REMOTE_AWAKE) {
                awaken_device_tv.setText(R.string.text_wake_device);
                // The tag records which wake path was taken, and an empty tag marks a device that
                // was not asleep.
                awaken_device_tv.setTag("REMOTE_AWAKE");
                showWaitDlg();
                lowPowerStartVideo();
            } else if (awakeAbility == AwakeAbilityEnum.LOCAL_AWAKE) {
                // Local-wake sleep is shown as a disabled overlay with the quality control greyed
                // out and unclickable, instead of starting the video.
                isLowPower = false;
                quality_btn_ll.setClickable(false);
                quality_btn_ll.setBackgroundColor(ContextCompat.getColor(this, R.color.color_555555));
                disable_view.setVisibility(View.VISIBLE);
                awaken_device_tv.setVisibility(View.VISIBLE);
                loading_progressbar.setVisibility(View.GONE);
                load_video_img_icon.setVisibility(View.VISIBLE);
                awaken_device_tv.setText(R.string.live_video_sleeping);
                awaken_device_tv.setTag("LOCAL_AWAKE");
            } else {
                showWaitDlg();
                lowPowerStartVideo();
            }

        } else {
            awaken_device_tv.setTag("");
            showWaitDlg();
            lowPowerStartVideo();
        }
    }

    /**
     * 查找变焦控件并设置点击事件
     */
    private void initMonitorTimePeriodEvent() {
        mLiveVideoLenText = findViewById(R.id.live_video_len_text);
        electronic_zoom_icon = findViewById(R.id.electronic_zoom_icon);
        electronic_zoom_icon.setOnClickListener(this);
        electronic_zoom_icon.setEnabled(false);
        change_video_zoom = findViewById(R.id.change_video_zoom);
        // Zoom type 2 with zoom ability bit 2 gets a slider up to the device's max focal length.
        // With bit 1 it has no slider range and uses press-and-hold zoom buttons.
        if (DeviceManager.getInstance().getZoomType(mDeviceId) == 2 && (mCameraBean.getZoomAbility() & 2) == 2) {
            change_video_zoom.setZoomInfo(1, DeviceManager.getInstance().getMaxFocalLength2(mDeviceId), true);
        } else if (DeviceManager.getInstance().getZoomType(mDeviceId) == 2 && (mCameraBean.getZoomAbility() & 1) == 1) {
            change_video_zoom.setZoomInfo(0, 0, false);
            change_video_zoom.setZoomBtnTouchListener(new ZoomInTouchListener2(), new ZoomInTouchListener());
        } else {
            if (mCameraBean != null) {
                if (mCameraBean.supportRectifyAbility()) {//鱼眼
                    // Fisheye cameras use a fixed 1x to 3x digital zoom range.
                    change_video_zoom.setZoomInfo(1, 3, true);
                } else {
                    // Other cameras only get a slider when they report a max zoom above 1.
                    if (mCameraBean.getMaxZoom() > 1) {
                        change_video_zoom.setZoomInfo(1, mCameraBean.getMaxZoom(), true);
                    }
                }
            }
        }
    }

    /**
     * 初始化预设位
     */
    private void initPresetLayout() {
        final boolean isSupport = DeviceAbilityTools.INSTANCE.isSupportPreset(this, mDeviceId);
        if (AppConfig.obtain(this).isPresetPageEnabled() && isSupport) {
            final boolean isShared = DeviceManager.getInstance().isDeviceShared(mDeviceId);
            if (AppConfig.obtain(this).isPresetPageEnabled() && isSupport) {
                added_preset_icon.setVisibility(View.VISIBLE);
                if (!isShared) {
                    live_direction_recovery_view.setVisibility(View.VISIBLE);
                } else {
                    live_direction_recovery_view.setVisibility(View.GONE);
                }
            } else {
                added_preset_icon.setVisibility(View.GONE);
            }
            // presetFragment is used right after showPresetFragment on the next line, before the
            // null check that follows it, so showPresetFragment must leave it assigned.
            showPresetFragment(false);
            presetFragment.setOnItemClickListener((index, item) -> onPresetItemClick(index, item));
            if (presetFragment != null){
                presetFragment.setPresetListener(new BroadcastTaskSwitchListener<PresetModel>() {
                    @Override
                    public void onSelected(PresetModel clickItem) {
                        // Focal lengths below 1 are clamped to "1.0". parseFloat throws on a
                        // non-numeric focal length string.
                        if (clickItem != null && Float.parseFloat(clickItem.getFocalLength()) < 1f) {
                            clickItem.setFocalLength("1.0");
                        }
                        if (LiveVideoActivity.this.change_video_zoom != null
                                && LiveVideoActivity.this.mCameraBean != null) {
                            // Preset focal length is only applied to the zoom slider on multi-lens
                            // cameras.
                            if (LiveVideoActivity.this.mCameraBean.getLensList() != null
                                    && LiveVideoActivity.this.mCameraBean.getLensList().size() > 1) {
                                LiveVideoActivity.this.change_video_zoom.setZoom(Float.parseFloat(clickItem.getFocalLength()));
                                if ("1.0".equals(clickItem.getFocalLength())) {
                                    LiveVideoActivity.this.change_video_zoom.setZoom(1f);
                                }
                            }
                        }
                    }

                    @Override
                    public void onBusyChanged(Boolean show, PresetModel itemInfo) {
                        // While a preset is busy, the overlay blocks interaction with the video.
                        if (show) {
                            disable_view.setVisibility(View.VISIBLE);
                        } else {
                            disable_view.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    private void initRecyclerView() {
        refreshDACRecyclerView();
        // The adapter and layout manager are created over the same dacInfoList instance that
        // refreshDACRecyclerView fills, and drag reordering goes through DacDragCallback.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DacDragCallback());
        recyclerAdapter = new IoTDeviceAdapter(this, mDeviceId, dacInfoList);
        // The grid shows three IoT devices per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL
                , false);
        recycler_view.setAdapter(recyclerAdapter);
        recycler_view.setLayoutManager(gridLayoutManager);
        touchHelper.attachToRecyclerView(recycler_view);
        no_dac_view.setOnClickListener(this);
        boolean isConnect = ZJViewerSdk.getInstance().newIoTInstance(mDeviceId).getIoTHubInfo().isHubConnect();
        // Polling starts only when the device supports Rd and its IoT hub reports a connection.
        if (supportRd && isConnect) {
            recyclerAdapter.startPolling();
        }
    }

    /**
     * 设备网络类型是否为有线
     *
     * @return true：有线 false:其他
     */
    private boolean is4GDeviceWired() {
        if (!TextUtils.isEmpty(mDeviceId)) {
            // A missing cache, or a device not found in it, counts as not wired.
            if (DeviceManager.deviceListCache == null || !DeviceManager.deviceListCache.containsKey(mDeviceId)) {
                return false;
            }
            DeviceListInfoBean info = DeviceManager.deviceListCache.get(mDeviceId);
            if (info != null) {
                return TextUtils.equals(info.getNetworkType(), "WIRED");
            }
        }
        return false;
    }

    /**
     * 滑动模块判断
     */
    private void isShowSlidingView(boolean isLongLens) {
        // The long-lens path does nothing while the PTZ layout is hidden.
        if (isLongLens && ptz_layout.getVisibility() == View.GONE) {
            return;
        }
        if (!checkShowZoomIcon()) {
            mLiveVideoLenText.setVisibility(View.GONE);
            //竖屏下 显示全部按钮，横屏下部分隐藏
            if (orientationStatus == Configuration.ORIENTATION_LANDSCAPE) {
                if (electronic_zoom_icon != null) {
                    electronic_zoom_icon.setVisibility(View.GONE);
                }
            }
        }
    }


    private void captureVideoFrame(b0_2 e) throws Exception {
        Bitmap bitmap = hmMediaRenderView.captureVideoImage();
        // When there is no emitter or the capture returns null, a failure toast is shown and the
        // loading dialog closed, so nothing is emitted downstream.
        if (e != null && bitmap != null) {
            e.onNext(bitmap);
        } else {
            KdToast.showToast(R.string.load_url_fail_tips);
            mLoadingDialog.dismiss();
        }
    }

    private void addCapturedPreset(Bitmap bit) throws Exception {
        Bitmap bitmap = null;
        bitmap = ImageUtils.Companion.getInstanceLazy().compressImage(bit);
        // The original bitmap is passed on; the compressed copy is only used when the input was
        // null.
        if (bit == null && bitmap != null) {
            bit = bitmap;
        }
        if (bit != null) {
            addPresetPosition(bit);
        }
        // The loading dialog is dismissed whether or not a preset was added.
        mLoadingDialog.dismiss();
    }

    private void applyIrMode(IRModeEnum mode) {
        irMode = mode;
        progressDialogs();
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setCamIRMode(irMode, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                // irAuto is cleared and both day/night time policies are deleted only after the
                // device accepts the mode; on error the local irMode stays at the requested value.
                irAuto = false;
                DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_1.intValue(), null);
                DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_2.intValue(), null);
            }

            @Override
            public void onError(int i) {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }
        });
    }

    private void saveScreenshot() {
        Bitmap bitmap = hmMediaRenderView.captureVideoImage();
        if (null != bitmap) {
            // Panoramic lens frames are expanded before they are saved as the device cover.
            if (DeviceManager.getInstance().isPanoramicLens(mDeviceId)) {
                bitmap = StringUtils.expandPanoramic(bitmap);
            }
            /**
             * 保存该截图为设备封面
             */
            LiveImageManager.getInstance().saveBitmap(mDeviceId, bitmap);
            // The capture time is stored per device under a key built from the device id, as epoch
            // milliseconds in string form.
            EasySpHelper.getInstance(BaseApplication.getInstance()).putString("get_screenshot_time" + mDeviceId, System.currentTimeMillis() + "");
            // The bitmap is recycled right after saving, so saveBitmap has to be finished with it
            // by the time it returns.
            bitmap.recycle();
        }
    }

    private void restoreAutoRotation() {
        // The orientation lock is released only when the system auto-rotate setting is on, and a
        // missing setting counts as off.
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private static int compareDacInfo(HubIoTBean o1, HubIoTBean o2) {
        // JACK devices sort before others. This comparator never returns 0 and is not symmetric,
        // so it does not define a consistent ordering for a sort to rely on.
        if (o1.getIoTType().intValue() == AIIoTTypeEnum.JACK.intValue()) {
            return -1;
        }
        return 1;
    }

}
