package com.evlevio.smarthome.viewer.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.e_2;
import com.bumptech.glide.request.transition.Transition;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.TimeBean;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.util.DialogUtils;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.haibin.calendarview.CalendarView;

import io.reactivex.disposables.c_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback, EventRecyclerAdapter.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = HMTimeLineViewBase.class.getName();
    private ZJMediaRenderView hmMediaRenderView;
    private TimeLineView timeLineView;
    private RelativeLayout back_rl;
    private TextView title_name;
    private ImageButton play_imgBtn;
    private ImageButton replay_imgBtn;
    private RelativeLayout play_control_rl;
    private RelativeLayout progressBar_rl;
    private ImageButton arrow_left_btn;
    private ImageButton arrow_right_btn;
    private Context context;
    private TextView speed_loading_tv;
    private RelativeLayout setting_rl;
    private TextView timeline_speed;
    private CustomImageView alarm_image_iv;
    private LinearLayout time_line;
    private ImageView line_image;
    private ImageView iv_camera_bg;
    private RelativeLayout relayout_camera_bg;
    private RecyclerView event_recyclerView;
    private FrameLayout calendar_fl;
    private ConstraintLayout background_view;
    private RelativeLayout no_video_rl;
    private TextView current_day_tv;
    private TextView current_time_tv;
    private RecyclerView event_filter_list;
    private RecyclerView select_event_filter_list;
    private FrameLayout timeLineView_container;
    private RelativeLayout download_rl;
    private RelativeLayout eventListView_rl;
    private TextView start_download;
    private DownloadView download_view;
    private ConstraintLayout speed_select_view;
    private FragmentManager mFragmentManager;
    private RelativeLayout timeline_menu;
    private RelativeLayout event_filter_menu;
    private ImageView filter_iv;
    private ImageView zoom_iv;
    private ImageView full_screen;
    private ImageView timeline_menu_iv;
    private ImageView timeline_download;
    private ConstraintLayout filter_view;
    private ConstraintLayout event_filter_background_view;
    private EventFilterAdapter eventFilterAdapter;
    private SelectEventFilterAdapter selectEventFilterAdapter;
    private View filter_confirm_btn;
    private ConstraintLayout noneMessageView;
    private ImageButton forward_imgBtn;
    private RelativeLayout detail_container_rl;
    private RelativeLayout.LayoutParams alarmIconParam;
    private RelativeLayout.LayoutParams camera_bg_params;
    private View line;
    private ImageView mark_common_iv;
    private ImageView mark_2x_iv;
    private ImageView mark_3x_iv;
    private ImageView mark_smart_iv;
    private ImageView mute_iv;

    /**
     * Handler bound to the view's looper; its only handled message is 1000, which refreshes the
     * shown timestamp. Other message codes are ignored.
     */
    private static class MyHandler extends Handler {

        private HMTimeLineViewBase hmTimeLineViewBase;

        public MyHandler(Looper looper, HMTimeLineViewBase base) {
            super(looper);
            // The weak reference is dereferenced at once and the view is kept in a strong field,
            // so this handler still holds the view for as long as it lives.
            WeakReference<HMTimeLineViewBase> activityWeakReference = new WeakReference(base);
            hmTimeLineViewBase = activityWeakReference.get();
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

    private MyHandler handler;
    /**
     * Three seconds, in milliseconds.
     */
    private final int DELAY_MILLIS = 3 * 1000;
    private boolean isPlayVoice;
    private RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.a);
    private View speed_common;
    private View speed_2x;
    private View speed_3x;
    private View speed_smart;
    private CalendarView calendar_view;
    private String deviceId;
    private String deviceName;
    private long curTimeStamp;
    private long finalTimeStamp;
    private boolean isTimeLine = true;
    private boolean isAutoPlay = true;
    private int width;
    private int height;
    private int orientationStatus = 1;
    private int newPos;
    private int oldPos;
    private boolean isEnlarge = true;

    private View cancel_view;
    private LinearLayout control_video_ll;

    private Animation alpha_in;
    private Animation alpha_out;

    private LinearLayout calendar_layout;
    private TextView calendar_year_text;
    private TextView calendar_month_text;
    private TextView download_prompt;
    private TextView cancel_download;
    private boolean revFirstFrame;

    private boolean isSpeedPlayVisible = true;
    private boolean isDownloadVisible = true;
    private Boolean isNotEventList = false;
    private List<EventFilterBean> eventFilterBeans;
    private List<EventFilterBean> timeLineEventFilterBeans;
    private EventFilterBean eventFilterBean;
    private boolean enableFilterEvent;
    private boolean isPersian = false;

    private List<ChargePackageBean> chargePackageList;
    private boolean checkFiltered;
    private boolean needCheckFilter;
    private String curPlayTime;
    private String currentDate;
    private String displayDate;
    private String mGivenTime;
    private TimeBean mTimeBean;
    private DialogUtils dialog;
    private c_2 disposable;
    private String downloadStartTime;
    private String downloadEndTime;
    private HMTimeLineView.DownloadVideoCallback downloadVideoCallback;
    private boolean hasCall;
    private String iconPath;
    private boolean isLatest;
    private boolean noVideo;
    private boolean pauseSpeed;
    private boolean pauseVideo;
    private boolean showDownload;
    private String smartEndTime;
    private boolean supportFace;
    private boolean supportHuman;
    /**
     * Starts at 1002; the mode codes are compared elsewhere as raw ints.
     */
    private int timeLineMode = 1002;
    private Map<String, String> recordIconPathMap = new HashMap<>();
    private Map<String, String> cloudIconPathMap = new HashMap<>();
    private int cameraIndex = 0;
    private boolean downloading = false;
    private boolean showNavigationBar = false;
    /**
     * 1 is normal playback; any other value means speed playback. 101 is turned back into 100 when
     * a scroll starts, with smartEndTime cleared.
     */
    private int timeLineSpeed = 1;
    private List<String> calendarInfoList = new ArrayList<>();

    public HMTimeLineViewBase(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * In landscape the first back press only returns to portrait; a press in portrait stops the
     * stream, tears the view down and finishes the host Activity. The context must be an Activity
     * or the casts throw.
     */
    private void backPressed() {
        if (orientationStatus == Configuration.ORIENTATION_LANDSCAPE) {
            orientationStatus = Configuration.ORIENTATION_PORTRAIT;
            hmMediaRenderView.orientationChanged(orientationStatus);
            ((Activity) context).setRequestedOrientation(orientationStatus);
        } else {
            stopStream();
            destroy();
            ((Activity) context).finish();
        }
    }

    private EventRecyclerAdapter eventRecyclerAdapter;

    protected List<ITask> tasks = new ArrayList<ITask>();


    ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback = new ZJMediaRenderView.StreamChannelCreatedCallback() {
        @Override
        public void onStreamChannelCreated() {
        }
    };

    /**
     * This callback may arrive off the main thread, so the flag is set here but voice and UI work
     * are posted to the handler.
     */
    ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback = new ZJMediaRenderView.FirstVideoFrameShowCallback() {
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

    /**
     * 播放状态回调
     */
    ZJMediaRenderView.PlayCallback playCallback = new ZJMediaRenderView.PlayCallback() {
        @Override
        public void onPlayState(VODTypeEnum type, int state) {
            // Both TEARDOWN and CLOSE count as the end of playback; other state changes are
            // ignored.
            if (type == VODTypeEnum.TEARDOWN || type == VODTypeEnum.CLOSE) {
                handler.post( () -> playEnd());
            }
        }
    };

    /**
     * 视频播放时间戳回调
     */
    ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback = new ZJMediaRenderView.TimeStampChangedCallback() {
        @Override
        public void onTimeStampChanged(long timestamp) {
            // Zero or negative timestamps are dropped, so curTimeStamp only ever holds positive
            // values from this callback.
            if (timestamp <= 0) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    curTimeStamp = timestamp;
                    updateTimeStamp();
                    // The first valid timestamp proves playback is running, so the loading overlay
                    // is hidden then.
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
        public void onScroll(String time, int pos) {
            // Only user drags are handled here; scrolls done in code leave the download button,
            // zoom and current time as they are.
            if (!timeLineView.isTouch) return;
            if (timeline_download.isClickable()) {
                timeline_download.setClickable(false);
            }
            zoom_iv.setClickable(false);

            refreshCurTime(time);
            showImageByTime(time, false);
            // While choosing a download range, the end follows the finger but stays within 30
            // minutes of the start on either side.
            if (downloading) {
                long diff = ZJUtil.calculateTime(downloadStartTime, time, "yyyy-MM-dd HH:mm:ss");
                Log.e(TAG, "onScroll: downloadStartTime:" + downloadStartTime + ",time:" + time + ",diff:" + diff);
                // 30 minutes is 1,800,000 ms; a diff of -600,000 (end 10 minutes before start) is
                // kept and shown as a 600,000 ms span.
                if (diff <= 1000 * 60 * 30 && diff >= -1000 * 60 * 30) {
                    downloadEndTime = time;
                    download_view.setDuration(Math.abs(diff));
                } else {
                    // Past the limit the end is clamped to exactly 30 minutes from the start and
                    // the timeline scrolls back to it. A positive diff puts the end 30 minutes
                    // before the start, a negative one 30 minutes after.
                    if (diff > 0) {
                        // In right-to-left layouts the clamp is done with epoch stamps instead of
                        // the formatted-date helper; either way the offset is 1,800,000 ms.
                        if (ZJUtil.isRtl()) {
                            long stamp = ZJUtil.dateToStamp(downloadStartTime) - 1800000;
                            downloadEndTime = ZJUtil.stampToDate(stamp);
                        } else {
                            downloadEndTime = ZJUtil.calculateByMilliSecond(downloadStartTime, "yyyy-MM-dd HH:mm:ss", -1000 * 60 * 30);
                        }
                    } else {
                        if (ZJUtil.isRtl()) {
                            long stamp = ZJUtil.dateToStamp(downloadStartTime) + 1800000;
                            downloadEndTime = ZJUtil.stampToDate(stamp);
                        } else {
                            downloadEndTime = ZJUtil.calculateByMilliSecond(downloadStartTime, "yyyy-MM-dd HH:mm:ss", 1000 * 60 * 30);
                        }
                    }
                    scrollTo(downloadEndTime);
                    download_view.setDuration(1800000);
                }
                download_view.setDownloadEndPos(timeLineView.getPositionByTime(downloadEndTime));
            }
        }

        // Any scroll hides the play controls, loading overlay and calendar, and halts playback so
        // no old stream runs while the user picks a new time.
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
            } else {
                // Normal playback stops the stream; speed playback stops the speed run instead,
                // and smart mode 101 falls back to 100 with no end time.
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
        public void onScrollStop(String time, int pos) {
            // pixelsPos stays 0 when scalePosMap is empty or null, and then the clamping below is
            // skipped.
            int pixelsPos = 0; //scalePosMap如果为空，找不到
            boolean scaleFlag = false;
            if (isTimeLine) {
                timeline_download.setClickable(true);
            }
            zoom_iv.setClickable(true);
            if (timeLineView.scalePosMap != null && timeLineView.scalePosMap.size() > 0) {
                pixelsPos = pos;
                // Scrolling past the top edge pins the clock to the latest recorded time; past the
                // bottom it shows the start of day. latestTime must be "date time" with a space,
                // or split()[1] throws.
                if (pixelsPos <= timeLineView.topPos && timeLineView.latestTime != null) {
                    current_time_tv.setText(timeLineView.latestTime.split(" ")[1]);
                    scaleFlag = true;
                } else if (pixelsPos >= timeLineView.bottomPos) {
                    current_time_tv.setText("00:00:00");
                    scaleFlag = true;
                }
            }
            if (!scaleFlag) {
                refreshCurTime(time);
            }
            curPlayTime = time;
            showImageByTime(time, false);
            // When the scroll ends during range selection, nothing plays; the download button is
            // only enabled when checkDownload() passes.
            if (downloading) {
                if (checkDownload()) {
                    start_download.setClickable(true);
                    start_download.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    start_download.setClickable(false);
                    start_download.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                }
            } else if (timeLineSpeed != 1) {
                // Speed playback only restarts once its preview images have loaded.
                if (isDownloadImageSuccess) {
                    stopSpeedPlay();
                    startSpeedPlay();
                }
            } else {
                // The old stream is stopped before the new one starts, so two streams never run at
                // once.
                stopStream();
                playVideo(time);
            }
        }
    };

    BaseTimeLineView.PlayTimeLineListener playTimeLineListener = new BaseTimeLineView.PlayTimeLineListener() {
        @Override
        public void onPlayTimeLine(String playTimeLine) {
            // Ignored when paused or during speed playback. An empty time means no recording at
            // this position, so the no-video view is shown.
            if (!pauseVideo && timeLineSpeed == 1) {
                stopStream();
                if (timeLineView.timeLineVideoList != null && timeLineView.timeLineVideoList.size() > 0) {
                    control_video_ll.setVisibility(VISIBLE);
                }
                if (TextUtils.isEmpty(playTimeLine)) {
                    showNoVideoView();
                } else {
                    curPlayTime = playTimeLine;
                    showImageByTime(playTimeLine, false);
                    refreshCurTime(playTimeLine);
                    playVideo(playTimeLine);
                }
            }
        }
    };

    /**
     * Glide target for preview frames. Fisheye images are cropped before use, and the bitmap is
     * set on the main thread because this callback is not bound to it.
     */
    e_2<Bitmap> target = new e_2<Bitmap>() {
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            final Bitmap finalResource;
            if (ZJUtil.isFishCamera(deviceId)) {
                finalResource = ZJUtil.cropFishBitmap(resource);
            } else {
                finalResource = resource;
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A loaded frame means there is video here, so the no-video overlay is dropped
                    // first.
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
    };

    /**
     * Hides the play controls; meant to be posted with a delay so the controls fade after a pause.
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
     * Loads timeline data again from index 0.
     */
    Runnable chargeRunnable = new Runnable() {
        @Override
        public void run() {
            getTimeLineData(0);
        }
    };

    private ArrayList<EventFilterBean> selectEventFilter = new ArrayList<>();
}
