package com.evlevio.smarthome.viewer.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.util.DialogUtils;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.haibin.calendarview.CalendarView;
import java.util.ArrayList;
import java.util.List;

class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback, EventRecyclerAdapter.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "HMTimeLineViewBase";
    private ZJMediaRenderView hmMediaRenderView;
    private TimeLineView timeLineView;
    private Context context;
    private LinearLayout time_line;
    private RelativeLayout back_rl;
    private TextView current_day_tv;
    private FrameLayout calendar_fl;
    private LinearLayout calendar_layout;
    private CalendarView calendar_view;
    private ImageButton arrow_left_btn;
    private ImageButton arrow_right_btn;
    private RelativeLayout download_rl;
    private DownloadView download_view;
    private TextView cancel_download, download_prompt;
    private TextView start_download;
    private ImageView full_screen, timeline_download, zoom_iv, mute_iv;
    private RelativeLayout timeline_menu;
    private RelativeLayout event_filter_menu;
    private TextView timeline_speed;
    private ImageView mark_common_iv, mark_2x_iv, mark_3x_iv, mark_smart_iv;
    private ConstraintLayout speed_select_view;
    private ConstraintLayout filter_view, background_view;
    private View speed_common, speed_2x, speed_3x, speed_smart;
    private View cancel_view;
    private Boolean isNotEventList;
    private EventFilterAdapter eventFilterAdapter;
    private FrameLayout timeLineView_container;
    private int orientationStatus;
    private TextView speed_loading_tv;
    private MyHandler handler;
    private ImageButton replay_imgBtn;
    private ImageButton play_imgBtn;
    private ImageButton forward_imgBtn;
    private int oldPos, newPos;

    private ImageView filter_iv;
    private View filter_confirm_btn;
    private RelativeLayout detail_container_rl;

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
            // Any open calendar is closed before rotating.
            if (calendar_layout.getVisibility() == VISIBLE || calendar_fl.getVisibility() == VISIBLE) {
                calendar_layout.setVisibility(GONE);
                calendar_fl.setVisibility(GONE);
            }
            // orientationStatus toggles only between 1 (portrait) and 2 (landscape); any other
            // value leaves orientation and the speed button unchanged, yet the render view is
            // still told the current status.
            if (orientationStatus == 1) {
                orientationStatus = 2;
                // The speed button is hidden in landscape and shown again on returning to
                // portrait.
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
            if (isPlayVoice) {
                hmMediaRenderView.startMute();
                mute_iv.setImageResource(R.mipmap.speaker_off);
            } else {
                hmMediaRenderView.stopMute();
                mute_iv.setImageResource(R.mipmap.speaker_on);
            }
            // isPlayVoice is flipped after the icon update, so true here means sound is playing
            // and this tap mutes it.
            isPlayVoice = !isPlayVoice;
        } else if (id == R.id.timeline_download) {
            if (calendar_layout.getVisibility() == VISIBLE || calendar_fl.getVisibility() == VISIBLE) {
                calendar_layout.setVisibility(GONE);
                calendar_fl.setVisibility(GONE);
                detail_container_rl.setElevation(ZJUtil.dp2px(context, context.getResources().getDimension(R.dimen.dp_2)));
            }
            // A second tap on the download button while the panel is open acts as cancel.
            if (download_rl.getVisibility() == VISIBLE) {
                cancelDownload();
                return;
            }
            // Timeline view: pause playback, freeze speed play, and start the range selection at
            // the current play time.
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
                // Top margin drops the timeline to half the container height, less dp_10 and plus
                // dp_23, so the download panel fits above it.
                int mTop = timeLineView_container.getHeight() / 2 - getResources().getDimensionPixelSize(R.dimen.dp_10) + getResources().getDimensionPixelSize(R.dimen.dp_23);
                FrameLayout.LayoutParams clp = (FrameLayout.LayoutParams) time_line.getLayoutParams();
                clp.topMargin = mTop;
                time_line.setLayoutParams(clp);

                oldPos = (int) timeLineView.getPositionByTime(downloadStartTime);
                // Scroll target puts the download start time at the moved timeline's marker.
                // Worked example: oldPos 1000, mTop 400, indicateLine 300, dp_10 as 30px gives
                // newPos 1000 - 100 - 30 = 870, and the offset passed to setDownloading is 130.
                newPos = oldPos - (mTop - timeLineView.indicateLine) - getResources().getDimensionPixelSize(R.dimen.dp_10);
                timeLineView.setDownloading(true, oldPos - newPos);
                timeLineView.smoothScrollTo(0, newPos);
            } else {
                // Event list view: download goes through the same network check unless isCharge()
                // is true.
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
                // Elevation is cleared while the calendar is open and set back to dp_2 when it
                // closes.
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
                // Clamp the download range to the end time of the first entry in
                // timeLineVideoList, whichever of start and end is the later one. The list must
                // not be empty here or get(0) throws.
                String finalTime = timeLineView.timeLineVideoList.get(0).getEndTime();
                // Start and end are time strings compared lexically, so their format must sort in
                // time order.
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
                // When isCharge() is true the download starts at once; otherwise the device's
                // network is queried first and canDownload decides, and it is still called with
                // null on error.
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
                // Only selected events are downloaded, and events sharing a createTime are taken
                // once, the first in list order winning.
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
            pauseSpeed = true;
            // Zoom toggles between two levels, each keeping curPlayTime in view. The filter flags
            // are reset so checkFilterByChangeDate re-checks filtered events for the new scale.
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
        } else if (id == R.id.timeline_speed) {
            pauseSpeed = true;
            calendar_layout.setVisibility(GONE);
            calendar_fl.setVisibility(GONE);
            speed_select_view.setVisibility(VISIBLE);
            mark_common_iv.setVisibility(GONE);
            mark_2x_iv.setVisibility(GONE);
            mark_3x_iv.setVisibility(GONE);
            mark_smart_iv.setVisibility(GONE);
            // Only the current speed's check mark is shown; 100 and 101 are both smart speed and
            // share one mark.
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
            // Choosing the current speed again only closes the picker.
            if (timeLineSpeed == 1) {
                return;
            }
            replay_imgBtn.setVisibility(VISIBLE);
            forward_imgBtn.setVisibility(VISIBLE);
            // Speed 101 is left with stopStream, every other speed with stopSpeedPlay, before
            // normal playback resumes at curPlayTime.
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
            // Replay and forward are hidden, not removed, at sped-up speeds so the layout keeps
            // its place.
            replay_imgBtn.setVisibility(INVISIBLE);
            forward_imgBtn.setVisibility(INVISIBLE);
            stopSpeedPlay();
            timeLineSpeed = 2;
            // Speed play needs the downloaded images; until isDownloadImageSuccess is true the
            // stream is stopped and a loading label shown instead. The GONE check keeps this from
            // running twice.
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
            // Smart speed is entered as 100; 101 also counts as already in smart mode.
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
            // The timeline and the event list each keep their own filter list, and the adapter is
            // loaded with the one for the tapped control.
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
            // Timeline filters are saved per device under "check_info_" + deviceId, so the choice
            // is kept across sessions; event list filters are kept only in memory.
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

    private HMTimeLineView.DownloadVideoCallback downloadVideoCallback;
    private boolean isEnlarge, pauseVideo, pauseSpeed;
    private EventRecyclerAdapter eventRecyclerAdapter;
    /**
     * 1, 2 and 3 are normal, 2x and 3x; 100 and 101 are smart speed.
     */
    private int timeLineSpeed;
    /**
     * True while the timeline view is shown, false for the event list; download and filter
     * handling branch on it.
     */
    private boolean isTimeLine;//用来记录当前的视图是否为时间轴
    /**
     * Marks that filtered events must be checked after the time or scale changes.
     */
    private boolean needCheckFilter;//用来标识改变时间后是否检查过滤事件
    /**
     * Marks whether that check has already run for the current change.
     */
    private boolean checkFiltered;//用来标识改变时间时是否已经检查过需要过滤的事件
    private boolean isPlayVoice;
    private String deviceId, curPlayTime;
    private List<EventFilterBean> timeLineEventFilterBeans;
    private List<EventFilterBean> eventFilterBeans;
    private boolean downloading;
    private String downloadStartTime, downloadEndTime;
    private boolean isDownloadImageSuccess;
}
