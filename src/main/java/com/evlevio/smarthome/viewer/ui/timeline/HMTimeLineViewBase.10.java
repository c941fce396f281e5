package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback , EventRecyclerAdapter.OnItemClickListener , View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = HMTimeLineViewBase.class.getSimpleName();
    private final int DELAY_MILLIS = 3000;
    /**
     * Starting timeline mode value; other modes are set elsewhere in the class.
     */
    private int timeLineMode = 1002;
    // 本地录像icon图片地址
    private Map<String , String> recordIconPathMap = new HashMap<>();
    // 云视界icon图片地址
    private Map<String , String> cloudIconPathMap = new HashMap<>();
    private MyHandler handler;
    private LinearLayout calendar_layout;
    private FrameLayout calendar_fl;
    private RelativeLayout detail_container_rl;
    private TimeLineView timeLineView;
    private ZJMediaRenderView hmMediaRenderView;
    private RelativeLayout play_control_rl;
    private RelativeLayout progressBar_rl;
    private TextView current_time_tv;
    private ImageView timeline_download;
    private ImageView zoom_iv;
    private TextView start_download;
    private Animation alpha_in;

    private CustomImageView alarm_image_iv;
    private RelativeLayout no_video_rl;
    private int cameraIndex = 0;
    private boolean isAutoPlay = true;
    private boolean isEnlarge = true;
    private int orientationStatus = Configuration.ORIENTATION_PORTRAIT;
    private boolean isTimeLine = true; // 是否显示时间轴
    private long curTimeStamp;
    private LinearLayout control_video_ll;
    private DownloadView download_view;
    private boolean downloading = false;
    private boolean showNavigationBar = false;
    private boolean pauseVideo;
    private boolean revFirstFrame;
    private String downloadStartTime;
    private String downloadEndTime;
    /*** 当前播放时间 ***/
    private String curPlayTime;
    private String smartEndTime;
    // 1 表示非倍速播放 101表示用户选中智能云播 100代表当前智能云播在播
    private int timeLineSpeed = 1;

    private List<String> calendarInfoList = new ArrayList<>();
    /**
     * The disk cache strategy is chosen here once and shared by every snapshot load.
     */
    private RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.a);

    private boolean isSpeedPlayVisible = true;// 是否显示倍速功能

    /**
     * 是否是没有事件列表
     */
    private Boolean isNotEventList = false;

    /**
     * 是否显示下载按钮
     */
    private boolean isDownloadVisible = true;

    private boolean isPersian = false;

    protected List<ITask> tasks = new ArrayList<>();
    ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback = new ZJMediaRenderView.StreamChannelCreatedCallback() {
        @Override
        public void onStreamChannelCreated() {

        }
    };

    ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback = new ZJMediaRenderView.FirstVideoFrameShowCallback() {
        @Override
        public void onFirstVideoFrameShow() {
            // The flag is set right away on the callback thread; voice activation and UI updates
            // wait for the handler.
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
        public void onPlayState(VODTypeEnum vodTypeEnum, int i) {
            if (vodTypeEnum == VODTypeEnum.TEARDOWN || vodTypeEnum == VODTypeEnum.CLOSE) {
                // Both teardown and close of the playback stream end playback in the same way.
                handler.post(() -> playEnd());
            }
        }
    };

    ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback = new ZJMediaRenderView.TimeStampChangedCallback() {

        @Override
        public void onTimeStampChanged(long timeStamp) {
            // Timestamps of zero or below are dropped so the displayed time never jumps to an
            // invalid value.
            if(timeStamp <= 0) {
                return;
            }
            // Callbacks from the render view are posted to the handler so view fields and widgets
            // are only touched on its thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    curTimeStamp = timeStamp;
                    updateTimeStamp();
                    if (progressBar_rl.getVisibility() == VISIBLE) {
                        progressBar_rl.startAnimation(alpha_in);
                        progressBar_rl.setVisibility(GONE);
                    }
                }
            });
        }
    };

    BaseTimeLineView.OnScrollListener onScrollListener = new BaseTimeLineView.OnScrollListener() {

        @Override
        public void onScroll(String timeStr , int state) {
            // Scroll events are ignored unless the user is touching the timeline, so playback time
            // updates and scroll updates never both move the display at once.
            if (!timeLineView.isTouch) { // 避免playTime和scroll同时接收到，导致闪屏
                return;
            }
            if (timeline_download.isClickable()) {
                timeline_download.setClickable(false);
            }
            zoom_iv.setClickable(false);
            refreshCurTime(timeStr);
            showImageByTime(timeStr , false);
            if (downloading) {
                long diff = ZJUtil.calculateTime(downloadStartTime, timeStr ,"yyyy-MM-dd HH:mm:ss");
                Log.e(TAG, "onScroll: downloadStartTime:" + downloadStartTime + ",time:" + timeStr + ",diff:" + diff);
                // The offset is capped at 30 minutes either way (30*60*1000 = 1,800,000 ms);
                // beyond that the end time is pinned to exactly 30 minutes from the start and the
                // timeline is scrolled back to it.
                if (diff > 30*60*1000 || diff < -30*60*1000) {// 最多下载半小时
                    // A positive diff means the scrolled time is earlier than the start, so the
                    // end is clamped 30 minutes before the start; a negative diff clamps it 30
                    // minutes after.
                    if(diff > 0) {
                        // In right-to-left layouts the end is computed through a timestamp round
                        // trip instead of the formatted-string helper.
                        if(ZJUtil.isRtl()) {
                            long timeStamp = ZJUtil.dateToStamp(downloadStartTime) - 30*60*1000;
                            downloadEndTime = ZJUtil.stampToDate(timeStamp);
                        }else {
                            downloadEndTime = ZJUtil.calculateByMilliSecond(downloadStartTime , "yyyy-MM-dd HH:mm:ss" , -30*60*1000);
                        }
                    }else {
                        if(ZJUtil.isRtl()) {
                            long timeStamp = ZJUtil.dateToStamp(downloadStartTime) + 30*60*1000;
                            downloadEndTime = ZJUtil.stampToDate(timeStamp);
                        }else {
                            downloadEndTime = ZJUtil.calculateByMilliSecond(downloadStartTime , "yyyy-MM-dd HH:mm:ss" , 30*60*1000);
                        }
                    }
                    scrollTo(downloadEndTime);
                    download_view.setDuration(30*60*1000);
                }else {
                    downloadEndTime = timeStr;
                    download_view.setDuration(Math.abs(diff));
                }
                download_view.setDownloadEndPos(timeLineView.getPositionByTime(downloadEndTime));
            }
        }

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
            if (downloading) {
                download_view.setDownloadStartPos(timeLineView.getPositionByTime(downloadStartTime));
            }else {
                // A speed of 1 means normal playback, which only needs the stream stopped; any
                // other value is a speed or smart playback session.
                if (timeLineSpeed == 1) {
                    stopStream();
                } else {
                    stopSpeedPlay();
                    // Selecting smart cloud playback (101) becomes "in playback" (100) once a
                    // scroll starts, and the smart end time is reset so it is recomputed.
                    if (timeLineSpeed == 101) {
                        smartEndTime = "";
                        timeLineSpeed = 100;
                    }
                }
            }
        }

        @Override
        public void onScrollStop(String timeStr , int state) {
            if (isTimeLine) {
                timeline_download.setClickable(true);
            }
            zoom_iv.setClickable(true);
            if (timeLineView.scalePosMap != null && timeLineView.scalePosMap.size() > 0) {
                // At or above the top position the latest recorded time's clock part is shown, and
                // at or below the bottom position the label reads midnight; both rely on the scale
                // map being non-empty.
                if (state <= timeLineView.topPos && timeLineView.latestTime != null) {
                    // latestTime must be in "date time" form with one space, or index 1 is out of
                    // range.
                    current_time_tv.setText(timeLineView.latestTime.split(" ")[1]);
                } else if (state >= timeLineView.bottomPos) {
                    current_time_tv.setText("00:00:00");
                } else {
                    refreshCurTime(timeStr);
                }
            }else {
                refreshCurTime(timeStr);
            }
            curPlayTime = timeStr;
            showImageByTime(timeStr , false);
            if (downloading) {
                // While downloading, the start button is enabled and darkened only when
                // checkDownload passes, and greyed and disabled otherwise.
                if (checkDownload()) {
                    start_download.setClickable(true);
                    start_download.setTextColor(getResources().getColor(R.color.color_333333));
                }else {
                    start_download.setClickable(false);
                    start_download.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                }
            } else {
                if (timeLineSpeed == 1) {
                    stopStream();
                    playVideo(timeStr);
                }else {
                    // Speed playback restarts after a scroll only once the preview image has
                    // loaded; otherwise it stays stopped.
                    if (isDownloadImageSuccess) {
                        stopSpeedPlay();
                        startSpeedPlay();
                    }
                }
            }
        }
    };

    BaseTimeLineView.PlayTimeLineListener playTimeLineListener = new BaseTimeLineView.PlayTimeLineListener() {
        @Override
        public void onPlayTimeLine(String playTimeLine) {
            // Timeline playback events are ignored while the video is paused, and in speed modes
            // only the timeline itself advances.
            if (pauseVideo) {
                return;
            }
            if(timeLineSpeed == 1) {
                stopStream();
                if (timeLineView.timeLineVideoList != null && timeLineView.timeLineVideoList.size() > 0) {
                    control_video_ll.setVisibility(View.VISIBLE);
                }
                // An empty time means nothing is recorded at that point, so the no-video view is
                // shown instead of starting a stream.
                if (TextUtils.isEmpty(playTimeLine)) {
                    showNoVideoView();
                }else {
                    curPlayTime = playTimeLine;
                    showImageByTime(playTimeLine , false);
                    refreshCurTime(playTimeLine);
                    playVideo(playTimeLine);
                }
            }
        }
    };

    CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            Bitmap finalResource = resource;
            // Fisheye camera snapshots are cropped before display; other cameras use the bitmap
            // unchanged.
            if(ZJUtil.isFishCamera(deviceId)) {
                finalResource = ZJUtil.cropFishBitmap(resource);
            }
            final Bitmap next = finalResource;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A loaded snapshot means there is something to show, so the no-video overlay
                    // is hidden.
                    if (no_video_rl.getVisibility() == VISIBLE) {
                        no_video_rl.setVisibility(GONE);
                    }
                    alarm_image_iv.setImageBitmap(next);
                }
            });
        }

        // Clearing and failure are ignored, so the previous image stays visible.
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

        }
    };

    // 隐藏播放控制栏
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (play_control_rl.getVisibility() == VISIBLE) {
                play_control_rl.startAnimation(alpha_in);
                play_control_rl.setVisibility(GONE);
            }
        }
    };

    private boolean isDownloadImageSuccess = false;

    // 重新获取时间轴数据
    Runnable chargeRunnable = new Runnable() {
        @Override
        public void run() {
            // Reloads the timeline data with argument 0.
            getTimeLineData(0);
        }
    };

    private ArrayList<EventFilterBean> selectEventFilter = new ArrayList<>();

    private Context context;
    private String deviceId;
    /**
     * deviceId must be set before init, because the image and playback callbacks read it.
     */
    public HMTimeLineViewBase(Context context , String deviceId) {
        super(context);
        this.deviceId = deviceId;
        init(context);
    }
}
