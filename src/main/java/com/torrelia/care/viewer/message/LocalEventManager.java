/*
 * Keeps, per device, the dates that have locally stored events and one filtered list of events for
 * a chosen date, and relays new local event notices, announcing each result through EventBus.
 * loadEventCalendar queries dates from today minus the device's charge days, stores the answer in
 * dateCache under that device and posts a sticky message with code 1047. loadEventList empties the
 * shared eventList, asks the SDK for one date's events, keeps those matching the id filter and
 * posts code 1049. Only the response to the most recent loadEventList call is applied. Callers
 * read results through getDateCache and getEventList once the matching bus message arrives.
 */
package com.torrelia.care.viewer.message;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.callback.IEventCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;
import com.evlevio.smarthome.viewer.callback.ILocalEventNoticeListener;
import com.evlevio.smarthome.viewer.constant.EventTypeID;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.torrelia.framwork.utiles.DateUtil2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import util.holder.EventMessage;

import event.LocalEventMessage;

public class LocalEventManager implements ILocalEventNoticeListener {

    private static LocalEventManager instance;

    /**
     * Device id to date strings, as given by the calendar callback; a null list from the SDK is
     * stored as is.
     */
    private Map<String, List<String>> dateCache;

    /**
     * One list, cleared at the start of each loadEventList and refilled by the latest response;
     * getEventList hands out this same instance.
     */
    private  List<EventBean> eventList;

    private String deviceId;

    private int  eventIdFilter;

    /**
     * Counts loadEventList calls; each callback compares the value it captured with this to detect
     * that a newer request was made.
     */
    private int eventListRequest;

    private final String tag = "LocalEventManager";

    /**
     * One instance is reused: each notification overwrites its fields before posting it again.
     */
    private LocalEventMessage eventMessage;

    private LocalEventManager() {
        dateCache = new HashMap<>();
        eventList = new ArrayList<>();
        ZJViewerSdk.getInstance().registerLocalEventNoticeListener(this);
        eventMessage= new LocalEventMessage();
    }

    /**
     * The first call creates the instance, and with it the single registration as the SDK's local
     * event listener.
     */
    public static LocalEventManager getInstance() {
        if (instance == null) {
            instance = new LocalEventManager();
        }
        return instance;
    }

    public void loadEventCalendar(String deviceId) {
        // The callback keys the cache by the device of the call that started it.
        this.deviceId = deviceId;
        DeviceAbilityTools deviceAbilityTools = DeviceAbilityTools.INSTANCE;
        // queryDay sets how far back the calendar reaches, e.g. 7 starts the query seven days
        // before today.
        int queryDay = deviceAbilityTools.getDeviceChargeDay(deviceId);
        ZJLog.i(tag,"calculateQueryCount deviceId:" + deviceId + ",queryDay:" + queryDay);
        Date date = new Date();
        date = DateUtil2.addDays(date, -queryDay);
        String queryStartDate = DateUtil2.formatDate("yyyy-MM-dd", date);

        queryStartDate = DateUtil2.reformatDate(queryStartDate, "yyyy-MM-dd");

        ZJViewerSdk.getInstance().newMessageInstance(deviceId).getLocalEventCalender(queryStartDate, new IEventCalendarCallback() {

            @Override
            public void onSuccess(List<String> dateList) {
                if(dateList!=null && dateList.size()>0) {
                    for(String d : dateList){
                        ZJLog.i(tag,"onGetLocalEventCalendar: "+ d);
                    }
                }
                dateCache.put(deviceId,dateList);
                // Posted sticky so a subscriber that registers after this still receives code
                // 1047.
                EventBus.getDefault().postSticky(new EventMessage<>(1047));
            }

            // On error nothing is cached and nothing is posted.
            @Override
            public void onError(int errorCode) {

            }
        }).getTaskId();
    }


    public void loadEventList(String deviceId, int  eventIdFilter, String date) {
        this.deviceId= deviceId;
        this.eventIdFilter= eventIdFilter;
        // Two quick calls leave the counter at 2, so the first response, which captured 1, is
        // dropped.
        final int request = ++eventListRequest;
        // Cleared before the request, so readers see an empty list until the response is applied.
        eventList.clear();

        date = DateUtil2.reformatDate(date, "yyyy-MM-dd");
        ZJViewerSdk.getInstance().newMessageInstance(deviceId).getLocalEventList(date, new IEventListCallback() {
            @Override
            public void onSuccess(boolean hasMore, List<EventBean> list) {
                if (request != eventListRequest) {
                    return;
                }
                list.size();

                // ALL means no filter: keep every event
                if (LocalEventManager.this.eventIdFilter == EventTypeID.ALL) {
                    eventList.addAll(list);
                } else {
                    for (EventBean bean : list) {
                        // The filter is read from the field, which the latest call set; stale
                        // responses have already returned above.
                        if (bean.getEventId() == LocalEventManager.this.eventIdFilter) {
                            eventList.add(bean);
                        }
                    }
                }
                // A plain post, not sticky: only subscribers registered at this moment get code
                // 1049.
                EventBus.getDefault().post(new EventMessage<>(1049));
            }

            @Override
            public void onError(int errorCode) {}
        }).getTaskId();
    }

    @Override
    public void onLocalNewEventNotify(String deviceId, int eventID, String time) {
        // Notices without a device id or a time are dropped without posting anything.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(time)) {
            return;
        }

        eventMessage.setDeviceId(deviceId);
        eventMessage.setEventId(eventID);
        eventMessage.setTime(time);
        EventBus.getDefault().post(eventMessage);
    }

    public  Map<String, List<String>> getDateCache() {
        return dateCache;
    }

    public List<EventBean> getEventList() {
        return eventList;
    }
}
