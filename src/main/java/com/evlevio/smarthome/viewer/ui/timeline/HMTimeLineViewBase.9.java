package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.e_2;
import com.bumptech.glide.request.transition.Transition;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.DateConverter;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.PersianDate;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback, EventRecyclerAdapter.OnItemClickListener,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG;
    private final int DELAY_MILLIS = 3000;

    private TextView current_time_tv;

    private CustomImageView alarm_image_iv;

    private RelativeLayout no_video_rl;
    private ImageView zoom_iv;

    private RelativeLayout progressBar_rl;

    private int timeLineMode = 1002;

    private TimeLineView timeLineView;

    private DownloadView download_view;
    private LinearLayout control_video_ll;

    private RelativeLayout play_control_rl;
    private FrameLayout calendar_fl;

    private ImageView timeline_download;
    private TextView start_download;


    private TextView timeline_speed;

    private RelativeLayout detail_container_rl;

    private LinearLayout calendar_layout;
    private TextView current_day_tv;


    private Context context;

    private Animation alpha_in;

    private ZJMediaRenderView hmMediaRenderView;

    private MyHandler handler;

    private EventRecyclerAdapter eventRecyclerAdapter;

    private List<ChargePackageBean> chargePackageList;

    private List<EventFilterBean> timeLineEventFilterBeans;

    private Disposable disposable;

    private String curPlayTime;

    private String currentDate;

    private boolean pauseVideo;

    private boolean needCheckFilter;
    private boolean checkFiltered;

    private Map<String, String> recordIconPathMap = new HashMap<>();
    private Map<String, String> cloudIconPathMap = new HashMap<>();

    private int cameraIndex = 0;

    private String deviceId; //通道Id


    private boolean isAutoPlay = true;

    private boolean isEnlarge = true;
    private int orientationStatus = Configuration.ORIENTATION_PORTRAIT;//竖屏
    private boolean isTimeLine = true;

    private String displayDate;

    private boolean downloading = false;

    private boolean showNavigationBar = false;


    private int timeLineSpeed = 1;

    private List<String> calendarInfoList = new ArrayList<>();
    private RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.a);

    private boolean isSpeedPlayVisible = true;
    private Boolean isNotEventList = false;
    private boolean isDownloadVisible = true;

    private boolean isPersian = false;
    private String mGivenTime; //给出时间轴播放的初始时间，默认为当前时间

    protected List<ITask> tasks = new ArrayList<>();

    private ArrayList<EventFilterBean> selectEventFilter = new ArrayList<>();

    public HMTimeLineViewBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback = new ZJMediaRenderView.StreamChannelCreatedCallback() {
        @Override
        public void onStreamChannelCreated() {

        }
    };

    private boolean revFirstFrame;

    ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback = new ZJMediaRenderView.FirstVideoFrameShowCallback() {
        // Set right away on the callback thread; view work, including turning on audio, is posted
        // to the handler so it runs on the handler's thread.
        @Override
        public void onFirstVideoFrameShow() {
            revFirstFrame = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    hmMediaRenderView.activateVoice();
                    recvFirstVideoFrame();
                }
            });
        }
    };

    ZJMediaRenderView.PlayCallback playCallback = new ZJMediaRenderView.PlayCallback() {
        @Override
        public void onPlayState(VODTypeEnum vodType, int error) {
            // Both teardown and close end playback; the error code is not looked at here.
            if (vodType == VODTypeEnum.TEARDOWN || vodType == VODTypeEnum.CLOSE) {
                handler.post(() -> playEnd());
            }
        }
    };
    private String downloadStartTime;
    private String smartEndTime;
    private String downloadEndTime;
    private long curTimeStamp;

    ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback = new ZJMediaRenderView.TimeStampChangedCallback() {
        @Override
        public void onTimeStampChanged(long timestamp) {
            // Timestamps of zero or below are dropped so the clock and progress overlay keep their
            // last value.
            if (timestamp <= 0) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    curTimeStamp = timestamp;
                    updateTimeStamp();
                    // The first valid timestamp hides the loading overlay; later calls skip the
                    // fade because it is already gone.
                    if (progressBar_rl.getVisibility() == View.VISIBLE) {
                        progressBar_rl.startAnimation(alpha_in);
                        progressBar_rl.setVisibility(GONE);
                    }
                }
            });
        }
    };

    protected void startTimeLine(final String deviceId, final String givenTime, final int timeLineMode, final int eventType) {
        ZJLog.i(TAG, "startTimeLine deviceId:" + deviceId + ",startTime:" + givenTime+",timeLineMode:"+timeLineMode+",eventType:"+eventType);
        onShowProgressDialog();
        this.deviceId = deviceId;
        mGivenTime = givenTime;
        this.timeLineMode = timeLineMode;
        if (eventType != 0) {
            timeLineView.setShowEventType(eventType);
        }

        if (TextUtils.isEmpty(mGivenTime)) {
            if (isPersian) {
                PersianDate persianDate = new PersianDate();
                displayDate = persianDate.getFormatDate();
            } else {
                displayDate = ZJUtil.date2String("yyyy-MM-dd");
            }
            //查询对应日历需要按GMT时区取日期
            currentDate = ZJUtil.date2StringGMT("yyyy-MM-dd");
        } else {
            if (isPersian) {
                // If the Persian conversion throws, displayDate keeps its earlier value, which may
                // be null on the first call.
                try {
                    displayDate = DateConverter.getPersianDateFormat(mGivenTime, "yyyy-MM-dd HH:mm:ss");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                displayDate = ZJUtil.dateString2dateString(mGivenTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            }
            currentDate = ZJUtil.dateString2dateStringGMT(mGivenTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        }
        if (isSupportSpeed() && isTimeLine) {
            timeline_speed.setVisibility(VISIBLE);
        } else {
            timeline_speed.setVisibility(GONE);
        }
        current_day_tv.setText(displayDate);

        eventRecyclerAdapter.setDeviceId(deviceId, timeLineMode);

        initHmGLMediaView();
        // In mode 1002 the timeline is requested at once with 0 and the charge packages are only
        // stored. Other modes wait up to 5 seconds for the packages so the storage days can be
        // passed to the request; chargeRunnable is the fallback if no answer comes in that time.
        if (timeLineMode == 1002) {
            getTimeLineData(0);
            addTask(ZJViewerSdk.getInstance().getChargeInstance().getDeviceChargePackage(deviceId, new IChargePackageCallback() {
                @Override
                public void onSuccess(List<ChargePackageBean> chargePackageBeans, int totalNums) {
                    chargePackageList = chargePackageBeans;
                    ZJLog.d("HMTimeLineViewBase", "chargePackageList = " + (chargePackageBeans != null ? chargePackageBeans.size() : -1));
                }

                @Override
                public void onError(int error) {
                    ZJLog.d("HMTimeLineViewBase", "errorCode = " + error);
                }
            }));
        } else {
            handler.postDelayed(chargeRunnable, 5000);
            addTask(ZJViewerSdk.getInstance().getChargeInstance().getDeviceChargePackage(deviceId, new IChargePackageCallback() {
                @Override
                public void onError(int error) {
                    // Removing the pending fallback before requesting keeps getTimeLineData from
                    // running twice for one answer.
                    handler.removeCallbacks(chargeRunnable);
                    getTimeLineData(0);
                    ZJLog.d("HMTimeLineViewBase", "errorCode = " + error);
                }

                @Override
                public void onSuccess(List<ChargePackageBean> chargePackageBeans, int totalNums) {
                    chargePackageList = chargePackageBeans;
                    handler.removeCallbacks(chargeRunnable);
                    getTimeLineData(getChargeStorageDay(chargePackageBeans));
                    ZJLog.d("HMTimeLineViewBase", "chargePackageList = " + (chargePackageBeans != null ? chargePackageBeans.size() : -1));
                }
            }));
        }
        // Saved event filters are kept per device in their own preference file and are read only
        // when non-empty.
        SharedPreferences sharedPreferences = context.getSharedPreferences("check_info_" + deviceId, Context.MODE_PRIVATE);
        String filterEvent = sharedPreferences.getString("check_filter_event", "");
        if (!TextUtils.isEmpty(filterEvent)) {
            timeLineEventFilterBeans = JsonSerializer.deSerialize(filterEvent, new TypeToken<List<EventFilterBean>>() {
            }.getType());
        }

        initEventFilterLayout();
        initSelectEventFilterLayout();
        // Set after the layouts are built so the filter check runs again for this device.
        needCheckFilter = true;
        checkFiltered = false;
    }

    public void stopSpeedPlay() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    protected void stopStream() {
        // Without a device id no stream has been started, so there is nothing to stop.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Reset so the next stream waits again for its own first frame.
        revFirstFrame = false;
        hmMediaRenderView.stopStream();
        timeLineView.resumeDownload();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (play_control_rl.getVisibility() == VISIBLE) {
                play_control_rl.startAnimation(alpha_in);
                play_control_rl.setVisibility(GONE);
            }
        }
    };

    // Falls back to the full timeline request when the charge package query does not answer in time
    Runnable chargeRunnable = new Runnable() {
        @Override
        public void run() {
            getTimeLineData(0);
        }
    };

    e_2<Bitmap> target = new e_2<Bitmap>() {
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            Bitmap finalResource = resource;
            // Fisheye frames are cropped before display. The bitmap is set on the handler's
            // thread, and a loaded image also hides the no-video view.
            if (ZJUtil.isFishCamera(deviceId)) {
                finalResource = ZJUtil.cropFishBitmap(resource);
            }
            Bitmap finalResource1 = finalResource;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (no_video_rl.getVisibility() == VISIBLE) {
                        no_video_rl.setVisibility(GONE);
                    }
                    alarm_image_iv.setImageBitmap(finalResource1);
                }
            });
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    };

    BaseTimeLineView.PlayTimeLineListener playTimeLineListener = new BaseTimeLineView.PlayTimeLineListener() {
        @Override
        public void onPlayTimeLine(String cloudTLTime) {
            // While paused, and at any speed other than 1, timeline play requests are ignored.
            if (!pauseVideo) {

                if (timeLineSpeed == 1) {
                    stopStream();

                    // The playback controls are shown only when the timeline has at least one
                    // video entry.
                    if (timeLineView.timeLineVideoList != null && timeLineView.timeLineVideoList.size() > 0) {
                        control_video_ll.setVisibility(VISIBLE);
                    }
                    // An empty time means there is no recording at this point, so the no-video
                    // view is shown instead.
                    if (TextUtils.isEmpty(cloudTLTime)) {
                        showNoVideoView();
                    } else {
                        curPlayTime = cloudTLTime;
                        showImageByTime(cloudTLTime, false);
                        refreshCurTime(curPlayTime);
                        playVideo(curPlayTime);
                    }
                }
            }
        }
    };

    BaseTimeLineView.OnScrollListener onScrollListener = new BaseTimeLineView.OnScrollListener() {

        @Override
        public void onScrollStart() {
            if (play_control_rl.getVisibility() == VISIBLE) {
                play_control_rl.startAnimation(alpha_in);
                play_control_rl.setVisibility(GONE);
            }
            if (progressBar_rl.getVisibility() == VISIBLE) {
                progressBar_rl.startAnimation(alpha_in);
                progressBar_rl.setVisibility(GONE);
            }

            if (calendar_layout.getVisibility() == VISIBLE || calendar_fl.getVisibility() == VISIBLE) {
                calendar_layout.setVisibility(GONE);
                calendar_fl.setVisibility(GONE);
                detail_container_rl.setElevation(ZJUtil.dp2px(context, context.getResources().getDimension(R.dimen.dp_2)));
            }
            // While a download range is being chosen, scrolling moves the range marker instead of
            // stopping playback.
            if (downloading) {
                download_view.setDownloadStartPos(timeLineView.getPositionByTime(downloadStartTime));
            } else {
                // Speed 1 uses the video stream, other speeds use the disposable-driven image
                // playback. Value 101 is put back to 100 and its smartEndTime cleared, so a scroll
                // drops the end time set for that mode.
                if (timeLineSpeed == 1) {
                    stopStream();
                } else {
                    stopSpeedPlay();
                    if (timeLineSpeed == 101) {
                        smartEndTime = "";
                        timeLineSpeed = 100;
                    }
                }
            }
        }

        @Override
        public void onScroll(String currentTime, int position) {
            // Only user drags move the preview and download range; scrolls driven by playback or
            // by scrollTo leave them alone.
            if (!timeLineView.isTouch) {
                return;
            }
            if (timeline_download.isClickable()) {
                timeline_download.setClickable(false);
            }
            zoom_iv.setClickable(false);
            refreshCurTime(currentTime);
            showImageByTime(currentTime, false);

            if (downloading) {
                long diff = ZJUtil.calculateTime(downloadStartTime, currentTime, "yyyy-MM-dd HH:mm:ss");
                Log.e(TAG, "onScroll: downloadStartTime:" + downloadStartTime + ",time:" + currentTime + ",diff:" + diff);
                // A drag more than 30 minutes from downloadStartTime in either direction is
                // clamped: the end time is pinned to exactly 30 minutes from the start and the
                // timeline is scrolled back there, so the selected range never exceeds 30 minutes.
                if (diff > 30 * 60 * 1000 || diff < -30 * 60 * 1000) {
                    // Clamp the download range to 30 minutes from the start time
                    if (diff > 0) {
                        // In right-to-left layouts the timeline runs the other way, so a positive
                        // diff is handled by subtracting the 30 minutes from the stamp, while the
                        // left-to-right branch passes the offset as a negative millisecond value.
                        if (ZJUtil.isRtl()) {
                            long millis = ZJUtil.dateToStamp(downloadStartTime) - 30 * 60 * 1000;
                            downloadEndTime = ZJUtil.stampToDate(millis);
                        } else {
                            downloadEndTime = ZJUtil.calculateByMilliSecond(downloadStartTime, "yyyy-MM-dd HH:mm:ss", -30 * 60 * 1000);
                        }
                    } else {
                        if (ZJUtil.isRtl()) {
                            long millis = ZJUtil.dateToStamp(downloadStartTime) + 30 * 60 * 1000;
                            downloadEndTime = ZJUtil.stampToDate(millis);
                        } else {
                            downloadEndTime = ZJUtil.calculateByMilliSecond(downloadStartTime, "yyyy-MM-dd HH:mm:ss", 30 * 60 * 1000);
                        }
                    }
                    scrollTo(downloadEndTime);
                    download_view.setDuration(1000 * 60 * 30);
                } else {
                    // Within the limit the end follows the finger; diff can be negative when
                    // dragging backwards, so the duration takes its absolute value, e.g. a diff of
                    // -600000 shows a 10 minute span.
                    downloadEndTime = currentTime;
                    download_view.setDuration(Math.abs(diff));
                }
                download_view.setDownloadEndPos(timeLineView.getPositionByTime(downloadEndTime));
            }
        }

        @Override
        public void onScrollStop(String currentTime, int position) {
            // The download button is re-enabled only in timeline mode, because onScroll turned it
            // off during the drag.
            if (isTimeLine) {
                timeline_download.setClickable(true);
            }
            zoom_iv.setClickable(true);
            if (timeLineView.scalePosMap != null && timeLineView.scalePosMap.size() > 0) {
                // Positions at or above topPos show the latest recorded time, taking the part
                // after the space of a "yyyy-MM-dd HH:mm:ss" string; positions at or below
                // bottomPos show midnight.
                if (position <= timeLineView.topPos && timeLineView.latestTime != null) {
                    current_time_tv.setText(timeLineView.latestTime.split(" ")[1]);
                } else if (position >= timeLineView.bottomPos) {
                    current_time_tv.setText("00:00:00");
                } else {
                    refreshCurTime(currentTime);
                }
            } else {
                refreshCurTime(currentTime);
            }

            curPlayTime = currentTime;
            showImageByTime(curPlayTime, false);
            if (downloading) {
                // Start-download is enabled and shown dark only while checkDownload accepts the
                // selected range; otherwise it is greyed out.
                boolean isCheck = checkDownload();
                if (isCheck) {
                    start_download.setClickable(true);
                    start_download.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    start_download.setClickable(false);
                    start_download.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                }
            } else {
                // In speed play the image sequence restarts from the new position, but only once
                // an image has loaded; at normal speed the stream is stopped first so the new
                // playVideo does not overlap the old one.
                if (timeLineSpeed != 1) {
                    if (isDownloadImageSuccess) {
                        stopSpeedPlay();
                        startSpeedPlay();
                    }
                } else {
                    stopStream();
                    playVideo(currentTime);
                }
            }
        }
    };

    private boolean isDownloadImageSuccess = false;
}
