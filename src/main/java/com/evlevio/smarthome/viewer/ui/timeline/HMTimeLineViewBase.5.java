package com.evlevio.smarthome.viewer.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.e_2;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.bean.config.TimeBean;
import com.evlevio.smarthome.viewer.glide.GlideImageManager;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.util.DialogUtils;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import app.util.LogUtil;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Timeline playback view: ties the scrollable TimeLineView, the event list and the
 * ZJMediaRenderView stream together, and keeps shared state such as curPlayTime, timeLineSpeed and
 * the pause flags in step across them.
 */
class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback, EventRecyclerAdapter.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG;

    private CustomImageView alarm_image_iv;
    private Animation alpha_in;
    private Animation alpha_out;
    private FrameLayout calendar_fl;
    private LinearLayout calendar_layout;
    private Context context;
    private LinearLayout control_video_ll;
    private String currentDate;
    private TextView current_day_tv;
    private TextView current_time_tv;
    private RelativeLayout detail_container_rl;
    private DialogUtils dialog;
    private Disposable disposable;
    private String downloadEndTime;
    private String downloadStartTime;
    private HMTimeLineView.DownloadVideoCallback downloadVideoCallback;
    private EventRecyclerAdapter eventRecyclerAdapter;
    private RecyclerView event_recyclerView;
    private ImageButton forward_imgBtn;
    private ImageView full_screen;
    private MyHandler handler;
    private ZJMediaRenderView hmMediaRenderView;
    private View line;
    private TimeBean mTimeBean;
    private ImageView mute_iv;
    private RelativeLayout no_video_rl;
    private ConstraintLayout noneMessageView;
    private ImageButton play_imgBtn;
    private RelativeLayout progressBar_rl;
    private ImageButton replay_imgBtn;
    private SelectEventFilterAdapter selectEventFilterAdapter;
    private RecyclerView select_event_filter_list;
    private TextView speed_loading_tv;
    private TimeLineView timeLineView;
    private FrameLayout timeLineView_container;
    private LinearLayout time_line;
    private TextView timeline_speed;
    private boolean isTimeLine;
    private boolean downloading;
    ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback;
    private String deviceId;

    /**
     * Returns true when curTime has reached the newest recorded time, so the caller can stop
     * advancing. While a download range is being picked it always returns false.
     */
    private boolean overLatestTime(String curTime) {
        if (downloading) {
            return false;
        }
        // Time strings are compared as text, which only orders correctly while both use the same
        // fixed-width date format.
        if (curTime.compareTo(timeLineView.latestTime) >= 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // View removal is posted to the handler so it runs on the UI thread even when
                    // this is called from a stream or timer callback.
                    timeLineView_container.removeView(time_line);
                }
            });
            // isLatest makes the attach step run once per crossing, so the indicator line is not
            // added to the timeline again on every tick.
            if (isLatest) {
                return true;
            } else {
                timeLineView.addIndicateLine(time_line, timeLineView.latestTime);
                isLatest = true;
                return true;
            }
        } else {
            // Moving back below the latest time reverses the step: the line leaves the timeline
            // and is put back into the container at a fixed 50dp top margin.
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
                // The removal above is posted but this add is not, so the add can run before it.
                // This path is only safe while time_line has no parent.
                timeLineView_container.addView(time_line);
                isLatest = false;
            }
        }
        return false;
    }

    private boolean pauseSpeed;
    private boolean pauseVideo;

    private ArrayList<EventFilterBean> selectEventFilter;
    private List<String> calendarInfoList;

    private boolean needCheckFilter;
    private boolean checkFiltered;
    private boolean isLatest;

    /**
     * Moves playback to another recording after the current one ends. With no recordings, or none
     * starting after curPlayTime, it shows the no-video view.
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
            // curPlayTime is updated before the stream starts, so later replay and playNext calls
            // measure from the new position.
            curPlayTime = time;
            scrollTo(time);
            new StringBuilder().append("startStream 3 time = ").append(time);
            startStream(time);
        }
    }

    private void scrollTo(String startTime) {
        int scrollY = (int) timeLineView.getPositionByTime(startTime);
        timeLineView.smoothScrollTo(0, scrollY);
    }

    /**
     * Puts the UI into a loading state and opens a cloud or local record stream depending on
     * timeLineMode. Replay and forward stay disabled until recvFirstVideoFrame re-enables them.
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
        // Mode 1003 selects cloud playback; any other mode reads recordings stored on the device.
        if (timeLineMode == 1003) {
            hmMediaRenderView.startCloudStream(startTime, timeStampChangedCallback);
        } else {
            hmMediaRenderView.startRecordStream(startTime, timeStampChangedCallback);
        }
        noVideo = false;
        // Timeline downloading is paused while a stream is open.
        timeLineView.pauseDownload();
    }

    /**
     * Jumps back 30 seconds. Example: at 12:00:40, inside a clip running 12:00:00 to 12:05:00,
     * playback restarts at 12:00:10. If the target falls in a gap after a clip, playback starts at
     * that clip's start instead.
     */
    private void replay() {
        if (TextUtils.isEmpty(curPlayTime)) {
            return;
        }
        if (timeLineView.timeLineVideoList == null || timeLineView.timeLineVideoList.size() == 0) {
            showNoVideoView();
            return;
        }
        // The current stream is stopped before the target is worked out, so every path below ends
        // in either a new stream or the no-video view.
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
            // A target earlier than this clip keeps the search going. If no clip matches at all,
            // the last entry in the list is used.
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

    private void resumeVideo() {
        if (!pauseVideo) {
            return;
        }
        pauseVideo = false;
        play_imgBtn.setImageResource(R.drawable.pause_video_selector);
        // Only normal 1x playback pauses the native stream. Speed playback is held by the
        // pauseVideo flag that the interval timer checks.
        if (timeLineSpeed == 1) {
            hmMediaRenderView.resumeRecordStream();
        }

        hideControlView();
        alarm_image_iv.setVisibility(View.GONE);
    }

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
     * Called when a stream runs out: the old stream is closed before playNext opens the next one.
     */
    private void playEnd() {
        stopStream();

        playNext();
        progressBar_rl.startAnimation(alpha_in);
        progressBar_rl.setVisibility(View.GONE);
        alarm_image_iv.setVisibility(View.GONE);
    }

    /**
     * The first frame ends loading. The auto-play and voice settings are applied only now, because
     * the stream has nothing to pause or mute before this point.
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

    private void refreshCurTime(String time) {
        LogUtil.INSTANCE.log("TimeLineBase", "refreshCurTime:" + time);
        if (TextUtils.isEmpty(time)) {
            return;
        }
        mTimeBean = ZJUtil.parseTime(time);
        // Each field is zero-padded to two digits, so 9:5:3 is shown as 09:05:03.
        String hour = mTimeBean.getHour() < 10 ? "0" + mTimeBean.getHour() : "" + mTimeBean.getHour();
        String minute = mTimeBean.getMinute() < 10 ? "0" + mTimeBean.getMinute() : "" + mTimeBean.getMinute();
        String second = mTimeBean.getSecond() < 10 ? "0" + mTimeBean.getSecond() : "" + mTimeBean.getSecond();
        current_time_tv.setText(hour + ":" + minute + ":" + second);
    }

    /**
     * Casting to Activity assumes the view was inflated with an Activity context. In the layout
     * editor this step is skipped.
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

    private String curPlayTime;
    private boolean isAutoPlay;
    private int timeLineSpeed;
    private long curTimeStamp;
    private String iconPath;
    private boolean isPlayVoice;
    private boolean noVideo;

    private int timeLineMode;
    private Map<String, String> cloudIconPathMap;
    private Map<String, String> recordIconPathMap;

    private RequestOptions requestOptions;
    e_2<Bitmap> target;

    /**
     * Shows the thumbnail for the minute of sTime. Cloud, old-device and newer local sources each
     * build the image key in their own way. isEmpty only decides whether an empty cloud map also
     * shows the no-video view.
     */
    private void showImageByTime(String sTime, boolean isEmpty) {
        if (TextUtils.isEmpty(sTime)) {
            return;
        }
        String imageName = "";
        if (timeLineMode == 1003) {
            if (timeLineView.imageNameMap == null || timeLineView.imageNameMap.size() == 0) {
                alarm_image_iv.setImageBitmap(null);
                if (isEmpty) {
                    showNoVideoView();
                }
                return;
            }
            try {
                String[] strings = sTime.split(" ");
                String timeDate = strings[0];
                String[] sTimes = strings[1].split(":");
                // Seconds are forced to 00 because cloud images are keyed per minute, for example
                // "2023-01-02 10:15:42" becomes "2023-01-02 10:15:00".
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
                // Old devices keep files named yyyyMMdd_HHmm00.jpg under iconPath, for example
                // 20230102_101500.jpg.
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
                    // Glide cannot start a load for a destroyed Activity, so the request is
                    // skipped.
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
                            // Keeps the first 17 characters ("yyyy-MM-dd HH:mm:") and appends
                            // "00". A shorter string leaves sTime unchanged.
                            sTime = sTime.substring(0, 17) + "00";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        sTime = ZJUtil.dateString2dateStringGMT(sTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:00");
                    }

                    // The lookup misses, giving null, unless the key matches the per-minute format
                    // that timeImageMap is keyed by.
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
     * Rebuilds the event list from the checked filters. With no filter checked, every event is
     * shown.
     */
    private void refreshEventFilterView(List<EventFilterBean> filterList) {
        selectEventFilter.clear();
        for (EventFilterBean filterBean : filterList) {
            if (filterBean.isChecked()) {
                selectEventFilter.add(filterBean);
            }
        }
        // The selected filter chips are only shown in the event list mode, not in timeline mode.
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
        if (eventList.size() == 0) {
            event_recyclerView.setVisibility(View.GONE);
            noneMessageView.setVisibility(View.VISIBLE);
            return;
        }
        event_recyclerView.setVisibility(View.VISIBLE);
        noneMessageView.setVisibility(View.GONE);
        eventRecyclerAdapter.setEventList(eventList, timeLineView);
    }

    /**
     * Applies a calendar pick. Picking the current date again only closes the calendar. A
     * different date resets playback and reloads that day's recordings.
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
        // Days absent from a non-empty calendarInfoList are known to have no recordings, so no
        // request is made and the empty state is shown straight away.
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
     * Stops whichever playback kind is active before the speed is reset to 1. Doing it in the
     * other order would call the wrong stop method.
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

    private void setAboveId(int id) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) timeLineView_container.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, id);
        timeLineView_container.setLayoutParams(layoutParams);
    }

    /**
     * Ensures start is not after end before reporting the range, since the two marks may have been
     * placed in either order.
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
     * Speed playback fakes fast forward with a timer: each tick adds one second to curTimeStamp.
     * Example: a 25ms tick gives 40 seconds of timeline per real second, and a 5ms tick at speed 3
     * or 100 gives 200.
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
        curTimeStamp = ZJUtil.getCurStamp(curPlayTime);
        // The interval fires on an RxJava computation thread, not the UI thread. That is why the
        // view changes above are posted to the handler.
        disposable = Observable.interval(speedPlayTime, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks are skipped, not stopped, while paused, so resuming continues from
                        // the same timestamp.
                        if (pauseVideo || pauseSpeed) {
                            return;
                        }
                        curTimeStamp += 1000L;
                        updateTimeStamp();
                    }
                });
    }

}
