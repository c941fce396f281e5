package com.evlevio.smarthome.viewer.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.bean.config.TimeBean;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses drive it through the protected setters and draw methods. Outside edit mode the
 * Context passed to any constructor must be an Activity, because init casts it to read the display
 * width.
 */
public abstract class BaseTimeLineView extends ScrollView {
    public final String TAG = BaseTimeLineView.class.getSimpleName();
    /**
     * What code for the scroll-stop poll; DRAW_TIMELINE_EVENT_VIEW carries a merged event list in
     * msg.obj.
     */
    private final int MSG_IS_SCROLL_STOP = 1000;
    private final int DRAW_TIMELINE_EVENT_VIEW = 1001;
    protected Context mContext;
    private int scaleHeight;
    private int scaleTextSize;
    private int larTickMarkWidth;
    private int midTickMarkWidth;
    private int smlTickMarkWidth;
    private int tickMarkHeight;
    /**
     * Distance in pixels from the top of the viewport to the reading point. A scroll Y plus
     * indicateLine gives the content y of the time being read, which is why the position
     * conversions add or subtract it.
     */
    public int indicateLine;
    private final int delay_ms = 200;
    private int timeLineWidth;
    private int timeLineWidthBase;
    protected int picHeight;
    protected int facePicHeight;
    /**
     * Selects the recording merge gap in mergeTimeLineList: 35 s when it is 1, 15 s otherwise.
     */
    public int scale = 1;
    protected int picWidth;
    /**
     * Reference hour for turning a scroll Y into a time. It is -1 until smoothScroll,
     * locateCurTime or a scroll sets it, and each conversion moves it to the hour of its result.
     */
    private int curHour = -1;
    /**
     * Hour labels, hour ticks and sub-ticks, kept so drawTimeLineVideoView can raise them above
     * the recording bands.
     */
    private List<View> scaleViewList = new ArrayList<>(0);
    private List<View> eventViewList = new ArrayList<>(0);
    /**
     * Pixel height of one hour on the timeline.
     */
    public int scaleValue;
    /**
     * Maps an hour to the content y of its tick. Lower hours get larger y values; for today an
     * extra entry one hour above latestHour is added.
     */
    protected Map<Integer, Integer> scalePosMap = new HashMap<>(0);
    /**
     * Smallest allowed scroll Y: the position of the latest time for today, or of hour 24 for a
     * past day. bottomPos is the scroll Y of 00:00:00.
     */
    protected float topPos;
    protected float bottomPos;
    /**
     * Bound to the main looper, so posted draws, view additions and the stop poll all run on the
     * UI thread.
     */
    private final Handler handler = new MyHandler(Looper.getMainLooper(), this);
    /**
     * Day prefix that time strings are built from, e.g. currentDay + " 23:59:59". It is compared
     * with the part before the first space of event and record times.
     */
    protected String currentDay;
    protected boolean isToday;
    protected FrameLayout container;
    protected int screenWidth;
    protected int picDis;
    protected int picIndicDis;
    public int rateMax;
    protected long adsorbDist;
    /***********大小及位置信息********************************/
    protected int axisLeftMargin;
    protected int picLeftMargin;
    private int filterAxisInterval;
    private int indicateLineWidth;
    /**
     * Newest merged event block from the previous setTimeLineEventData call, rejoined to the next
     * batch.
     */
    protected EventBean beforeLastEvent;
    protected PlayTimeLineListener playTimeLineListener;
    protected String latestTime;
    protected String stopTime;
    /**
     * While true, touches are intercepted, flings get zero velocity, and tick positions are
     * shifted up by offset.
     */
    private boolean downloading;
    /**
     * Pixels by which setDownloading shifts every hour tick up.
     */
    private int offset;
    private OnScrollListener onScrollListener;
    private String lastStopTime;
    // 最近的整点
    private int latestHour;
    // 偏移量
    private float latestOffset;

    /**
     * Separate from ScrollView's own scroller; smoothScrollToSlow starts it and computeScroll
     * steps it.
     */
    private Scroller mScroller;
    /**
     * Scratch holder that each parse reassigns; its hour feeds curHour.
     */
    private TimeBean mTimeBean;
    /**
     * Filter axes keyed by event id. drawFilterTimeLineAxisView fills it, showFilterView and
     * drawFilterEventView read it, and it is emptied whenever the container is rebuilt.
     */
    private HashMap<Integer, FrameLayout> axis = new HashMap<>();
    /**
     * Scroll Y seen by the previous stop poll.
     */
    private int lastY;
    public BaseTimeLineView(Context context) {
        super(context);
        init(context);
    }

    public BaseTimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs on the main looper and reads and writes the view's fields directly, so the stop poll
     * and event drawing touch views on the UI thread.
     */
    private static class MyHandler extends Handler {
        private final BaseTimeLineView thisView;

        public MyHandler(Looper looper, BaseTimeLineView view) {
            super(looper);
            WeakReference<BaseTimeLineView> viewReference = new WeakReference<>(view);
            thisView = viewReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // The scroll counts as stopped only when two reads 200 ms apart give the same scroll
            // Y.
            if (msg.what == thisView.MSG_IS_SCROLL_STOP) {
                if (thisView.lastY == thisView.getScrollY()) {
                    thisView.isTouch = false;
                    // Pulls an overshoot back into [topPos, bottomPos], so the view does not rest
                    // outside the day's range.
                    if (thisView.lastY >= thisView.bottomPos) {
                        thisView.lastY = (int) thisView.bottomPos;
                        thisView.scrollTo(0, (int) thisView.bottomPos);
                    } else if (thisView.lastY <= thisView.topPos) {
                        thisView.lastY = (int) thisView.topPos;
                        thisView.scrollTo(0, (int) thisView.topPos);
                    }
                    // The reported time is the one onScrollChanged last set.
                    if (thisView.onScrollListener != null && !TextUtils.isEmpty(thisView.stopTime)) {
                        thisView.lastStopTime = thisView.stopTime;
                        thisView.onScrollListener.onScrollStop(thisView.stopTime, thisView.lastY);
                    }
                } else {
                    // Still moving: poll again and remember this position for the next comparison.
                    thisView.handler.sendEmptyMessageDelayed(thisView.MSG_IS_SCROLL_STOP, 200);
                    thisView.lastY = thisView.getScrollY();
                }
            } else if (msg.what == thisView.DRAW_TIMELINE_EVENT_VIEW) {
                // msg.obj is the merged list posted by setTimeLineEventData.
                List<EventBean> list = (List<EventBean>) msg.obj;
                thisView.drawTimeLineEventView(list);
            }
        }
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        // Edit-mode previews stop here, before the Activity cast below.
        if (isInEditMode()) {
            return;
        }
        mTimeBean = new TimeBean();
        mScroller = new Scroller(context);
        container = new FrameLayout(context);
        mContext = context;
        // The screen width read here sizes the full-width recording bands and the bottom padding;
        // the cast requires an Activity context.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        larTickMarkWidth = getResources().getDimensionPixelSize(R.dimen.dp_10);
        midTickMarkWidth = getResources().getDimensionPixelSize(R.dimen.dp_7);
        smlTickMarkWidth = getResources().getDimensionPixelSize(R.dimen.dp_4);
        tickMarkHeight = getResources().getDimensionPixelSize(R.dimen.dp_1);
        scaleTextSize = getResources().getDimensionPixelSize(R.dimen.sp_12);
        scaleHeight = getResources().getDimensionPixelSize(R.dimen.dp_18);
        scaleValue = getResources().getDimensionPixelSize(R.dimen.dp_240);
        indicateLine = getResources().getDimensionPixelSize(R.dimen.dp_60);
        timeLineWidthBase = getResources().getDimensionPixelSize(R.dimen.dp_13);
        timeLineWidth = timeLineWidthBase;
        picHeight = getResources().getDimensionPixelSize(R.dimen.dp_56);
        picWidth = getResources().getDimensionPixelSize(R.dimen.dp_100);
        facePicHeight = getResources().getDimensionPixelSize(R.dimen.dp_40);
        picDis = getResources().getDimensionPixelSize(R.dimen.dp_10);
        picIndicDis = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Whole seconds per pixel, rounded down: with scaleValue 240 px, 3600 / 240 = 15.
        rateMax = 3600 / scaleValue;
        // Milliseconds covered by a 10 dp span at rateMax seconds per pixel. With rateMax 15 and
        // R.dimen.dp_10 resolving to 10 px, this is 15 * 1000 * 10 = 150000.
        adsorbDist = (rateMax * 1000 * getResources().getDimensionPixelSize(R.dimen.dp_10));
        axisLeftMargin = getResources().getDimensionPixelSize(R.dimen.dp_84);
        picLeftMargin = getResources().getDimensionPixelSize(R.dimen.dp_201);
        filterAxisInterval = getResources().getDimensionPixelSize(R.dimen.dp_28);
        indicateLineWidth = getResources().getDimensionPixelSize(R.dimen.dp_110);
        setVerticalScrollBarEnabled(false);

    }

    /**
     * 计算出刻度范围的最新时间点，后面用来计算偏移量
     */
    private void initLatestTime() {
        // A past day shows the whole range from hour 24 down to 0, so the top tick is hour 24 with
        // no offset.
        if (!isToday) {
            latestHour = 24;
            latestOffset = 0.0f;
            return;
        }
        // latestTime must parse when isToday, because its hour, minute and second are read
        // straight from the result.
        mTimeBean = ZJUtil.parseTime(latestTime);
        latestHour = mTimeBean.getHour();
        int minute = mTimeBean.getMinute();
        int second = mTimeBean.getSecond();
        // Simplifies to minute * scaleValue / 60 + second * scaleValue / 3600 + indicateLine in
        // integer math. For a latest time of 10:30:00 with scaleValue 240 and indicateLine 60,
        // this is 120 + 0 + 60 = 180.
        latestOffset = (scaleValue - (scaleValue - minute * scaleValue / 60 - second * scaleValue / 60 / 60 - indicateLine));
    }

    /**
     * 计算刻度线位置
     */
    private void initScaleValue() {

        initLatestTime();

        //与latestHour刻度一致
        float latestPos = 0;
        // While downloading, every tick moves up by offset pixels, and today's offset is still
        // applied on top.
        if (downloading) {
            if (isToday) {
                latestPos = -offset + latestOffset;
            } else {
                latestPos = -offset;
            }
        } else {
            latestPos = latestOffset;
        }

        // 从当前最新点到0点，每隔一小时一个点
        for (int i = latestHour; i >= 0; i--) {
            latestPos += scaleValue;
            scalePosMap.put(i, (int) latestPos);
        }

        // Gives the hour after latestHour a tick one scaleValue above latestHour's, so times in
        // that hour can still be mapped.
        if (isToday) {
            int latestPosInt = scalePosMap.get(latestHour);
            scalePosMap.put(latestHour + 1, latestPosInt - scaleValue);
        }

        // In the 10:30:00 example, hour 10 sits at 180 + 240 = 420, so topPos = 420 − 180 = 240,
        // which is what getPositionByTime returns for 10:30:00. For a past day it is hour 24's
        // tick minus indicateLine.
        topPos = scalePosMap.get(latestHour) - (isToday ? latestOffset : indicateLine);
        // Scroll Y at which 00:00:00 reaches the reading point; in the example, 180 + 11 * 240 −
        // 60 = 2760.
        bottomPos = scalePosMap.get(0) - indicateLine;
    }

    /**
     * 初始化时间轴视图
     */
    protected void initTimeLineView() {
        //移除所有控件
        container.removeAllViews();
        // Positions must exist before anything is drawn. This path reuses the current container,
        // so the container must not already have a parent when addView runs, or addView throws.
        initScaleValue();
        drawScaleView(false);
        drawTimeLineAxisView();
        addView(container);
        // Old filter axes went out with the removed views, so the map is emptied; drawFilterView
        // refills it.
        axis.clear();
    }

    /**
     * 刷新
     *
     * @param isDrawAllScaleValue 是否绘制完整刻度
     */
    protected void reload(boolean isDrawAllScaleValue) {
        //移除所有控件
        container.removeAllViews();
        //移除筛选的轴列表
        axis.clear();
        // A fresh container replaces the cleared one. removeAllViews on the ScrollView before
        // addView keeps a single direct child, which is all a ScrollView allows.
        container = new FrameLayout(mContext);
        initScaleValue();
        drawScaleView(isDrawAllScaleValue);
        drawTimeLineAxisView();
        removeAllViews();
        addView(container);
    }

    /**
     * 绘制刻度
     *
     * @param isDrawAllScaleValue 是否绘制完整刻度（含半点及细分刻度线），false时只绘制整点刻度
     */
    private void drawScaleView(boolean isDrawAllScaleValue) {

        for (int i = latestHour; i >= 0; i--) {
            int curScalePos = scalePosMap.get(i);
            //刻度文字
            TextView textView = new TextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTextSize);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_979797));
            // Hours below 10 get a leading zero: 9 becomes "09:00" in full mode or "09" otherwise.
            if (i < 10) {
                textView.setText(isDrawAllScaleValue ? (0 + "" + i + ":00") :
                        (0 + "" + i));
            } else {
                textView.setText(isDrawAllScaleValue ? (i + ":00") :
                        (String.valueOf(i)));
            }
            FrameLayout.LayoutParams textViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, scaleHeight);
            textViewParams.setMarginStart(larTickMarkWidth + getResources().getDimensionPixelSize(R.dimen.dp_2));
            // Centres the label vertically on its tick.
            textViewParams.topMargin = curScalePos - scaleHeight / 2;
            textView.setLayoutParams(textViewParams);
            container.addView(textView);
            //刻度线
            View tickLine = new View(mContext);
            FrameLayout.LayoutParams tickLineParams = new FrameLayout.LayoutParams(larTickMarkWidth, tickMarkHeight);
            tickLineParams.topMargin = curScalePos;
            tickLine.setLayoutParams(tickLineParams);
            tickLine.setBackgroundColor(mContext.getResources().getColor(R.color.color_979797));
            container.addView(tickLine);

            scaleViewList.add(textView);
            scaleViewList.add(tickLine);

            //绘制从当前hour到下一个hour之间的刻度线
            if (isDrawAllScaleValue) {
                // Nine sub-ticks split the span below tick i into tenths of scaleValue / 10 each
                // (24 px when scaleValue is 240). That span covers (i − 1):00 to i:00, hence the
                // (i − 1):30 label at the fifth. Hour 0 is the bottom tick and gets no sub-ticks.
                for (int j = 1; j < 10; j++) {
                    if (i == 0) {
                        break;
                    }
                    int pos = curScalePos + scaleValue / 10 * j;
                    if (j == 5) {
                        TextView halfHourTextView = new TextView(mContext);
                        halfHourTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTextSize);
                        halfHourTextView.setTextColor(mContext.getResources().getColor(R.color.color_979797));
                        if (i - 1 < 10) {
                            halfHourTextView.setText(0 + "" + (i - 1) + ":30");
                        } else {
                            halfHourTextView.setText((i - 1) + ":30");
                        }
                        FrameLayout.LayoutParams halfHourTextViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, scaleHeight);
                        halfHourTextViewParams.setMarginStart(larTickMarkWidth + getResources().getDimensionPixelSize(R.dimen.dp_2));
                        halfHourTextViewParams.topMargin = pos - scaleHeight / 2;
                        halfHourTextView.setLayoutParams(halfHourTextViewParams);
                        container.addView(halfHourTextView);
                    }
                    View subTickLine = new View(mContext);
                    FrameLayout.LayoutParams subTickLineParams = new FrameLayout.LayoutParams(
                            (j == 5) ? midTickMarkWidth : smlTickMarkWidth, tickMarkHeight);
                    subTickLineParams.topMargin = curScalePos + scaleValue / 10 * j;
                    subTickLine.setLayoutParams(subTickLineParams);
                    subTickLine.setBackgroundColor(mContext.getResources().getColor(R.color.color_979797));
                    container.addView(subTickLine);
                    scaleViewList.add(subTickLine);
                }
            }
        }
        // 底部留白区域
        View v = new View(mContext);
        // Its top margin plus its height make the container at least bottomPos + 6 * scaleValue
        // tall, so the scroll Y can reach bottomPos.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(screenWidth, scaleValue * 6);
        param.gravity = Gravity.BOTTOM;
        param.topMargin = (int) bottomPos;
        v.setLayoutParams(param);
        container.addView(v);

    }

    /**
     * 绘制底部时间进度轴
     */
    private void drawTimeLineAxisView() {
        View v = new View(mContext);
        v.setBackgroundColor(getResources().getColor(R.color.time_line_base_bg));
        // Spans from the content y of topPos down to that of bottomPos, where content y is scroll
        // Y plus indicateLine.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(timeLineWidthBase, (int) (bottomPos - topPos));
        param.setMarginStart(axisLeftMargin);
        param.topMargin = (int) topPos + indicateLine;
        v.setLayoutParams(param);
        container.addView(v);
    }

    /**
     * 绘制报警事件视图
     */
    private void drawTimeLineEventView(List<EventBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            String createTime = list.get(i).getCreateTime();
            String endTime = list.get(i).getEndTime();
            // An end time is later and so maps to a smaller Y. The bar starts at the end time's
            // content y and extends down to the start.
            float topPos = getPositionByTime(createTime);
            float bottomPos = getPositionByTime(endTime);
            float height = Math.abs(topPos - bottomPos);
            // Zero-length events, and pairs whose times both fail to convert and give 0, still get
            // a 1 dp mark.
            if (height == 0.0) {
                height = getResources().getDimensionPixelSize(R.dimen.dp_1);
            }
            View v = new View(getContext());
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(timeLineWidth, (int) height);
            param.topMargin = (int) (bottomPos + indicateLine);
            param.setMarginStart(axisLeftMargin);
            v.setLayoutParams(param);
            v.setBackgroundColor(getResources().getColor(R.color.color_333333));
            container.addView(v);
            eventViewList.add(v);
        }
    }

    /**
     * 绘制录像视图
     *
     * @param timeLineVideoList
     */
    private void drawTimeLineVideoView(List<RecordBean> timeLineVideoList) {
        if (timeLineVideoList != null && timeLineVideoList.size() > 0) {
            for (int i = 0; i < timeLineVideoList.size(); i++) {
                // Each recording draws two layers: a full-width tinted band, and a bar the width
                // of the base axis laid over that axis.
                float topPos = getPositionByTime(timeLineVideoList.get(i).getStartTime());
                float bottomPos = getPositionByTime(timeLineVideoList.get(i).getEndTime());
                float height = Math.abs(topPos - bottomPos);
                if (height == 0.0) {
                    height = getResources().getDimensionPixelSize(R.dimen.dp_1);
                }
                View v = new View(getContext());
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(screenWidth, (int) height);
                param.topMargin = (int) (bottomPos + indicateLine);
                v.setLayoutParams(param);
                v.setBackgroundColor(getResources().getColor(R.color.color_1A30B5FF));
                container.addView(v);

                View v1 = new View(getContext());
                FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(timeLineWidthBase, (int) height);
                param1.topMargin = (int) (bottomPos + indicateLine);
                param1.setMarginStart(axisLeftMargin);
                v1.setLayoutParams(param1);
                v1.setBackgroundColor(getResources().getColor(R.color.color_C6E0EF));
                container.addView(v1);
            }
            ZJLog.d("HMTimeLineViewBase", "drawTimeLineVideoView timeLineVideoListSize = " + timeLineVideoList.size() +
                    " currentDay = " + currentDay + " stopTime = " + stopTime + " latestTime = " + latestTime);
        } else {
            // A null or empty list is reported to the player as an empty time;
            // playTimeLineListener must be set before this runs.
            playTimeLineListener.onPlayTimeLine("");
        }

        // The bands are added after the scale, so the ticks and hour labels are raised back above
        // them.
        if (scaleViewList != null && scaleViewList.size() > 0) {
            for (int i = 0; i < scaleViewList.size(); i++) {
                scaleViewList.get(i).bringToFront();
            }
        }
    }

    /**
     * 拖动时间方便获取当前时间点
     */
    float downX;
    /**
     * Together with downX, these hold the last touch point, the total distance moved and the down
     * time, which setAlarmPicClickListener uses to tell a tap from a drag.
     */
    float downY;
    float moveX;
    float moveY;
    long currentMS;
    /**
     * True from a touch down until the stop poll sees the scroll settle or a picture tap is
     * handled.
     */
    protected boolean isTouch;

    /**
     * indicatePos is a scroll-Y value, so indicateLine is added to place the 1 px line in content
     * space, starting just after the base axis.
     */
    protected void setAlarmPicIndicate(int indicatePos) {
        View iv = new View(getContext());
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(indicateLineWidth, 1);
        param.topMargin = indicateLine + indicatePos;
        param.setMarginStart(axisLeftMargin + timeLineWidthBase);
        iv.setLayoutParams(param);
        iv.setBackgroundColor(this.getResources().getColor(R.color.time_line_pic_indicate));
        container.addView(iv);
    }

    /**
     * Picture touches track a drag and, when they amount to a tap, move the timeline to the
     * picture's time.
     */
    protected void setAlarmPicClickListener(RoundedImageView iv, String createTime) {
        iv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        isTouch = true;
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Movement adds up the size of each step on each axis; steps of 5, 8 and 4
                        // px total 17, which is still under the 20 px tap limit.
                        moveX += Math.abs(motionEvent.getX() - downX);
                        moveY += Math.abs(motionEvent.getY() - downY);
                        //横纵方向上，短距离移动不影响滑动查询录像
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        long now = System.currentTimeMillis();
                        // Counts as a tap if the press lasted under 200 ms or stayed under 20 px
                        // on both axes.
                        if (now - currentMS < 200 || (moveX < 20 && moveY < 20)) {
                            smoothScroll(createTime);
                            isTouch = false;
                        }
                        // The stop poll runs for taps and drags alike, so the final position is
                        // clamped and reported.
                        handler.sendEmptyMessageDelayed(MSG_IS_SCROLL_STOP, 200);
                        break;
                    default:
                        break;
                }
                // While downloading, the listener returns false and leaves the event unconsumed.
                return !downloading;
            }
        });

    }

    /**
     * Also sets curHour to the target's hour, so later position-to-time conversions start from the
     * right tick. playTimeLineListener must be set before this is called.
     */
    public void smoothScroll(String date) {
        smoothScrollTo(0, (int) getPositionByTime(date));
        playTimeLineListener.onPlayTimeLine(date);
        mTimeBean = ZJUtil.parseTime(date);
        curHour = mTimeBean.getHour();
    }

    protected void setTimeLineEventData(final List<EventBean> list) {
        if (list != null && list.size() > 0) {
            // The newest block kept from the previous batch joins this one, so a block that runs
            // across batches can merge again. The caller's list is changed in place.
            if (beforeLastEvent != null) {
                list.add(beforeLastEvent);
            }
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            // Sorts newest first by the string order of create times, which matches time order
            // only while all times share one fixed, zero-padded format. mergeTimeEventList needs
            // this order.
            Collections.sort(list, new Comparator<EventBean>() {
                @Override
                public int compare(EventBean o1, EventBean o2) {
                    return o2.getCreateTime().compareTo(o1.getCreateTime());
                }
            });
            List<EventBean> timeEventListTemp = mergeTimeEventList(currentDay, list);
            // The merge returns blocks newest first, so index 0 is the newest block.
            beforeLastEvent = timeEventListTemp.get(0);
            // Drawing is handed to the main-looper handler.
            handler.sendMessage(handler.obtainMessage(DRAW_TIMELINE_EVENT_VIEW, timeEventListTemp));
        }

    }

    /**
     * Unlike event data, recordings are drawn right away on the calling thread.
     */
    protected void setTimeLineVideoData(List<RecordBean> list) {
        drawTimeLineVideoView(list);
    }

    /**
     * 设置下载状态及偏移量
     *
     * @param downloading
     * @param lastOffset
     */
    protected void setDownloading(final boolean downloading, final int lastOffset) {
        // Only the positions are recomputed. Views already in the container keep their old places
        // until reload or initTimeLineView redraws them.
        this.downloading = downloading;
        this.offset = lastOffset;
        //画刻度
        initScaleValue();
    }

    public void addIndicateLine(final LinearLayout ll, String time) {
        float topPos = getPositionByTime(time);
        FrameLayout.LayoutParams llParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_20));
        // Centres the 20 dp row on the time's content y.
        llParams.topMargin = (int) (topPos + indicateLine - getResources().getDimensionPixelSize(R.dimen.dp_10));
        ll.setLayoutParams(llParams);
        // The row is attached later, on the main looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                container.addView(ll);
            }
        });
        // While the row is shown, fling uses zero velocity.
        scrollToLatest = true;
    }

    public void removeIndicateLine(final LinearLayout ll) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                container.removeView(ll);
            }
        });
        scrollToLatest = false;
    }

    /**
     * 定位到当前时间
     *
     * @param curDate
     */
    protected void locateCurTime(String curDate) {
        if (!TextUtils.isEmpty(curDate)) {
            mTimeBean = ZJUtil.parseTime(curDate);
            if (mTimeBean != null) {
                curHour = mTimeBean.getHour();
            }
            // The scroll runs 500 ms later on the main looper. curHour is set first, so the
            // conversions that scroll triggers start from the target hour.
            handler.postDelayed(() -> scrollTo(0, (int) getPositionByTime(curDate)), 500);
        }
        // The listener is told even when curDate is empty.
        playTimeLineListener.onPlayTimeLine(curDate);
    }

    public void getTimeByPosition(int scrollY) {
        try {
            String stHour = "";
            if (curHour < 10) {
                stHour = "0" + curHour;
            } else {
                stHour = curHour + "";
            }
            long hourStamp = ZJUtil.dateToStamp(currentDay + " " + stHour + ":00:00");
            // diff is how far the reading point lies below curHour's tick, and each pixel is 3600
            // / scaleValue seconds earlier. With curHour 10 at 420, scrollY 300, indicateLine 60
            // and scaleValue 240: diff = −60, and −60 * 3600 / 240 = −900 s, giving 10:15:00.
            int diff = scrollY + indicateLine - scalePosMap.get(curHour);
            stopTime = ZJUtil.stampToDate(hourStamp - diff * 3600 / scaleValue * 1000L);
            if (onScrollListener != null && !TextUtils.isEmpty(stopTime)) {
                onScrollListener.onScroll(stopTime, scrollY);
            }
            // Moving curHour to the result's hour keeps diff small for the next call.
            mTimeBean = ZJUtil.parseTime(stopTime);
            if (mTimeBean != null) {
                curHour = mTimeBean.getHour();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same conversion as getTimeByPosition, but it leaves stopTime and curHour unchanged and
     * notifies no one; it returns an empty string on failure.
     */
    public String getTimeByPos(int scrollY) {
        String result = "";
        try {
            String stHour = "";
            if (curHour < 10) {
                stHour = "0" + curHour;
            } else {
                stHour = curHour + "";
            }
            long hourStamp = ZJUtil.dateToStamp(currentDay + " " + stHour + ":00:00");
            int diff = scrollY + indicateLine - scalePosMap.get(curHour);
            result = ZJUtil.stampToDate(hourStamp - diff * 3600 / scaleValue * 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 通过时间点拿到所在坐标系的位置
     *
     * @param time
     * @return
     */
    public float getPositionByTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // Before initScaleValue has run, every time maps to 0.
        if (scalePosMap == null || scalePosMap.size() == 0) {
            return 0;
        }
        if (mTimeBean == null) {
            mTimeBean = new TimeBean();
        }
        try {
            mTimeBean = ZJUtil.parseTime(time);
            int hour = mTimeBean.getHour();
            int minute = mTimeBean.getMinute();
            int second = mTimeBean.getSecond();
            // Integer math drops fractions. With hour 10 at 420 and scaleValue 240, 10:30:14 gives
            // 420 − 120 − (14 * 240 / 60 / 60 = 0) = 300, then 240 after subtracting indicateLine.
            // Seconds move the result only in 15 s steps.
            float topPos = scalePosMap.get(hour)
                    - minute * scaleValue / 60 - second * scaleValue / 60 / 60;
            return topPos - indicateLine;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // At or above the top, the time is pinned to 24:00:00 of currentDay, curHour to
        // latestHour, and the clamped topPos is reported instead of t. Past the bottom, the time
        // is pinned to 00:00:00 and curHour to 0.
        if (t <= topPos) {
            stopTime = "" +
                    currentDay + " " + 24 + ":"
                    + "00" + ":" + "00";
            curHour = latestHour;
            if (onScrollListener != null) {
                onScrollListener.onScroll(stopTime, (int) topPos);
            }
        } else if (t >= bottomPos) {
            stopTime = "" +
                    currentDay + " " + "00" + ":"
                    + "00" + ":" + "00";
            curHour = 0;
            if (onScrollListener != null) {
                onScrollListener.onScroll(stopTime, (int) bottomPos);
            }
        } else {
            // In between, the time is derived from t and curHour.
            getTimeByPosition(t);
        }
    }

    /**
     * Set while an indicator row from addIndicateLine is shown.
     */
    private boolean scrollToLatest;

    @Override
    public void fling(int velocityY) {
        // Normal flings travel at a quarter of the requested velocity. While downloading, or while
        // an indicator row is shown, the fling gets zero velocity.
        if (!downloading && !scrollToLatest) {
            super.fling(velocityY / 4);
        } else {
            super.fling(0);
        }
    }

    @Override
    public void computeScroll() {
        if (isInEditMode()) {
            return;
        }
        // Steps the separate mScroller, forwarding each point to smoothScrollTo and asking for
        // another frame until it finishes.
        if (mScroller.computeScrollOffset()) {
            smoothScrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
        super.computeScroll();
    }

    /**
     * Starts mScroller from the current scroll position toward (x, y) over duration ms;
     * computeScroll carries the movement out.
     */
    private void smoothScrollToSlow(int x, int y, int duration) {
        int dx = x - getScrollX();
        int dy = y - getScrollY();
        mScroller.startScroll(getScrollX(), getScrollY(), dx, dy, duration);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 屏蔽掉下载中的滑动
        if (downloading) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 检查scrollView是否滑动停止
     *
     * @return
     */
    public boolean isfinishScroll() {
        // Reads ScrollView's private mScroller field by reflection and asks it whether it is
        // finished. Any of the caught reflection failures leaves the result false.
        Class<ScrollView> scrollViewClass = ScrollView.class;
        boolean isfinish = false;
        try {
            Field field = scrollViewClass.getDeclaredField("mScroller");
            field.setAccessible(true);
            Object mScroller = field.get(this);

            Method method = field.getType().getMethod("isFinished");
            method.setAccessible(true);
            Object result = method.invoke(mScroller);
            isfinish = (Boolean) result;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return isfinish;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any pending stop poll, so a poll left from the last gesture
                // cannot report a stop mid-drag.
                handler.removeMessages(MSG_IS_SCROLL_STOP);
                isTouch = true;
                if (onScrollListener != null) {
                    onScrollListener.onScrollStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //发送延时消息，检测滑动是否停止
                handler.sendEmptyMessageDelayed(MSG_IS_SCROLL_STOP, 200);
                break;

        }
        return super.onTouchEvent(ev);
    }

    protected void showFilterView(List<EventFilterBean> eventFilterBeans) {
        // count numbers only the checked axes that exist, so they pack after the base axis without
        // gaps. With A unchecked and B and C checked, B sits at axisLeftMargin + 1 ×
        // filterAxisInterval and C at + 2 ×, while A is hidden.
        int count = 0;
        for (EventFilterBean eventFilterBean : eventFilterBeans) {
            FrameLayout axis = this.axis.get(eventFilterBean.getEventId());
            if (axis != null) {
                axis.setVisibility(eventFilterBean.isChecked() ? View.VISIBLE : View.GONE);
            }
            // The inner check repeats the outer one. An id that is checked but has no drawn axis
            // is skipped.
            if (eventFilterBean.isChecked() && axis != null) {
                if (eventFilterBean.isChecked()) {
                    count++;
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) axis.getLayoutParams();
                layoutParams.setMarginStart(axisLeftMargin + filterAxisInterval * count);
                axis.setLayoutParams(layoutParams);
            }
        }
    }

    protected void drawFilterView(List<EventBean> list, int size, List<EventFilterBean> eventFilterBeans) {

        // Axes must be drawn first, because drawFilterEventView adds its views into the axis map
        // entries created here and finds none otherwise.
        drawFilterTimeLineAxisView(eventFilterBeans);
        drawFilterEventView(list, size, eventFilterBeans);
    }

    private void drawFilterEventView(List<EventBean> list, int size, List<EventFilterBean> eventFilterBeans) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Groups events by id in first-seen order. Each group keeps the input order, which
        // mergeTimeEventList expects to be newest first.
        LinkedHashMap<Integer, List<EventBean>> hashMap = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            EventBean eventBean = list.get(i);
            if (hashMap.containsKey(eventBean.getEventId())) {
                hashMap.get(eventBean.getEventId()).add(eventBean);
            } else {
                List<EventBean> beanList = new ArrayList<>();
                beanList.add(eventBean);
                hashMap.put(eventBean.getEventId(), beanList);
            }
        }

        for (int i = 0; i < eventFilterBeans.size(); i++) {
            EventFilterBean filterBean = eventFilterBeans.get(i);
            List<EventBean> eventBeans = hashMap.get(filterBean.getEventId());
            // A filter id with no events gives a null group, which merges to an empty list and
            // draws nothing.
            List<EventBean> timeEventListTemp = mergeTimeEventList(currentDay, eventBeans);
            for (int j = 0; j < timeEventListTemp.size(); j++) {
                EventBean eventBean = timeEventListTemp.get(j);
                View view = newEventView(eventBean, size);
                int color = filterBean.getSelectTextColorRes();
                view.setBackgroundColor(color);
                FrameLayout axis = this.axis.get(filterBean.getEventId());
                // Views are attached only when an axis exists for the id.
                if (axis != null) {
                    axis.addView(view);
                }
            }
        }
    }

    /**
     * Unlike the base event bars, this view has no start margin. Its top margin is bottomPos −
     * (size × 4 − 1) × indicateLine, in the axis FrameLayout's own coordinates; with size 1,
     * indicateLine 60 and an end time at 1000, that is 1000 − 180 = 820.
     */
    private View newEventView(EventBean eventBean, int size) {
        String createTime = eventBean.getCreateTime();
        String endTime = eventBean.getEndTime();
        float topPos = getPositionByTime(createTime);
        float bottomPos = getPositionByTime(endTime);
        float height = Math.abs(topPos - bottomPos);
        if (height == 0.0) {
            height = getResources().getDimensionPixelSize(R.dimen.dp_1);
        }
        View v = new View(getContext());
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(timeLineWidth, (int) height);
        param.topMargin = (int) (bottomPos - (size * 4 - 1) * indicateLine);
        v.setLayoutParams(param);
        eventViewList.add(v);
        return v;
    }

    private void drawFilterTimeLineAxisView(List<EventFilterBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            EventFilterBean filterBean = list.get(i);
            FrameLayout view = new FrameLayout(mContext);
            view.setBackgroundColor(filterBean.getTimeLineColorRes());
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(timeLineWidthBase, (int) (bottomPos - topPos));
            // The i-th filter axis sits i + 1 intervals after the base axis and spans the same
            // rows.
            param.setMarginStart(axisLeftMargin + filterAxisInterval * (i + 1));
            param.topMargin = (int) topPos + indicateLine;
            view.setLayoutParams(param);
            container.removeView(view);
            container.addView(view);
            // A repeated event id replaces the earlier map entry, while the earlier axis stays in
            // the container.
            axis.put(filterBean.getEventId(), view);
        }
    }

    /**
     * Expects events sorted newest first. Walking toward older events, one that ends less than 35
     * s before the current block's start joins it; otherwise the block is written and a new one
     * begins. 10:05:00–10:05:20 and 10:04:00–10:04:50 (10 s apart) form 10:04:00–10:05:20, while a
     * third event ending 10:01:00 is 180 s earlier and starts a new block. Blocks come out newest
     * first, and a null or empty list returns an empty one.
     */
    protected List<EventBean> mergeTimeEventList(String currentDay, List<EventBean> eventBeans) {
        List<EventBean> ret = new ArrayList<>();
        if (eventBeans != null && eventBeans.size() > 0) {
            String startTime = eventBeans.get(0).getCreateTime();
            String endTime = eventBeans.get(0).getEndTime();
            int eventType = eventBeans.get(0).getEventType();
            int eventId = eventBeans.get(0).getEventId();
            String cloudEid = eventBeans.get(0).getCloudEid();
            String localEid = eventBeans.get(0).getLocalEid();
            String picFileId = eventBeans.get(0).getPicFileID();
            String deviceId = eventBeans.get(0).getDeviceId();

            // Only the newest event's end is cut to 23:59:59 when it falls on another day.
            String endDay = endTime.split(" ")[0];
            if (!endDay.equals(currentDay)) {
                endTime = currentDay + " " + "23:59:59";
            }
            for (int i = 1; i < eventBeans.size(); i++) {
                EventBean olderEventBean = eventBeans.get(i);
                String eventStartTime = olderEventBean.getCreateTime();
                String eventEndTime = olderEventBean.getEndTime();
                int olderEventType = olderEventBean.getEventType();
                int olderEventId = olderEventBean.getEventId();
                String olderCloudEid = olderEventBean.getCloudEid();
                String olderLocalEid = olderEventBean.getLocalEid();
                // picFileId is taken over after the gap check, like the other fields, so a written
                // block carries the picture id of one of its own events.
                String olderPicFileId = olderEventBean.getPicFileID();
                String olderDeviceId = olderEventBean.getDeviceId();
                // Overlapping events give a negative gap and merge.
                long gap = ZJUtil.dateToStamp(startTime) - ZJUtil.dateToStamp(eventEndTime);
                // 间隔小于35秒则合并
                if (gap >= 30 * 1000 + 5_000) {
                    EventBean eventBean = new EventBean();
                    eventBean.setCreateTime(startTime);
                    eventBean.setEndTime(endTime);
                    eventBean.setEventType(eventType);
                    eventBean.setEventId(eventId);
                    eventBean.setCloudEid(cloudEid);
                    eventBean.setPicFileID(picFileId);
                    eventBean.setLocalEid(localEid);
                    eventBean.setDeviceId(deviceId);
                    ret.add(eventBean);
                    endTime = eventEndTime;
                }
                // The fields follow each older event reached, so a written block carries the type,
                // ids and device of its oldest event.
                deviceId = olderDeviceId;
                startTime = eventStartTime;
                eventType = olderEventType;
                eventId = olderEventId;
                cloudEid = olderCloudEid;
                localEid = olderLocalEid;
                picFileId = olderPicFileId;
            }
            EventBean eventBean = new EventBean();
            eventBean.setCreateTime(startTime);
            eventBean.setEndTime(endTime);
            eventBean.setEventType(eventType);
            eventBean.setEventId(eventId);
            eventBean.setCloudEid(cloudEid);
            eventBean.setLocalEid(localEid);
            eventBean.setPicFileID(picFileId);
            eventBean.setDeviceId(deviceId);
            ret.add(eventBean);
        }
        return ret;
    }

    /**
     * Same newest-first walk for recordings. It drops records whose start and end both fall on
     * another day and clips those that cross midnight. Records 10:00:00–10:10:00 then
     * 09:50:00–09:59:40 (20 s apart) merge into 09:50:00–10:10:00 when scale is 1 but stay apart
     * otherwise. An empty list, or one with every record dropped, still returns one record with
     * 00:00:00 as both times.
     */
    protected List<RecordBean> mergeTimeLineList(String currentDay, List<RecordBean> timeLineVideoList) {
        List<RecordBean> ret = new ArrayList<>();
        // The 00:00:00 pair marks that no record has been taken yet. Real times carry a day
        // prefix, so only the first kept record matches it.
        String startTime = "00:00:00";
        String endTime = "00:00:00";
        for (int i = 0; i < timeLineVideoList.size(); i++) {
            RecordBean timeLineVideoBean = timeLineVideoList.get(i);
            String eventStartTime = timeLineVideoBean.getStartTime();
            String eventEndTime = timeLineVideoBean.getEndTime();
            String startDay = eventStartTime.split(" ")[0];
            String endDay = eventEndTime.split(" ")[0];
            if (!startDay.equals(currentDay)) {
                if (!endDay.equals(currentDay)) {
                    continue;
                }
            }
            // A recording that starts today and ends on another day is cut at 23:59:59; one that
            // starts on an earlier day and ends today is started at 00:00:00.
            if (startDay.equals(currentDay) && !endDay.equals(currentDay)) {
                eventEndTime = currentDay + " " + "23:59:59";
            } else if (!startDay.equals(currentDay) && endDay.equals(currentDay)) {
                eventStartTime = currentDay + " " + "00:00:00";
            }
            if (startTime.equals("00:00:00") && endTime.equals("00:00:00")) {//首次不创建新录像对象，直接赋值给endTime
                endTime = eventEndTime;
            } else {
                long gap = ZJUtil.dateToStamp(startTime) - ZJUtil.dateToStamp(eventEndTime);
                // 如果间隔小于阈值则合并
                if (gap >= (scale == 1 ? 35 : 15) * 1000) {
                    RecordBean mergedRecordBean = new RecordBean();
                    mergedRecordBean.setStartTime(startTime);
                    mergedRecordBean.setEndTime(endTime);
                    ret.add(mergedRecordBean);
                    endTime = eventEndTime;
                }
            }
            startTime = eventStartTime;
        }
        RecordBean mergedRecordBean = new RecordBean();
        mergedRecordBean.setStartTime(startTime);
        mergedRecordBean.setEndTime(endTime);
        ret.add(mergedRecordBean);
        return ret;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setPlayTimeLineListener(PlayTimeLineListener playTimeLineListener) {
        this.playTimeLineListener = playTimeLineListener;
    }

    /**
     * onScroll fires on each scroll change with the derived time, onScrollStart on touch down, and
     * onScrollStop once the stop poll sees the position settle.
     */
    public interface OnScrollListener {
        void onScroll(String stopTime, int y);

        void onScrollStart();

        void onScrollStop(String stopTime, int lastY);
    }

    public interface PlayTimeLineListener {
        void onPlayTimeLine(String stopTime);
    }
}
