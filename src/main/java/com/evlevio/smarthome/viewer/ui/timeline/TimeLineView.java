/*
 * Loads one day of recordings, events and snapshot images for a device, from the cloud or from
 * local storage depending on the mode given to setParam, and draws them on the timeline that
 * BaseTimeLineView provides. The normal chain is getTimeLineCalendar, then the calendar callback,
 * then getTimeLineVideoList (paged in local mode), then the record callback that merges and draws
 * recordings and calls onGetRecordSuccess, which requests events. The event callback filters the
 * events and hands them to OnGetEventList, whose handler messages place thumbnails and then fetch
 * their bitmaps in requestEventJpeg. The lists and maps below are shared by all these steps;
 * release resets them for a new day and destroy also cancels requests and unregisters listeners.
 * setParam and setTimeLineCallback must be called before any request, because the callbacks use
 * the SDK instances and the callback field without null checks.
 */
package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.IImageListCallback;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;
import com.evlevio.smarthome.viewer.callback.ILocalEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IRecordListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.SnapTypeEnum;
import com.evlevio.smarthome.viewer.glide.GlideImageManager;
import com.evlevio.smarthome.viewer.internal.bean.LocalEventBean;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.ui.playback.data.OldPlayBackHelper;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Timeline view that owns the data-loading chain; a single instance serves one device, camera and
 * day at a time.
 */
public final class TimeLineView extends BaseTimeLineView {
    private static final String TAG = "com.evlevio.smarthome.viewer.ui.timeline.TimeLineView";
    /**
     * Static, so shared by every instance; only filterCloudEvent takes it, around each iterator
     * step.
     */
    private static final Object LOCK = new Object();
    /**
     * Page size for local record list requests.
     */
    private int pageNum = 30;
    /**
     * Page size for every image list request; a page shorter than this is treated as the last
     * page.
     */
    private int imagePageNum = 20;
    /**
     * Set by setParam; picks the cloud or local branch in nearly every method.
     */
    private int curTimeLineMode;
    /**
     * Size of the event list at the previous load; OnGetEventList uses it to take only the newly
     * added head of the next list.
     */
    private int lastEventSize;
    /**
     * Time passed to setParam; when non-empty, setTimeLineCurTime locates it instead of choosing a
     * time from the data.
     */
    private String mGivenTime;
    /**
     * True while the next thumbnail placed by setEventImageView is the first one; zoom and release
     * reset it so placement starts over.
     */
    private boolean firstImageView = true;
    /**
     * Makes setTimeLineCurTime locate a time only once until release clears the flag.
     */
    private boolean hasSetCurTime;
    /**
     * Keeps showFilterView from drawing the filter view more than once per zoom level.
     */
    private boolean drawFilterView;
    /**
     * Set once timeline icons have finished loading; stops onTimeLineIconLoading from being
     * reported again after a re-merge.
     */
    private boolean hasCallLoaded;
    /**
     * Top position, in pixels, of the most recently placed thumbnail; each later event is spaced
     * against it.
     */
    private int lastAlarmPicPos;
    /**
     * Set by destroy; the image-list paging callback checks it and stops filling timelineIconList.
     */
    private boolean destroyed;
    /**
     * Becomes true once recordings have been drawn or found empty; until then new-event
     * notifications are ignored.
     */
    private boolean hasDrawTimeLine;
    private int iCam;
    private int storageDay;

    private String deviceId;
    private MyHandler handler;

    public List<RecordBean> timeLineVideoList = new ArrayList<>(0);
    public List<EventBean> timeLineEventList = new ArrayList<>(0);
    public Map<String, String> timeImageMap = new HashMap<>();

    /**
     * Events that arrived since the previous load; only these receive new thumbnails.
     */
    private List<EventBean> newTimeLineEventList = new ArrayList<>(0);
    /**
     * Collects every page of AUTO snapshots for the day before downloadTimeLineIcons hands them to
     * the downloader.
     */
    private List<ImageBean> timelineIconList = new ArrayList<>();
    /**
     * Linked map so insertion order is kept; requestEventJpeg walks it from the last entry back to
     * the first.
     */
    private Map<EventBean, EventImageBean> imageViewMap = new LinkedHashMap<>();

    private IZJViewerMessage zjViewerMessage;
    private IZJViewerRecord zjViewerRecord;
    private IZJViewerImage zjViewerImage;

    private int showEventType = 100263;

    /**
     * Image time string to image name, filled from EVENT snapshot pages and read through
     * getImageName; faceImageNameMap holds the same for FACE snapshots.
     */
    public Map<String, String> imageNameMap = new HashMap<>();
    public Map<String, String> faceImageNameMap = new HashMap<>();
    /**
     * Out parameter; the old-device getTimeLineIcons call may write an icon path into slot 0.
     */
    private String[] pathArray = new String[1];
    public boolean showFaceImage = false;
    /**
     * Every request handle returned by the SDK, so destroy can cancel them; addTask skips
     * duplicates.
     */
    private List<ITask> tasks = new ArrayList<>();

    /**
     * Pages through the day's EVENT snapshot list, storing each time-to-name pair, and queues
     * MSG_REQUEST_IMAGE once the last page is reached so thumbnails are loaded with the names now
     * known.
     */
    IImageListCallback imageListCallback = new IImageListCallback() {
        @Override
        public void onSuccess(List<ImageBean> imageList) {
            // An empty or null page ends paging without asking for images.
            if (imageList == null || imageList.size() == 0) {
                return;
            }

            for (ImageBean imageBean : imageList) {
                imageNameMap.put(imageBean.getImageTime(), imageBean.getImageName());
            }
            // In cloud mode one page is enough, since cloud thumbnails are loaded by file id
            // rather than by name.
            if (TimeLineView.this.curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
                handler.sendEmptyMessage(MyHandler.MSG_REQUEST_IMAGE);
                return;
            }

            // A short page means the list is exhausted.
            if (imageList.size() < imagePageNum) {
                handler.sendEmptyMessage(MyHandler.MSG_REQUEST_IMAGE);
                return;
            }

            // The next page starts at the last image's time; for example, a full page of 20 whose
            // last image is currentDay 10:05:00 makes the next request start at that time, while a
            // last image on another day ends paging.
            String imageTime = imageList.get(imageList.size() - 1).getImageTime();

            String day = imageTime.split(" ")[0];
            if (!day.equals(TimeLineView.this.currentDay)) {
                handler.sendEmptyMessage(MyHandler.MSG_REQUEST_IMAGE);
                return;
            }
            TimeLineView.this.getTimeLineEventImageList(imageTime);
        }

        @Override
        public void onError(int errorId) {

        }
    };

    /**
     * Posted five seconds after a zoom so thumbnails rebuilt by setEventImageView get their
     * bitmaps again.
     */
    private Runnable reloadImageRunnable = new Runnable() {
        @Override
        public void run() {
            requestEventJpeg();
        }
    };

    /**
     * First step of the loading chain: reports the days that have recordings and then lists the
     * current day's recordings from midnight.
     */
    IRecordCalendarCallback recordCalendarCallback = new IRecordCalendarCallback() {
        @Override
        public void onError(int errorCode) {
            // On failure the view is finalized as empty: dialog dismissed, no recordings, no
            // events, and hasDrawTimeLine set so notifications can trigger an event reload later.
            handler.sendEmptyMessage(MyHandler.MSG_DISMISS_DIALOG);
            setTimeLineVideoData(null);
            timeLineViewCallback.onGetTimeLineEvent(null);
            hasDrawTimeLine = true;
            ZJLog.d("TimeLineView", "recordCalendarCallback errorCode = " + errorCode);
        }

        @Override
        public void onSuccess(List<String> calendarList) {
            timeLineViewCallback.onGetTimeLineCalendar(calendarList);
            getTimeLineVideoList(currentDay + " 00:00:00");
        }
    };

    /**
     * Accumulates recording pages into timeLineVideoList, then merges them for the current day and
     * draws the result.
     */
    IRecordListCallback recordListCallback = new IRecordListCallback() {
        @Override
        public void onSuccess(List<RecordBean> recordList) {
            // A null list is treated as a failure and leads to onGetRecordSuccess(false).
            if (recordList != null) {
                timeLineVideoList.addAll(recordList);
                // local records are paged: keep requesting while the last page still belongs to the current day
                if (TimeLineView.this.curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_RECORD && recordList.size() > 0) {
                    // The next local page starts from the last record's end time; paging stops on
                    // an empty page or when that end time falls on another day.
                    String endTime = recordList.get(recordList.size() - 1).getEndTime();
                    String day = endTime.split(" ")[0];
                    if (day.equals(TimeLineView.this.currentDay)) {
                        getTimeLineVideoList(endTime);
                        return;
                    }
                }


                // Any merge still running is disposed first, so only the latest merge result
                // reaches timeLineVideoList.
                if (mergeRecordObserver != null && !mergeRecordObserver.isDisposed()) {
                    mergeRecordObserver.dispose();
                }

                final BaseTimeLineView v = TimeLineView.this;

                // The merged list replaces the raw one and is sorted by start time, newest first,
                // so index 0 is the latest recording that setTimeLineCurTime reads.
                mergeRecordObserver = OldPlayBackHelper.INSTANCE.getMergeRecordObserver(
                        currentDay, timeLineVideoList,
                        mergeList -> {
                            timeLineVideoList.clear();
                            timeLineVideoList.addAll(mergeList);
                            Collections.sort(timeLineVideoList, new Comparator<RecordBean>() {
                                @Override
                                public int compare(RecordBean o1, RecordBean o2) {
                                    return o2.getStartTime().compareTo(o1.getStartTime());
                                }
                            });
                            if (mergeList.size() > 0) {
                                setTimeLineVideoData(mergeTimeLineList(v.currentDay, mergeList));
                                // Only in record mode on a device with snapshot JPEG support, and
                                // only if icons have not already loaded, the callback is told icon
                                // loading is starting.
                                if (!hasCallLoaded && isSupportSpeed()) {
                                    timeLineViewCallback.onTimeLineIconLoading();
                                }
                            } else {
                                setTimeLineVideoData(null);
                            }
                            hasDrawTimeLine = true;
                            // Reports success even when the merge produced nothing, so the event
                            // request and time location still run.
                            onGetRecordSuccess(true);
                        });
            } else {
                onGetRecordSuccess(false);
            }
        }

        @Override
        public void onError(int errorCode) {
            onGetRecordSuccess(false);
        }
    };

    /**
     * Counts event-list retries; reset on a final success and when the retry limit is hit.
     */
    private int requestEventListCount = 0;

    /**
     * Receives the day's events, retries on failures, keeps only the listed event ids and routes
     * the result by device id form.
     */
    IEventListCallback eventListCallback = new IEventListCallback() {
        @Override
        public void onError(int errorCode) {
            // Only a non-ERR_TRYAGAIN error with the count above 3 stops retrying; other failures
            // retry after one second with the count raised. Traced from a first failure at count
            // 0, retries run at counts 1, 2, 3 and 4, and the failure seen at 4 ends it, while
            // ERR_TRYAGAIN keeps retrying each second until a success.
            if (errorCode != ErrorEnum.ERR_TRYAGAIN.intValue() && requestEventListCount > 3) {
                requestEventListCount = 0;
            } else {
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestEventListCount++;
                            getTimeLineEventList();
                        }
                    }, 1000);
                }
            }
        }

        @Override
        public void onSuccess(boolean needTryAgain, List<EventBean> mEventList) {
            new StringBuilder().append("eventLise = ").append(mEventList.size()).append("  needTryAgain = ").append(needTryAgain);
            // The SDK asked for another try; the list is ignored and the request is repeated after
            // one second.
            if (needTryAgain) {
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestEventListCount++;
                            getTimeLineEventList();
                        }
                    }, 1000);
                }
                return;
            }
            requestEventListCount = 0;
            List<EventBean> newEventList = new ArrayList<>();
            for (EventBean event : mEventList) {
                new StringBuilder().append("eventCreateTime = ").append(event.getCreateTime()).append("  stop = ").append(event.getEndTime());

                // only these event ids are shown on the timeline
                int eventId = event.getEventId();
                if (eventId == 100000 ||
                        eventId == 100001 ||
                        eventId == 100002 ||
                        eventId == 100100 ||
                        eventId == 200002 ||
                        eventId == 200003) {
                    newEventList.add(event);
                }
            }

            // For an empty id or one without an underscore the events are drawn here; otherwise
            // the filtered list goes straight to the callback and nothing is drawn on this view.
            if (TextUtils.isEmpty(deviceId) || !deviceId.contains("_")) {
                OnGetEventList(newEventList);
            } else {
                if (timeLineViewCallback != null) {
                    timeLineViewCallback.onGetTimeLineEvent(newEventList);
                }
            }
        }
    };

    /**
     * Reloads events when the SDK reports a new local event, but not in cloud mode and not before
     * the timeline has been drawn once.
     */
    ILocalEventNoticeListener localEventNoticeListener = new ILocalEventNoticeListener() {
        @Override
        public void onLocalNewEventNotify(String deviceId, int iCam, String notifyDay) {
            if (TimeLineView.this.curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
                return;
            }

            if (!hasDrawTimeLine) {
                return;
            }

            getTimeLineEventList();
        }
    };

    /**
     * Cloud counterpart of localEventNoticeListener: ignored in record mode and before the first
     * draw.
     */
    IEventNoticeListener cloudEventNoticeListener = new IEventNoticeListener() {
        @Override
        public void onNewEventNotify(String deviceId, int iCam, String notifyDay) {
            ZJLog.e(TAG, "onNewEventNotify deviceId:" + deviceId + ",day:" + notifyDay + ",count:" + iCam + ",hasDrawTimeLine:" + hasDrawTimeLine);
            if (TimeLineView.this.curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_RECORD) {
                return;
            }

            if (!hasDrawTimeLine) {
                return;
            }
            getTimeLineEventList();
        }
    };

    /**
     * Created lazily by getTimeLineTimeImageList, so it stays null for cloud mode and old devices.
     */
    private TimerImageDownloader timerImageDownloader;
    /**
     * Handle of the running record merge; disposed before a new merge and in release.
     */
    private Disposable mergeRecordObserver;
    private TimeLineViewCallback timeLineViewCallback;
    private Context mContext;

    public TimeLineView(Context context) {
        super(context);
        init(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Number of days before today that may be queried: storageDay 7 gives 6, and zero or a
     * negative storageDay gives 0.
     */
    private int calculateQueryCount() {
        if (storageDay > 0) {
            return storageDay - 1;
        }
        return 0;
    }

    /**
     * Accepts a yyyy-MM-dd day only when the distance ZJUtil.getTimeDistance reports to now lies
     * between 0 and calculateQueryCount; with storageDay 7 that is 0 to 6. A day that does not
     * parse returns false.
     */
    private boolean canQueryEvent(String queryDay) {

        try {
            Date queryDate = new SimpleDateFormat("yyyy-MM-dd").parse(queryDay);
            int queryCount = calculateQueryCount();
            long distance = ZJUtil.getTimeDistance(queryDate, new Date());
            if (distance < 0 || distance > queryCount) {
                return false;
            }
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private String getChargeStartTime(String deviceId) {
        return "";
    }

    /**
     * Removes, in place, cloud events whose create time sorts before the string from
     * getChargeStartTime; the comparison is plain string order on the time text.
     */
    private void filterCloudEvent(List<EventBean> eventList) {
        String IOTChargeStartTime = getChargeStartTime(deviceId);
        Iterator<EventBean> iterator = eventList.iterator();
        while (iterator.hasNext()) {
            synchronized (LOCK) {
                EventBean eventBean = iterator.next();
                if (eventBean.getCreateTime().compareTo(IOTChargeStartTime) < 0) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Draws newly arrived events and triggers thumbnail placement; called on the thread that
     * delivered the event list, so drawing-related steps are sent through the main-thread handler.
     */
    private void OnGetEventList(List<EventBean> eventList) {

        handler.sendEmptyMessage(MyHandler.MSG_DISMISS_DIALOG);

        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            filterCloudEvent(eventList);
        }

        // An empty list leaves the previous events and thumbnails in place but still reports the
        // current list through MSG_ON_EVENT.
        if (eventList != null && eventList.size() > 0) {

            timeLineEventList.clear();
            timeLineEventList.addAll(eventList);
            ZJLog.i(TAG, "onGetEventList new eventList:" + eventList.size());
            // The list is assumed newest first, so only its head is new; with 5 events last time
            // and 8 now, the first 3 go to newTimeLineEventList.
            if (lastEventSize > 0) {
                newTimeLineEventList.clear();
                for (int i = 0; i < eventList.size() - lastEventSize; i++) {
                    newTimeLineEventList.add(eventList.get(i));
                }
                new StringBuilder().append("onGetEventList newTimeLineEventList:").append(newTimeLineEventList.size()).append(",eventList:").append(eventList.size());
            } else {
                newTimeLineEventList.clear();
                newTimeLineEventList.addAll(eventList);
            }

            // Stored after the new head is cut, so the next notification compares against this
            // full size.
            lastEventSize = timeLineEventList.size();
            // Only the new events are merged and drawn, so earlier marks are not drawn twice.
            setTimeLineEventData(mergeTimeEventList(currentDay, newTimeLineEventList));
            // Thumbnail placement runs on the main thread after the event marks are set.
            handler.sendEmptyMessage(MyHandler.MSG_REQUEST_IMAGE_LIST);
        }
        handler.sendEmptyMessage(MyHandler.MSG_ON_EVENT);

    }


    /**
     * Adds one rounded snapshot thumbnail for an event. position is the pixel position of the
     * event time and topMargin how far the thumbnail is pulled above it; for example position 500
     * with topMargin 40 puts its top at 460 plus indicateLine and stores 460 in lastAlarmPicPos.
     */
    private void addImageView(final EventBean imageBean, final int position, final int topMargin) {
        lastAlarmPicPos = position - topMargin;

        final FrameLayout.LayoutParams picParams = new FrameLayout.LayoutParams(picWidth, picHeight);
        picParams.gravity = Gravity.START;
        picParams.setMarginStart(picLeftMargin);
        picParams.topMargin = lastAlarmPicPos + indicateLine;
        final HMRoundedImageView roundedImageView = new HMRoundedImageView(mContext);
        roundedImageView.setCornerRadius(ZJUtil.dp2px(mContext, 5.0F));
        roundedImageView.setBorderWidth(1.0F);
        roundedImageView.setBorderColor(getResources().getColor(R.color.time_line_pic_stroke));
        roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        roundedImageView.setLayoutParams(picParams);
        // The default drawable shows until requestEventJpeg loads the real image into this view.
        roundedImageView.setImageResource(R.drawable.hm_snap_default);
        setAlarmPicIndicate(position);
        container.addView(roundedImageView);
        setAlarmPicClickListener(roundedImageView, imageBean.getCreateTime());
        final EventImageBean eventImageBean = new EventImageBean();
        eventImageBean.hasFace = false;
        eventImageBean.createTime = imageBean.getCreateTime();
        eventImageBean.picFileID = imageBean.getPicFileID();
        eventImageBean.localEid = imageBean.getLocalEid();
        eventImageBean.roundedImageView = roundedImageView;
        // The entry is what requestEventJpeg later fills; keying by the event means a second
        // placement for the same event replaces the entry.
        imageViewMap.put(imageBean, eventImageBean);
    }

    /**
     * Adds oval face thumbnails for an event: one per face entry, at most three, or one
     * placeholder when the event has no face info. Each is shifted right by dp_30 from the one
     * before.
     */
    private void addFaceImageView(final EventBean imageBean, final int position, final int topMargin) {
        lastAlarmPicPos = position - topMargin;

        List<EventBean.FaceInfo> faceFileIdList = imageBean.getFaceInfoList();
        int faceSize = 1;
        if (faceFileIdList != null && faceFileIdList.size() != 0) {
            faceSize = faceFileIdList.size();
        }


        List<HMRoundedImageView> roundedImageViewList = new ArrayList<>();
        setAlarmPicIndicate(position);
        // at most three overlapping face thumbnails
        for (int i = 0; i < faceSize && i < 3; i++) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(facePicHeight, facePicHeight);
            params.gravity = Gravity.START;
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dp_201) + getResources().getDimensionPixelSize(R.dimen.dp_30) * i);
            params.topMargin = lastAlarmPicPos + indicateLine;
            HMRoundedImageView roundedImageView = new HMRoundedImageView(mContext);
            roundedImageView.setOval(true);
            roundedImageView.setBorderWidth(1.0F);
            roundedImageView.setBorderColor(getResources().getColor(R.color.time_line_pic_stroke));
            roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            roundedImageView.setLayoutParams(params);
            roundedImageView.setImageResource(R.drawable.hm_face_default);
            String faceFileId = "";
            if (faceFileIdList != null && faceFileIdList.size() != 0) {
                faceFileId = faceFileIdList.get(i).getFaceFileID();
            }
            // The face file id is kept on the view so the cloud branch of requestEventJpeg can
            // load each face separately.
            roundedImageView.setTag(R.id.tag_first, faceFileId);
            container.addView(roundedImageView);

            setAlarmPicClickListener(roundedImageView, imageBean.getCreateTime());

            roundedImageViewList.add(roundedImageView);
        }

        // Bringing them forward from last to first leaves the first face drawn on top of the
        // overlap.
        for (int i = roundedImageViewList.size() - 1; i >= 0; i--) {
            roundedImageViewList.get(i).bringToFront();
        }

        EventImageBean eventImageBean = new EventImageBean();
        eventImageBean.hasFace = true;
        eventImageBean.picFileID = imageBean.getPicFileID();
        eventImageBean.createTime = imageBean.getCreateTime();
        eventImageBean.localEid = imageBean.getLocalEid();
        eventImageBean.roundedImageViewList = roundedImageViewList;
        // Kept so completeFaceImageView can line up extra faces with the first one.
        eventImageBean.fstTopMargin = lastAlarmPicPos + indicateLine;
        imageViewMap.put(imageBean, eventImageBean);
    }

    /**
     * Adds face views for bitmaps at index 1 and 2 of a parsed local face image, next to the first
     * view that already shows index 0; index 0 is never added here and anything past index 2 is
     * ignored.
     */
    public void completeFaceImageView(EventImageBean eventImageBean, List<Bitmap> imageList) {
        for (int i = 1; i < imageList.size() && i < 3; i++) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(facePicHeight, facePicHeight);
            params.gravity = Gravity.START;
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dp_201) + getResources().getDimensionPixelSize(R.dimen.dp_30) * i);
            params.topMargin = eventImageBean.fstTopMargin;
            HMRoundedImageView roundedImageView = new HMRoundedImageView(mContext);
            roundedImageView.setOval(true);
            roundedImageView.setBorderWidth(1.0F);
            roundedImageView.setBorderColor(getResources().getColor(R.color.time_line_pic_stroke));
            roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            roundedImageView.setLayoutParams(params);
            roundedImageView.setImageResource(R.drawable.hm_face_default);
            roundedImageView.setImageBitmap(imageList.get(i));
            container.addView(roundedImageView);

            setAlarmPicClickListener(roundedImageView, eventImageBean.createTime);
            eventImageBean.roundedImageViewList.add(roundedImageView);
        }

        // Same reverse bringToFront as in addFaceImageView, so the first face stays on top after
        // the additions.
        for (int i = eventImageBean.roundedImageViewList.size() - 1; i >= 0; i--) {
            eventImageBean.roundedImageViewList.get(i).bringToFront();
        }
    }

    /**
     * Places thumbnails for events, walking from the end of the list toward the start. Events
     * whose position is too close to the last placed thumbnail are skipped; in face mode an event
     * may instead show the face thumbnail of a nearby face event.
     */
    private void setEventImageView(List<EventBean> eventList) {
        if (showFaceImage) {
            if (eventList == null || eventList.size() == 0) {
                return;
            }
            // Copies each event into a LocalEventBean so it can carry a link to a nearby face
            // event without changing the caller's beans.
            List<EventBean> nearFaceEvents = new ArrayList<>();
            for (int i = 0; i < eventList.size(); i++) {
                EventBean event = eventList.get(i);
                LocalEventBean newEvent = new LocalEventBean();
                newEvent.setEventType(event.getEventType());
                newEvent.setEventId(event.getEventId());
                newEvent.setIoTType(event.getIoTType());
                newEvent.setIoTId(event.getIoTId());
                newEvent.setCreateTime(event.getCreateTime());
                newEvent.setEndTime(event.getEndTime());
                newEvent.setPicFileID(event.getPicFileID());
                newEvent.setCloudEid(event.getCloudEid());
                newEvent.setLocalEid(event.getLocalEid());
                newEvent.setDeviceId(event.getDeviceId());
                newEvent.setCustomType(event.getCustomType());
                newEvent.setDuration(event.getDuration());
                newEvent.setFaceInfoList(event.getFaceInfoList());
                nearFaceEvents.add(newEvent);
            }
            LocalEventBean nearFaceEvent = null;
            // link every non-face event to the closest preceding face event (id 100002)
            for (int i = 0; i < nearFaceEvents.size(); i++) {
                LocalEventBean event = (LocalEventBean) nearFaceEvents.get(i);
                if (event.getEventId() == 100002) {
                    nearFaceEvent = event;
                } else {
                    if (nearFaceEvent != null) {
                        event.setNearFaceEvent(nearFaceEvent);
                    }
                }
            }
            for (int i = nearFaceEvents.size() - 1; i >= 0; i--) {
                LocalEventBean imageBean = (LocalEventBean) nearFaceEvents.get(i);
                int position = (int) getPositionByTime(imageBean.getCreateTime());
                // The very first thumbnail is centred on its event by pulling it up half its
                // height.
                if (firstImageView && i == nearFaceEvents.size() - 1) {
                    firstImageView = false;

                    // Events with id 100002 get face thumbnails in record mode, and in cloud mode
                    // only when they carry face info; otherwise a plain snapshot.
                    if (imageBean.getEventId() == 100002) {
                        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_RECORD
                                || (imageBean.getFaceInfoList() != null && imageBean.getFaceInfoList().size() > 0)) {
                            addFaceImageView(imageBean, position, facePicHeight / 2);
                        } else {
                            addImageView(imageBean, position, picHeight / 2);
                        }
                    } else {
                        // A non-face event shows its linked face event instead when that face
                        // event is at most half a thumbnail height away, and in cloud mode only
                        // when the face event has face info and a position above 0.
                        EventBean faceEvent = imageBean.getNearFaceEvent();
                        int facePosition = faceEvent != null ? (int) getPositionByTime(faceEvent.getCreateTime()) : 0;
                        boolean hasFace = facePosition > 0 && faceEvent.getFaceInfoList() != null && faceEvent.getFaceInfoList().size() > 0;
                        if (faceEvent != null && position - facePosition <= picHeight / 2 && (curTimeLineMode != HMTimeLineView.TIME_LINE_MODE_CLOUD || hasFace)) {
                            addFaceImageView(faceEvent, facePosition, facePicHeight / 2);
                        } else {
                            addImageView(imageBean, position, picHeight / 2);
                        }
                    }
                } else {

                    // A thumbnail is added only when it sits more than picDis + picIndicDis pixels
                    // above the previous one; events closer than that get no thumbnail.
                    if (lastAlarmPicPos - position > picDis + picIndicDis) {
                        if (imageBean.getEventId() == 100002) {
                            if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_RECORD
                                    || (imageBean.getFaceInfoList() != null && imageBean.getFaceInfoList().size() > 0)) {
                                addFaceImageView(imageBean, position, getOffset(position, true));
                            } else {
                                addImageView(imageBean, position, getOffset(position, false));
                            }
                        } else {
                            // The pull-up is computed for the plain snapshot first, so the face
                            // substitution is judged against the same spacing.
                            int offset = getOffset(position, false);
                            EventBean faceEvent = imageBean.getNearFaceEvent();
                            int facePosition = faceEvent != null ? (int) getPositionByTime(faceEvent.getCreateTime()) : 0;
                            boolean hasFace = facePosition > 0 && faceEvent.getFaceInfoList() != null && faceEvent.getFaceInfoList().size() > 0;
                            if (faceEvent != null && position - facePosition <= offset && (curTimeLineMode != HMTimeLineView.TIME_LINE_MODE_CLOUD || hasFace)) {
                                int face_offset = getOffset(facePosition, true);
                                addFaceImageView(faceEvent, facePosition, face_offset);
                            } else {
                                addImageView(imageBean, position, offset);
                            }
                        }
                    }
                }
            }
        } else {
            // Without face images every event gets a plain snapshot, with the same first-item and
            // spacing rules as above.
            for (int i = eventList.size() - 1; i >= 0; i--) {
                EventBean imageBean = eventList.get(i);
                int position = (int) getPositionByTime(imageBean.getCreateTime());
                if (firstImageView && i == eventList.size() - 1) {
                    firstImageView = false;
                    addImageView(imageBean, position, picHeight / 2);
                } else {
                    if (lastAlarmPicPos - position > picDis + picIndicDis) {
                        addImageView(imageBean, position, getOffset(position, false));
                    }
                }
            }
        }
    }

    /**
     * Returns how far to pull a thumbnail above its event, given the last placed top. With
     * picHeight 80, picDis 10, picIndicDis 6 and lastAlarmPicPos 300: position 200 leaves a gap of
     * 84, so 40 is returned; position 270 leaves 14, so 80 - 14 - 6 = 60. The result is never
     * below half the thumbnail height.
     */
    private int getOffset(int position, boolean isFace) {
        int offset = lastAlarmPicPos - position - picDis - picIndicDis;
        if (offset >= (isFace ? facePicHeight : picHeight)) {
            offset = (isFace ? facePicHeight : picHeight) / 2;
        } else {
            offset = (isFace ? facePicHeight : picHeight) - offset - picIndicDis;
        }
        if (offset < (isFace ? facePicHeight : picHeight) / 2) {
            offset = (isFace ? facePicHeight : picHeight) / 2;
        }
        return offset;
    }

    /**
     * Loads bitmaps into every placed thumbnail, newest placement first. Cloud images are loaded
     * by file id through Glide; local images are found by time in the name maps and downloaded,
     * with face images parsed into separate bitmaps.
     */
    private void requestEventJpeg() {

        if (imageViewMap == null || imageViewMap.size() == 0) {
            return;
        }

        // Entries are copied first so the walk is not disturbed by placements made while it runs.
        ListIterator<Map.Entry<EventBean, EventImageBean>> iterator = new ArrayList<>(imageViewMap.entrySet()).listIterator(imageViewMap.size());
        new StringBuilder().append("imageViewMap:").append(imageViewMap.size());

        while (iterator.hasPrevious()) {
            Map.Entry<EventBean, EventImageBean> entry = iterator.previous();
            final EventBean event = entry.getKey();
            final EventImageBean eventImageBean = entry.getValue();
            // Plain snapshot entries have no list; one is created so the face paths never meet
            // null.
            if (eventImageBean.roundedImageViewList == null) {
                eventImageBean.roundedImageViewList = new ArrayList<>();
            }
            if (eventImageBean.hasFace) {
                if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
                    for (RoundedImageView roundedImageView : eventImageBean.roundedImageViewList) {
                        GlideImageManager.getInstance().requestCloudFaceImage(mContext, deviceId, (String) roundedImageView.getTag(R.id.tag_first), roundedImageView, R.drawable.hm_face_default);
                    }
                } else {
                    // A face image with no name within five seconds of the event is skipped for
                    // now; a later MSG_REQUEST_IMAGE retries once the name pages have arrived.
                    String imageName = getImageNameByTime(event.getCreateTime(), true);
                    if (TextUtils.isEmpty(imageName)) {
                        continue;
                    }
                    ZJViewerSdk.getInstance().newImageInstance(deviceId).downloadLocalImage(imageName, new IImageLocalCallback() {
                        @Override
                        public void onSuccess(String path) {
                            if (TextUtils.isEmpty(path)) {
                                return;
                            }
                            NativeInternal.getInstance().parseCloudImage(path, new NativeInternal.IParseCloudImageCallback() {
                                @Override
                                public void onParseSuccess(List<Bitmap> images) {
                                    if (images == null || images.size() == 0) {
                                        return;
                                    }
                                    // The first parsed bitmap goes into the view already placed;
                                    // further bitmaps get new views from completeFaceImageView.
                                    eventImageBean.roundedImageViewList.get(0).setImageBitmap(images.get(0));
                                    if (images.size() == 1) {
                                        return;
                                    }
                                    completeFaceImageView(eventImageBean, images);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }

                        @Override
                        public void onError(int errorcode) {
                        }
                    });
                }
            } else {
                String createTime = event.getCreateTime();
                if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
                    HMRoundedImageView roundedImageView = eventImageBean.roundedImageView;
                    container.post(() -> roundedImageView.post(() -> {
                        boolean cover = roundedImageView.isCover(container);
                        new StringBuilder().append("skdfjdklsj cover = ").append(cover);
                    }));
                    String fileID = event.getPicFileID();
                    new StringBuilder().append("picFileId:").append(fileID);
                    GlideImageManager.getInstance().requestCloudEventImage(mContext, deviceId, fileID, createTime, eventImageBean.roundedImageView, R.drawable.hm_snap_default);
                } else {
                    String imageName = getImageNameByTime(createTime, false);
                    // Old devices name event images by the event's local id rather than by the
                    // time lookup.
                    if (ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId)) {
                        imageName = event.getLocalEid();
                    }
                    GlideImageManager.getInstance().requestRecordEventImage(mContext, deviceId, imageName, eventImageBean.roundedImageView, R.drawable.hm_snap_default);
                }
            }
        }
    }

    /**
     * Picks the time the timeline first scrolls to: the given time, else the newest recording's
     * start, else the newest event's time, else the current clock time on currentDay. Runs once
     * until release.
     */
    private void setTimeLineCurTime() {
        if (!hasSetCurTime) {
            hasSetCurTime = true;
            String curTime = "";
            if (TextUtils.isEmpty(mGivenTime)) {
                if (timeLineVideoList != null && timeLineVideoList.size() > 0) {
                    RecordBean video = timeLineVideoList.get(0);
                    // Recordings with getDuration() of at most 600 use their start; longer ones
                    // use changeDateStrForward30 applied to their end time.
                    if (video.getDuration() <= 600) {
                        curTime = video.getStartTime();
                    } else {
                        curTime = OldPlayBackHelper.INSTANCE.changeDateStrForward30(video.getEndTime());
                    }
                } else if (timeLineEventList != null && timeLineEventList.size() > 0) {
                    curTime = timeLineEventList.get(0).getCreateTime();
                } else {
                    curTime = currentDay + " " + ZJUtil.parseTimeFormater("HH:mm:ss");
                }
            } else {
                curTime = mGivenTime;
            }
            // A time from another day keeps its clock part on currentDay; for example "other-day
            // 08:15:00" becomes currentDay + " 08:15:00". A time with no space is left unchanged.
            if (!curTime.contains(currentDay)) {
                String[] split = curTime.split(" ");
                if (split.length > 1) {
                    curTime = currentDay + " " + split[1];
                }

            }
            new StringBuilder().append("setTimeLineCurTime: curTime:").append(curTime).append("  mGivenTime = ").append(mGivenTime).append("  currentDay = ").append(currentDay);
            locateCurTime(curTime);
        }
    }

    // looks up the image name within five seconds after, then before, the given time
    public String getImageNameByTime(String time, boolean face) {
        ZJLog.i(TAG, "getImageName imageTime:" + time);
        // Offsets are tried in the order 0, +1 to +5 seconds, then -1 to -5 seconds, and the first
        // hit wins, so a match one second later is preferred to one a second earlier.
        String imageName = getImageName(time, 0, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        imageName = getImageName(time, 1000, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        imageName = getImageName(time, 2000, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        imageName = getImageName(time, 3000, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        imageName = getImageName(time, 4000, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        imageName = getImageName(time, 5000, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }

        imageName = getImageName(time, -1000, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        imageName = getImageName(time, -2000, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        imageName = getImageName(time, -3000, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        imageName = getImageName(time, -4000, face);
        if (!TextUtils.isEmpty(imageName)) {
            return imageName;
        }
        imageName = getImageName(time, -5000, face);
        ZJLog.i(TAG, "getImageName return:" + imageName);
        return imageName;
    }

    /**
     * Shifts the time by addTime milliseconds, formats it back to a time string and returns the
     * name stored under exactly that key, or an empty string. For example, 10:00:00 with 2000
     * looks up 10:00:02. Right-to-left locales convert through a timestamp instead of the
     * formatter.
     */
    private String getImageName(String time, long addTime, boolean face) {
        String newTime = "";
        if (ZJUtil.isRtl()) {
            newTime = ZJUtil.stampToDate(ZJUtil.dateToStamp(time) + addTime);
        } else {
            newTime = ZJUtil.calculateByMilliSecond(time, "yyyy-MM-dd HH:mm:ss", addTime);
        }
        if ((face ? faceImageNameMap : imageNameMap).containsKey(newTime)) {
            return (face ? faceImageNameMap : imageNameMap).get(newTime);
        }
        return "";
    }

    /**
     * Pages the day's FACE snapshots into faceImageNameMap with the same paging rules as
     * imageListCallback, but asks for no image reload when finished.
     */
    private void getTFFaceImageList(final String startTime) {

        zjViewerImage.getLocalImageList(SnapTypeEnum.FACE, startTime, imagePageNum, new IImageListCallback() {
            @Override
            public void onSuccess(List<ImageBean> imageList) {
                if (imageList == null || imageList.size() == 0) {
                    return;
                }
                for (ImageBean imageBean : imageList) {
                    faceImageNameMap.put(imageBean.getImageTime(), imageBean.getImageName());
                }
                if (TimeLineView.this.curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
                    return;
                }

                if (imageList.size() < imagePageNum) {
                    return;
                }

                String imageTime = imageList.get(imageList.size() - 1).getImageTime();

                String day = imageTime.split(" ")[0];
                if (!day.equals(TimeLineView.this.currentDay)) {
                    return;
                }
                TimeLineView.this.getTFFaceImageList(imageTime);
            }

            @Override
            public void onError(int errorId) {

            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Zooms to level 2 or 3, ignoring other values, and redraws everything at the new scale:
     * records, events and thumbnails from scratch, then a bitmap reload after five seconds.
     */
    public void zoomIn(int currentZoom, String currentTime) {
        if (currentZoom < 2 || currentZoom > 3) {
            return;
        }
        scale = currentZoom;
        switch (scale) {
            case 2: {
                scaleValue = getResources().getDimensionPixelSize(R.dimen.dp_480);
                break;
            }
            case 3: {
                scaleValue = getResources().getDimensionPixelSize(R.dimen.dp_720);
                break;
            }
        }

        // reload must run before locating the time and redrawing so the new scaleValue is in
        // effect.
        reload(true);

        if (!TextUtils.isEmpty(currentTime)) {
            new StringBuilder().append("zoomIn: lastPlayTime:").append(currentTime);
            locateCurTime(currentTime);
        } else {
            ZJLog.e(TAG, "zoomIn: ###############################");
        }
        setTimeLineVideoData(mergeTimeLineList(currentDay, timeLineVideoList));
        setTimeLineEventData(mergeTimeEventList(currentDay, timeLineEventList));
        // Resetting this makes the first thumbnail at the new scale be placed without a spacing
        // check.
        firstImageView = true;
        setEventImageView(timeLineEventList);
        // Removing the pending reload first leaves only one in the queue after repeated zooms.
        handler.removeCallbacks(reloadImageRunnable);
        handler.postDelayed(reloadImageRunnable, 5000);
        // Lets the next showFilterView draw the filter view again for the new scale.
        drawFilterView = false;

    }

    /**
     * Zooms to level 1 or 2, ignoring other values, with the same redraw sequence as zoomIn.
     */
    public void zoomOut(int currentZoom, String currentTime) {
        if (currentZoom < 1 || currentZoom > 2) {
            return;
        }
        scale = currentZoom;
        switch (scale) {
            case 1: {
                scaleValue = getResources().getDimensionPixelSize(R.dimen.dp_240);
                break;
            }
            case 2: {
                scaleValue = getResources().getDimensionPixelSize(R.dimen.dp_480);
                break;
            }
        }
        reload(false);

        if (!TextUtils.isEmpty(currentTime)) {
            new StringBuilder().append("zoomOut: lastPlayTime:").append(currentTime);
            locateCurTime(currentTime);
        } else {
            Log.e(TAG, "zoomOut: ###############################");
        }

        setTimeLineVideoData(mergeTimeLineList(currentDay, timeLineVideoList));
        setTimeLineEventData(mergeTimeEventList(currentDay, timeLineEventList));
        firstImageView = true;

        setEventImageView(timeLineEventList);
        handler.removeCallbacks(reloadImageRunnable);
        handler.postDelayed(reloadImageRunnable, 5000);
        drawFilterView = false;
    }

    /**
     * currentDay is normalized through dateStringGMT, while latestTime is built from the raw
     * argument.
     */
    public void setCurrentDay(String currentDay) {
        this.currentDay = ZJUtil.dateStringGMT(currentDay, "yyyy-MM-dd");
        this.latestTime = currentDay + " 24:00:00";
    }

    /**
     * Must be called before any loading: it creates the SDK message, record and image instances
     * for the device and registers exactly one new-event listener chosen by mode. destroy picks
     * the listener to unregister from curTimeLineMode, so it matches only if the mode is
     * unchanged.
     */
    public void setParam(String deviceId, int iCam, String time, int timeLineMode, int storageDay) {
        this.deviceId = deviceId;
        this.iCam = iCam;
        mGivenTime = time;
        curTimeLineMode = timeLineMode;
        this.storageDay = storageDay;

        zjViewerMessage = ZJViewerSdk.getInstance().newMessageInstance(this.deviceId);
        zjViewerRecord = ZJViewerSdk.getInstance().newRecordInstance(this.deviceId);
        zjViewerImage = ZJViewerSdk.getInstance().newImageInstance(this.deviceId);

        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            ZJViewerSdk.getInstance().registerEventNoticeListener(cloudEventNoticeListener);
        } else {
            ZJViewerSdk.getInstance().registerLocalEventNoticeListener(localEventNoticeListener);
        }
    }

    /**
     * Does nothing in the layout editor, so handler and context stay null there.
     */
    private void init(Context context) {
        if (isInEditMode())
            return;
        mContext = context;

        // The handler runs its messages on the main thread whichever thread sends them.
        handler = new MyHandler(Looper.getMainLooper(), this);
    }

    public void setShowEventType(int showEventType) {
        this.showEventType = showEventType;
    }

    /**
     * Cloud calendars start calculateQueryCount days before today; local calendars are requested
     * from 1970-01-01, so the whole stored history is covered.
     */
    public void getTimeLineCalendar() {
        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            String startDay = ZJUtil.date2StringGMT("yyyy-MM-dd", ZJUtil.calculateByDate(new Date(), -calculateQueryCount()));
            zjViewerRecord.getCloudRecordCalendar(startDay, recordCalendarCallback);
        } else {
            zjViewerRecord.getLocalRecordCalendar("1970-01-01", recordCalendarCallback);
        }
    }

    /**
     * Requests recordings from currentTime. In cloud mode only the day is used, and a day outside
     * the retention window finalizes the view as empty; in local mode one page of pageNum records
     * is requested.
     */
    public void getTimeLineVideoList(String currentTime) {
        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            String queryDay = "";
            if (ZJUtil.isRtl()) {
                try {
                    queryDay = currentTime.split(" ")[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                queryDay = ZJUtil.dateString2dateStringGMT(currentTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            }
            if (canQueryEvent(queryDay)) {
                addTask(zjViewerRecord.getCloudRecordList(queryDay, recordListCallback));
            } else {
                timeLineViewCallback.onDismissProgressDialog();
                setTimeLineVideoData(null);
                timeLineViewCallback.onGetTimeLineEvent(null);
                hasDrawTimeLine = true;
            }

        } else {
            if (zjViewerRecord != null) {
                addTask(zjViewerRecord.getLocalRecordList(currentTime, pageNum, recordListCallback));
            }
        }
    }

    /**
     * Loads the day's timeline icons in record mode. Old devices use getTimeLineIcons; other
     * devices page through AUTO snapshots into timelineIconList and then download them. Cloud mode
     * does nothing.
     */
    public void getTimeLineTimeImageList(final String startTime) {
        ZJLog.i(TAG, "getTimeLineTimeImageList start startTime = " + startTime);
        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            return;
        }

        IZJViewerOld old = ZJViewerSdk.getInstance().getOldInstance();
        if (old.isOldDevice(deviceId)) {
            if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_RECORD) {
                hasCallLoaded = false;
                old.getTimeLineIcons(deviceId, currentDay, pathArray, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        hasCallLoaded = true;
                        timeLineViewCallback.onTimeLineIconLoaded(-1);
                    }

                    @Override
                    public void onError(int errorcode) {
                        timeLineViewCallback.onTimeLineIconFail();
                    }
                });
                // pathArray is read right after the call returns, so the path is forwarded only if
                // the call has already filled it by then.
                if (pathArray != null && pathArray.length > 0 && !TextUtils.isEmpty(pathArray[0])) {
                    ZJLog.i(TAG, "getTimeLineIcons iconPath:" + pathArray[0]);
                    timeLineViewCallback.onOldGetIconPath(pathArray[0]);
                }
            }
            return;
        }

        if (timerImageDownloader == null) {
            timerImageDownloader = new TimerImageDownloader(deviceId);
        }
        // Cleared so paging callbacks from this request are accepted after an earlier destroy.
        destroyed = false;
        timelineIconList.clear();
        ZJLog.d(TAG, "getLocalImageList startTime = " + startTime + "  imagePageNum = " + imagePageNum);
        zjViewerImage.getLocalImageList(SnapTypeEnum.AUTO, startTime, imagePageNum, new IImageListCallback() {
            // The counters live in this callback object, so each call of this method retries
            // independently.
            private int requstImageListCount = 0;
            private String nextStartTime;

            @Override
            public void onError(int errorId) {
                ZJLog.e(TAG, "getTimeImageList fail:" + errorId);
                // Retries resume from the last page start; retries run at counts 0 to 3, and the
                // failure after that resets the count and reports icon failure.
                if (requstImageListCount <= 3) {
                    requstImageListCount++;
                    if (TextUtils.isEmpty(nextStartTime)) {
                        nextStartTime = startTime;
                    }
                    zjViewerImage.getLocalImageList(SnapTypeEnum.AUTO, nextStartTime, imagePageNum, this);
                } else {
                    requstImageListCount = 0;
                    timeLineViewCallback.onTimeLineIconFail();
                }
            }

            @Override
            public void onSuccess(List<ImageBean> imageList) {
                requstImageListCount = 0;
                ZJLog.e(TAG, "getLocalImageList imageList = " + imageList.size() + "  currentDay = " + currentDay + "  timelineIconList = " + timelineIconList.size());
                if (destroyed) {
                    ZJLog.e(TAG, "timeline view destroyed");
                    return;
                }
                timelineIconList.addAll(imageList);
                // A short page, or a next start time on another day, ends paging and starts the
                // download of everything collected.
                if (imageList.size() < imagePageNum) {
                    downloadTimeLineIcons();
                    return;
                }

                nextStartTime = imageList.get(imageList.size() - 1).getImageTime();
                String day = nextStartTime.split(" ")[0];
                if (!day.equals(currentDay)) {
                    downloadTimeLineIcons();
                    return;
                }

                zjViewerImage.getLocalImageList(SnapTypeEnum.AUTO, nextStartTime, imagePageNum, this);
            }
        });

    }

    /**
     * Starts EVENT snapshot paging from startTime in local modes; imageListCallback continues it.
     */
    public void getTimeLineEventImageList(final String startTime) {
        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            return;
        }
        zjViewerImage.getLocalImageList(SnapTypeEnum.EVENT, startTime, imagePageNum, imageListCallback);
    }

    /**
     * Requests the day's events; the result arrives in eventListCallback, which may repeat this
     * call on retry.
     */
    public void getTimeLineEventList() {
        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            addTask(zjViewerMessage.getCloudEventList(currentDay, eventListCallback));
        } else {
            addTask(zjViewerMessage.getLocalEventList(currentDay, eventListCallback));
        }
        new StringBuilder().append("currentDay = ").append(currentDay).append("  loading curTimeLineMode = ").append(curTimeLineMode);
    }

    /**
     * Duplicates are found with equals on the task handles.
     */
    private void addTask(ITask task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }

    public void setTimeLineCallback(TimeLineViewCallback timeLineViewCallback) {
        this.timeLineViewCallback = timeLineViewCallback;
    }

    /**
     * Runs after every record load: dismisses the dialog, requests events, locates the time, then
     * either marks the timeline drawn with no recordings or, when isSupportSpeed holds, starts
     * icon loading after 15 seconds.
     */
    private void onGetRecordSuccess(boolean hasRecord) {
        handler.sendEmptyMessage(MyHandler.MSG_DISMISS_DIALOG);
        getTimeLineEventList();
        setTimeLineCurTime();
        if (!hasRecord) {
            setTimeLineVideoData(null);
            hasDrawTimeLine = true;
        } else if (isSupportSpeed()){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getTimeLineTimeImageList(currentDay + " 00:00:00");
                }
            }, 15000);
        }
    }

    /**
     * True only in record mode on a device whose info reports snapshot JPEG support.
     */
    private boolean isSupportSpeed() {
        boolean isSupportJpg = NativeDevice.getInstance().getInnerIoTInfo(deviceId).isSupportSnapJpg();
        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_RECORD && isSupportJpg) {
            return true;
        }
        return false;
    }

    /**
     * The filter view is drawn once, from all current events at the current scale, until zoom or
     * release clears drawFilterView.
     */
    @Override
    protected void showFilterView(List<EventFilterBean> filterBeanList) {
        if (!drawFilterView) {
            drawFilterView = true;
            drawFilterView(timeLineEventList, this.scale, filterBeanList);
        }
        super.showFilterView(filterBeanList);
    }

    public void pauseDownload() {
        if (timerImageDownloader != null) {
            timerImageDownloader.pauseThread();
        }
    }

    public void resumeDownload() {
        if (timerImageDownloader != null) {
            timerImageDownloader.resumeThread();
        }
    }

    /**
     * With no icons the callback is told loading finished with a count of 100; otherwise the
     * downloader fills timeImageMap and reports its own count.
     */
    private void downloadTimeLineIcons() {
        if (timelineIconList == null || timelineIconList.size() == 0) {
            timeLineViewCallback.onTimeLineIconLoaded(100);
            return;
        }

        new StringBuilder().append("downloadTimeLineIcons  timelineIconList = ").append(timelineIconList.size()).append("  timeImageMap = ").append(timeImageMap.size());
        timerImageDownloader.startDownload(timelineIconList, timeImageMap, new TimerImageDownloader.DownloadCallback() {
            @Override
            public void onDownloadComplete(int imageCount) {
                hasCallLoaded = true;
                timeLineViewCallback.onTimeLineIconLoaded(imageCount);
            }
        });
    }

    /**
     * Final teardown: resets the view through release, unregisters the listener chosen by mode,
     * clears every list and name map, and cancels every recorded request.
     */
    public void destroy() {
        // Set first so paging callbacks arriving during teardown stop.
        destroyed = true;
        release();
        if (curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_CLOUD) {
            ZJViewerSdk.getInstance().unregisterEventNoticeListener(cloudEventNoticeListener);
        } else {
            ZJViewerSdk.getInstance().unregisterLocalEventNoticeListener(localEventNoticeListener);
        }
        timeLineVideoList.clear();
        timeLineEventList.clear();
        timeImageMap.clear();
        newTimeLineEventList.clear();
        timelineIconList.clear();
        imageViewMap.clear();

        imageNameMap.clear();
        faceImageNameMap.clear();

        for (ITask task : tasks) {
            task.cancelRequest();
        }

    }

    /**
     * Returns the view to its empty state so another day can be loaded: removes all child views,
     * clears per-day flags and data, drops pending handler messages and delayed retries, and stops
     * the downloader. imageViewMap and the name maps are cleared only by destroy.
     */
    public void release() {
        removeAllViews();
        lastEventSize = 0;
        firstImageView = true;
        beforeLastEvent = null;
        hasSetCurTime = false;
        drawFilterView = false;
        hasCallLoaded = false;
        if (mergeRecordObserver != null && !mergeRecordObserver.isDisposed()) {
            mergeRecordObserver.dispose();
        }
        if (timeLineVideoList != null) {
            timeLineVideoList.clear();
        }
        if (timeLineEventList != null) {
            timeLineEventList.clear();
        }

        if (newTimeLineEventList != null) {
            newTimeLineEventList.clear();
        }

        if (timeImageMap != null) {
            timeImageMap.clear();
        }

        if (timelineIconList != null) {
            timelineIconList.clear();
        }

        if (handler != null) {
            // Passing null removes every pending message and Runnable, including event retries and
            // the delayed icon load.
            handler.removeCallbacksAndMessages(null);
        }

        if (timerImageDownloader != null) {
            timerImageDownloader.destroy();
        }
    }

    /**
     * Receives the view's loading results and progress; the view calls it directly or from the
     * main-thread handler.
     */
    interface TimeLineViewCallback {

        void onGetTimeLineCalendar(List<String> calendarList);

        void onTimeLineIconLoading();

        /**
         * loadCount is the downloader's count, -1 for the old-device path, or 100 when there was
         * nothing to download.
         */
        void onTimeLineIconLoaded(int loadCount);

        void onTimeLineIconFail();

        void onGetTimeLineEvent(List<EventBean> eventList);


        void onOldGetIconPath(String iconPath);

        void onShowProgressDialog();

        void onDismissProgressDialog();


    }

    /**
     * Runs the view's UI steps on the main looper; every case dereferences the view and its
     * callback without null checks.
     */
    private static class MyHandler extends Handler {

        private static final int MSG_DISMISS_DIALOG = 1000;
        private static final int MSG_REQUEST_IMAGE_LIST = 1001;
        private static final int MSG_ON_EVENT = 1002;
        private static final int MSG_REQUEST_IMAGE = 1003;

        private TimeLineView timeLineView;

        public MyHandler(Looper looper, TimeLineView timeLineView) {
            super(looper);
            WeakReference<TimeLineView> timeLineViewWeakReference = new WeakReference<>(timeLineView);
            // Holds the view through a plain field taken from the weak reference.
            this.timeLineView = timeLineViewWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS_DIALOG: {
                    timeLineView.timeLineViewCallback.onDismissProgressDialog();
                    break;
                }
                case MSG_REQUEST_IMAGE_LIST: {
                    // Order matters: thumbnails are placed first so the immediate image request
                    // has views to fill; the name lists requested next trigger another image
                    // request once they arrive.
                    timeLineView.setEventImageView(timeLineView.newTimeLineEventList);
                    this.sendEmptyMessage(MSG_REQUEST_IMAGE);
                    timeLineView.getTimeLineEventImageList(timeLineView.currentDay + " 00:00:00");
                    // Face name lists are loaded only in record mode.
                    if (timeLineView.curTimeLineMode == HMTimeLineView.TIME_LINE_MODE_RECORD) {
                        timeLineView.getTFFaceImageList(timeLineView.currentDay + " 00:00:00");
                    }
                    break;
                }

                case MSG_ON_EVENT: {
                    List<EventBean> eventList = timeLineView.timeLineEventList;
                    // Reports the full current event list, not only the new part.
                    timeLineView.timeLineViewCallback.onGetTimeLineEvent(eventList);
                    new StringBuilder().append("eventLise = ").append(eventList.size());
                    break;
                }
                case MSG_REQUEST_IMAGE: {
                    timeLineView.requestEventJpeg();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }


    /**
     * Describes one placed thumbnail group. hasFace decides whether roundedImageView or
     * roundedImageViewList holds the views, and fstTopMargin is the top margin of the first face.
     */
    class EventImageBean {
        public boolean hasFace;
        public String picFileID = "";
        public HMRoundedImageView roundedImageView;
        public List<HMRoundedImageView> roundedImageViewList;

        public String createTime;
        public String localEid;
        public int fstTopMargin;
    }
}
