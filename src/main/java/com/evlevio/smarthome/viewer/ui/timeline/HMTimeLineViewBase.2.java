package com.evlevio.smarthome.viewer.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.activor.CurrentWiFiInfo;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.EventInfBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.bean.config.TimeBean;
import com.evlevio.smarthome.viewer.business.impl.NativeOld;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.DateConverter;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.PersianDate;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.util.DialogUtils;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback, EventRecyclerAdapter.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG;
    private String currentDate;
    private TextView calendar_year_text;
    private TextView calendar_month_text;
    private ImageButton arrow_left_btn;
    private ImageButton arrow_right_btn;
    private CalendarView calendar_view;
    private TimeLineView timeLineView;
    private DownloadView download_view;
    private LinearLayout time_line;
    private RecyclerView event_recyclerView;
    private boolean downloading;
    private TimeBean mTimeBean;
    private String deviceId;
    private String mGivenTime;
    private String curPlayTime;
    private int timeLineMode;
    private int cameraIndex;
    private boolean pauseSpeed;
    private ImageView zoom_iv;
    private DialogUtils dialog;
    private boolean needCheckFilter;
    private boolean checkFiltered;
    private EventRecyclerAdapter eventRecyclerAdapter;
    private Context context;
    private ImageView filter_iv;
    private boolean isPersian;
    private boolean hasCall;
    private RelativeLayout timeline_menu;
    private List<EventFilterBean> timeLineEventFilterBeans;
    private boolean isTimeLine;
    private Boolean isNotEventList;
    private RelativeLayout download_rl;
    private String downloadStartTime;
    private String downloadEndTime;
    private List<EventFilterBean> eventFilterBeans;
    private RelativeLayout event_filter_menu;
    private boolean enableFilterEvent;
    private List<ChargePackageBean> chargePackageList;
    private Runnable runnable;
    private MyHandler handler;
    private int oldPos;
    private long finalTimeStamp;

    private boolean canDownload(NetworkBean networkBean) {
        ZJLog.d(TAG, "BuildConfig.FLAVOR:Care");
        if (ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().isSupport4G()) {
            return true;
        }

        // the phone and the device count as one LAN when their addresses share the first three octets
        boolean phoneAndHMInSameLan = false;
        CurrentWiFiInfo currentWiFiInfo = new CurrentWiFiInfo().invoke(context);
        if (currentWiFiInfo != null && networkBean != null) {
            String currentGateIp = currentWiFiInfo.getGateIp();
            String deviceGateIp = networkBean.getIpAddress();
            if (!TextUtils.isEmpty(currentGateIp)) {
                currentGateIp = currentGateIp.substring(0, currentGateIp.lastIndexOf("."));
            } else {
                currentGateIp = "";
            }
            if (!TextUtils.isEmpty(deviceGateIp)) {
                deviceGateIp = deviceGateIp.substring(0, deviceGateIp.lastIndexOf("."));
            } else {
                deviceGateIp = "";
            }
            // Two empty prefixes compare equal, so if both addresses are missing the phone and
            // device are treated as being on the same LAN.
            phoneAndHMInSameLan = currentGateIp.equals(deviceGateIp);
        }

        // currentWiFiInfo is dereferenced here without the null check used above.
        ZJLog.d(TAG, "getWifiSSID:" + (networkBean != null ? networkBean.getWifiSSID(): "") + "  currentWifi = " + currentWiFiInfo.getSsid());

        // This check and the next one together accept any same-LAN case whatever isOldDevice
        // returns, so only the LAN flag decides the result here.
        if (NativeOld.getInstance().isOldDevice(deviceId) == 1 && phoneAndHMInSameLan) {
            return true;
        }

        if (!(NativeOld.getInstance().isOldDevice(deviceId) == 1) && phoneAndHMInSameLan) {
            return true;
        }

        // Past this point the phone is off the device's LAN and the device lacks 4G, so
        // downloading depends on cloud support and a package that is in effect.
        if (!ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().isSupportCloud()) {
            openDialogToBuyCloud(R.string.remote_download_not_supported, R.string.ok_btn, deviceId, false, false);
            return false;
        }

        // The flag starts true only for a non-empty list; the loop then keeps it true only if some
        // package has status IN_EFFECT, stopping at the first one.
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

        // The buy-cloud dialog opens whenever no package is in effect, including when the list is
        // null or empty.
        if (!hasChargePackage) {
            openDialogToBuyCloud(R.string.client_download_sdcard_record_buy_cloud_service_dialog_tips, R.string.cloudlist_cloud_service_get_btn, deviceId, true, true);
        }

        return hasChargePackage;
    }

    private void cancelDownload() {
        downloading = false;
        download_rl.setVisibility(View.GONE);
        download_view.setVisibility(View.GONE);
        eventRecyclerAdapter.setDownload(false);
        zoom_iv.setVisibility(View.VISIBLE);
        // isNotEventList is a boxed Boolean, so unboxing it here throws if it was never assigned.
        timeline_menu.setVisibility(isNotEventList ? View.GONE : View.VISIBLE);
        filter_iv.setVisibility(enableFilterEvent ? View.VISIBLE : View.GONE);

        // Restores the 50dp top margin on the timeline container when download mode ends.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) time_line.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_50);
        time_line.setLayoutParams(layoutParams);

        if (isTimeLine) {
            timeLineView.setDownloading(false, 0);
            // Scrolls back to oldPos, the scroll position kept for leaving download mode.
            timeLineView.smoothScrollTo(0, oldPos);
            // Playback resumes at the start of the abandoned download range, so the play position
            // follows the left handle.
            if (!TextUtils.isEmpty(downloadStartTime)) {
                refreshCurTime(downloadStartTime);
                curPlayTime = downloadStartTime;
            }
        } else {
            event_filter_menu.setVisibility(View.VISIBLE);
        }

        download_view.clear();
        // Both bounds are cleared after use, so checkDownload fails until new bounds are chosen.
        downloadStartTime = "";
        downloadEndTime = "";
        resumeVideo();
        if (pauseSpeed) {
            pauseSpeed = false;
        }
    }

    private boolean checkDownload() {
        // A download needs both ends set and a span of non-zero width.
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

        // The handles can be dragged past each other, so the bounds are swapped to keep startTime
        // <= endTime. This relies on the time strings sorting in the same order as the times, as
        // with a fixed-width format.
        String startTime = downloadStartTime;
        String endTime = downloadEndTime;
        if (startTime.compareTo(endTime) > 0) {
            startTime = downloadEndTime;
            endTime = downloadStartTime;
        }

        new StringBuilder().append("checkDownload: startTime:").append(startTime).append(",endTime:").append(endTime);

        // the selected range must overlap at least one record
        for (RecordBean recordBean : timeLineView.timeLineVideoList) {
            String recordStartTime = recordBean.getStartTime();
            String recordEndTime = recordBean.getEndTime();
            // Overlap cases: the record starts inside the range, ends inside it, or covers the
            // whole range. Together they match any record that overlaps the selection, inclusive
            // at both ends.
            if ((recordStartTime.compareTo(endTime) <= 0 && recordStartTime.compareTo(startTime) >= 0)
                    || (recordEndTime.compareTo(endTime) <= 0 && recordEndTime.compareTo(startTime) >= 0)
                    || (recordStartTime.compareTo(startTime) <= 0 && recordEndTime.compareTo(endTime) >= 0)) {
                return true;
            }
        }
        return false;
    }

    private void checkFilterByChangeDate() {
        // Runs at most once: checkFiltered stays true, so later date changes do not show the
        // filter again.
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

    private void dismissDialog() {
        // Layout previews in edit mode have no dialog to dismiss.
        if (isInEditMode()) {
            return;
        }
        if (dialog != null) {
            dialog.dismissDialog();
        }
    }

    private void forward() {
        if (TextUtils.isEmpty(curPlayTime)) {
            return;
        }

        List<RecordBean> recordList = timeLineView.timeLineVideoList;
        if (recordList == null || recordList.size() == 0) {
            showNoVideoView();
            return;
        }

        // Jumps 30 seconds ahead; for example a play time of 12:00:10 goes to 12:00:40. If that
        // point reaches finalTimeStamp, nothing happens and the stream keeps running.
        long next = ZJUtil.dateToStamp(curPlayTime);
        next += 30 * 1000;

        if (next >= finalTimeStamp) {
            return;
        }

        // The current stream stops before the search, so a failed search below leaves nothing
        // playing and shows the no-video view.
        stopStream();
        String streamTime = "";
        for (int i = 0, len = timeLineView.timeLineVideoList.size(); i < len; ++i) {
            RecordBean recordBean = timeLineView.timeLineVideoList.get(i);
            String recordStartTime = recordBean.getStartTime();
            String recordEndTime = recordBean.getEndTime();
            long startStamp = ZJUtil.dateToStamp(recordStartTime);
            long endStamp = ZJUtil.dateToStamp(recordEndTime);
            // The target is taken from the first record whose span contains the new time. If a
            // record starting before the target ends before it, the previous record's start is
            // used instead. A gap before index 0 gives no target at all. This assumes the list
            // follows a fixed time order.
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


    private EventFilterBean getEventFilterBean(boolean isTimeLine, EventInfBean mEventInfBean) {
        EventFilterBean eventFilterBean = new EventFilterBean();
        // Only these five event ids get a name and id; for any other id the bean is returned with
        // no name or id set.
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
        // The colour scheme depends on how many filters the current list already holds, so the
        // first added filter is green, the second blue, and so on. From the sixth on, no colour
        // resources are set.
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

    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private void getTimeLineData(int timeLineType) {
        // Loads timeline data only once per view; hasCall is never reset here, so later calls do
        // nothing.
        if (hasCall) {
            return;
        }
        hasCall = true;

        timeLineView.setParam(deviceId, cameraIndex, mGivenTime, timeLineMode, timeLineType);
        timeLineView.setCurrentDay(currentDate);
        timeLineView.initTimeLineView();
        timeLineView.getTimeLineCalendar();
    }

    private void hideControlView() {
        // Restarts the 3-second countdown, so repeated calls push back when runnable runs instead
        // of queuing several runs.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 3000);
    }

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

    private void init(Context context) {
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.context = context;
        mTimeBean = new TimeBean();
        handler = new MyHandler(Looper.getMainLooper(), this);
        // Language code 15 switches the calendar to Persian dates, here and in initCalendarView.
        isPersian = ZJUtil.getCurLanguage() == 15;

        initView();
    }

    private void initCalendarView() {
        arrow_left_btn.setOnClickListener(this);
        arrow_right_btn.setOnClickListener(this);

        int calYear = calendar_view.getCurYear();
        int calMonth = calendar_view.getCurMonth();
        int curDay = calendar_view.getCurDay();
        if (ZJUtil.getCurLanguage() == 15) {
            // The picker works in Gregorian dates, so the header year and month are converted for
            // display only.
            PersianDate persianDate = DateConverter.getPersianDate(calYear + "-" + calMonth + "-" + curDay, "yyyy-MM-dd");
            calYear = persianDate.getYear();
            calMonth = persianDate.getMonth();
        }

        calendar_year_text.setText(String.valueOf(calYear));
        calendar_month_text.setText(String.valueOf(calMonth));

        calendar_view.setOnlyCurrentMode();
        // Dates can be chosen from 2000-01-01 up to today.
        calendar_view.setRange(2000, 1, 1, calendar_view.getCurYear(), calendar_view.getCurMonth(), calendar_view.getCurDay());
        calendar_view.setSelectSingleMode();
        calendar_view.setOnCalendarSelectListener(new CalendarView.l_2() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (isClick) {
                    // Only user taps load data; selections made by code are ignored.
                    selectCalendarDate(calendar.toString(), calendar.toString());
                }
            }
        });

        calendar_view.setOnMonthChangeListener(new CalendarView.n_2() {
            @Override
            public void onMonthChange(int year, int month) {
                new StringBuilder().append("onMonthChange: ").append(year).append(",").append(month);
                if (ZJUtil.getCurLanguage() == 15) {
                    // Day 0 is passed to the converter for the month header.
                    PersianDate persianDate = DateConverter.getPersianDate(year + "-" + month + "-0", "yyyy-MM-dd");
                    year = persianDate.getYear();
                    month = persianDate.getMonth();
                }

                calendar_year_text.setText(String.valueOf(year));
                calendar_month_text.setText(String.valueOf(month));
            }
        });

    }

    private static class MyHandler extends Handler {

        private HMTimeLineViewBase hmTimeLineViewBase;

        public MyHandler(Looper looper, HMTimeLineViewBase hmTimeLineViewBase) {
            super(looper);
            // The weak reference is read straight away and kept as a strong field, so the handler
            // holds the view strongly.
            WeakReference<HMTimeLineViewBase> reference = new WeakReference<>(hmTimeLineViewBase);
            this.hmTimeLineViewBase = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1000 drives the periodic play-time update on the main looper.
                case 1000:
                    hmTimeLineViewBase.updateTimeStamp();
                    break;
            }
        }
    }

}
