package com.evlevio.smarthome.viewer.ui.timeline;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.AlgorithmInfoBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.EventInfBean;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述: sdk自带时间轴显示录像
 */
class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback, EventRecyclerAdapter.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private boolean isTimeLine; //事件面板是否隐藏
    private boolean downloading; //是否正在下载视频

    private boolean pauseSpeed;
    private String deviceId;

    private long curTimeStamp; //选择的点的时间戳
    private long finalTimeStamp;//当前播放视频的结束时间戳
    private String currentDate; //点击的日期
    private String curPlayTime;//当前播放视频的时间戳
    private ZJMediaRenderView hmMediaRenderView;
    private TimeLineView timeLineView;
    private MyHandler handler;
    protected List<ITask> tasks;
    private static final String TAG = HMTimeLineViewBase.class.getSimpleName();

    private boolean enableFilterEvent;

    private int timeLineSpeed = 1;//1：倍速1 ,100:倍速：100  101:快速播放智能事件
    private String smartEndTime = "";
    private RelativeLayout timeline_menu;

    private RelativeLayout download_rl;
    private TextView download_prompt;
    private ImageView filter_iv;
    private RelativeLayout event_filter_menu;
    private boolean supportHuman;//是否支持人
    private boolean supportFace;//是否支持人脸

    private EventRecyclerAdapter eventRecyclerAdapter;

    private void updateDownloadEventVideoUI() {
        timeline_menu.setVisibility(GONE);
        event_filter_menu.setVisibility(GONE);
        download_rl.setVisibility(VISIBLE);
        download_prompt.setText(R.string.can_select_multiple_events_download);
        int downloadId = R.id.download_rl;
        eventRecyclerAdapter.setDownload(true);
        setAboveId(downloadId);

    }

    private void updateTimeStamp() {
        if (timeLineView.isTouch) {
            return;
        }
        // curTimeStamp is milliseconds from the start of the day; clamp to 24 hours (86,400,000
        // ms) so the formatted time never rolls into the next day.
        if (curTimeStamp > 24L * 60 * 60 * 1000) {
            curTimeStamp = 24L * 60 * 60 * 1000;
        }
        String time = currentDate + " " + ZJUtil.generateTime(curTimeStamp);
        curPlayTime = time;
        //滑动到播放时间的位置
        int movePos = (int) timeLineView.getPositionByTime(curPlayTime);
        // Scrolling and the time label are view work, so they are posted to the handler; movePos
        // is computed first so the runnable uses the position for this tick.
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
        // At normal speed the timeline only follows the video; the speed and smart-event logic
        // below applies to speeds 100 and 101 only.
        if (timeLineSpeed == 1) {
            return;
        }
        // Speed 101 streams the event itself, so preview images are fetched only while skimming at
        // speed 100 (or another non-1 speed).
        if (timeLineSpeed != 101) {
            showImageByTime(curPlayTime,false);
        }
        if ((timeLineSpeed != 100) && (timeLineSpeed != 101)) {
            return;
        }

        String endTime = "";
        if (timeLineSpeed == 101) {
            //时间到达事件结束时间时停止播放
            endTime = curPlayTime;
            // Times are "date time" strings compared lexically, so this assumes a fixed-width
            // format. Once past the event end, return to speed 100 and resume speed play.
            if (endTime.compareTo(smartEndTime) > 0) {
                smartEndTime = "";
                timeLineSpeed = 100;
                stopStream();
                startSpeedPlay();
            }
        } else {
            // At speed 100, the first event whose range contains the current time switches to
            // speed 101: speed play stops and the stream restarts at the event start.
            for (EventBean eventInf : timeLineView.timeLineEventList) {
                String createTime = eventInf.getCreateTime();
                endTime = eventInf.getEndTime();
                int ret = curPlayTime.compareTo(createTime);
                // Both bounds are inclusive, so a time equal to createTime or endTime counts as
                // inside the event.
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
                    // Only the first matching event is played; later overlapping events are
                    // ignored.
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
        // Duplicates are skipped, so adding the same task twice keeps one entry.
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
        // Resuming needs a device, no download in progress and a known play time; otherwise it
        // does nothing.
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
            // At non-1 speeds this only clears pauseSpeed; no stream call is made here.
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

        // Event ids 200002 and 200003 set the two algorithm flags used in the visibility check
        // below.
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
        // With filtering enabled, the filter icon and the filter menu are exclusive: the icon
        // shows when isTimeLine is true, the menu when it is false. If no capability applies,
        // filtering is forced off.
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
        // A null or empty list gives 0 days.
        if (result == null || result.size() == 0) {
            return 0;
        }
        List<Integer> packages = new ArrayList<>();
        for (ChargePackageBean chargePackageBean : result) {
            ChargeStatusEnum chargeStatusEnum = chargePackageBean.getStatus();
            // Only ids 1..13 in the UNUSED, IN_EFFECT or PAUSE state count. The highest such id
            // decides the days, e.g. ids {2, 11} give 11, which is 3 days.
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
        // Ids map in groups: 1,5,8,11 give 3 days; 2,6,9,12 give 7; 3,7,10,13 give 30; 4 gives 0.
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
        // Only user presses are handled; changes made in code, where the button is not pressed,
        // are ignored.
        if (!buttonView.isPressed()) {
            return;
        }
        int id = buttonView.getId();
    }
}
