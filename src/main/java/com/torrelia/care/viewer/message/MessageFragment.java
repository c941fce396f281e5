package com.torrelia.care.viewer.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import com.evlevio.smarthome.viewer.constant.EventTypeID;
import com.torrelia.care.modelBean.MenuSelectTypeBean;
import com.torrelia.care.viewer.adapter.SelectTypeMenuAdapter;
import com.torrelia.care.viewer.ai.BullyDetectionActivity;
import com.torrelia.care.viewer.databinding.MessageLayoutFragmentBinding;
import com.torrelia.care.viewer.utils.AlarmTypeMenuHelper;
import com.torrelia.framwork.adapter.DateListAdapter;
import com.torrelia.framwork.bean.DateListItemBean;
import com.torrelia.framwork.manager.CenterLayoutManager;
import com.torrelia.framwork.manager.CloudEventManager;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.hubiotmodule.camera_device.message.EventMessageDetailsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The main screen's message tab (and the single-device message page, MessageActivity): the strip
 * of the last 30 days on top, the events of the chosen day below, newest first, for every camera
 * of the account or for the one device handed in, of the type chosen in the type menu. The events
 * are asked of MessageManager (LocalEventManager for a camera reached over its hotspot), which
 * names them by their camera; its answer (1015, 1049, 1041) reaches the screen through the
 * activity's refreshDevices/onStoreRefresh. A tap on an event opens its details.
 */
public class MessageFragment extends Fragment {
    /** Days shown in the date strip, today first. */
    private static final int DAYS = 30;

    private MessageLayoutFragmentBinding binding;

    public DateListAdapter dateAdapter;
    public ArrayList<DateListItemBean> dateList = new ArrayList<>();
    public TextView dateTextView;
    public RecyclerView dateRecyclerView;
    public CenterLayoutManager centerLayoutManager;
    public EventMessageListAdapter messageListAdapter;
    public View systemNoticeNotOpenPrompt;
    /** Devices of the single-device page (MessageActivity); null on the main screen's tab. */
    public List<Device> singleDeviceList;
    /** Events of the selected day from every device loaded so far. */
    public final Set<EventBean> eventSet = Collections.synchronizedSet(new LinkedHashSet<>());
    public List<EventBean> currentEvents = new ArrayList<>();
    public List<ImageBean> imageList = new ArrayList<>();
    public boolean hasPendingScroll;
    public int selectedPosition;

    private String preciseTime;
    private String deviceId;
    private Device selectedDevice;
    /** The event type chosen in the type menu; ALL is every type. */
    private int eventType = EventTypeID.ALL;
    /** The camera is reached over its hotspot (MessageActivity's ap_mode): its events come from its card. */
    private boolean apMode;
    private PopupWindow typeMenu;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MessageLayoutFragmentBinding.inflate(inflater, container, false);
        dateRecyclerView = binding.dateListRv;
        dateTextView = binding.monthText;
        systemNoticeNotOpenPrompt = binding.systemNoticeNotOpenPrompt;
        centerLayoutManager = new CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        dateRecyclerView.setLayoutManager(centerLayoutManager);

        messageListAdapter = new EventMessageListAdapter(requireContext(), this);
        if (!TextUtils.isEmpty(deviceId)) {
            messageListAdapter.setSingleDeviceId(deviceId);
        }
        messageListAdapter.setClickListener(this::openEventDetails);
        binding.selectList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.selectList.setAdapter(messageListAdapter);
        // the "no messages" view stands in for an empty list, whatever filled the adapter
        messageListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (binding != null) {
                    binding.noneMessageView.getRoot().setVisibility(messageListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
        binding.messageMenu.menuLayout1.setOnClickListener(this::showTypeMenu);

        // The back arrow belongs to the single-device page only.
        binding.backImg.setVisibility(hasSingleDevice() ? View.VISIBLE : View.GONE);
        binding.backImg.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) activity.finish();
        });
        systemNoticeNotOpenPrompt.setOnClickListener(v -> {
            new SystemNoticeCallback(this).onStart();
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().getPackageName());
            startActivity(intent);
        });

        dateList = createDateList();
        selectedPosition = 0;
        new InitEventCoroutine(this).run();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        systemNoticeNotOpenPrompt.setVisibility(
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // The tab is being read: the new-event counts are cleared (the main screen keeps this tab
        // hidden until the user picks it).
        if (!isHidden()) {
            new ClearNewEventCountLambda(readDeviceId()).run();
        }
        refreshMessageList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            new ClearNewEventCountLambda(readDeviceId()).run();
        }
    }

    /** Today first, then each day back, as yyyy-MM-dd; today is checked. */
    private ArrayList<DateListItemBean> createDateList() {
        ArrayList<DateListItemBean> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            String[] day = DateUtil2.formatDate("yyyy-MM-dd", calendar.getTime()).split("-");
            DateListItemBean bean = new DateListItemBean(day[0], day[1], day[2]);
            bean.setChecked(i == 0);
            result.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return result;
    }

    /** The type menu under the menu bar: every alarm type of the account's devices; a choice reloads the list. */
    private void showTypeMenu(View anchor) {
        SelectTypeMenuAdapter adapter = new SelectTypeMenuAdapter(requireContext());
        ArrayList<MenuSelectTypeBean> items = AlarmTypeMenuHelper.INSTANCE.buildMenuItems(AlarmTypeMenuHelper.INSTANCE.getEventTypeCodes());
        adapter.setData(items);
        for (MenuSelectTypeBean item : items) {
            if (item.getEventTypeCode() == eventType) adapter.setSelectedItem(item);
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        typeMenu = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        adapter.setOnItemClickCallback(item -> {
            typeMenu.dismiss();
            eventType = item.getEventTypeCode();
            binding.messageMenu.menuName1.setText(item.getName());
            refreshMessageList();
        });
        typeMenu.showAsDropDown(anchor);
    }

    private void openEventDetails(EventBean bean) {
        if (bean == null || getContext() == null) return;
        // a bird recognised and a sound of bullying heard have screens of their own
        Class<?> details = bean.getEventId() == 200002 ? EventMessageDetailsActivity.class
                : bean.getEventId() == 109900 ? BullyDetectionActivity.class : MessageDetailsActivity.class;
        Intent intent = new Intent(getContext(), details);
        intent.putExtra("intent_event_bean", bean);
        intent.putExtra("deviceId", bean.getDeviceId());
        // the details screen downloads the event's picture by these two, as the main screen's push hands them
        intent.putExtra("image_time", bean.getCreateTime());
        intent.putExtra("image_name", CloudEventManager.getInstance(getContext()).findImageNameNearTime(bean.getDeviceId(), bean.getCreateTime()));
        startActivity(intent);
    }

    /** Reloads the selected day's events of every device (or of the single device). */
    public void refreshMessageList() {
        if (!isAdded() || binding == null) return;
        eventSet.clear();
        currentEvents = new ArrayList<>();
        if (apMode) {
            LocalEventManager.getInstance().loadEventList(singleDeviceList.get(0).getDeviceId(), eventType, getPreciseTime());
            return;
        }
        if (hasSingleDevice()) {
            if (selectedDevice != null) {
                loadDeviceEvents(selectedDevice.getDeviceId());
            } else if (singleDeviceList != null && !singleDeviceList.isEmpty()) {
                for (Device device : singleDeviceList) loadDeviceEvents(device.getDeviceId());
            } else {
                loadDeviceEvents(deviceId);
            }
            return;
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadDevicesCoroutine(this).run(continuation));
    }

    /** Asks MessageManager for the device's events of the selected day and the chosen type; they come back named, with 1015. */
    public void loadDeviceEvents(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || getContext() == null) return;
        MessageManager.getInstance(getContext()).queryEventListByTarget(deviceId, eventType, deviceId, getPreciseTime(), false);
    }

    /**
     * The managers' answer: the selected day's events they hold (none for 1041) join the list,
     * newest first. They join rather than replace it, as a camera's answer that comes before the
     * next camera is asked is dropped from the manager's list (CloudEventListCallback).
     */
    private void showStoredEvents(int code) {
        if (!isAdded() || binding == null) return;
        List<EventBean> events = code == 1041 ? new ArrayList<>() : code == 1049
                ? LocalEventManager.getInstance().getEventList() : MessageManager.getInstance(getContext()).getEventList();
        for (EventBean event : new ArrayList<>(events)) {
            // a late answer for a day no longer chosen is left out
            if (event.getCreateTime() != null && event.getCreateTime().startsWith(getPreciseTime()) && !listed(event)) {
                eventSet.add(event);
            }
        }
        new SortEventsCoroutine(this).run();
    }

    /** The same event (camera, time and kind) is listed already. */
    private boolean listed(EventBean event) {
        synchronized (eventSet) {
            for (EventBean shown : eventSet) {
                if (TextUtils.equals(shown.getDeviceId(), event.getDeviceId()) && TextUtils.equals(shown.getCreateTime(), event.getCreateTime())
                        && shown.getEventId() == event.getEventId()) return true;
            }
        }
        return false;
    }

    /** Shows the given events (already sorted) in the list. */
    public void loadEvents(List<EventBean> events, boolean scroll) {
        currentEvents = events == null ? new ArrayList<>() : events;
        messageListAdapter.setData(currentEvents);
        if (binding != null && scroll && !currentEvents.isEmpty()) binding.selectList.scrollToPosition(0);
    }

    public void updateSelectedDate(DateListItemBean data) {
        if (data == null || TextUtils.equals(data.getPreciseTime(), preciseTime)) return;
        setPreciseTime(data.getPreciseTime());
        refreshMessageList();
    }

    public void refreshEventImages(List<ImageBean> images) {
        if (messageListAdapter != null) messageListAdapter.notifyDataSetChanged();
    }

    public void onImageListLoaded() {
        refreshEventImages(imageList);
    }

    /** The month line above the strip: yyyy-MM of the chosen day. */
    public String formatDateText(DateListItemBean item) {
        if (item == null || item.getPreciseTime() == null) return "";
        String time = item.getPreciseTime();
        return time.length() >= 7 ? time.substring(0, 7) : time;
    }

    public String getPreciseTime() {
        if (TextUtils.isEmpty(preciseTime)) {
            preciseTime = DateUtil2.formatDate("yyyy-MM-dd", Calendar.getInstance().getTime());
        }
        return preciseTime;
    }

    public void setPreciseTime(String preciseTime) {
        this.preciseTime = preciseTime;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setPendingScroll(boolean pendingScroll) {
        hasPendingScroll = pendingScroll;
    }

    /** The device whose messages this page shows (for the single-device page), or null for every device. */
    private String readDeviceId() {
        if (!hasSingleDevice()) return null;
        return !TextUtils.isEmpty(deviceId) ? deviceId : singleDeviceList.get(0).getDeviceId();
    }

    public boolean hasSingleDevice() {
        return selectedDevice != null || (singleDeviceList != null && !singleDeviceList.isEmpty()) || !TextUtils.isEmpty(deviceId);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        if (messageListAdapter != null && !TextUtils.isEmpty(deviceId)) messageListAdapter.setSingleDeviceId(deviceId);
    }

    /** The channel chosen on the single-device page: only its events are shown. */
    public void setSelectedDevice(Device device) {
        selectedDevice = device;
    }

    public void setApDevices(List<Device> devices) {
        singleDeviceList = devices;
        apMode = devices != null && !devices.isEmpty();
    }

    /** The single-device page: the device and its channels (an NVR's sub-devices). */
    public void setDevices(String deviceId, List<Device> devices) {
        setDeviceId(deviceId);
        if (devices != null && !devices.isEmpty()) singleDeviceList = devices;
    }

    /** A card or cloud storage event of the device: its events are loaded again. */
    public void onStoreEvent(int code) {
        refreshMessageList();
    }

    public void onStoreRefresh(int code) {
        showStoredEvents(code);
    }

    /** The storage state changed (a package bought or ended): the rows are drawn again. */
    public void onStoreUpdate(int code) {
        if (messageListAdapter != null) messageListAdapter.notifyDataSetChanged();
    }

    /** The device list changed (added, removed, shared): the events are loaded again. */
    public void reloadDevices(int code) {
        refreshMessageList();
    }

    public void refreshDevices(int code) {
        showStoredEvents(code);
    }

    /** Contact names shown in the items changed: the rows are drawn again. */
    public void refreshContactInfo(int code) {
        if (messageListAdapter != null) messageListAdapter.notifyDataSetChanged();
    }

    /** The app came back to the foreground: a visible tab reloads its events. */
    public void onForeground() {
        if (isResumed() && !isHidden()) refreshMessageList();
    }
}
