package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import androidx.fragment.app.FragmentManager;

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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback, EventRecyclerAdapter.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = HMTimeLineViewBase.class.getSimpleName();
    /**
     * Milliseconds, in the same unit as Handler delays.
     */
    private final int DELAY_MILLIS = 3000;
    /**
     * Mode code for the timeline. The values mean nothing outside this class.
     */
    private int timeLineMode = 1002;
    private Context context;

    private Animation alpha_in;
    private Map<String, String> recordIconPathMap = new HashMap<>();
    private Map<String, String> cloudIconPathMap = new HashMap<>();
    private String curPlayTime;
    private long curTimeStamp;
    private int cameraIndex = 0;
    private boolean isAutoPlay = true;
    private boolean isEnlarge = true;
    private int orientationStatus = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    private ZJMediaRenderView hmMediaRenderView;
    private String iconPath;

    private boolean pauseVideo;
    private boolean isTimeLine = true;
    private boolean downloading = false;
    private String downloadStartTime;
    private String downloadEndTime;
    private boolean showNavigationBar = false;

    private boolean revFirstFrame;
    /**
     * 1 is normal playback. Any other value is speed play, and 100 and 101 are handled as special
     * cases during scrolling.
     */
    private int timeLineSpeed = 1;
    private String smartEndTime;

    private MyHandler handler;
    private List<String> calendarInfoList = new ArrayList<>();
    private RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    private boolean isSpeedPlayVisible = true;
    /**
     * Boxed Boolean. It starts as false, so it is not null from the start.
     */
    private Boolean isNotEventList = false;
    private boolean isDownloadVisible = true;
    private boolean isPersian=false;

    private CustomImageView alarm_image_iv;
    private FrameLayout calendar_fl;
    private LinearLayout calendar_layout;
    private LinearLayout control_video_ll;
    private TextView current_time_tv;
    private RelativeLayout detail_container_rl;
    private HMTimeLineView.DownloadVideoCallback downloadVideoCallback;
    private DownloadView download_view;
    private ImageView full_screen;
    private ImageView mute_iv;
    private boolean noVideo;
    private RelativeLayout no_video_rl;
    private RelativeLayout play_control_rl;
    private RelativeLayout progressBar_rl;
    private TextView speed_loading_tv;
    private TextView start_download;
    private TimeLineView timeLineView;
    private ImageView timeline_download;
    private TextView timeline_speed;
    private ImageView zoom_iv;
    /**
     * Tasks started by this view are collected here.
     */
    protected List<ITask> tasks = new ArrayList<>();

    ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback = new ZJMediaRenderView.StreamChannelCreatedCallback() {
        @Override
        public void onStreamChannelCreated() {
        }
    };

    ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback = new ZJMediaRenderView.FirstVideoFrameShowCallback() {
        // Called off the main thread. revFirstFrame is set at once, and voice activation and UI
        // work are posted to the handler's looper.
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
        public void onPlayState(VODTypeEnum type, int state) {
            // TEARDOWN and CLOSE both end playback. Any other state type is ignored.
            if (type == VODTypeEnum.TEARDOWN || type == VODTypeEnum.CLOSE) {
                handler.post(() -> playEnd());
            }
        }
    };

    ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback = new ZJMediaRenderView.TimeStampChangedCallback() {
        @Override
        public void onTimeStampChanged(long timestamp) {
            // Zero and negative stamps are dropped, so they never overwrite curTimeStamp or hide
            // the loading overlay.
            if (timestamp <= 0L) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    curTimeStamp = timestamp;
                    updateTimeStamp();
                    // The first valid stamp shows that video is running, so the loading overlay
                    // fades out once.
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
        public void onScroll(String time, int position) {
            // Only scrolls the user drags update time, preview image and download range. Scrolls
            // the code starts, such as the scrollTo below, return here and cannot feed back into
            // this handler.
            if (!timeLineView.isTouch) {
                return;
            }
            if (timeline_download.isClickable()) {
                timeline_download.setClickable(false);
            }
            zoom_iv.setClickable(false);
            refreshCurTime(time);
            showImageByTime(time, false);
            if (downloading) {
                long diff = ZJUtil.calculateTime(downloadStartTime, time, "yyyy-MM-dd HH:mm:ss");
                Log.e(TAG, "onScroll: downloadStartTime:" + downloadStartTime + ",time:" + time + ",diff:" + diff);
                // the download range is limited to half an hour around its start
                if (diff <= 1800000L && diff >= -1800000L) {
                    downloadEndTime = time;
                    download_view.setDuration(Math.abs(diff));
                } else {
                    // Past the limit, the end is pinned to exactly 30 minutes from the start and
                    // the timeline is scrolled back to it, so the selection can never grow beyond
                    // half an hour. A positive diff puts the end 30 minutes before the start, a
                    // negative one 30 minutes after.
                    if (diff > 0L) {
                        // Right-to-left layouts work on epoch stamps, and others shift the
                        // formatted "yyyy-MM-dd HH:mm:ss" string. Both branches must move the end
                        // by the same ±1,800,000 ms.
                        if (ZJUtil.isRtl()) {
                            downloadEndTime = ZJUtil.stampToDate(ZJUtil.dateToStamp(downloadStartTime) - 1800000L);
                        } else {
                            downloadEndTime = ZJUtil.calculateByMilliSecond(downloadStartTime, "yyyy-MM-dd HH:mm:ss", -1800000L);
                        }
                    } else if (ZJUtil.isRtl()) {
                        downloadEndTime = ZJUtil.stampToDate(ZJUtil.dateToStamp(downloadStartTime) + 1800000L);
                    } else {
                        downloadEndTime = ZJUtil.calculateByMilliSecond(downloadStartTime, "yyyy-MM-dd HH:mm:ss", 1800000L);
                    }
                    scrollTo(downloadEndTime);
                    download_view.setDuration(1800000L);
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
            // While a download range is being chosen, playback is left untouched and only the
            // start marker is placed. Otherwise normal playback (speed 1) stops the stream, and
            // any other speed stops speed play.
            if (downloading) {
                download_view.setDownloadStartPos(timeLineView.getPositionByTime(downloadStartTime));
            } else if (timeLineSpeed == 1) {
                stopStream();
            } else {
                stopSpeedPlay();
                // Speed 101 is dropped to 100 and smartEndTime is cleared when the user scrolls.
                // onScrollStop then restarts speed play from the new position.
                if (timeLineSpeed == 101) {
                    smartEndTime = "";
                    timeLineSpeed = 100;
                }
            }
        }

        @Override
        public void onScrollStop(String time, int position) {
            if (isTimeLine) {
                timeline_download.setClickable(true);
            }
            zoom_iv.setClickable(true);
            if (timeLineView.scalePosMap != null && timeLineView.scalePosMap.size() > 0) {
                float pos = position;
                // With scale data present, a position at or above topPos shows only the time part
                // of latestTime (the text after the space in "yyyy-MM-dd HH:mm:ss"). A position at
                // or below bottomPos shows the start of the day.
                if (pos <= timeLineView.topPos && timeLineView.latestTime != null) {
                    current_time_tv.setText(timeLineView.latestTime.split(" ")[1]);
                } else if (pos >= timeLineView.bottomPos) {
                    current_time_tv.setText("00:00:00");
                } else {
                    refreshCurTime(time);
                }
            } else {
                refreshCurTime(time);
            }
            curPlayTime = time;
            showImageByTime(time, false);
            if (downloading) {
                if (checkDownload()) {
                    start_download.setClickable(true);
                    start_download.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    start_download.setClickable(false);
                    start_download.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                }
            } else if (timeLineSpeed != 1) {
                // Speed play is restarted only once the timeline icons have loaded. Until then the
                // playback stays stopped after the scroll.
                if (isDownloadImageSuccess) {
                    stopSpeedPlay();
                    startSpeedPlay();
                }
            } else {
                // The old stream is stopped before playVideo so that two streams never run at once
                // after a seek.
                stopStream();
                playVideo(time);
            }
        }
    };

    BaseTimeLineView.PlayTimeLineListener playTimeLineListener = new BaseTimeLineView.PlayTimeLineListener() {
        @Override
        public void onPlayTimeLine(String time) {
            // Automatic timeline advances are ignored while paused or during speed play. An empty
            // time means no further recording, so the no-video view is shown instead.
            if (!pauseVideo && timeLineSpeed == 1) {
                stopStream();
                if (timeLineView.timeLineVideoList != null && timeLineView.timeLineVideoList.size() > 0) {
                    control_video_ll.setVisibility(VISIBLE);
                }
                if (TextUtils.isEmpty(time)) {
                    showNoVideoView();
                } else {
                    curPlayTime = time;
                    showImageByTime(time, false);
                    refreshCurTime(time);
                    playVideo(time);
                }
            }
        }
    };

    /**
     * Glide target for the preview image. The bitmap is cropped on the calling thread, and only
     * the view update is posted.
     */
    CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // fisheye cameras show a cropped picture
            Bitmap finalResource = ZJUtil.isFishCamera(deviceId) ? ZJUtil.cropFishBitmap(resource) : resource;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A loaded preview replaces the no-video placeholder.
                    if (no_video_rl.getVisibility() == VISIBLE) {
                        no_video_rl.setVisibility(GONE);
                    }
                    alarm_image_iv.setImageBitmap(finalResource);
                }
            });
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
        }
    };

    /**
     * Hides the play controls with a fade. DELAY_MILLIS (3000) suggests it is posted as an
     * auto-hide timer.
     */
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

    /**
     * Reloads timeline data with argument 0 when run.
     */
    Runnable chargeRunnable = new Runnable() {
        @Override
        public void run() {
            getTimeLineData(0);
        }
    };

    private ArrayList<EventFilterBean> selectEventFilter = new ArrayList<>();
    private String deviceId;

    public HMTimeLineViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Posted to the handler, so it may be called from any thread. It hides every playback control
     * and sets noVideo, and all of this happens after the call returns, not during it.
     */
    private void showNoVideoView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                no_video_rl.setVisibility(VISIBLE);
                alarm_image_iv.setVisibility(GONE);
                progressBar_rl.startAnimation(alpha_in);
                progressBar_rl.setVisibility(GONE);
                control_video_ll.setVisibility(GONE);
                full_screen.setVisibility(GONE);
                mute_iv.setVisibility(GONE);
                timeline_speed.setVisibility(GONE);
                // Read elsewhere to tell the empty state apart from a stopped stream.
                noVideo = true;
            }
        });
    }

    public void glSurfaceViewHide() {
        hmMediaRenderView.glSurfaceViewHide();
    }


    @Override
    public void onDismissProgressDialog() {
        dismissDialog();
    }

    @Override
    public void onOldGetIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    @Override
    public void onShowProgressDialog() {
        progressDialogs();
    }

    @Override
    public void onTimeLineIconFail() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                speed_loading_tv.startAnimation(alpha_in);
                speed_loading_tv.setVisibility(GONE);
            }
        });
    }

    @Override
    public void onTimeLineIconLoading() {

    }

    protected void setDownloadVideoCallback(HMTimeLineView.DownloadVideoCallback callback) {
        downloadVideoCallback = callback;
    }


    protected void setFragmentManager(FragmentManager manager) {
    }

    public void setSpeedPlayVisible(boolean visible) {
        isSpeedPlayVisible = visible;
    }


    /**
     * Handler that takes messages for the view. Only what == 1000 does anything: it refreshes the
     * shown timestamp. Every other code is ignored.
     */
    private static class MyHandler extends Handler {
        private HMTimeLineViewBase hmTimeLineViewBase;


        public MyHandler(Looper looper, HMTimeLineViewBase hmTimeLineViewBase) {
            super(looper);
            // The WeakReference is dereferenced at once and a strong reference is stored, so this
            // handler keeps the view reachable while it is itself reachable.
            WeakReference<HMTimeLineViewBase> weakReference = new WeakReference<HMTimeLineViewBase>(hmTimeLineViewBase);
            this.hmTimeLineViewBase = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    hmTimeLineViewBase.updateTimeStamp();
                    break;
                default:
                    break;
            }
        }
    }
}
