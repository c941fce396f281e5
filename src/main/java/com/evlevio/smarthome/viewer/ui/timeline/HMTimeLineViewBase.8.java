package com.evlevio.smarthome.viewer.ui.timeline;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.util.StatusBarUtils;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback,
        EventRecyclerAdapter.OnItemClickListener, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private static final String TAG;

    private Context context;
    private CalendarView calendar_view;
    private int timeLineSpeed;
    private LinearLayout time_line;
    private RelativeLayout back_rl;
    private CustomImageView alarm_image_iv;
    private ImageView timeline_menu_iv;
    private TimeLineView timeLineView;
    private FrameLayout calendar_fl;
    private RelativeLayout eventListView_rl;
    private RelativeLayout event_filter_menu;
    private RecyclerView event_recyclerView;
    private EventRecyclerAdapter eventRecyclerAdapter;
    private LinearLayout calendar_layout;
    private ImageView zoom_iv, filter_iv;
    private RelativeLayout relayout_camera_bg;
    private LinearLayout control_video_ll;
    private TextView title_name;
    private String deviceName;
    private TextView timeline_speed, speed_loading_tv, start_download;
    private ImageView line_image, timeline_download, mute_iv;
    private RelativeLayout detail_container_rl, progressBar_rl, download_rl;
    private ConstraintLayout speed_select_view;
    private List<String> calendarInfoList;
    private RelativeLayout timeline_menu;

    private long finalTimeStamp;
    private int orientationStatus;
    private boolean isTimeLine;
    private int width, height;
    private RelativeLayout.LayoutParams alarmIconParam, camera_bg_params;
    private HMTimeLineView.DownloadVideoCallback downloadVideoCallback;
    private Animation alpha_in;
    private boolean downloading;
    private ConstraintLayout noneMessageView;

    private boolean showNavigationBar;
    private FrameLayout timeLineView_container;
    private int timeLineMode;
    private boolean enableFilterEvent;
    private boolean isDownloadVisible;
    private Boolean isNotEventList;
    private boolean isDownloadImageSuccess;
    private boolean pauseVideo;
    private MyHandler handler;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The context is cast to Activity here and in several other methods, so this view only
        // works when it is inflated with an Activity context. Portrait clears fullscreen and
        // no-limits so the status bar takes space again.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams attr = ((Activity) context).getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((Activity) context).getWindow().setAttributes(attr);
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (showNavigationBar) {
                relayout_camera_bg.setPadding(0, ZJUtil.getStatusBarHeight(context), 0, 0);
                alarmIconParam.width = width;
                // The video area keeps a 16:9 ratio from the cached screen width. For example,
                // width 1080 gives 1080 * 9 / 16 = 607 with integer division. When the navigation
                // bar is shown, the status bar height is added because the top padding set above
                // pushes the content down by that amount.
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
            // The download bar is shown again only while a download is running, so an idle bar
            // does not reappear after rotation.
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
            // The controls take two thirds of the cached height. That height was read from the
            // display metrics in reLayoutBackIv or showNavigationBar, so it is the long side if
            // those ran in portrait. For example, 1920 gives 1280.
            controlParams.width = (height * 2) / 3;
            control_video_ll.setLayoutParams(controlParams);

            orientationStatus = Configuration.ORIENTATION_LANDSCAPE;
            hideControlView();
            // In landscape the video fills the screen, so the detail panel, timeline and divider
            // are hidden.
            detail_container_rl.setVisibility(GONE);
            timeLineView_container.setVisibility(GONE);
            line_image.setVisibility(GONE);
            if (downloading)
                download_rl.setVisibility(GONE);
        }
    }

    @Override
    public void onGetTimeLineCalendar(List<String> timeLineCalendar) {
        // An empty or null list leaves the calendar marks as they are, instead of clearing them.
        if (timeLineCalendar == null || timeLineCalendar.size() == 0) {
            ZJLog.e(TAG, "getTimeLineCalendar null");
            return;
        }
        for (String s : timeLineCalendar) {
            ZJLog.e(TAG, "getTimeLineCalendar :" + s);
            // New dates are appended to calendarInfoList, and the whole list is re-marked on the
            // calendar below.
            calendarInfoList.add(s);
        }
        // Entries are keyed by Calendar.toString(), so the same date arriving twice yields a
        // single mark.
        Map<String, Calendar> map = new HashMap<>(0);
        for (String date : calendarInfoList) {
            try {
                ZJLog.i(TAG, "onGetTimeLineCalendar: " + date);
                int year = 0, month = 0, day = 0;
                // In RTL the date is read by fixed character positions, expecting the "yyyy-MM-dd"
                // layout. If parsing fails, year, month and day stay 0 and that value is still
                // passed to getSchemeCalendar.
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
                Calendar c1 = getSchemeCalendar(year, month, day);
                map.put(c1.toString(), c1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        calendar_view.setSchemeDate(map);
    }

    @Override
    public void onGetTimeLineEvent(List<EventBean> eventList) {
        // When the list view is the active mode, the list container is made visible as soon as
        // events arrive.
        if (!isTimeLine) {
            eventListView_rl.setVisibility(VISIBLE);
        }
        if (eventList != null && eventList.size() > 0) {
            ZJLog.d("HMTimeLineViewBase", "onGetTimeLineEvent eventList = " + eventList.size());
            eventRecyclerAdapter.setEventList(eventList, timeLineView);
            event_recyclerView.setVisibility(VISIBLE);
            noneMessageView.setVisibility(GONE);
            if (timeLineMode == 1003) {
                for (int i = 0; i < eventList.size(); i++) {
                    String timeEvent = "";
                    try {
                        // createTime is expected to be "date time" separated by one space, with a
                        // colon-separated time. The seconds are replaced by "00" so the event
                        // lines up to the minute. A malformed value leaves timeEvent empty.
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
        // The filter state is rechecked after every load, because the event set changes with the
        // selected date.
        checkFilterByChangeDate();
    }

    @Override
    public void onItemClick(View view, EventBean eventBean) {
        ZJLog.d("skdlfjskdjfk", "eventBean:" + eventBean);
        if (eventBean == null) {
            return;
        }
        boolean download = eventRecyclerAdapter.getDownload();
        ZJLog.d("skdlfjskdjfk", "download:" + download);
        // In download mode a tap only toggles selection; it does not seek. Start download is
        // clickable and shown dark only while at least one event is selected.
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
        // A paused video is resumed first, so seeking to the event starts playback.
        if (pauseVideo) {
            hideControlView();
            resumeVideo();
        }
        // Fast playback is dropped back to speed 1 before seeking, and its loading hint is hidden.
        if (timeLineSpeed > 1) {
            stopSpeedPlay();
            timeLineSpeed = 1;
            speed_loading_tv.setVisibility(GONE);
        }
        String timeString = eventBean.getCreateTime();
        ZJLog.i(TAG, "onItemClick: " + timeString + "  timeLineSpeed = " + timeLineSpeed);
        timeLineView.smoothScroll(timeString);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed();
        }
        // Back is also handed to the parent, so the normal back handling still runs after
        // backPressed.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTimeLineIconLoaded(int progress) {
        ZJLog.d(TAG, "onTimeLineIconLoaded progress = " + progress);
        // Only values 0 to 99 count as progress. Any other value, including 100 and negatives, is
        // taken as finished. The finish work is posted through the handler so it runs on that
        // handler's thread.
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
                    // Fast play waits until the icons are loaded, then starts if a speed above 1
                    // was already chosen.
                    if (timeLineSpeed > 1) {
                        startSpeedPlay();
                    }
                }
            });
        }
    }

    public void openDialogToBuyCloud(int messageId, final int positiveId, final String deviceId, final boolean isSupprotCloud, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(messageId);
        // The dialog can always be dismissed by back or an outside tap. isCancelable only controls
        // whether a cancel button is added.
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
                // The purchase callback runs only when cloud is supported and a callback has been
                // set. Otherwise the positive button just closes the dialog.
                if (isSupprotCloud && downloadVideoCallback != null) {
                    downloadVideoCallback.onPurchaseCloud(deviceId);
                    builder.create().dismiss();
                }
            }
        });
        // The dialog is not shown for a finishing or destroyed Activity, because showing a dialog
        // on a dead window fails.
        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            builder.show();
        }
    }

    public void playVideo(String videoDate) {
        // An empty date means nothing to play, so the no-video view is shown.
        if (TextUtils.isEmpty(videoDate)) {
            showNoVideoView();
            return;
        }
        // 先找录像
        List<RecordBean> list = timeLineView.timeLineVideoList;
        boolean findRecord = false;
        if (list != null && list.size() != 0) {
            long time = ZJUtil.dateToStamp(videoDate);
            // Entry 0 of the record list is taken as the latest recording. Any time after its end
            // time counts as having no video.
            finalTimeStamp = ZJUtil.dateToStamp(timeLineView.timeLineVideoList.get(0).getEndTime());
            if (time > finalTimeStamp) {
                showNoVideoView();
                return;
            }
            // Records are scanned from the last index to the first, and the first record that
            // matches wins.
            for (int i = timeLineView.timeLineVideoList.size() - 1; i >= 0; i--) {
                RecordBean recordBean = timeLineView.timeLineVideoList.get(i);
                String startTime = recordBean.getStartTime();
                String endTime = recordBean.getEndTime();
                long start = ZJUtil.dateToStamp(startTime);
                long end = ZJUtil.dateToStamp(endTime);
                // A time just before a recording snaps to that recording's start if the gap is
                // under adsorbDist. The start time then replaces videoDate, so the scroll and the
                // stream use the snapped time.
                if (time < start) {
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
                // The speed control appears only in timeline mode and only if speed is supported.
                if (isSupportSpeed() && isTimeLine) {
                    timeline_speed.setVisibility(VISIBLE);
                }
                mute_iv.setVisibility(View.VISIBLE);
            } else {
                //没有录像
                showNoVideoView();
            }
        } else {//没有录像
            // With no recordings, the event image nearest the time is shown instead, and the
            // player controls are hidden.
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

    public void reLayoutBackIv(boolean isShow) {
        if (back_rl != null) {
            back_rl.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (relayout_camera_bg != null && alarm_image_iv != null) {
            // width and height are cached here, and onConfigurationChanged later sizes the views
            // from these values.
            int w = getResources().getDisplayMetrics().widthPixels;
            width = w;
            height = getResources().getDisplayMetrics().heightPixels;
            alarmIconParam = (RelativeLayout.LayoutParams) alarm_image_iv.getLayoutParams();
            camera_bg_params = (RelativeLayout.LayoutParams) relayout_camera_bg.getLayoutParams();
            // Sizes are only recalculated in portrait; landscape uses MATCH_PARENT in
            // onConfigurationChanged.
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
            // A null argument is unboxed here and throws when timeline_menu exists.
            timeline_menu.setVisibility(isNotEventList ? GONE : VISIBLE);
        }
        this.isNotEventList = isNotEventList;
    }

    public void showEventListUI() {
        // Closing the calendar lowers the detail panel's elevation back to its base value.
        if (calendar_layout.getVisibility() == VISIBLE || calendar_fl.getVisibility() == VISIBLE) {
            calendar_layout.setVisibility(GONE);
            calendar_fl.setVisibility(GONE);
            detail_container_rl.setElevation(ZJUtil.dp2px(context,context.getResources().getDimension(R.dimen.dp_2)));
        }
        // isTimeLine describes the mode being left. True switches to the event list, false
        // switches back to the timeline, and the flag is flipped at the end.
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
                // The list is moved to the event near the current play position, but only when
                // there are events.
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
            // Leaving the list cancels any running download and turns off download selection mode.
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
        // This flip must stay last, because every branch above reads the old value.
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

    protected void showNavigationBar(boolean show) {
        showNavigationBar = show;
        if (back_rl != null) {
            back_rl.setVisibility(show ? VISIBLE : GONE);
        }
        // Showing the navigation bar hides the system navigation bar through StatusBarUtils.
        // Otherwise the status bar is drawn by the app, with dark icons on a light background.
        if (showNavigationBar) {
            StatusBarUtils.with((Activity) context).hideNavigationBar(true).init();
        } else {
            Window window = ((Activity) context).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // This repeats the portrait sizing from reLayoutBackIv, so the status-bar offset matches
        // the new showNavigationBar value.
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

}
