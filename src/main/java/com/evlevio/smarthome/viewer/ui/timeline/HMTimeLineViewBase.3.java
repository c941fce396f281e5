package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.EventInfBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.ui.timeline.bean.EventFilterBean;
import com.evlevio.smarthome.viewer.ui.timeline.callback.OnItemClickCallback;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared base for the timeline views: it builds the two event-filter lists and the media render
 * view, and keeps one filter list for the event view and one for the timeline view.
 */
class HMTimeLineViewBase extends FrameLayout implements TimeLineView.TimeLineViewCallback, EventRecyclerAdapter.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Context context;
    private RecyclerView event_filter_list, select_event_filter_list;

    private String deviceId;


    private List<EventFilterBean> eventFilterBeans;
    private EventFilterAdapter eventFilterAdapter;
    private SelectEventFilterAdapter selectEventFilterAdapter;

    private EventFilterBean eventFilterBean;

    private boolean isTimeLine;

    private List<EventFilterBean> timeLineEventFilterBeans;

    private ZJMediaRenderView hmMediaRenderView;

    ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback;
    ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback;
    ZJMediaRenderView.PlayCallback playCallback;

    /**
     * If eventFilterBeans already holds entries, nothing is rebuilt and the adapter is just given
     * the list that matches the current mode.
     */
    private void initEventFilterLayout() {
        event_filter_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        eventFilterAdapter = new EventFilterAdapter(context);
        event_filter_list.setAdapter(eventFilterAdapter);

        // find available filter
        if (eventFilterBeans == null || eventFilterBeans.isEmpty()) {
            // A null list here means the device reported no algorithm events, and the filter is
            // then built from the alarm policy instead.
            List<EventInfBean> events = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getAlgorithmEvents().getEventIdList();
            eventFilterBeans = new ArrayList<>();

            // The timeline list is rebuilt only when it is missing or empty, so a list that
            // already holds entries keeps them while the event filter list is refilled.
            boolean createTimeLine = timeLineEventFilterBeans == null || timeLineEventFilterBeans.size() == 0;
            if (createTimeLine) {
                timeLineEventFilterBeans = new ArrayList<>();
            }
            // event ids that may appear in the filter
            List<Integer> availableEventIds = new ArrayList<>();
            // Only these event ids can become filter entries, and any other id reported by the
            // device or policy is ignored.
            availableEventIds.add(100000);
            availableEventIds.add(100001);
            availableEventIds.add(100002);
            availableEventIds.add(200002);
            availableEventIds.add(200003);
            if (events == null) {
                // fall back to the events of the motion alarm policy
                for (AlarmPolicyBean alarmPolicy : ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo()) {
                    if (alarmPolicy.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                        List<PolicyEventBean> policyEvents = alarmPolicy.getPolicyEventList();
                        for (PolicyEventBean policyEvent : policyEvents) {
                            if (availableEventIds.contains(policyEvent.getEventId())) {
                                EventInfBean event = new EventInfBean();
                                event.setEventId(policyEvent.getEventId());
                                // The same event gives two separate beans, built with false for
                                // the event list and true for the timeline list, so the two lists
                                // never share entries.
                                EventFilterBean filterBean = getEventFilterBean(false, event);
                                eventFilterBeans.add(filterBean);

                                if (createTimeLine) {
                                    EventFilterBean timeEventFilterBean = getEventFilterBean(true, event);
                                    timeLineEventFilterBeans.add(timeEventFilterBean);
                                }
                            }
                        }
                        // Only the first policy that matches the motion alarm id is used.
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


        // The adapter shows one list at a time, and isTimeLine picks which one.
        if (isTimeLine) {
            eventFilterAdapter.setData(timeLineEventFilterBeans);
        } else {
            eventFilterAdapter.setData(eventFilterBeans);
        }
    }

    /**
     * Fisheye cameras use the SideHemisphereCamber VR mode, and all other cameras use None.
     */
    private void initHmGLMediaView() {
        VRMode mode = VRMode.None;
        if (ZJUtil.isFishCamera(deviceId)) {
            mode = VRMode.SideHemisphereCamber;
        }

        int camCount = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceCamCount();
        int deviceWorkType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceWorkType();

        boolean isBBBalableDevice = false;
        // A device counts as a gun-and-ball device only when it has more than one camera and its
        // work type is 0, and only then is screen mode 3 set.
        if (camCount > 1 && deviceWorkType == 0) {
            isBBBalableDevice = true;
        }
        hmMediaRenderView.setGunAndBallCamera(isBBBalableDevice);

        if (isBBBalableDevice) {
            hmMediaRenderView.setVideoScreenMode(3);
        }

        // The gun-and-ball flag and screen mode are set before initStream, so they are already in
        // place when the stream starts.
        hmMediaRenderView.initStream(deviceId, mode, isBBBalableDevice, streamChannelCreatedCallback, firstVideoFrameShowCallback, playCallback);
        hmMediaRenderView.setSmoothMode(true);
    }

    private void initSelectEventFilterLayout() {
        select_event_filter_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        selectEventFilterAdapter = new SelectEventFilterAdapter(context);
        select_event_filter_list.setAdapter(selectEventFilterAdapter);

        selectEventFilterAdapter.setOnItemClickListener(new OnItemClickCallback<EventFilterBean>() {
            @Override
            public void onItemClick(EventFilterBean data) {
                // Tapping a selected chip refreshes the full filter list for the current mode, so
                // that list always matches the selection.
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
}
