/*
 * Hosts a camera's playback screen as a FrameLayout. It shows a scrollable timeline of one day's
 * recordings, a calendar for changing the day, an event list filterable by event type, timed
 * playback over snapshot images, and selection of a time range or of events for download. Requests
 * go to TimeLineView, and results come back through the TimeLineViewCallback methods; this class
 * maps a chosen time onto a record and asks ZJMediaRenderView to stream it. Shared fields such as
 * curPlayTime, curTimeStamp, timeLineSpeed, pauseVideo, pauseSpeed and downloading tie the scroll
 * listeners, player callbacks, speed timer and click handler together, with view work posted to
 * the main-thread handler. startTimeLine must run before playback, because it sets the device,
 * mode and date that the rest reads.
 */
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
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.activor.CurrentWiFiInfo;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.EventInfBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.business.impl.NativeOld;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.DateConverter;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.PersianDate;
import com.haibin.calendarview.Calendar;
import java.util.Iterator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.ui.timeline.callback.OnItemClickCallback;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.util.StatusBarUtils;
import com.bumptech.glide.Glide;
import com.evlevio.smarthome.viewer.glide.GlideImageManager;
import app.util.LogUtil;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;
import com.evlevio.smarthome.viewer.bean.config.AlgorithmInfoBean;
import java.util.Collections;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback;
import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Acts as its own listener for timeline callbacks, event-list item clicks, every button click
 * (dispatched by view id in onClick) and checkbox changes. All of its state is kept in the fields
 * below and is touched from the main thread through the handler.
 */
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
     * Main-looper handler for this view. Besides handling message code 1000, it is the target for
     * every post and postDelayed call in the class, so removeCallbacksAndMessages on it cancels
     * all pending UI work.
     */
    private static class MyHandler extends Handler {

        private HMTimeLineViewBase hmTimeLineViewBase;

        public MyHandler(Looper looper, HMTimeLineViewBase base) {
            super(looper);
            WeakReference<HMTimeLineViewBase> activityWeakReference = new WeakReference(base);
            hmTimeLineViewBase = activityWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Code 1000 is the only message handled; it re-syncs the timeline with curTimeStamp.
            // Any other code is ignored.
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
    private final int DELAY_MILLIS = 3 * 1000;
    private boolean isPlayVoice;
    /**
     * Glide options for snapshot loads, caching both source and transformed bitmaps on disk so
     * that scrubbing back over a minute reuses its image.
     */
    private RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    private View speed_common;
    private View speed_2x;
    private View speed_3x;
    private View speed_smart;
    private CalendarView calendar_view;
    private String deviceId;
    private String deviceName;
    /**
     * Read by updateTimeStamp as milliseconds into currentDate and capped at 86,400,000. It is set
     * by the player's timestamp callback or by startSpeedPlay, and it advances 1,000 per tick of
     * the speed timer.
     */
    private long curTimeStamp;
    /**
     * Stamp of the end of element 0 of timeLineVideoList, set by playVideo. forward and
     * updateTimeStamp treat it as the latest playable moment.
     */
    private long finalTimeStamp;
    private boolean isTimeLine = true;
    private boolean isAutoPlay = true;
    private int width;
    private int height;
    /**
     * Holds Configuration orientation values: 1 for portrait and 2 for landscape. The full-screen
     * button flips between them.
     */
    private int orientationStatus = 1;
    /**
     * Scroll offsets saved when range download starts: oldPos is where the start time sits on the
     * timeline, and newPos is where the view scrolls so the start lines up with the moved marker.
     * cancelDownload scrolls back to oldPos.
     */
    private int newPos;
    private int oldPos;
    /**
     * True while the next zoom tap will zoom in; each tap flips it and swaps the icon.
     */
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
    /**
     * Set by the first-frame callback and cleared by stopStream. A tap on the video shows the
     * control bar only while this is set.
     */
    private boolean revFirstFrame;

    private boolean isSpeedPlayVisible = true;
    private boolean isDownloadVisible = true;
    /**
     * When true, the button that switches between timeline and event list stays hidden in every
     * state that shows menus.
     */
    private Boolean isNotEventList = false;
    /**
     * Filter options for the event-list view. They are built from the device's algorithm events,
     * or from the motion policy as a fallback.
     */
    private List<EventFilterBean> eventFilterBeans;
    /**
     * Filter options for the timeline. These may be restored from the per-device preference saved
     * by the filter confirm button, and in that case initEventFilterLayout does not rebuild them.
     */
    private List<EventFilterBean> timeLineEventFilterBeans;
    private EventFilterBean eventFilterBean;
    private boolean enableFilterEvent;
    private boolean isPersian = false;

    private List<ChargePackageBean> chargePackageList;
    /**
     * Together with needCheckFilter, this makes filters reapply once after a day or zoom change.
     * needCheckFilter is raised by the change, and the first checkFilterByChangeDate call clears
     * it and sets checkFiltered.
     */
    private boolean checkFiltered;
    private boolean needCheckFilter;
    /**
     * Time the view is showing or playing, as "yyyy-MM-dd HH:mm:ss". Empty means nothing has been
     * chosen yet, and forward, replay, playNext and continueStream return early in that case.
     */
    private String curPlayTime;
    /**
     * Day used for queries, as GMT "yyyy-MM-dd". displayDate holds the local or Persian form shown
     * on the day label.
     */
    private String currentDate;
    private String displayDate;
    private String mGivenTime;
    private TimeBean mTimeBean;
    private DialogUtils dialog;
    private Disposable disposable;
    private String downloadStartTime;
    private String downloadEndTime;
    private HMTimeLineView.DownloadVideoCallback downloadVideoCallback;
    private boolean hasCall;
    private String iconPath;
    /**
     * True while the time_line marker has been moved from its container into the timeline by
     * overLatestTime.
     */
    private boolean isLatest;
    private boolean noVideo;
    /**
     * Pauses only the speed timer, for example while download selection, the speed menu or a zoom
     * is active. pauseVideo is the user's pause and affects both the stream and the timer.
     */
    private boolean pauseSpeed;
    private boolean pauseVideo;
    private boolean showDownload;
    /**
     * End time of the event being streamed in smart mode 101. updateTimeStamp drops back to mode
     * 100 once the play time passes it.
     */
    private String smartEndTime;
    private boolean supportFace;
    private boolean supportHuman;
    /**
     * Starts in the record mode.
     */
    private int timeLineMode = HMTimeLineView.TIME_LINE_MODE_RECORD;
    private Map<String, String> recordIconPathMap = new HashMap<>();
    private Map<String, String> cloudIconPathMap = new HashMap<>();
    private int cameraIndex = 0;
    private boolean downloading = false;
    private boolean showNavigationBar = false;
    /**
     * Playback mode. 1 streams video. 2 and 3 step through snapshots on a timer (25 ms and 5 ms
     * per second of footage). 100 is smart mode stepping at 5 ms, and 101 is smart mode while an
     * event's video is being streamed.
     */
    private int timeLineSpeed = 1;
    /**
     * Days with recordings, appended by onGetTimeLineCalendar. While it is empty,
     * selectCalendarDate queries any day; once it holds entries, days not in it show the no-video
     * view without a query.
     */
    private List<String> calendarInfoList = new ArrayList<>();

    /**
     * Every constructor ends in init, which inflates the layout. The views exist after
     * construction, but no device is bound until startTimeLine.
     */
    public HMTimeLineViewBase(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * In landscape, back only returns to portrait. In portrait it stops the stream, releases the
     * player and timeline resources, and then finishes the host Activity.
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

    /**
     * Requests started through the SDK; onDestroy cancels each one.
     */
    protected List<ITask> tasks = new ArrayList<ITask>();


    ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback = new ZJMediaRenderView.StreamChannelCreatedCallback() {
        @Override
        public void onStreamChannelCreated() {
        }
    };

    /**
     * Runs off the main thread. The flag is set at once, while voice activation and the control
     * updates are posted to the handler.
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
            // A teardown or close from the player means the current recording finished, so playEnd
            // moves on to the next one on the main thread.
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
            // Non-positive stamps are dropped, so curTimeStamp keeps its last good value.
            if (timestamp <= 0) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The player's stamp becomes the timeline position. The first update also
                    // fades out the loading spinner.
                    curTimeStamp = timestamp;
                    updateTimeStamp();
                    if (progressBar_rl.getVisibility() == VISIBLE) {
                        progressBar_rl.startAnimation(alpha_in);
                        progressBar_rl.setVisibility(GONE);
                    }
                }
            });
        }
    };

    /**
     * Drives the timeline during a drag. onScrollStart stops playback, onScroll previews the time
     * and grows the download range, and onScrollStop resumes in the current mode.
     */
    BaseTimeLineView.OnScrollListener onScrollListener = new BaseTimeLineView.OnScrollListener() {
        @Override
        public void onScroll(String time, int pos) {
            // Only user drags are handled; scrolls caused by playback leave isTouch false and are
            // ignored here.
            if (!timeLineView.isTouch) return;
            // Download and zoom are disabled during a drag and are re-enabled in onScrollStop.
            if (timeline_download.isClickable()) {
                timeline_download.setClickable(false);
            }
            zoom_iv.setClickable(false);

            refreshCurTime(time);
            showImageByTime(time, false);
            // In download mode, dragging moves the range end while downloadStartTime stays fixed,
            // and the range is held to at most 30 minutes either way.
            if (downloading) {
                long diff = ZJUtil.calculateTime(downloadStartTime, time, "yyyy-MM-dd HH:mm:ss");
                Log.e(TAG, "onScroll: downloadStartTime:" + downloadStartTime + ",time:" + time + ",diff:" + diff);
                // 30 minutes is 1,800,000 ms; a diff of -600,000 (end 10 minutes after start) is
                // kept and shown as a 600,000 ms span.
                if (diff <= 1000 * 60 * 30 && diff >= -1000 * 60 * 30) {
                    downloadEndTime = time;
                    download_view.setDuration(Math.abs(diff));
                } else {
                    // Outside the window, the end is clamped 30 minutes from the start on the side
                    // the drag went. A positive diff puts it 1,800,000 ms before the start and a
                    // negative one 1,800,000 ms after it, and the timeline is scrolled back to
                    // that clamped end.
                    if (diff > 0) {
                        // In right-to-left layouts the clamp is done on epoch stamps instead of
                        // through the formatted-string helper.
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
                // The download overlay is redrawn to span from the saved start position to the new
                // end.
                download_view.setDownloadEndPos(timeLineView.getPositionByTime(downloadEndTime));
            }
        }

        @Override
        public void onScrollStart() {
            // Any drag first fades out the control bar and the loading spinner, and closes the
            // calendar, restoring the detail panel's elevation.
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
                detail_container_rl.setElevation(context.getResources().getDimension(R.dimen.dp_2));
            }
            // During download only the start marker is refreshed, so playback stays paused.
            // Otherwise a stream (speed 1) is stopped, or the speed timer is disposed.
            if (downloading) {
                download_view.setDownloadStartPos(timeLineView.getPositionByTime(downloadStartTime));
            } else {
                if (timeLineSpeed == 1) {
                    stopStream();
                } else {
                    stopSpeedPlay();
                    // A drag while an event is streaming in smart mode returns to plain smart
                    // stepping, so the next stop resumes with snapshots.
                    if (timeLineSpeed == 101) {
                        smartEndTime = "";
                        timeLineSpeed = 100;
                    }
                }
            }
        }

        // Settles the label and image at the stop position, then either updates download validity,
        // restarts the speed timer, or streams from that time.
        @Override
        public void onScrollStop(String time, int pos) {
            int pixelsPos = 0; //scalePosMap如果为空，找不到
            boolean scaleFlag = false;
            if (isTimeLine) {
                timeline_download.setClickable(true);
            }
            zoom_iv.setClickable(true);
            // With a scale map, a stop at or above topPos shows the latest recorded clock time,
            // and a stop at or below bottomPos shows midnight. These replace the exact time label.
            if (timeLineView.scalePosMap != null && timeLineView.scalePosMap.size() > 0) {
                pixelsPos = pos;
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
            // In download mode, Start is enabled only when checkDownload finds a non-empty range
            // overlapping a record.
            if (downloading) {
                if (checkDownload()) {
                    start_download.setClickable(true);
                    start_download.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    start_download.setClickable(false);
                    start_download.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                }
            } else if (timeLineSpeed != 1) {
                // Speed modes restart from the new time only after all snapshots have loaded;
                // before that, onTimeLineIconLoaded starts playback.
                if (isDownloadImageSuccess) {
                    stopSpeedPlay();
                    startSpeedPlay();
                }
            } else {
                stopStream();
                playVideo(time);
            }
        }
    };

    /**
     * Called by the timeline when it wants a time played. This is skipped while paused or in a
     * speed mode; an empty time means there is nothing to play.
     */
    BaseTimeLineView.PlayTimeLineListener playTimeLineListener = new BaseTimeLineView.PlayTimeLineListener() {
        @Override
        public void onPlayTimeLine(String playTimeLine) {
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
     * Receives snapshot bitmaps from Glide. Fisheye frames are cropped first, and the bitmap is
     * set on the main thread, which also hides the no-video overlay.
     */
    CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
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
     * Fades out the control bar; hideControlView schedules it 3 seconds after the last
     * interaction.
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

    /**
     * Becomes true when onTimeLineIconLoaded reports completion. Speed modes start their timer
     * only once it is set, and show a loading percentage before that.
     */
    private boolean isDownloadImageSuccess = false;

    /**
     * In cloud mode, loads the timeline with no storage-day limit if the charge package reply has
     * not arrived within 5 seconds. getTimeLineData's hasCall guard drops whichever call comes
     * second.
     */
    Runnable chargeRunnable = new Runnable() {
        @Override
        public void run() {
            getTimeLineData(0);
        }
    };

    private ArrayList<EventFilterBean> selectEventFilter = new ArrayList<>();

    /**
     * Decides whether downloading may go ahead. It allows 4G devices, then devices whose address
     * shares the phone's gateway's first three octets, and otherwise requires cloud support and an
     * in-effect charge package. Refusals open a dialog.
     */
    private boolean canDownload(NetworkBean networkBean) {
        ZJLog.d(TAG, "BuildConfig.FLAVOR:Care");
        if (ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().isSupport4G()) {
            return true;
        }

        // the phone and the device count as one LAN when their addresses share the first three octets
        boolean phoneAndHMInSameLan = false;
        // The network bean is null when the network query failed; then the LAN test stays false.
        CurrentWiFiInfo currentWiFiInfo = new CurrentWiFiInfo().invoke(context);
        if (currentWiFiInfo != null && networkBean != null) {
            String currentGateIp = currentWiFiInfo.getGateIp();
            String deviceGateIp = networkBean.getIpAddress();
            if (!TextUtils.isEmpty(currentGateIp)) {
                // Keeps the text before the last dot. An empty address becomes "", so two empty
                // values compare equal.
                currentGateIp = currentGateIp.substring(0, currentGateIp.lastIndexOf("."));
            } else {
                currentGateIp = "";
            }
            if (!TextUtils.isEmpty(deviceGateIp)) {
                deviceGateIp = deviceGateIp.substring(0, deviceGateIp.lastIndexOf("."));
            } else {
                deviceGateIp = "";
            }
            phoneAndHMInSameLan = currentGateIp.equals(deviceGateIp);
        }

        ZJLog.d(TAG, "getWifiSSID:" + (networkBean != null ? networkBean.getWifiSSID(): "") + "  currentWifi = " + currentWiFiInfo.getSsid());

        // Together with the next check, a device on the same LAN may download whichever value
        // isOldDevice returns.
        if (NativeOld.getInstance().isOldDevice(deviceId) == 1 && phoneAndHMInSameLan) {
            return true;
        }

        if (!(NativeOld.getInstance().isOldDevice(deviceId) == 1) && phoneAndHMInSameLan) {
            return true;
        }

        // Without cloud support, the dialog offers only an OK button and no purchase action.
        if (!ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().isSupportCloud()) {
            openDialogToBuyCloud(R.string.remote_download_not_supported, R.string.ok_btn, deviceId, false, false);
            return false;
        }

        // After the loop, the flag is true only when some package has status IN_EFFECT; the loop
        // breaks on the first one.
        boolean hasChargePackage = chargePackageList != null && chargePackageList.size() > 0;
        if (hasChargePackage) {
            for (Iterator<ChargePackageBean> iterator = chargePackageList.iterator(); iterator.hasNext(); ) {
                ChargePackageBean chargePackageBean = iterator.next();
                if (chargePackageBean.getStatus() == ChargeStatusEnum.IN_EFFECT) {
                    hasChargePackage = true;
                    break;
                } else {
                    hasChargePackage = false;
                }
            }
        }

        // The purchase dialog is cancelable, and its positive button forwards to onPurchaseCloud.
        if (!hasChargePackage) {
            openDialogToBuyCloud(R.string.client_download_sdcard_record_buy_cloud_service_dialog_tips, R.string.cloudlist_cloud_service_get_btn, deviceId, true, true);
        }

        return hasChargePackage;
    }

    /**
     * Leaves download mode. It restores the menu buttons and the marker margin, returns the
     * timeline to where selection began, and resumes playback and the speed timer. Both range ends
     * are cleared.
     */
    private void cancelDownload() {
        downloading = false;
        download_rl.setVisibility(View.GONE);
        download_view.setVisibility(View.GONE);
        eventRecyclerAdapter.setDownload(false);
        zoom_iv.setVisibility(View.VISIBLE);
        timeline_menu.setVisibility(isNotEventList ? View.GONE : View.VISIBLE);
        filter_iv.setVisibility(enableFilterEvent ? View.VISIBLE : View.GONE);

        // Restores the 50dp top margin of the latest-time marker when download mode ends.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) time_line.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_50);
        time_line.setLayoutParams(layoutParams);

        // In timeline mode the scroll goes back to oldPos, and the label and play time are reset
        // to the saved start, so playback continues from where selection began.
        if (isTimeLine) {
            timeLineView.setDownloading(false, 0);
            timeLineView.smoothScrollTo(0, oldPos);
            if (!TextUtils.isEmpty(downloadStartTime)) {
                refreshCurTime(downloadStartTime);
                curPlayTime = downloadStartTime;
            }
        } else {
            event_filter_menu.setVisibility(View.VISIBLE);
        }

        download_view.clear();
        downloadStartTime = "";
        downloadEndTime = "";
        resumeVideo();
        if (pauseSpeed) {
            pauseSpeed = false;
        }
    }

    /**
     * Returns true when the download range is non-empty and overlaps at least one recording. It
     * relies on "yyyy-MM-dd HH:mm:ss" strings, which sort in time order when compared as text.
     */
    private boolean checkDownload() {
        if (TextUtils.isEmpty(downloadStartTime) || TextUtils.isEmpty(downloadEndTime)) {
            return false;
        }
        if (downloadStartTime.equals(downloadEndTime)) {
            return false;
        }

        List<RecordBean> recordList = timeLineView.timeLineVideoList;
        if (recordList == null || recordList.size() == 0) {
            return false;
        }

        String startTime = downloadStartTime;
        String endTime = downloadEndTime;
        // The range may have been dragged backwards, so the ends are put in order before testing.
        if (startTime.compareTo(endTime) > 0) {
            startTime = downloadEndTime;
            endTime = downloadStartTime;
        }

        new StringBuilder().append("checkDownload: startTime:").append(startTime).append(",endTime:").append(endTime);

        // the selected range must overlap at least one record
        for (RecordBean recordBean : timeLineView.timeLineVideoList) {
            String recordStartTime = recordBean.getStartTime();
            String recordEndTime = recordBean.getEndTime();
            // Overlap holds when a record starts inside the range, ends inside it, or covers it.
            // For a range of 10:00–10:20, a record of 09:50–10:05 matches by its end, and one of
            // 09:00–11:00 matches by covering it.
            if ((recordStartTime.compareTo(endTime) <= 0 && recordStartTime.compareTo(startTime) >= 0)
                    || (recordEndTime.compareTo(endTime) <= 0 && recordEndTime.compareTo(startTime) >= 0)
                    || (recordStartTime.compareTo(startTime) <= 0 && recordEndTime.compareTo(endTime) >= 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the saved filters once after a day or zoom change: to the timeline drawing in
     * timeline mode, or to the event list otherwise.
     */
    private void checkFilterByChangeDate() {
        if (needCheckFilter && !checkFiltered) {
            needCheckFilter = false;
            checkFiltered = true;
            if (isTimeLine) {
                timeLineView.showFilterView(timeLineEventFilterBeans);
            } else {
                refreshEventFilterView(eventFilterBeans);
            }
        }
    }

    /**
     * Skipped in the layout editor, where no Activity exists.
     */
    private void dismissDialog() {
        if (isInEditMode()) {
            return;
        }
        if (dialog != null) {
            dialog.dismissDialog();
        }
    }

    /**
     * Skips 30 seconds ahead. If that lands in a gap between recordings, it jumps to the start of
     * the next recording; it does nothing when the target reaches the day's last recorded moment.
     */
    private void forward() {
        if (TextUtils.isEmpty(curPlayTime)) {
            return;
        }

        List<RecordBean> recordList = timeLineView.timeLineVideoList;
        if (recordList == null || recordList.size() == 0) {
            showNoVideoView();
            return;
        }

        long next = ZJUtil.dateToStamp(curPlayTime);
        next += 30 * 1000;

        // A jump that would reach finalTimeStamp is dropped, and the stream keeps playing.
        if (next >= finalTimeStamp) {
            return;
        }

        stopStream();
        String streamTime = "";
        // Reads the list newest first. Records [10:00–10:30, 09:00–09:40] with a target of
        // 09:40:20 skip the first record, find the second ends before the target, and take the
        // start of the newer one, 10:00:00.
        for (int i = 0, len = timeLineView.timeLineVideoList.size(); i < len; ++i) {
            RecordBean recordBean = timeLineView.timeLineVideoList.get(i);
            String recordStartTime = recordBean.getStartTime();
            String recordEndTime = recordBean.getEndTime();
            long startStamp = ZJUtil.dateToStamp(recordStartTime);
            long endStamp = ZJUtil.dateToStamp(recordEndTime);
            if (next >= startStamp) {
                if (next <= endStamp) {
                    streamTime = ZJUtil.stampToDate(next);
                    break;
                } else if (i - 1 >= 0) {
                    RecordBean preBean = timeLineView.timeLineVideoList.get(i - 1);
                    streamTime = preBean.getStartTime();
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(streamTime)) {
            showNoVideoView();
            return;
        } else {
            ZJLog.i(TAG, "forward:" + streamTime);
            scrollTo(streamTime);
        }

        new StringBuilder().append("startStream 5 time = ").append(streamTime);

        startStream(streamTime);
    }


    /**
     * Builds a filter option for one event id. The label comes from the id, and the color set
     * comes from how many options the target list already holds.
     */
    private EventFilterBean getEventFilterBean(boolean isTimeLine, EventInfBean mEventInfBean) {
        EventFilterBean eventFilterBean = new EventFilterBean();
        if (100000 == mEventInfBean.getEventId()) {
            eventFilterBean.setEventName(context.getString(R.string.alarm_motion_detect_label));
            eventFilterBean.setEventId(mEventInfBean.getEventId());
        } else if (100001 == mEventInfBean.getEventId()) {
            eventFilterBean.setEventName(context.getString(R.string.push_body_detected_alert_title));
            eventFilterBean.setEventId(mEventInfBean.getEventId());
        } else if (100002 == mEventInfBean.getEventId()) {
            eventFilterBean.setEventName(context.getString(R.string.alarm_face_detect_label));
            eventFilterBean.setEventId(mEventInfBean.getEventId());
        } else if (200002 == mEventInfBean.getEventId()) {
            eventFilterBean.setEventName(context.getString(R.string.bird_recognition));
            eventFilterBean.setEventId(mEventInfBean.getEventId());
        } else if (200003 == mEventInfBean.getEventId()) {
            eventFilterBean.setEventName(context.getString(R.string.squirrel_detection));
            eventFilterBean.setEventId(mEventInfBean.getEventId());
        }
        // Position picks the colors: the first option added is green, then blue, pink, yellow and
        // purple. A sixth or later option keeps no color resources. The size is read before the
        // caller adds the option.
        int size = isTimeLine ? timeLineEventFilterBeans.size() : eventFilterBeans.size();
        switch (size) {
            default:
                break;
            case 0:
                eventFilterBean.setColorRes(R.drawable.green_dot);
                eventFilterBean.setSelectEventBGRes(R.drawable.motion_filter_bg);
                eventFilterBean.setSelectTextColorRes(ContextCompat.getColor(context, R.color.color_82D754));
                eventFilterBean.setSelectCloseImgRes(R.drawable.hm_motion_close);
                eventFilterBean.setTimeLineColorRes(ContextCompat.getColor(context, R.color.color_15_82D754));
                break;
            case 1:
                eventFilterBean.setColorRes(R.drawable.blue_dot);
                eventFilterBean.setSelectEventBGRes(R.drawable.human_filter_bg);
                eventFilterBean.setSelectTextColorRes(ContextCompat.getColor(context, R.color.color_6B96F6));
                eventFilterBean.setSelectCloseImgRes(R.drawable.hm_human_close);
                eventFilterBean.setTimeLineColorRes(ContextCompat.getColor(context, R.color.color_266B96F6));
                break;
            case 2:
                eventFilterBean.setColorRes(R.drawable.pink_dot);
                eventFilterBean.setSelectEventBGRes(R.drawable.face_filter_bg);
                eventFilterBean.setSelectTextColorRes(ContextCompat.getColor(context, R.color.color_EB6394));
                eventFilterBean.setSelectCloseImgRes(R.drawable.hm_face_close);
                eventFilterBean.setTimeLineColorRes(ContextCompat.getColor(context, R.color.color_15_EB6394));
                break;
            case 3:
                eventFilterBean.setColorRes(R.drawable.yellew_dot);
                eventFilterBean.setSelectEventBGRes(R.drawable.yellew_filter_bg);
                eventFilterBean.setSelectTextColorRes(ContextCompat.getColor(context, R.color.color_FFA865));
                eventFilterBean.setSelectCloseImgRes(R.drawable.hm_yellow_close_icon);
                eventFilterBean.setTimeLineColorRes(ContextCompat.getColor(context, R.color.color_26EB6394));
                break;
            case 4:
                eventFilterBean.setColorRes(R.drawable.purple_dot);
                eventFilterBean.setSelectEventBGRes(R.drawable.purple_filter_bg);
                eventFilterBean.setSelectTextColorRes(ContextCompat.getColor(context, R.color.color_BF50E0));
                eventFilterBean.setSelectCloseImgRes(R.drawable.hm_purple_close_icon);
                eventFilterBean.setTimeLineColorRes(ContextCompat.getColor(context, R.color.color_26BF50E0));
                break;
        }

        return eventFilterBean;
    }

    /**
     * Builds a calendar entry with only year, month and day set, used as a marked day in
     * setSchemeDate.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * Starts the timeline load with the current device, camera, given time, mode and storage-day
     * limit. It runs only once per view, because hasCall is never reset.
     */
    private void getTimeLineData(int timeLineType) {
        if (hasCall) {
            return;
        }
        hasCall = true;

        timeLineView.setParam(deviceId, cameraIndex, mGivenTime, timeLineMode, timeLineType);
        timeLineView.setCurrentDay(currentDate);
        timeLineView.initTimeLineView();
        timeLineView.getTimeLineCalendar();
    }

    /**
     * Restarts the 3-second timer that hides the control bar, cancelling any earlier pending hide.
     */
    private void hideControlView() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 3000);
    }

    /**
     * Scrolls the event list to the first event whose span contains curPlayTime and marks it
     * selected, so that opening the list lands on what is playing.
     */
    private void indexCurEvent() {
        if (TextUtils.isEmpty(curPlayTime)) {
            return;
        }
        List<EventBean> eventList = timeLineView.timeLineEventList;
        if (eventList == null || eventList.size() == 0) {
            return;
        }

        for (int i = 0, len = timeLineView.timeLineEventList.size(); i < len; ++i) {
            EventBean eventBean = timeLineView.timeLineEventList.get(i);
            long eventStamp = ZJUtil.dateToStamp(eventBean.getCreateTime());
            long endStamp = ZJUtil.dateToStamp(eventBean.getEndTime());
            long playStamp = ZJUtil.dateToStamp(curPlayTime);
            if (playStamp >= eventStamp && playStamp <= endStamp) {
                new StringBuilder().append("indexCurEvent: position:").append(i);
                event_recyclerView.scrollToPosition(i);
                eventRecyclerAdapter.setSelectedItem(i);
                return;
            }
        }
    }

    /**
     * Keeps the screen on while the view exists. The handler is created on the main looper before
     * initView, because the listeners set up there post to it.
     */
    private void init(Context context) {
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.context = context;
        mTimeBean = new TimeBean();
        handler = new MyHandler(Looper.getMainLooper(), this);
        // isPersian switches date display to the Persian calendar when getCurLanguage returns 15.
        isPersian = ZJUtil.getCurLanguage() == 15;

        initView();
    }

    /**
     * The calendar allows single selection from the first day of 2000 to today. The header shows
     * year and month, converted to the Persian calendar for the same language value.
     */
    private void initCalendarView() {
        arrow_left_btn.setOnClickListener(this);
        arrow_right_btn.setOnClickListener(this);

        int calYear = calendar_view.getCurYear();
        int calMonth = calendar_view.getCurMonth();
        int curDay = calendar_view.getCurDay();
        if (ZJUtil.getCurLanguage() == 15) {
            PersianDate persianDate = DateConverter.getPersianDate(calYear + "-" + calMonth + "-" + curDay, "yyyy-MM-dd");
            calYear = persianDate.getYear();
            calMonth = persianDate.getMonth();
        }

        calendar_year_text.setText(String.valueOf(calYear));
        calendar_month_text.setText(String.valueOf(calMonth));

        calendar_view.setOnlyCurrentMode();
        calendar_view.setRange(2000, 1, 1, calendar_view.getCurYear(), calendar_view.getCurMonth(), calendar_view.getCurDay());
        calendar_view.setSelectSingleMode();
        calendar_view.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only taps load a day; programmatic selections are ignored. The calendar's string
                // form is parsed as "yyyyMMdd" by selectCalendarDate.
                if (isClick) {
                    selectCalendarDate(calendar.toString(), calendar.toString());
                }
            }
        });

        calendar_view.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                new StringBuilder().append("onMonthChange: ").append(year).append(",").append(month);
                if (ZJUtil.getCurLanguage() == 15) {
                    // The day is given as 0 because only the month header is converted here.
                    PersianDate persianDate = DateConverter.getPersianDate(year + "-" + month + "-0", "yyyy-MM-dd");
                    year = persianDate.getYear();
                    month = persianDate.getMonth();
                }

                calendar_year_text.setText(String.valueOf(year));
                calendar_month_text.setText(String.valueOf(month));
            }
        });

    }

    /**
     * Sets up the vertical filter list. On the first call, it builds the filter options from the
     * device's algorithm event ids, keeping only the five ids this view has labels for.
     */
    private void initEventFilterLayout() {
        event_filter_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        eventFilterAdapter = new EventFilterAdapter(context);
        event_filter_list.setAdapter(eventFilterAdapter);

        // find available filter
        if (eventFilterBeans == null || eventFilterBeans.isEmpty()) {
            List<EventInfBean> events = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getAlgorithmEvents().getEventIdList();
            eventFilterBeans = new ArrayList<>();

            // A timeline list restored from preferences is kept; new options are added to it only
            // when it was empty.
            boolean createTimeLine = timeLineEventFilterBeans == null || timeLineEventFilterBeans.size() == 0;
            if (createTimeLine) {
                timeLineEventFilterBeans = new ArrayList<>();
            }
            // event ids that may appear in the filter
            List<Integer> availableEventIds = new ArrayList<>();
            availableEventIds.add(100000);
            availableEventIds.add(100001);
            availableEventIds.add(100002);
            availableEventIds.add(200002);
            availableEventIds.add(200003);
            // Without algorithm events, the options come from the events of the first motion alarm
            // policy, in that policy's order.
            if (events == null) {
                // fall back to the events of the motion alarm policy
                for (AlarmPolicyBean alarmPolicy : ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo()) {
                    if (alarmPolicy.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                        List<PolicyEventBean> policyEvents = alarmPolicy.getPolicyEventList();
                        for (PolicyEventBean policyEvent : policyEvents) {
                            if (availableEventIds.contains(policyEvent.getEventId())) {
                                EventInfBean event = new EventInfBean();
                                event.setEventId(policyEvent.getEventId());
                                EventFilterBean filterBean = getEventFilterBean(false, event);
                                eventFilterBeans.add(filterBean);

                                if (createTimeLine) {
                                    EventFilterBean timeEventFilterBean = getEventFilterBean(true, event);
                                    timeLineEventFilterBeans.add(timeEventFilterBean);
                                }
                            }
                        }
                        break;
                    }
                }
            } else {
                for (EventInfBean event : events) {
                    if (availableEventIds.contains(event.getEventId())) {
                        EventFilterBean filterBean = getEventFilterBean(false, event);
                        eventFilterBeans.add(filterBean);

                        if (createTimeLine) {
                            EventFilterBean timeEventFilterBean = getEventFilterBean(true, event);
                            timeLineEventFilterBeans.add(timeEventFilterBean);
                        }
                    }
                }
            }
        }


        // The adapter shows the list matching the current mode.
        if (isTimeLine) {
            eventFilterAdapter.setData(timeLineEventFilterBeans);
        } else {
            eventFilterAdapter.setData(eventFilterBeans);
        }
    }

    /**
     * Sets up the render view for this device. Fisheye cameras get the hemisphere VR mode, and
     * devices with more than one camera and work type 0 are set up as gun-and-ball with screen
     * mode 3, before initStream binds the callbacks.
     */
    private void initHmGLMediaView() {
        VRMode mode = VRMode.None;
        if (ZJUtil.isFishCamera(deviceId)) {
            mode = VRMode.SideHemisphereCamber;
        }

        int camCount = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceCamCount();
        int deviceWorkType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceWorkType();

        boolean isBBBalableDevice = false;
        if (camCount > 1 && deviceWorkType == 0) {
            isBBBalableDevice = true;
        }
        hmMediaRenderView.setGunAndBallCamera(isBBBalableDevice);

        if (isBBBalableDevice) {
            hmMediaRenderView.setVideoScreenMode(3);
        }

        hmMediaRenderView.initStream(deviceId, mode, isBBBalableDevice, streamChannelCreatedCallback, firstVideoFrameShowCallback, playCallback);
        hmMediaRenderView.setSmoothMode(true);
    }

    /**
     * Horizontal chips of the chosen filters. Tapping a chip refreshes the filter dialog and the
     * event list from the list for the current mode.
     */
    private void initSelectEventFilterLayout() {
        select_event_filter_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        selectEventFilterAdapter = new SelectEventFilterAdapter(context);
        select_event_filter_list.setAdapter(selectEventFilterAdapter);

        selectEventFilterAdapter.setOnItemClickListener(new OnItemClickCallback<EventFilterBean>() {
            @Override
            public void onItemClick(EventFilterBean data) {
                if (!isTimeLine) {
                    eventFilterAdapter.notifyDataSetChanged();
                    refreshEventFilterView(eventFilterBeans);
                } else {
                    eventFilterAdapter.notifyDataSetChanged();
                    refreshEventFilterView(timeLineEventFilterBeans);
                }
            }
        });
    }

    /**
     * Inflates the layout, binds each view, registers listeners, and sizes the video area for the
     * current orientation. It runs from init before startTimeLine, so deviceName is still unset
     * when the title is first set.
     */
    private void initView() {
        if (showNavigationBar)
            StatusBarUtils.with(((Activity) context)).hideNavigationBar(true).init();
        /**
         * 初始化
         */
        View view = LayoutInflater.from(context).inflate(R.layout.timeline_view, this);
        timeLineView = (TimeLineView) view.findViewById(R.id.timeLineView);
        event_recyclerView = (RecyclerView) view.findViewById(R.id.event_recyclerView);
        time_line = (LinearLayout) view.findViewById(R.id.time_line);
        control_video_ll = (LinearLayout) view.findViewById(R.id.control_video_ll);
        calendar_layout = (LinearLayout) view.findViewById(R.id.calendar_layout);
        calendar_fl = (FrameLayout) view.findViewById(R.id.calendar_fl);
        timeline_download = (ImageView) view.findViewById(R.id.timeline_download);
        back_rl = (RelativeLayout) view.findViewById(R.id.back_rl);
        setting_rl = (RelativeLayout) view.findViewById(R.id.setting_rl);
        detail_container_rl = (RelativeLayout) view.findViewById(R.id.detail_container_rl);
        eventListView_rl = (RelativeLayout) view.findViewById(R.id.eventListView_rl);
        relayout_camera_bg = (RelativeLayout) view.findViewById(R.id.relayout_camera_bg);
        no_video_rl = (RelativeLayout) view.findViewById(R.id.no_video_rl);
        play_control_rl = (RelativeLayout) view.findViewById(R.id.play_control_rl);
        progressBar_rl = (RelativeLayout) view.findViewById(R.id.progressBar_rl);
        download_rl = (RelativeLayout) view.findViewById(R.id.download_rl);
        download_prompt = (TextView) view.findViewById(R.id.download_prompt);
        full_screen = (ImageView) view.findViewById(R.id.full_screen);
        alarm_image_iv = (CustomImageView) view.findViewById(R.id.alarm_image_iv);
        line_image = (ImageView) view.findViewById(R.id.line_image);
        iv_camera_bg = (ImageView) view.findViewById(R.id.iv_camera_bg);
        mute_iv = (ImageView) view.findViewById(R.id.mute_iv);
        zoom_iv = (ImageView) view.findViewById(R.id.zoom_iv);
        current_day_tv = (TextView) view.findViewById(R.id.current_day_tv);
        current_time_tv = (TextView) view.findViewById(R.id.current_time_tv);
        title_name = (TextView) view.findViewById(R.id.title_name);
        calendar_month_text = (TextView) view.findViewById(R.id.calendar_month_text);
        calendar_year_text = (TextView) view.findViewById(R.id.calendar_year_text);
        cancel_download = (TextView) view.findViewById(R.id.cancel_download);
        start_download = (TextView) view.findViewById(R.id.start_download);
        alpha_in = AnimationUtils.loadAnimation(context, R.anim.zj_alpha_in);
        alpha_out = AnimationUtils.loadAnimation(context, R.anim.zj_alpha_out);
        timeline_menu = (RelativeLayout) view.findViewById(R.id.timeline_menu);
        timeline_menu_iv = (ImageView) view.findViewById(R.id.timeline_menu_iv);
        replay_imgBtn = (ImageButton) view.findViewById(R.id.replay_imgBtn);
        play_imgBtn = (ImageButton) view.findViewById(R.id.play_imgBtn);
        forward_imgBtn = (ImageButton) view.findViewById(R.id.forward_imgBtn);
        arrow_left_btn = (ImageButton) view.findViewById(R.id.arrow_left_btn);
        arrow_right_btn = (ImageButton) view.findViewById(R.id.arrow_right_btn);
        noneMessageView = (ConstraintLayout) view.findViewById(R.id.noneMessageView);
        hmMediaRenderView = (ZJMediaRenderView) view.findViewById(R.id.hmMediaRenderView);
        download_view = (DownloadView) view.findViewById(R.id.download_view);
        timeLineView_container = (FrameLayout) view.findViewById(R.id.timeLineView_container);
        calendar_view = (CalendarView) view.findViewById(R.id.calendar_view);
        speed_select_view = (ConstraintLayout) view.findViewById(R.id.speed_select_view);  //时光轴倍速放大视图
        mark_common_iv = (ImageView) view.findViewById(R.id.mark_common_iv);
        mark_2x_iv = (ImageView) view.findViewById(R.id.mark_2x_iv);
        mark_3x_iv = (ImageView) view.findViewById(R.id.mark_3x_iv);
        mark_smart_iv = (ImageView) view.findViewById(R.id.mark_smart_iv);
        speed_common = view.findViewById(R.id.speed_common);
        speed_2x = view.findViewById(R.id.speed_2x);
        speed_3x = view.findViewById(R.id.speed_3x);
        speed_smart = view.findViewById(R.id.speed_smart);
        cancel_view = view.findViewById(R.id.cancel_view);
        timeline_speed = (TextView) view.findViewById(R.id.timeline_speed);
        speed_loading_tv = (TextView) view.findViewById(R.id.speed_loading_tv);
        // Shows "0%" in the speed loading text until icon loading reports progress.
        setDownloadProgress(0);
        background_view = (ConstraintLayout) speed_select_view.findViewById(R.id.background_view);
        filter_iv = (ImageView) view.findViewById(R.id.filter_iv);
        event_filter_list = (RecyclerView) view.findViewById(R.id.event_filter_list);
        filter_view = (ConstraintLayout) view.findViewById(R.id.event_filter_view);
        filter_confirm_btn = view.findViewById(R.id.filter_confirm_btn);
        event_filter_menu = (RelativeLayout) view.findViewById(R.id.event_filter_menu);
        select_event_filter_list = (RecyclerView) view.findViewById(R.id.select_event_filter_list);
        line = view.findViewById(R.id.line);
        // event_filter_list is looked up a second time; both lookups give the same view.
        event_filter_list = (RecyclerView) view.findViewById(R.id.event_filter_list);

        /**
         * 屏幕触摸事件
         */
        play_control_rl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play_control_rl.startAnimation(alpha_in);
                play_control_rl.setVisibility(View.GONE);
            }
        });
        filter_iv.setOnClickListener(this);
        filter_confirm_btn.setOnClickListener(this);
        filter_view.setOnClickListener(this);

        timeline_speed.setOnClickListener(this);
        speed_common.setOnClickListener(this);
        speed_2x.setOnClickListener(this);
        speed_3x.setOnClickListener(this);
        speed_smart.setOnClickListener(this);
        cancel_view.setOnClickListener(this);
        background_view.setOnClickListener(this);

        // The control bar starts visible; the first tap or the 3-second timer hides it.
        play_control_rl.setVisibility(View.VISIBLE);
        //时光轴
        timeLineView.setTimeLineCallback(this);
        timeLineView.setOnScrollListener(onScrollListener);
        timeLineView.setPlayTimeLineListener(playTimeLineListener);
        full_screen.setOnClickListener(this);
        mute_iv.setOnClickListener(this);
        timeline_download.setOnClickListener(this);
        current_day_tv.setOnClickListener(this);
        back_rl.setOnClickListener(this);
        setting_rl.setOnClickListener(this);
        title_name.setText(deviceName);
        timeline_menu.setOnClickListener(this);
        replay_imgBtn.setOnClickListener(this);
        play_imgBtn.setOnClickListener(this);
        forward_imgBtn.setOnClickListener(this);
        cancel_download.setOnClickListener(this);
        start_download.setOnClickListener(this);
        start_download.setClickable(false);
        zoom_iv.setOnClickListener(this);
        event_filter_menu.setOnClickListener(this);  //点击事件列表视图的过滤按钮

        /**
         * 事件回放
         */
        eventRecyclerAdapter = new EventRecyclerAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        event_recyclerView.setAdapter(eventRecyclerAdapter);
        event_recyclerView.setLayoutManager(linearLayoutManager);
        event_recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        eventRecyclerAdapter.setOnItemClickListener(this);
        // Pauses Glide while the event list scrolls and resumes it when idle, redrawing rows so
        // that thumbnails skipped during the scroll are loaded.
        event_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (getContext() != null) {
                    Context context = getContext();
                    // No Glide calls are made once the Activity is finishing.
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        super.onScrollStateChanged(recyclerView, newState);
                        return;
                    }

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        eventRecyclerAdapter.setScrolling(false);
                        eventRecyclerAdapter.notifyDataSetChanged();
                        Glide.with(getContext()).resumeRequests();
                    } else {
                        eventRecyclerAdapter.setScrolling(true);
                        Glide.with(getContext()).pauseRequests();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        /**
         * 初始化视图
         */
        if (isTimeLine) {
            time_line.setVisibility(VISIBLE);
            timeLineView.setVisibility(View.VISIBLE);
            eventListView_rl.setVisibility(View.GONE);
            timeline_menu_iv.setImageResource(R.drawable.hm_timeline_menu_off);
            filter_iv.setVisibility(enableFilterEvent ? VISIBLE : GONE);
            event_filter_menu.setVisibility(GONE);
        } else {
            time_line.setVisibility(GONE);
            timeLineView.setVisibility(View.GONE);
            eventListView_rl.setVisibility(View.VISIBLE);
            if (timeLineView.timeLineEventList == null || timeLineView.timeLineEventList.size() == 0) {
                event_recyclerView.setVisibility(View.GONE);
                noneMessageView.setVisibility(View.VISIBLE);
            } else {
                event_recyclerView.setVisibility(View.VISIBLE);
                noneMessageView.setVisibility(View.GONE);
            }
            timeline_menu_iv.setImageResource(R.drawable.hm_timeline_menu_on);
            filter_iv.setVisibility(GONE);
            event_filter_menu.setVisibility(enableFilterEvent ? VISIBLE : GONE);
        }

        initCalendarView();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        alarmIconParam = (RelativeLayout.LayoutParams) alarm_image_iv.getLayoutParams(); //警报标识
        camera_bg_params = (RelativeLayout.LayoutParams) relayout_camera_bg.getLayoutParams();  //视频播放的容器
        // In portrait the video and snapshot views take a 16:9 box across the screen: a width of
        // 1080 gives a height of 607. When the navigation bar is shown, the status bar height is
        // added and the video is padded down by it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (showNavigationBar) {
                relayout_camera_bg.setPadding(0, ZJUtil.getStatusBarHeight(context), 0, 0);
                alarmIconParam.height = (alarmIconParam.width = width) * 9 / 16 + ZJUtil.getStatusBarHeight(context);
                camera_bg_params.height = (camera_bg_params.width = width) * 9 / 16 + ZJUtil.getStatusBarHeight(context);
            } else {
                alarmIconParam.height = alarmIconParam.width = width;
                alarmIconParam.height = width * 9 / 16;
                camera_bg_params.height = camera_bg_params.width = width;
                camera_bg_params.height = width * 9 / 16;
            }
            alarm_image_iv.setLayoutParams(alarmIconParam);
            relayout_camera_bg.setLayoutParams(camera_bg_params);
        } else {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
                        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }, 2000);
        }

        if (isDownloadVisible) {
            timeline_download.setVisibility(View.VISIBLE);
        } else {
            timeline_download.setVisibility(View.GONE);
        }
        back_rl.setVisibility(showNavigationBar ? VISIBLE : GONE);
        // A tap on the video toggles the control bar. The play controls show only after a first
        // frame arrived, and each show restarts the hide timer.
        hmMediaRenderView.setOnVideoClickListener(() -> {
            if (play_control_rl.getVisibility() == View.GONE) {
                play_control_rl.startAnimation(alpha_out);
                play_control_rl.setVisibility(View.VISIBLE);
                if (revFirstFrame) {
                    control_video_ll.setVisibility(View.VISIBLE);
                }
                hideControlView();
            } else {
                play_control_rl.startAnimation(alpha_in);
                play_control_rl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True when the device supports cloud and at least one charge package is in effect. Null or
     * empty package lists, for example before the package request answers, give false.
     */
    private boolean isCharge() {
        if (ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().isSupportCloud()) {
            if (chargePackageList != null && chargePackageList.size() > 0) {
                for (ChargePackageBean item : chargePackageList) {
                    if (item.getStatus() == ChargeStatusEnum.IN_EFFECT) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Speed playback is offered only for recordings, and only when the device supports JPEG
     * snapshots and the host has not hidden speed playback.
     */
    private boolean isSupportSpeed() {
        boolean supportSnapJpg = NativeDevice.getInstance().getInnerIoTInfo(deviceId).isSupportSnapJpg();
        if (timeLineMode == HMTimeLineView.TIME_LINE_MODE_RECORD && supportSnapJpg && isSpeedPlayVisible) {
            return true;
        }
        return false;
    }

    /**
     * Releases the timeline and dialogs and cancels every pending handler job. It clears the
     * cached maps and lists, and cancels each SDK task. The view is not usable for playback
     * afterwards.
     */
    private void onDestroy() {
        timeLineView.destroy();
        if (dialog != null)
            dialog.dismissDialog();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        recordIconPathMap.clear();
        cloudIconPathMap.clear();
        calendarInfoList.clear();
        if (chargePackageList != null) {
            chargePackageList.clear();
        }
        if (timeLineEventFilterBeans != null) {
            timeLineEventFilterBeans.clear();
        }
        if (eventFilterBeans != null) {
            eventFilterBeans.clear();
        }

        for (ITask item : tasks) {
            item.cancelRequest();
        }

        onDismissProgressDialog();
    }

    /**
     * Compares a time with the timeline's latest time. At or past it, the marker is moved into the
     * timeline at the latest time and true is returned; before it, a marker moved earlier is put
     * back in its container with a 50dp top margin. Download mode always returns false.
     */
    private boolean overLatestTime(String curTime) {
        if (downloading) {
            return false;
        }
        if (curTime.compareTo(timeLineView.latestTime) >= 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    timeLineView_container.removeView(time_line);
                }
            });
            if (isLatest) {
                return true;
            } else {
                timeLineView.addIndicateLine(time_line, timeLineView.latestTime);
                isLatest = true;
                return true;
            }
        } else {
            if (isLatest) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        timeLineView.removeIndicateLine(time_line);
                    }
                });
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.dp_20));
                layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_50);
                time_line.setLayoutParams(layoutParams);
                timeLineView_container.addView(time_line);
                isLatest = false;
            }
        }
        return false;
    }

    /**
     * Plays the earliest recording that starts after curPlayTime. With records [10:00–10:30,
     * 09:00–09:40] and a play time of 09:40:00, the backwards scan finds 10:00:00 first.
     */
    private void playNext() {

        if (TextUtils.isEmpty(curPlayTime)) {
            return;
        }
        if (timeLineView.timeLineVideoList == null || timeLineView.timeLineVideoList.size() == 0) {
            showNoVideoView();
            return;
        }
        String time = "";
        long curTimeStamp = ZJUtil.dateToStamp(curPlayTime);
        // search from the end of the list for a recording that starts after the current play time
        for (int i = timeLineView.timeLineVideoList.size() - 1; i >= 0; i--) {
            String startTime = timeLineView.timeLineVideoList.get(i).getStartTime();
            long timeStamp = ZJUtil.dateToStamp(startTime);
            if (timeStamp > curTimeStamp) {
                time = startTime;
                break;
            }

        }


        ZJLog.i(TAG, "playNext:" + time);
        if (TextUtils.isEmpty(time)) {
            showNoVideoView();
        } else {
            curPlayTime = time;
            scrollTo(time);
            new StringBuilder().append("startStream 3 time = ").append(time);
            startStream(time);
        }
    }

    /**
     * Moves the timeline so that the given time sits under its indicator.
     */
    private void scrollTo(String startTime) {
        int scrollY = (int) timeLineView.getPositionByTime(startTime);
        timeLineView.smoothScrollTo(0, scrollY);
    }

    /**
     * Shows the loading state and starts a cloud or SD-card stream from the given time. Replay and
     * forward stay disabled until the first frame arrives. Timeline icon downloading is paused
     * while streaming and resumed by stopStream.
     */
    private void startStream(String startTime) {
        refreshCurTime(startTime);
        play_imgBtn.setVisibility(View.INVISIBLE);
        no_video_rl.setVisibility(View.GONE);
        full_screen.setVisibility(View.VISIBLE);
        mute_iv.setVisibility(View.VISIBLE);
        replay_imgBtn.setImageResource(R.drawable.hm_replay_30_selected);
        replay_imgBtn.setClickable(false);
        forward_imgBtn.setImageResource(R.drawable.hm_forward_30_selected);
        forward_imgBtn.setClickable(false);
        progressBar_rl.setVisibility(View.VISIBLE);
        ZJLog.d("HMTimeLineViewBase", "startStream timeLineMode = " + timeLineMode + " startTime = " + startTime);
        if (timeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            hmMediaRenderView.startCloudStream(startTime, timeStampChangedCallback);
        } else {
            hmMediaRenderView.startRecordStream(startTime, timeStampChangedCallback);
        }
        noVideo = false;
        timeLineView.pauseDownload();
    }

    /**
     * Jumps 30 seconds back, reading the recordings newest first. With records [10:00–10:30,
     * 09:00–09:40] and a play time of 10:00:10, the target 09:59:40 is before the first and after
     * the second, so the 09:00:00 start is played.
     */
    private void replay() {
        if (TextUtils.isEmpty(curPlayTime)) {
            return;
        }
        if (timeLineView.timeLineVideoList == null || timeLineView.timeLineVideoList.size() == 0) {
            showNoVideoView();
            return;
        }
        stopStream();
        long curTimeStamp = ZJUtil.dateToStamp(curPlayTime);
        long timeStamp;
        String playTime = "";
        boolean isEnd = false;
        for (int i = 0, size = timeLineView.timeLineVideoList.size(); i < size; i++) {
            RecordBean recordBean = timeLineView.timeLineVideoList.get(i);
            String startTime = recordBean.getStartTime();
            String endTime = recordBean.getEndTime();
            long startTimeStamp = ZJUtil.dateToStamp(startTime);
            long endTimeStamp = ZJUtil.dateToStamp(endTime);
            // jump back 30 seconds
            timeStamp = curTimeStamp - 30000L;
            if (timeStamp < startTimeStamp) {
                isEnd = true;
            } else if (timeStamp > endTimeStamp) {
                playTime = startTime;
                isEnd = false;
                break;
            } else {
                playTime = ZJUtil.stampToDate(timeStamp);
                isEnd = false;
                break;
            }
        }
        // A target earlier than every record falls back to the start of the oldest one.
        if (isEnd) {
            playTime = timeLineView.timeLineVideoList.get(timeLineView.timeLineVideoList.size() - 1).getStartTime();
        }
        ZJLog.i(TAG, "replay:" + playTime);
        if (TextUtils.isEmpty(playTime)) {
            showNoVideoView();
        } else {
            scrollTo(playTime);
            new StringBuilder().append("startStream 4 time = ").append(playTime);
            startStream(playTime);
        }
    }

    /**
     * Undoes a user pause. Only the video stream has to be resumed at speed 1; in speed modes,
     * clearing pauseVideo lets the timer advance again.
     */
    private void resumeVideo() {
        if (!pauseVideo) {
            return;
        }
        pauseVideo = false;
        play_imgBtn.setImageResource(R.drawable.pause_video_selector);
        if (timeLineSpeed == 1) {
            hmMediaRenderView.resumeRecordStream();
        }

        hideControlView();
        alarm_image_iv.setVisibility(View.GONE);
    }

    /**
     * Pauses playback. At speed 1 the stream is paused; in speed modes the flag alone stops the
     * timer's ticks.
     */
    private void pauseVideo() {
        if (pauseVideo) {
            return;
        }
        pauseVideo = true;
        play_imgBtn.setImageResource(R.drawable.play_video_selector);
        if (timeLineSpeed == 1) {
            hmMediaRenderView.pauseRecordStream();
        }
    }

    /**
     * Called when a recording ends. It stops the stream and moves on to the next recording, or
     * shows the no-video view when none follows.
     */
    private void playEnd() {
        stopStream();

        playNext();
        progressBar_rl.startAnimation(alpha_in);
        progressBar_rl.setVisibility(View.GONE);
        alarm_image_iv.setVisibility(View.GONE);
    }

    /**
     * Once video shows, it hides the spinner and snapshot. It applies isAutoPlay and the saved
     * mute choice, and re-enables replay, play and forward.
     */
    private void recvFirstVideoFrame() {
        progressBar_rl.startAnimation(alpha_in);
        progressBar_rl.setVisibility(View.GONE);
        if (isAutoPlay) {
            resumeVideo();
        } else {
            pauseVideo();
        }
        if (!isPlayVoice) {
            mute_iv.setImageResource(R.mipmap.speaker_off);
            hmMediaRenderView.startMute();
        } else {
            mute_iv.setImageResource(R.mipmap.speaker_on);
            hmMediaRenderView.stopMute();
        }

        alarm_image_iv.setVisibility(View.GONE);
        replay_imgBtn.setImageResource(R.drawable.replay_selector);
        replay_imgBtn.setClickable(true);
        play_imgBtn.startAnimation(alpha_out);
        play_imgBtn.setVisibility(View.VISIBLE);
        forward_imgBtn.setImageResource(R.drawable.forward_selector);
        forward_imgBtn.setClickable(true);
    }

    /**
     * Shows the clock part of a time as zero-padded HH:mm:ss, for example hour 9 and minute 5 as
     * "09:05:..". It also stores the parsed value in mTimeBean.
     */
    private void refreshCurTime(String time) {
        LogUtil.INSTANCE.log("TimeLineBase", "refreshCurTime:" + time);
        if (TextUtils.isEmpty(time)) {
            return;
        }
        mTimeBean = ZJUtil.parseTime(time);
        String hour = mTimeBean.getHour() < 10 ? "0" + mTimeBean.getHour() : "" + mTimeBean.getHour();
        String minute = mTimeBean.getMinute() < 10 ? "0" + mTimeBean.getMinute() : "" + mTimeBean.getMinute();
        String second = mTimeBean.getSecond() < 10 ? "0" + mTimeBean.getSecond() : "" + mTimeBean.getSecond();
        current_time_tv.setText(hour + ":" + minute + ":" + second);
    }

    /**
     * Creates the shared loading dialog once and shows it unless the Activity is finishing.
     */
    private void progressDialogs() {
        if (isInEditMode()) {
            return;
        }
        if (dialog == null) {
            dialog = new DialogUtils();
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!((Activity) context).isFinishing()) {
            dialog.createLoadingDialog((Activity) context);
        }
    }

    /**
     * Shows the snapshot for the minute containing a time. Cloud mode requests a cloud event
     * image, older devices load a file named by date and minute from iconPath, and others look the
     * minute up in timeImageMap. The isEmpty flag shows the no-video view when cloud images are
     * missing.
     */
    private void showImageByTime(String sTime, boolean isEmpty) {
        if (TextUtils.isEmpty(sTime)) {
            return;
        }
        String imageName = "";
        if (timeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            if (timeLineView.imageNameMap == null || timeLineView.imageNameMap.size() == 0) {
                alarm_image_iv.setImageBitmap(null);
                if (isEmpty) {
                    showNoVideoView();
                }
                return;
            }
            try {
                // Seconds are replaced with 00, so 10:15:42 becomes 10:15:00, the key format of
                // cloud event images.
                String[] strings = sTime.split(" ");
                String timeDate = strings[0];
                String[] sTimes = strings[1].split(":");
                String timeTime = sTimes[0] + ":" + sTimes[1] + ":00";
                imageName = timeDate + " " + timeTime;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(imageName)) {
                return;
            }
            String finalImageName = imageName;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (alarm_image_iv.getVisibility() == GONE) {
                        alarm_image_iv.setVisibility(VISIBLE);
                    }
                    GlideImageManager.getInstance().requestCloudEventImage(context, deviceId, finalImageName, "", alarm_image_iv, -1);
                }
            });
        } else {
            if (ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId)) {
                if (TextUtils.isEmpty(iconPath)) {
                    return;
                }
                mTimeBean = ZJUtil.parseTime(sTime);
                String year = mTimeBean.getYear() + "";
                String month = mTimeBean.getMonth() < 10 ? "0" + mTimeBean.getMonth() : mTimeBean.getMonth() + "";
                String day = mTimeBean.getDay() < 10 ? "0" + mTimeBean.getDay() : mTimeBean.getDay() + "";
                String hour = mTimeBean.getHour() < 10 ? "0" + mTimeBean.getHour() : mTimeBean.getHour() + "";
                String minute = mTimeBean.getMinute() < 10 ? "0" + mTimeBean.getMinute() : mTimeBean.getMinute() + "";
                // The file name is the date as yyyyMMdd, an underscore, and HHmm00, so 10:15:42
                // ends in _101500.
                imageName = year + month + day + "_" + hour + minute + "00";
                String imagePath = iconPath + "/" + imageName + ".jpg";
                ZJLog.i(TAG, "imagePath: " + imagePath);
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                if (alarm_image_iv.getVisibility() == View.GONE) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            alarm_image_iv.setVisibility(View.VISIBLE);
                        }
                    });
                }
                try {
                    // Glide must not be started for a destroyed Activity.
                    if (((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(this)
                            .asBitmap()
                            .load(imagePath)
                            .apply(requestOptions)
                            .into(target);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (timeLineView.timeImageMap == null || timeLineView.timeImageMap.size() == 0) {
                    return;
                }
                if (alarm_image_iv.getVisibility() == View.GONE) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            alarm_image_iv.setVisibility(View.VISIBLE);
                        }
                    });
                }
                try {
                    if (((Activity) context).isDestroyed()) {
                        return;
                    }
                    String iconPaths;
                    if (ZJUtil.isRtl()) {
                        try {
                            // In right-to-left layouts, the first 17 characters are kept and "00"
                            // is appended, replacing the seconds. Otherwise the time is
                            // reformatted in GMT with zero seconds, matching timeImageMap keys.
                            sTime = sTime.substring(0, 17) + "00";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        sTime = ZJUtil.dateString2dateStringGMT(sTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:00");
                    }

                    iconPaths = timeLineView.timeImageMap.get(sTime);

                    ZJLog.i(TAG, "iconPaths: " + iconPaths);

                    Glide.with(this)
                            .asBitmap()
                            .load(iconPaths)
                            .apply(requestOptions)
                            .into(target);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rebuilds the chosen filter set, updates the chips (event-list mode only), and filters
     * timeLineEventList into the event adapter. With nothing chosen, every event is shown.
     */
    private void refreshEventFilterView(List<EventFilterBean> filterList) {
        selectEventFilter.clear();
        for (EventFilterBean filterBean : filterList) {
            if (filterBean.isChecked()) {
                selectEventFilter.add(filterBean);
            }
        }
        if (!isTimeLine) {
            if (selectEventFilter.size() == 0) {
                select_event_filter_list.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                select_event_filter_list.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                selectEventFilterAdapter.setData(selectEventFilter);
            }
        }
        List<EventBean> eventList = new ArrayList<>();
        if (selectEventFilter.size() == 0) {
            eventList = timeLineView.timeLineEventList;
        } else {
            // reused as a lookup key; matching relies on EventFilterBean equality by event id
            EventFilterBean searchBean = new EventFilterBean();
            for (EventBean eventBean : timeLineView.timeLineEventList) {
                searchBean.setEventId(eventBean.getEventId());
                if (selectEventFilter.contains(searchBean)) {
                    eventList.add(eventBean);
                }
            }
        }
        if (eventList == null || eventList.size() == 0) {
            event_recyclerView.setVisibility(View.GONE);
            noneMessageView.setVisibility(View.VISIBLE);
            return;
        }
        event_recyclerView.setVisibility(View.VISIBLE);
        noneMessageView.setVisibility(View.GONE);
        eventRecyclerAdapter.setEventList(eventList, timeLineView);
    }

    /**
     * Loads a newly picked day. It closes the calendar, resets playback and caches, and requests
     * the day's recordings from 00:00:00. Picking the current day only closes the calendar.
     */
    private void selectCalendarDate(String date, String displayDate) {
        String selectedDate = ZJUtil.dateString2dateStringGMT(date, "yyyyMMdd", "yyyy-MM-dd");
        String showDate = ZJUtil.dateDisplayString2dateString(displayDate, "yyyyMMdd", "yyyy-MM-dd");
        new StringBuilder().append("onDateSelected: ").append(selectedDate).append("  displayDate : ").append(showDate);
        calendar_layout.setVisibility(View.GONE);
        calendar_fl.setVisibility(View.GONE);
        detail_container_rl.setElevation(ZJUtil.dp2px(context,
                context.getResources().getDimension(R.dimen.dp_2)));
        if (selectedDate.equals(currentDate)) {
            return;
        }
        needCheckFilter = true;
        checkFiltered = false;
        currentDate = selectedDate;
        selectDate();
        current_day_tv.setText(showDate);
        current_time_tv.setText(ZJUtil.date2String("HH:mm:ss"));
        timeLineView.setCurrentDay(currentDate);
        timeLineView.initTimeLineView();
        // A day missing from the known recording days gets the empty state without a query, after
        // the pending filter check has run.
        if (calendarInfoList != null && calendarInfoList.size() > 0 && !calendarInfoList.contains(selectedDate)) {
            timeline_speed.setVisibility(View.GONE);
            showNoVideoView();
            event_recyclerView.setVisibility(View.GONE);
            noneMessageView.setVisibility(View.VISIBLE);
            checkFilterByChangeDate();
            return;
        }
        if (isSupportSpeed() && isTimeLine) {
            timeline_speed.setVisibility(View.VISIBLE);
        }
        onShowProgressDialog();
        String dayStart = currentDate + " 00:00:00";
        timeLineView.getTimeLineVideoList(dayStart);
    }

    /**
     * Stops the stream or the speed timer and returns to speed 1. It releases the timeline and
     * event list, and clears cached snapshot paths and the shown image before a new day loads.
     */
    private void selectDate() {
        if (timeLineSpeed == 1) {
            stopStream();
        } else {
            stopSpeedPlay();
        }
        setDownloadProgress(0);
        timeLineSpeed = 1;
        speed_loading_tv.setVisibility(View.GONE);
        timeLineView.release();
        eventRecyclerAdapter.clear();
        progressBar_rl.startAnimation(alpha_in);
        progressBar_rl.setVisibility(View.GONE);
        cloudIconPathMap.clear();
        recordIconPathMap.clear();
        alarm_image_iv.setImageBitmap(null);
        alarm_image_iv.setBackground(null);
    }

    /**
     * Anchors the timeline container above the given view, used to make room for the download bar.
     */
    private void setAboveId(int id) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) timeLineView_container.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, id);
        timeLineView_container.setLayoutParams(layoutParams);
    }

    /**
     * Orders the range ends, hands them to the download callback, and leaves download mode.
     * Without a callback the range and mode are kept.
     */
    private void startDownload() {
        if (downloadVideoCallback != null) {
            if (downloadStartTime.compareTo(downloadEndTime) > 0) {
                String temp;
                temp = downloadEndTime;
                downloadEndTime = downloadStartTime;
                downloadStartTime = temp;
            }
            downloadVideoCallback.onDownloadByRange(downloadStartTime, downloadEndTime);
            cancelDownload();
        }
    }

    private void setDownloadProgress(int progress) {
        String speed = context.getString(R.string.speed_playback_loading_tips) + progress + "%";
        speed_loading_tv.setText(speed);
    }

    /**
     * Steps the timeline by one second per tick of an Rx interval. Ticks come every 25 ms for
     * speed 2 (40 seconds of footage per second) and every 5 ms for speed 3 and smart mode (200
     * per second). Any stream and earlier timer are stopped first.
     */
    private void startSpeedPlay() {
        stopStream();
        stopSpeedPlay();
        if (control_video_ll.getVisibility() == View.GONE) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    control_video_ll.setVisibility(View.VISIBLE);
                }
            });
        }
        if (progressBar_rl.getVisibility() == View.VISIBLE) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    progressBar_rl.setVisibility(View.GONE);
                }
            });
        }

        long speedPlayTime;
        if (timeLineSpeed == 3 || timeLineSpeed == 100) {
            speedPlayTime = 5L;
        } else {
            speedPlayTime = 25L;
        }
        // The timer starts from the current play time, converted to the stamp used by
        // updateTimeStamp.
        curTimeStamp = ZJUtil.getCurStamp(curPlayTime);
        disposable = Observable.interval(speedPlayTime, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks still arrive while paused but do not advance time.
                        if (pauseVideo || pauseSpeed) {
                            return;
                        }
                        curTimeStamp += 1000L;
                        updateTimeStamp();
                    }
                });
    }

    /**
     * Enters event download mode: row checkboxes on, menus hidden, and the download bar shown with
     * the multi-select prompt.
     */
    private void updateDownloadEventVideoUI() {
        timeline_menu.setVisibility(GONE);
        event_filter_menu.setVisibility(GONE);
        download_rl.setVisibility(VISIBLE);
        download_prompt.setText(R.string.can_select_multiple_events_download);
        int downloadId = R.id.download_rl;
        eventRecyclerAdapter.setDownload(true);
        setAboveId(downloadId);

    }

    /**
     * Moves the timeline and label to curTimeStamp and stops at the last recording. In speed modes
     * it also updates the snapshot, and in smart mode it switches between stepping and streaming
     * event video.
     */
    private void updateTimeStamp() {
        // Ignored while the user is dragging, so playback does not fight the finger.
        if (timeLineView.isTouch) {
            return;
        }
        // 86,400,000 ms is 24 hours, so the time never runs past the end of the day.
        if (curTimeStamp > 24L * 60 * 60 * 1000) {
            curTimeStamp = 24L * 60 * 60 * 1000;
        }
        String time = currentDate + " " + ZJUtil.generateTime(curTimeStamp);
        curPlayTime = time;
        //滑动到播放时间的位置
        int movePos = (int) timeLineView.getPositionByTime(curPlayTime);
        handler.post(new Runnable() {
            @Override
            public void run() {
                timeLineView.scrollTo(0, movePos);
                refreshCurTime(curPlayTime);
            }
        });

        //防止在结束时间到了方法却没刷新
        if (ZJUtil.dateToStamp(curPlayTime) > finalTimeStamp) {
            if (timeLineSpeed == 1) {
                stopStream();
                showNoVideoView();
            } else {
                stopSpeedPlay();
            }
        }
        // Streaming needs nothing more here; the player drives the picture.
        if (timeLineSpeed == 1) {
            return;
        }
        // In mode 101 video is playing, so the snapshot is left alone.
        if (timeLineSpeed != 101) {
            showImageByTime(curPlayTime,false);
        }
        if ((timeLineSpeed != 100) && (timeLineSpeed != 101)) {
            return;
        }

        String endTime = "";
        // While an event is streaming in smart mode, passing its end returns to smart stepping
        // from the current time.
        if (timeLineSpeed == 101) {
            //时间到达事件结束时间时停止播放
            endTime = curPlayTime;
            if (endTime.compareTo(smartEndTime) > 0) {
                smartEndTime = "";
                timeLineSpeed = 100;
                stopStream();
                startSpeedPlay();
            }
        } else if (timeLineView.timeLineEventList != null) {
            // In smart stepping, the first event whose span contains the play time is streamed
            // from its start, with its end saved in smartEndTime.
            for (EventBean eventInf : timeLineView.timeLineEventList) {
                String createTime = eventInf.getCreateTime();
                endTime = eventInf.getEndTime();
                int ret = curPlayTime.compareTo(createTime);
                if (ret >= 0 && curPlayTime.compareTo(endTime) <= 0) {
                    //time等于事件的开始时间,时间设置为位开始时间
                    smartEndTime = endTime;
                    timeLineSpeed = 101;
                    stopSpeedPlay();
                    final String startTime = createTime;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            startStream(startTime);
                        }
                    });
                    break;
                }
            }
        }
    }


    /**
     * sdk主动调用添加任务，防止互相覆盖
     *
     * @param task
     */
    protected void addTask(ITask task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }

    /**
     * 清理数据和回调方法
     */
    protected void clearDataAndCallback() {
        stopSpeedPlay();
        hmMediaRenderView.clearDataAndCallback();
        onDestroy();
    }

    /**
     * 继续播放
     */
    protected void continueStream() {
        if (TextUtils.isEmpty(deviceId)){
            return;
        }
        if (downloading) {
            return;
        }
        if (TextUtils.isEmpty(curPlayTime)){
            return;
        }
        ZJLog.i(TAG, "onStart: playTimeLine:" + curPlayTime);

        if (timeLineSpeed == 1) {
            playVideo(curPlayTime);
        } else {
            if (pauseSpeed) {
                pauseSpeed = false;
            }
        }
    }

    /**
     * 销毁所有资源,只能在离开页面时调用
     */
    protected void destroy() {
        ZJLog.i(TAG, "destroy");

        stopSpeedPlay();
        hmMediaRenderView.destroy();
        onDestroy();
    }

    /**
     * 是否支持时间轴事件
     *
     * @param enable
     * @param facejudge
     * @param supportHuman
     * @param supportFace
     */
    protected void enableFilterEvent(boolean enable, boolean facejudge, boolean supportHuman, boolean supportFace) {
        this.enableFilterEvent = enable;
        this.supportHuman = supportHuman;
        this.supportFace = supportFace;

        AlgorithmInfoBean algorithmEvents = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getAlgorithmEvents();
        boolean enableAlgorithm = false;
        boolean enableStrange = false;
        if (algorithmEvents != null) {
            List<EventInfBean> eventIdList = algorithmEvents.getEventIdList();
            if (eventIdList != null) {
                for (EventInfBean eventInfBean : eventIdList) {
                    if (eventInfBean.getEventId() == 200002) {
                        enableAlgorithm = true;
                    } else if (eventInfBean.getEventId() == 200003) {
                        enableStrange = true;
                    }
                }
            }
        }
        if (this.enableFilterEvent && (facejudge || supportHuman || supportFace || enableAlgorithm || enableStrange)) {
            filter_iv.setVisibility(isTimeLine ? VISIBLE : GONE);
            event_filter_menu.setVisibility(isTimeLine ? GONE : VISIBLE);
        } else {
            this.enableFilterEvent = false;
            filter_iv.setVisibility(GONE);
            event_filter_menu.setVisibility(GONE);
        }
    }

    /**
     * @param result 根据传入的列表返回对应的存储天数
     * @return
     */
    public int getChargeStorageDay(List<ChargePackageBean> result) {
        if (result == null || result.size() == 0) {
            return 0;
        }
        List<Integer> packages = new ArrayList<>();
        for (ChargePackageBean chargePackageBean : result) {
            ChargeStatusEnum chargeStatusEnum = chargePackageBean.getStatus();
            if (chargePackageBean.getPackageId() >= 1 && chargePackageBean.getPackageId() <= 13
                    && (chargeStatusEnum == ChargeStatusEnum.UNUSED
                    || chargeStatusEnum == ChargeStatusEnum.IN_EFFECT
                    || chargeStatusEnum == ChargeStatusEnum.PAUSE)) {
                packages.add(chargePackageBean.getPackageId());
            }
        }
        if (packages.size() == 0) {
            return 0;
        }
        Collections.sort(packages);
        int packageId = packages.get(packages.size() - 1);
        switch (packageId) {
            case 1:
            case 5:
            case 8:
            case 11:
                return 3;
            case 2:
            case 6:
            case 9:
            case 12:
                return 7;
            case 3:
            case 7:
            case 10:
            case 13:
                return 30;
            default:
                return 0;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user presses count; programmatic check changes are ignored.
        if (!buttonView.isPressed()) {
            return;
        }
        int id = buttonView.getId();
    }

    /**
     * Dispatches each button by view id. Several branches share the rule that opening one panel
     * closes the calendar or speed menu first.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_rl) {
            backPressed();
        } else if (id == R.id.arrow_left_btn) {
            calendar_view.scrollToPre(true);
        } else if (id == R.id.arrow_right_btn) {
            calendar_view.scrollToNext(true);
        } else if (id == R.id.full_screen) {
            // Full screen flips between portrait and landscape, hiding the speed button in
            // landscape. After 2 seconds, control returns to the sensor when auto-rotate is on.
            if (calendar_layout.getVisibility() == VISIBLE || calendar_fl.getVisibility() == VISIBLE) {
                calendar_layout.setVisibility(GONE);
                calendar_fl.setVisibility(GONE);
            }
            if (orientationStatus == 1) {
                orientationStatus = 2;
                timeline_speed.setVisibility(GONE);
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (orientationStatus == 2) {
                orientationStatus = 1;
                timeline_speed.setVisibility(VISIBLE);
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (hmMediaRenderView != null)
                hmMediaRenderView.orientationChanged(orientationStatus);
            // Hand orientation back to the sensor after a short delay when auto-rotate is on
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean autoRotate = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
                    if (autoRotate) {
                        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                }
            }, 2000);
        } else if (id == R.id.timeline_menu) {
            showEventListUI();
        } else if (id == R.id.mute_iv) {
            // The speaker icon shows the new state: off after muting and on after unmuting.
            // isPlayVoice is flipped last.
            if (isPlayVoice) {
                hmMediaRenderView.startMute();
                mute_iv.setImageResource(R.mipmap.speaker_off);
            } else {
                hmMediaRenderView.stopMute();
                mute_iv.setImageResource(R.mipmap.speaker_on);
            }
            isPlayVoice = !isPlayVoice;
        } else if (id == R.id.timeline_download) {
            if (calendar_layout.getVisibility() == VISIBLE || calendar_fl.getVisibility() == VISIBLE) {
                calendar_layout.setVisibility(GONE);
                calendar_fl.setVisibility(GONE);
                detail_container_rl.setElevation(ZJUtil.dp2px(context, context.getResources().getDimension(R.dimen.dp_2)));
            }
            // A second tap on download while the bar is open cancels download mode.
            if (download_rl.getVisibility() == VISIBLE) {
                cancelDownload();
                return;
            }
            // Timeline download pauses video and the speed timer and anchors the range start at
            // the current time. It moves the marker down and scrolls the timeline so the start
            // sits at the marker.
            if (isTimeLine) {
                start_download.setClickable(false);
                start_download.setTextColor(getResources().getColor(R.color.color_A5A5A5));
                pauseSpeed = true;
                downloading = true;
                pauseVideo();
                downloadStartTime = curPlayTime;
                download_rl.setVisibility(VISIBLE);
                download_view.setVisibility(VISIBLE);
                zoom_iv.setVisibility(GONE);
                filter_iv.setVisibility(GONE);
                timeline_menu.setVisibility(isNotEventList ? GONE : VISIBLE);
                event_filter_menu.setVisibility(GONE);
                download_prompt.setText(R.string.device_select_time);
                setAboveId(R.id.download_rl);
                // Top margin drops the latest-time marker to half the timeline's height, less dp_10
                // and plus dp_23, where the download's start time is put.
                int mTop = timeLineView_container.getHeight() / 2 - getResources().getDimensionPixelSize(R.dimen.dp_10) + getResources().getDimensionPixelSize(R.dimen.dp_23);
                FrameLayout.LayoutParams clp = (FrameLayout.LayoutParams) time_line.getLayoutParams();
                clp.topMargin = mTop;
                time_line.setLayoutParams(clp);

                oldPos = (int) timeLineView.getPositionByTime(downloadStartTime);
                // newPos shifts the start time up by the marker's offset from the timeline's own
                // indicator plus dp_10. The difference oldPos - newPos is passed to the timeline
                // so it can draw the range.
                newPos = oldPos - (mTop - timeLineView.indicateLine) - getResources().getDimensionPixelSize(R.dimen.dp_10);
                timeLineView.setDownloading(true, oldPos - newPos);
                timeLineView.smoothScrollTo(0, newPos);
            } else {
                // Without an active cloud package, event download first asks for the device
                // network so that canDownload can check the LAN. Failure runs the same checks with
                // no network data.
                if (!isCharge()) {
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.createLoadingDialog(((Activity) context));
                    ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCurNetworkInfo(new ICurNetWorkCallback() {
                        @Override
                        public void onError(int errorCode) {
                            canDownload(null);
                            dialogUtils.dismissDialog();
                        }

                        @Override
                        public void onSuccess(NetworkBean data) {
                            dialogUtils.dismissDialog();
                            if (canDownload(data)) {
                                if (downloadVideoCallback != null) {
                                    updateDownloadEventVideoUI();
                                }
                            }
                        }
                    });
                } else {
                    // getSelectedItem's result is not used here.
                    if (downloadVideoCallback != null && eventRecyclerAdapter != null) {
                        eventRecyclerAdapter.getSelectedItem();
                        updateDownloadEventVideoUI();
                    }
                }
            }
        } else if (id == R.id.cancel_download) {
            cancelDownload();
        } else if (id == R.id.current_day_tv) {
            speed_select_view.setVisibility(GONE);
            if (calendar_layout.getVisibility() == VISIBLE || calendar_fl.getVisibility() == VISIBLE) {
                calendar_layout.setVisibility(GONE);
                calendar_fl.setVisibility(GONE);
                detail_container_rl.setElevation(ZJUtil.dp2px(context, context.getResources().getDimension(R.dimen.dp_2)));
            } else {
                calendar_layout.setVisibility(VISIBLE);
                detail_container_rl.setElevation(0);
            }
        } else if (id == R.id.replay_imgBtn) {
            hideControlView();
            replay();
        } else if (id == R.id.play_imgBtn) {
            hideControlView();
            if (pauseVideo) {
                resumeVideo();
            } else {
                pauseVideo();
            }

        } else if (id == R.id.forward_imgBtn) {
            hideControlView();
            forward();
        } else if (id == R.id.start_download) {
            timeline_menu.setVisibility(isNotEventList ? GONE : VISIBLE);
            if (isTimeLine) {
                // Element 0's end is the latest recorded moment, and whichever range end is later
                // is clamped to it.
                String finalTime = timeLineView.timeLineVideoList.get(0).getEndTime();
                if (downloadStartTime.compareTo(downloadEndTime) < 0) {
                    if (downloadEndTime.compareTo(finalTime) > 0) {
                        downloadEndTime = finalTime;
                    }
                } else {
                    if (downloadStartTime.compareTo(finalTime) > 0) {
                        downloadStartTime = finalTime;
                    }
                }
                ZJLog.d(TAG, "downloadVideoCallback != null:" + (downloadVideoCallback != null));
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.createLoadingDialog(((Activity) context));
                // Cloud subscribers download straight away; others go through the network and LAN
                // check first.
                if (isCharge()) {
                    startDownload();
                    dialogUtils.dismissDialog();
                } else {
                    ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCurNetworkInfo(new ICurNetWorkCallback() {
                        @Override
                        public void onError(int errorCode) {
                            canDownload(null);
                            dialogUtils.dismissDialog();
                        }

                        @Override
                        public void onSuccess(NetworkBean data) {
                            dialogUtils.dismissDialog();
                            if (canDownload(data)) {
                                startDownload();
                            }
                        }
                    });
                }
            } else {
                event_filter_menu.setVisibility(VISIBLE);
                download_rl.setVisibility(GONE);
                List<EventBean> list = eventRecyclerAdapter.getEventList();
                List<EventBean> selectList = new ArrayList<>();
                List<String> createTime = new ArrayList<>();
                // Selected events are taken once per creation time, so duplicates sharing a start
                // are downloaded once.
                for (EventBean eventBean : list) {
                    if (eventBean.isSelect() && !createTime.contains(eventBean.getCreateTime())) {
                        createTime.add(eventBean.getCreateTime());
                        selectList.add(eventBean);
                    }
                }
                ZJLog.d("skdjflksjdf", "createTime:" + createTime);
                eventRecyclerAdapter.setDownload(false);
                if (downloadVideoCallback != null) {
                    downloadVideoCallback.onDownloadByTime(selectList);
                }
            }
        } else if (id == R.id.zoom_iv) {
            // The speed timer is held during the zoom, and the filter drawing is reapplied at the
            // new scale.
            pauseSpeed = true;
            if (isEnlarge) {
                isEnlarge = false;
                zoom_iv.setImageResource(R.drawable.hm_zoom_out);
                timeLineView.zoomIn(2, curPlayTime);
                needCheckFilter = true;
                checkFiltered = false;
                checkFilterByChangeDate();
            } else {
                isEnlarge = true;
                zoom_iv.setImageResource(R.drawable.hm_zoom_in);
                timeLineView.zoomOut(1, curPlayTime);
                needCheckFilter = true;
                checkFiltered = false;
                checkFilterByChangeDate();
            }
            pauseSpeed = false;
        } else if (id == R.id.timeline_speed) {
            // The speed menu holds the timer while open and marks the current mode; 100 and 101
            // both mark smart.
            pauseSpeed = true;
            calendar_layout.setVisibility(GONE);
            calendar_fl.setVisibility(GONE);
            speed_select_view.setVisibility(VISIBLE);
            mark_common_iv.setVisibility(GONE);
            mark_2x_iv.setVisibility(GONE);
            mark_3x_iv.setVisibility(GONE);
            mark_smart_iv.setVisibility(GONE);
            switch (timeLineSpeed) {
                case 1:
                    mark_common_iv.setVisibility(VISIBLE); break;
                case 2:
                    mark_2x_iv.setVisibility(VISIBLE); break;
                case 3:
                    mark_3x_iv.setVisibility(VISIBLE); break;
                case 100:
                case 101:
                    mark_smart_iv.setVisibility(VISIBLE); break;
            }
        } else if (id == R.id.speed_common) {
            speed_select_view.setVisibility(GONE);
            // Returning to normal speed ends the stream (in 101) or the timer, then streams from
            // the current time.
            if (timeLineSpeed == 1) {
                return;
            }
            replay_imgBtn.setVisibility(VISIBLE);
            forward_imgBtn.setVisibility(VISIBLE);
            if (timeLineSpeed == 101) {
                stopStream();
            } else {
                stopSpeedPlay();
            }
            timeLineSpeed = 1;
            playVideo(curPlayTime);
            if (speed_loading_tv.getVisibility() == VISIBLE) {
                speed_loading_tv.setVisibility(GONE);
            }
        } else if (id == R.id.speed_2x) {
            speed_select_view.setVisibility(GONE);
            pauseSpeed = false;
            if (timeLineSpeed == 2) {
                return;
            }
            replay_imgBtn.setVisibility(INVISIBLE);
            forward_imgBtn.setVisibility(INVISIBLE);
            stopSpeedPlay();
            timeLineSpeed = 2;
            // Until snapshots are loaded, speed modes stop the stream and show the loading
            // percentage; onTimeLineIconLoaded starts the timer later.
            if (isDownloadImageSuccess) {
                startSpeedPlay();
            } else {
                if (speed_loading_tv.getVisibility() == GONE) {
                    stopStream();
                    speed_loading_tv.setVisibility(VISIBLE);
                }
            }
        } else if (id == R.id.speed_3x) {
            speed_select_view.setVisibility(GONE);
            pauseSpeed = false;
            if (timeLineSpeed == 3) {
                return;
            }
            replay_imgBtn.setVisibility(INVISIBLE);
            forward_imgBtn.setVisibility(INVISIBLE);
            stopSpeedPlay();
            timeLineSpeed = 3;
            if (isDownloadImageSuccess) {
                startSpeedPlay();
            } else {
                if (speed_loading_tv.getVisibility() == GONE) {
                    stopStream();
                    speed_loading_tv.setVisibility(VISIBLE);
                }
            }
        } else if (id == R.id.speed_smart) {
            speed_select_view.setVisibility(GONE);
            pauseSpeed = false;
            if (timeLineSpeed == 100 || timeLineSpeed == 101) {
                return;
            }
            replay_imgBtn.setVisibility(INVISIBLE);
            forward_imgBtn.setVisibility(INVISIBLE);
            stopSpeedPlay();
            timeLineSpeed = 100;
            if (isDownloadImageSuccess) {
                startSpeedPlay();
            } else {
                if (speed_loading_tv.getVisibility() == GONE) {
                    stopStream();
                    speed_loading_tv.setVisibility(VISIBLE);
                }
            }
        } else if (id == R.id.cancel_view || id == R.id.background_view) {
            speed_select_view.setVisibility(GONE);
            pauseSpeed = false;
        } else if (id == R.id.event_filter_view) {
            filter_view.setVisibility(GONE);
        } else if (id == R.id.filter_iv || id == R.id.event_filter_menu) {
            if (id == R.id.filter_iv)
                eventFilterAdapter.setData(timeLineEventFilterBeans);
            else
                eventFilterAdapter.setData(eventFilterBeans);
            if (filter_view.getVisibility() == VISIBLE) {
                filter_view.setVisibility(GONE);
            } else {
                filter_view.setVisibility(VISIBLE);
            }
        } else if (id == R.id.filter_confirm_btn) {
            filter_view.setVisibility(GONE);
            // Confirmed timeline filters are saved as JSON in a per-device preference file, which
            // startTimeLine restores, and are drawn on the timeline at once.
            if (isTimeLine) {
                timeLineEventFilterBeans = eventFilterAdapter.getData();
                String timeLineEventFilterJson = JsonSerializer.serialize(timeLineEventFilterBeans);
                context.getSharedPreferences("check_info_" + deviceId, Context.MODE_PRIVATE).edit().putString("check_filter_event", timeLineEventFilterJson).apply();
                timeLineView.showFilterView(timeLineEventFilterBeans);
                refreshEventFilterView(timeLineEventFilterBeans);
            } else {
                eventFilterBeans = eventFilterAdapter.getData();
                refreshEventFilterView(eventFilterBeans);
            }
        }
    }

    /**
     * Re-lays out for the new orientation. Portrait restores the window flags, the 16:9 video box
     * and the panels below it; landscape goes full screen and hides the timeline, details and
     * download bar.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams attr = ((Activity) context).getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((Activity) context).getWindow().setAttributes(attr);
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (showNavigationBar) {
                relayout_camera_bg.setPadding(0, ZJUtil.getStatusBarHeight(context), 0, 0);
                alarmIconParam.width = width;
                alarmIconParam.height = width * 9 / 16 + ZJUtil.getStatusBarHeight(context);
                camera_bg_params.width = width;
                camera_bg_params.height = width * 9 / 16 + ZJUtil.getStatusBarHeight(context);
            } else {
                alarmIconParam.width = width;
                alarmIconParam.height = width * 9 / 16;
                camera_bg_params.width = width;
                camera_bg_params.height = width * 9 / 16;
            }
            alarm_image_iv.setLayoutParams(alarmIconParam);
            relayout_camera_bg.setLayoutParams(camera_bg_params);
            RelativeLayout.LayoutParams controlParams = (RelativeLayout.LayoutParams) control_video_ll.getLayoutParams();
            controlParams.width = width;
            control_video_ll.setLayoutParams(controlParams);
            orientationStatus = Configuration.ORIENTATION_PORTRAIT;
            hideControlView();
            detail_container_rl.setVisibility(VISIBLE);
            timeLineView_container.setVisibility(VISIBLE);
            line_image.setVisibility(VISIBLE);
            if (downloading)
                download_rl.setVisibility(VISIBLE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager.LayoutParams attr = ((Activity) context).getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            ((Activity) context).getWindow().setAttributes(attr);
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            relayout_camera_bg.setPadding(0, 0, 0, 0);
            camera_bg_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            camera_bg_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            alarmIconParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
            alarmIconParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
            alarm_image_iv.setLayoutParams(alarmIconParam);
            relayout_camera_bg.setLayoutParams(camera_bg_params);
            RelativeLayout.LayoutParams controlParams = (RelativeLayout.LayoutParams) control_video_ll.getLayoutParams();
            // The landscape control bar is two thirds of the height captured in portrait: a height
            // of 1920 gives 1280.
            controlParams.width = (height * 2) / 3;
            control_video_ll.setLayoutParams(controlParams);

            orientationStatus = Configuration.ORIENTATION_LANDSCAPE;
            hideControlView();
            detail_container_rl.setVisibility(GONE);
            timeLineView_container.setVisibility(GONE);
            line_image.setVisibility(GONE);
            if (downloading)
                download_rl.setVisibility(GONE);
        }
    }

    /**
     * Marks days with recordings on the calendar. Each call adds to calendarInfoList, so repeated
     * reports accumulate and the whole list is turned into marks each time.
     */
    @Override
    public void onGetTimeLineCalendar(List<String> timeLineCalendar) {
        if (timeLineCalendar == null || timeLineCalendar.size() == 0) {
            ZJLog.e(TAG, "getTimeLineCalendar null");
            return;
        }
        for (String s : timeLineCalendar) {
            ZJLog.e(TAG, "getTimeLineCalendar :" + s);
            calendarInfoList.add(s);
        }
        Map<String, Calendar> map = new HashMap<>(0);
        for (String date : calendarInfoList) {
            try {
                ZJLog.i(TAG, "onGetTimeLineCalendar: " + date);
                int year = 0, month = 0, day = 0;
                // In right-to-left layouts, year, month and day are read from fixed positions of
                // "yyyy-MM-dd"; a bad entry is skipped without stopping the others.
                if (ZJUtil.isRtl()) {
                    try {
                        year = Integer.parseInt(date.substring(0, 4));
                        month = Integer.parseInt(date.substring(5, 7));
                        day = Integer.parseInt(date.substring(8, 10));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    year = Integer.parseInt(ZJUtil.dateString2dateString(date, "yyyy-MM-dd", "yyyy"));
                    month = Integer.parseInt(ZJUtil.dateString2dateString(date, "yyyy-MM-dd", "MM"));
                    day = Integer.parseInt(ZJUtil.dateString2dateString(date, "yyyy-MM-dd", "dd"));
                }
                Calendar schemeCalendar = getSchemeCalendar(year, month, day);
                map.put(schemeCalendar.toString(), schemeCalendar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        calendar_view.setSchemeDate(map);
    }

    /**
     * Fills the event list with the day's events or shows the empty state, then applies any
     * pending filter.
     */
    @Override
    public void onGetTimeLineEvent(List<EventBean> eventList) {
        if (!isTimeLine) {
            eventListView_rl.setVisibility(VISIBLE);
        }
        if (eventList != null && eventList.size() > 0) {
            ZJLog.d("HMTimeLineViewBase", "onGetTimeLineEvent eventList = " + eventList.size());
            eventRecyclerAdapter.setEventList(eventList, timeLineView);
            event_recyclerView.setVisibility(VISIBLE);
            noneMessageView.setVisibility(GONE);
            if (timeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
                for (int i = 0; i < eventList.size(); i++) {
                    String timeEvent = "";
                    try {
                        String[] date_time = eventList.get(i).getCreateTime().split(" ");
                        String dateTime = date_time[0];
                        String[] time = date_time[1].split(":");
                        String hhmmss = time[0] + ":" + time[1] + ":00";
                        timeEvent = dateTime + " " + hhmmss;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(timeEvent)) {
                    }
                }
            }
        } else {
            event_recyclerView.setVisibility(GONE);
            noneMessageView.setVisibility(VISIBLE);
        }
        checkFilterByChangeDate();
    }

    /**
     * In download mode a tap only toggles selection, enabling Start when any row is selected.
     * Otherwise it leaves pause and speed modes and scrolls the timeline to the event, whose
     * scroll then starts playback.
     */
    @Override
    public void onItemClick(View view, EventBean eventBean) {
        ZJLog.d("skdlfjskdjfk", "eventBean:" + eventBean);
        if (eventBean == null) {
            return;
        }
        boolean download = eventRecyclerAdapter.getDownload();
        ZJLog.d("skdlfjskdjfk", "download:" + download);
        if (download) {
            List<EventBean> list = eventRecyclerAdapter.getEventList();
            boolean isSelect = false;
            for (EventBean event : list) {
                if (event.isSelect()) {
                    isSelect = true;
                    break;
                }
            }
            ZJLog.d("skdlfjskdjfk", "eventList:" + list.size() + "  isSelect：" + isSelect);
            if (isSelect) {
                start_download.setClickable(true);
                start_download.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                start_download.setClickable(false);
                start_download.setTextColor(getResources().getColor(R.color.color_A5A5A5));
            }
            return;
        }
        if (pauseVideo) {
            hideControlView();
            resumeVideo();
        }
        if (timeLineSpeed > 1) {
            stopSpeedPlay();
            timeLineSpeed = 1;
            speed_loading_tv.setVisibility(GONE);
        }
        String timeString = eventBean.getCreateTime();
        ZJLog.i(TAG, "onItemClick: " + timeString + "  timeLineSpeed = " + timeLineSpeed);
        timeLineView.smoothScroll(timeString);
    }

    /**
     * Back follows backPressed, and the key still goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Values from 0 to 99 update the loading percentage; any other value counts as finished. It
     * then marks snapshots ready, enables the speed button and starts the timer if a speed mode is
     * already chosen.
     */
    @Override
    public void onTimeLineIconLoaded(int progress) {
        ZJLog.d(TAG, "onTimeLineIconLoaded progress = " + progress);
        if (progress >= 0 && progress < 100) {
            setDownloadProgress(progress);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    isDownloadImageSuccess = true;
                    speed_loading_tv.startAnimation(alpha_in);
                    speed_loading_tv.setVisibility(GONE);
                    timeline_speed.setClickable(true);
                    if (timeLineSpeed > 1) {
                        startSpeedPlay();
                    }
                }
            });
        }
    }

    /**
     * Shows a title and message. A cancel button appears only when isCancelable is set, and the
     * positive button calls onPurchaseCloud only when isSupprotCloud is set and a callback exists.
     * Nothing is shown once the Activity is finishing or destroyed.
     */
    public void openDialogToBuyCloud(int messageId, final int positiveId, final String deviceId, final boolean isSupprotCloud, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(messageId);
        builder.setCancelable(true);
        if (isCancelable) {
            builder.setNegativeButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    builder.create().dismiss();
                }
            });
        }

        builder.setPositiveButton(positiveId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                builder.create().dismiss();
                if (isSupprotCloud && downloadVideoCallback != null) {
                    downloadVideoCallback.onPurchaseCloud(deviceId);
                    builder.create().dismiss();
                }
            }
        });
        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            builder.show();
        }
    }

    /**
     * Streams from a time when it falls inside a recording. A time shortly before a recording,
     * closer than adsorbDist, snaps to that recording's start. A time after the latest end, or in
     * a gap, shows the no-video view.
     */
    public void playVideo(String videoDate) {
        if (TextUtils.isEmpty(videoDate)) {
            showNoVideoView();
            return;
        }
        // 先找录像
        List<RecordBean> list = timeLineView.timeLineVideoList;
        boolean findRecord = false;
        if (list != null && list.size() != 0) {
            long time = ZJUtil.dateToStamp(videoDate);
            // finalTimeStamp is refreshed here from the newest record, and forward and
            // updateTimeStamp then read it.
            finalTimeStamp = ZJUtil.dateToStamp(timeLineView.timeLineVideoList.get(0).getEndTime());
            if (time > finalTimeStamp) {
                showNoVideoView();
                return;
            }
            for (int i = timeLineView.timeLineVideoList.size() - 1; i >= 0; i--) {
                RecordBean recordBean = timeLineView.timeLineVideoList.get(i);
                String startTime = recordBean.getStartTime();
                String endTime = recordBean.getEndTime();
                long start = ZJUtil.dateToStamp(startTime);
                long end = ZJUtil.dateToStamp(endTime);
                if (time < start) {
                    // With a recording starting at 10:00:00 and a request for 09:59:58, the
                    // 2-second gap snaps the request to 10:00:00 when adsorbDist is larger than
                    // that.
                    if ((start - time) < timeLineView.adsorbDist) {
                        findRecord = true;
                        videoDate = startTime;
                        break;
                    }
                } else if (time >= start && time < end) {
                    findRecord = true;
                    break;
                }
            }
            ZJLog.i(TAG, "playTimeLine:" + videoDate + ",needPlay:" + findRecord);
            if (findRecord) {
                scrollTo(videoDate);
                startStream(videoDate);
                if (isSupportSpeed() && isTimeLine) {
                    timeline_speed.setVisibility(VISIBLE);
                }
                mute_iv.setVisibility(View.VISIBLE);
            } else {
                //没有录像
                showNoVideoView();
            }
        } else {//没有录像
            // Without recordings, a day that still has events shows their snapshot for that time
            // instead of video.
            List<EventBean> timeLineEventList = timeLineView.timeLineEventList;
            if (timeLineEventList != null && timeLineEventList.size() > 0) {
                progressBar_rl.startAnimation(alpha_in);
                progressBar_rl.setVisibility(GONE);
                control_video_ll.setVisibility(GONE);
                showImageByTime(videoDate, true);
            } else {
                showNoVideoView();
            }
            hideControlView();
        }
    }

    /**
     * Shows or hides the back button and recomputes the 16:9 portrait video box from the current
     * screen size, adding status-bar padding when shown.
     */
    public void reLayoutBackIv(boolean isShow) {
        if (back_rl != null) {
            back_rl.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (relayout_camera_bg != null && alarm_image_iv != null) {
            int w = getResources().getDisplayMetrics().widthPixels;
            width = w;
            height = getResources().getDisplayMetrics().heightPixels;
            alarmIconParam = (RelativeLayout.LayoutParams) alarm_image_iv.getLayoutParams();
            camera_bg_params = (RelativeLayout.LayoutParams) relayout_camera_bg.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (isShow) {
                    relayout_camera_bg.setPadding(0, ZJUtil.getStatusBarHeight(context), 0, 0);
                    alarmIconParam.width = width;
                    alarmIconParam.height = width * 9 / 16 + ZJUtil.getStatusBarHeight(context);
                    camera_bg_params.width = width;
                    camera_bg_params.height = width * 9 / 16 + ZJUtil.getStatusBarHeight(context);
                } else {
                    alarmIconParam.width = width;
                    alarmIconParam.height = width * 9 / 16;
                    camera_bg_params.width = width;
                    camera_bg_params.height = width * 9 / 16;
                }
                alarm_image_iv.setLayoutParams(alarmIconParam);
                relayout_camera_bg.setLayoutParams(camera_bg_params);
            }
        }
    }

    protected void setDeviceName(String name) {
        deviceName = name;
        title_name.setText(name);
    }

    public void setDownloadVisible(boolean visibility) {
        if (timeline_download != null) {
            timeline_download.setVisibility(visibility ? VISIBLE : GONE);
        }
        this.isDownloadVisible = visibility;
    }

    public void setNotEventList(Boolean isNotEventList) {
        if (timeline_menu != null) {
            timeline_menu.setVisibility(isNotEventList ? GONE : VISIBLE);
        }
        this.isNotEventList = isNotEventList;
    }

    /**
     * Toggles between timeline and event list, swapping which filter button shows. Entering the
     * list jumps to the playing event and hides speed controls; leaving it cancels any download
     * and restores them.
     */
    public void showEventListUI() {
        if (calendar_layout.getVisibility() == VISIBLE || calendar_fl.getVisibility() == VISIBLE) {
            calendar_layout.setVisibility(GONE);
            calendar_fl.setVisibility(GONE);
            detail_container_rl.setElevation(ZJUtil.dp2px(context,context.getResources().getDimension(R.dimen.dp_2)));
        }
        if (isTimeLine) {
            time_line.setVisibility(GONE);
            timeLineView.setVisibility(GONE);
            eventListView_rl.setVisibility(VISIBLE);
            zoom_iv.setVisibility(GONE);
            filter_iv.setVisibility(GONE);
            List<EventBean> timeLineEventList = timeLineView.timeLineEventList;
            if (timeLineEventList == null || timeLineEventList.size() == 0) {
                event_recyclerView.setVisibility(GONE);
                noneMessageView.setVisibility(VISIBLE);
            } else {
                event_recyclerView.setVisibility(VISIBLE);
                noneMessageView.setVisibility(GONE);
                indexCurEvent();
            }
            timeline_menu_iv.setImageResource(R.drawable.hm_timeline_menu_on);
            timeline_speed.setVisibility(GONE);
            if (speed_select_view.getVisibility() == VISIBLE) {
                speed_select_view.setVisibility(GONE);
            }
            event_filter_menu.setVisibility(enableFilterEvent ? VISIBLE : GONE);
        } else {
            time_line.setVisibility(VISIBLE);
            timeLineView.setVisibility(VISIBLE);
            eventListView_rl.setVisibility(GONE);
            cancelDownload();
            eventRecyclerAdapter.setDownload(false);
            zoom_iv.setVisibility(VISIBLE);
            filter_iv.setVisibility(enableFilterEvent ? VISIBLE : GONE);
            timeline_menu_iv.setImageResource(R.drawable.hm_timeline_menu_off);
            if (isSupportSpeed()) {
                timeline_speed.setVisibility(VISIBLE);
            }
            event_filter_menu.setVisibility(GONE);
        }
        isTimeLine = !isTimeLine;
    }

    /**
     * 设置是否显示人脸图片
     */
    protected void showFaceImage(boolean showFaceImage) {
        if (timeLineView != null) {
            timeLineView.showFaceImage = showFaceImage;
        }
    }

    /**
     * Stores the preference, shows or hides the back button, and sets the system bars. Shown bars
     * use the status-bar helper; otherwise the status bar gets a light, non-translucent
     * background. The portrait video box is then resized the same way as reLayoutBackIv.
     */
    protected void showNavigationBar(boolean show) {
        showNavigationBar = show;
        if (back_rl != null) {
            back_rl.setVisibility(show ? VISIBLE : GONE);
        }
        if (showNavigationBar) {
            StatusBarUtils.with((Activity) context).hideNavigationBar(true).init();
        } else {
            Window window = ((Activity) context).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (relayout_camera_bg != null && alarm_image_iv != null) {
            int w = getResources().getDisplayMetrics().widthPixels;
            width = w;
            height = getResources().getDisplayMetrics().heightPixels;
            alarmIconParam = (RelativeLayout.LayoutParams) alarm_image_iv.getLayoutParams();
            camera_bg_params = (RelativeLayout.LayoutParams) relayout_camera_bg.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (showNavigationBar) {
                    relayout_camera_bg.setPadding(0, ZJUtil.getStatusBarHeight(context), 0, 0);
                    alarmIconParam.width = width;
                    alarmIconParam.height = width * 9 / 16 + ZJUtil.getStatusBarHeight(context);
                    camera_bg_params.width = width;
                    camera_bg_params.height = width * 9 / 16 + ZJUtil.getStatusBarHeight(context);
                } else {
                    alarmIconParam.width = width;
                    alarmIconParam.height = width * 9 / 16;
                    camera_bg_params.width = width;
                    camera_bg_params.height = width * 9 / 16;
                }
                alarm_image_iv.setLayoutParams(alarmIconParam);
                relayout_camera_bg.setLayoutParams(camera_bg_params);
            }
        }
    }

    public HMTimeLineViewBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Binds the view to a device and mode and starts loading. It works out the query and display
     * dates, sets up the player, starts the timeline and charge package requests, and restores
     * saved timeline filters before building the filter lists.
     */
    protected void startTimeLine(final String deviceId, final String givenTime, final int timeLineMode, final int eventType) {
        ZJLog.i(TAG, "startTimeLine deviceId:" + deviceId + ",startTime:" + givenTime+",timeLineMode:"+timeLineMode+",eventType:"+eventType);
        onShowProgressDialog();
        this.deviceId = deviceId;
        mGivenTime = givenTime;
        this.timeLineMode = timeLineMode;
        if (eventType != 0) {
            timeLineView.setShowEventType(eventType);
        }

        // With no given time, today is used: the label in local or Persian form, and the query
        // date in GMT.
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
        // For recordings, the timeline loads at once and the packages are only stored. For cloud,
        // the load waits up to 5 seconds for packages, so that the storage-day limit comes from
        // getChargeStorageDay.
        if (timeLineMode == HMTimeLineView.TIME_LINE_MODE_RECORD) {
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
        SharedPreferences sharedPreferences = context.getSharedPreferences("check_info_" + deviceId, Context.MODE_PRIVATE);
        String filterEvent = sharedPreferences.getString("check_filter_event", "");
        if (!TextUtils.isEmpty(filterEvent)) {
            timeLineEventFilterBeans = JsonSerializer.deSerialize(filterEvent, new TypeToken<List<EventFilterBean>>() {
            }.getType());
        }

        initEventFilterLayout();
        initSelectEventFilterLayout();
        // Forces one filter pass when the first events arrive.
        needCheckFilter = true;
        checkFiltered = false;
    }

    /**
     * Disposes the speed timer if one runs; safe to call when none does.
     */
    public void stopSpeedPlay() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Does nothing before a device is set. Otherwise it clears the first-frame flag, stops the
     * player and lets timeline icon downloads continue.
     */
    protected void stopStream() {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        revFirstFrame = false;
        hmMediaRenderView.stopStream();
        timeLineView.resumeDownload();
    }
    /**
     * Sets deviceId before init, so stopStream works even before startTimeLine.
     */
    public HMTimeLineViewBase(Context context , String deviceId) {
        super(context);
        this.deviceId = deviceId;
        init(context);
    }

    public HMTimeLineViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shows the no-video state on the main thread, hiding the snapshot, spinner, controls,
     * full-screen, mute and speed buttons.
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

    /**
     * Directory used by older devices to build snapshot file paths in showImageByTime; until it is
     * set, those devices show no snapshots.
     */
    @Override
    public void onOldGetIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    @Override
    public void onShowProgressDialog() {
        progressDialogs();
    }

    /**
     * Hides the loading percentage, but snapshots stay not ready, so speed modes do not start.
     */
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

    /**
     * Receives range, event and cloud purchase requests; download actions need it set.
     */
    protected void setDownloadVideoCallback(HMTimeLineView.DownloadVideoCallback callback) {
        downloadVideoCallback = callback;
    }


    protected void setFragmentManager(FragmentManager manager) {
    }

    /**
     * Read by isSupportSpeed, so it takes effect the next time speed support is checked.
     */
    public void setSpeedPlayVisible(boolean visible) {
        isSpeedPlayVisible = visible;
    }
}
