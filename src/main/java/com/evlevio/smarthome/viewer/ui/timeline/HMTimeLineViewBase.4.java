package com.evlevio.smarthome.viewer.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.util.DialogUtils;
import com.evlevio.smarthome.viewer.util.StatusBarUtils;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.haibin.calendarview.CalendarView;

import java.util.List;
import java.util.Map;

/**
 * Base frame for device playback: one inflated layout switches between a time axis and an event
 * list, and hosts video, speed, filter, calendar and download controls; this class is the click,
 * check, time-line and list-item callback for them all.
 */
class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback, EventRecyclerAdapter.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    protected List<ITask> tasks;

    private String deviceId;

    private boolean isTimeLine;  // true:显示时光轴，false:显示事件列表
    private String deviceName;
    private Context context;
    private int timeLineMode;
    private Map<String, String> recordIconPathMap;
    private Map<String, String> cloudIconPathMap;
    private List<String> calendarInfoList;
    private boolean enableFilterEvent;
    private boolean showNavigationBar;
    private MyHandler handler;
    private DialogUtils dialog;
    private List<EventFilterBean> eventFilterBeans;
    private List<EventFilterBean> timeLineEventFilterBeans;
    private List<ChargePackageBean> chargePackageList;
    private boolean isDownloadVisible;
    private boolean isSpeedPlayVisible;
    private boolean revFirstFrame;

    private int width;
    private int height;

    /**
     * 各控件视图定义
     */
    private TimeLineView timeLineView;
    private RecyclerView event_recyclerView;
    private RecyclerView select_event_filter_list;
    private LinearLayout time_line;
    private LinearLayout calendar_layout;
    private LinearLayout control_video_ll;
    private FrameLayout timeLineView_container;
    private RelativeLayout no_video_rl;
    private RelativeLayout play_control_rl;
    private RelativeLayout progressBar_rl;
    private RelativeLayout download_rl;
    private RelativeLayout relayout_camera_bg;
    private RelativeLayout timeline_menu;
    private RelativeLayout eventListView_rl;
    private RelativeLayout back_rl;
    private RelativeLayout setting_rl;
    private RelativeLayout event_filter_menu;
    private FrameLayout calendar_fl;
    private ImageView timeline_download;
    private ImageView full_screen;
    private ImageView mark_common_iv;
    private ImageView mark_2x_iv;
    private ImageView mark_3x_iv;
    private ImageView mark_smart_iv;
    private ImageView timeline_menu_iv;
    private ImageView zoom_iv;
    private ImageView mute_iv;
    private ImageView line_image;
    private ImageView iv_camera_bg;
    private ZJMediaRenderView hmMediaRenderView;
    private RelativeLayout detail_container_rl;
    private RelativeLayout.LayoutParams alarmIconParam;
    private RelativeLayout.LayoutParams camera_bg_params;
    private CustomImageView alarm_image_iv;
    private TextView current_day_tv;
    private TextView current_time_tv;
    private TextView title_name;
    private TextView calendar_year_text;
    private TextView calendar_month_text;
    private TextView download_prompt;
    private TextView cancel_download;
    private TextView start_download;
    private TextView timeline_speed;
    private TextView speed_loading_tv;
    private View filter_confirm_btn;
    private ImageButton replay_imgBtn;
    private ImageButton play_imgBtn;
    private ImageButton forward_imgBtn;
    private ImageButton arrow_left_btn;
    private ImageButton arrow_right_btn;
    private ConstraintLayout filter_view;
    private ConstraintLayout background_view;
    private ConstraintLayout noneMessageView;
    private EventRecyclerAdapter eventRecyclerAdapter; //事件列表的adapter
    private CalendarView calendar_view;
    private DownloadView download_view;
    private ImageView filter_iv;            //过滤视图的按钮
    private View cancel_view;
    private View line;
    //倍速相关控件
    private View speed_common;
    private View speed_2x;
    private View speed_3x;
    private View speed_smart;
    private Animation alpha_in;
    private Animation alpha_out;
    private ConstraintLayout speed_select_view;
    private RecyclerView event_filter_list;
    /**
     * 事件回调接口
     */
    BaseTimeLineView.OnScrollListener onScrollListener;
    BaseTimeLineView.PlayTimeLineListener playTimeLineListener;

    private void initView() {
        // The context is cast to Activity here and in the orientation code below, so this view
        // needs an Activity context.
        if (showNavigationBar)
            StatusBarUtils.with(((Activity) context)).hideNavigationBar(true).init();
        /**
         * 初始化
         */
        View view = LayoutInflater.from(context).inflate(R.layout.timeline_view, this);
        // All views come from the single timeline_view layout inflated into this frame; every cast
        // assumes that layout's view types.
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
        // Download progress starts at 0 before any download is requested.
        setDownloadProgress(0);
        // background_view is looked up inside speed_select_view, not in the whole layout.
        background_view = (ConstraintLayout) speed_select_view.findViewById(R.id.background_view);
        filter_iv = (ImageView) view.findViewById(R.id.filter_iv);
        event_filter_list = (RecyclerView) view.findViewById(R.id.event_filter_list);
        filter_view = (ConstraintLayout) view.findViewById(R.id.event_filter_view);
        filter_confirm_btn = (View) view.findViewById(R.id.filter_confirm_btn);
        event_filter_menu = (RelativeLayout) view.findViewById(R.id.event_filter_menu);
        select_event_filter_list = (RecyclerView) view.findViewById(R.id.select_event_filter_list);
        line = (View) view.findViewById(R.id.line);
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

        // The play controls start out visible; taps on the video toggle them afterwards.
        play_control_rl.setVisibility(View.VISIBLE);
        //时光轴
        timeLineView.setTimeLineCallback(this);
        // The scroll and play listeners are handed over as they are now, so they must be assigned
        // before initView runs; assigning the fields later does not reach timeLineView.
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
        // The start-download button begins unclickable even though its listener is set.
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
        event_recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        eventRecyclerAdapter.setOnItemClickListener(this);
        event_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Thumbnail loading is skipped once the hosting activity is finishing, but super
                // is still called on that path as well.
                if (getContext() != null) {
                    Context context = getContext();
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        super.onScrollStateChanged(recyclerView, newState);
                        return;
                    }

                    // When scrolling stops, the adapter leaves scrolling mode and rebinds every
                    // row so items drawn during the scroll are refreshed; any other state puts it
                    // back into scrolling mode.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        eventRecyclerAdapter.setScrolling(false);
                        eventRecyclerAdapter.notifyDataSetChanged();
                        com.bumptech.glide.c_2.F(getContext()).N();
                    } else {
                        eventRecyclerAdapter.setScrolling(true);
                        com.bumptech.glide.c_2.F(getContext()).L();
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
            // A null or empty event list shows the empty-message view instead of the recycler.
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
        // Screen size is read once here; the video box sizes below are derived from the width.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        alarmIconParam = (RelativeLayout.LayoutParams) alarm_image_iv.getLayoutParams(); //警报标识
        camera_bg_params = (RelativeLayout.LayoutParams) relayout_camera_bg.getLayoutParams();  //视频播放的容器
        // In portrait the alarm image and the video container get identical 16:9 sizes so the
        // image overlays the video exactly.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (showNavigationBar) {
                relayout_camera_bg.setPadding(0, ZJUtil.getStatusBarHeight(context), 0, 0);
                // The inner assignment sets width first, then height becomes a 16:9 box plus the
                // status bar height, because the top padding above pushes the video down by that
                // much; width 1080 gives 1080*9/16 = 607 (integer division) plus the status bar.
                alarmIconParam.height = (alarmIconParam.width = width) * 9 / 16 + ZJUtil.getStatusBarHeight(context);
                camera_bg_params.height = (camera_bg_params.width = width) * 9 / 16 + ZJUtil.getStatusBarHeight(context);
            } else {
                // The height set here is overwritten on the next line; the net result is width =
                // screen width and height = width*9/16, e.g. 720 gives 405.
                alarmIconParam.height = alarmIconParam.width = width;
                alarmIconParam.height = width * 9 / 16;
                camera_bg_params.height = camera_bg_params.width = width;
                camera_bg_params.height = width * 9 / 16;
            }
            alarm_image_iv.setLayoutParams(alarmIconParam);
            relayout_camera_bg.setLayoutParams(camera_bg_params);
        } else {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // After 2000 ms orientation is released to the sensor again, but only when the system
            // auto-rotate setting reads 1; otherwise the activity stays locked to portrait.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
                        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }, 2000);
        }

        // The download button is shown only when isDownloadVisible is set.
        if (isDownloadVisible) {
            timeline_download.setVisibility(View.VISIBLE);
        } else {
            timeline_download.setVisibility(View.GONE);
        }
        // The back button shows only together with the hidden-navigation-bar mode.
        back_rl.setVisibility(showNavigationBar ? VISIBLE : GONE);
        // Tapping the video toggles the control overlay: showing it fades it in, reveals the video
        // controls only once a first frame has arrived, then calls hideControlView; hiding fades
        // it out.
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
     * True only when the device supports cloud storage and at least one charge package is
     * IN_EFFECT; a null or empty package list gives false.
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
     * Speed play needs all three: timeLineMode equal to 1002, device JPG snapshot support, and
     * isSpeedPlayVisible.
     */
    private boolean isSupportSpeed() {
        boolean supportSnapJpg = NativeDevice.getInstance().getInnerIoTInfo(deviceId).isSupportSnapJpg();
        if (timeLineMode == 1002 && supportSnapJpg && isSpeedPlayVisible) {
            return true;
        }
        return false;
    }

    /**
     * Tears down in order: the time axis, any dialog, pending handler callbacks (which also drops
     * the delayed orientation release), then the cached lists, and finally outstanding requests
     * and the progress dialog.
     */
    private void onDestroy() {
        timeLineView.destroy();
        if (dialog != null)
            dialog.dismissDialog();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // The icon maps, the calendar list and tasks are cleared without null checks, so they must
        // be set before onDestroy runs; the charge and filter lists may be null.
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

        // Every task still held is cancelled so no callback can reach the view after teardown.
        for (ITask item : tasks) {
            item.cancelRequest();
        }

        onDismissProgressDialog();
    }
}
