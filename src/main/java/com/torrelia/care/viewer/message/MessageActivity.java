/*
 * Hosts the message list. It reads the device id, ap mode, device type and preselected device from
 * the launching intent, builds the devices to offer and hands them to a MessageFragment added to
 * the content container. It also receives EventMessage codes from EventBus and forwards them to
 * the fragment as store events, refreshes or updates.
 */
package com.torrelia.care.viewer.message;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.eightbitlab.rxbus.Bus;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.tools.NvrDeviceTools;
import com.torrelia.framwork.utiles.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import busevents.RefreshMessageEvent;
import util.holder.EventMessage;

public class MessageActivity extends BasicActivity {
    private String mDeviceId;
    private boolean apMode;
    private MessageFragment messageFragment;
    private int deviceType = -1;
    private String selectDeviceId = "";

    /**
     * Builds the device list for the fragment. With mergeDevice set, the parent device comes first
     * as a Device that holds only its id. For NVR and AI box types, each sub-device follows. Any
     * other type with mergeDevice false yields an empty list.
     */
    public List<Device> getDeviceList(boolean mergeDevice) {
        List<Device> mutableList = new ArrayList<>();
        if (mergeDevice) {
            Device device = new Device();
            device.setDeviceId(mDeviceId);
            mutableList.add(device);
        }
        if (deviceType == DeviceTypeEnum.NVR.intValue() || deviceType == DeviceTypeEnum.AI_BOX.intValue()) {
            List<NvrSubDevInfoBean> nvrSubDeviceList = NvrDeviceTools.INSTANCE.fetchNvrSubDevices(mDeviceId);
            // Sorting by channel fixes the order of the appended devices, e.g. channels 3, 1, 2
            // become 1, 2, 3.
            Collections.sort(nvrSubDeviceList, new Comparator<NvrSubDevInfoBean>() {
                @Override
                public int compare(NvrSubDevInfoBean o1, NvrSubDevInfoBean o2) {
                    return Integer.compare(o1.getChannelID(), o2.getChannelID());
                }
            });
            for (NvrSubDevInfoBean nvrSubDevInfoBean : nvrSubDeviceList) {
                Device device = new Device();
                // A sub-device id joins the parent id and the channel, e.g. parent abc with
                // channel 3 gives abc_3; this is the form compared with selectDeviceId.
                String deviceId = mDeviceId + "_" + nvrSubDevInfoBean.getChannelID();
                // A blank sub-device name falls back to the smart-device title string followed by
                // the channel number.
                device.setDeviceName(TextUtils.isEmpty(nvrSubDevInfoBean.getSubDevName()) ? (getString(R.string.title_device_name_smart) + nvrSubDevInfoBean.getChannelID()) : nvrSubDevInfoBean.getSubDevName());
                device.setDeviceId(deviceId);
                if (deviceId.equals(selectDeviceId)) {
                    // This call needs messageFragment to exist already, which is why onCreate
                    // constructs it before building the list.
                    messageFragment.setSelectedDevice(device);
                }
                mutableList.add(device);
            }

        }
        return mutableList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(true, R.layout.ap_messagelist_main);
        StatusBarUtil.with(this).statusBarDarkFont(true).init();
        EventBus.getDefault().register(this);
        mDeviceId = this.getIntent().getStringExtra("deviceId");
        apMode = this.getIntent().getBooleanExtra("ap_mode", false);
        deviceType = this.getIntent().getIntExtra("device_type", -1);
        selectDeviceId = this.getIntent().getStringExtra("intent_selected");
        setAlarmMarginTop(true);

        messageFragment = new MessageFragment();
        // Ap mode doubles as the merge flag, so only in ap mode does the parent device head the
        // list.
        List<Device> mutableList = getDeviceList(apMode);
        // The fragment transaction is skipped when the activity is already finishing.
        if (!isFinishing()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (apMode) {
                messageFragment.setApDevices(mutableList);
            } else {
                messageFragment.setDevices(mDeviceId, mutableList);
            }
            fragmentTransaction.add(R.id.content, messageFragment);
            fragmentTransaction.show(messageFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Runs on the main thread and does nothing until the fragment exists. Codes fall into three
     * groups: two are store events, five are refreshes that also send a RefreshMessageEvent on the
     * Rx bus, and one is an update that leaves its sticky event in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showStoreEvent(EventMessage eventMessage) {
        // The sticky event is removed before the fragment reacts to it.
        if (eventMessage.getCode() == 1014 || eventMessage.getCode() == 1042) {
            if (messageFragment != null) {
                EventBus.getDefault().removeStickyEvent(eventMessage);
                messageFragment.onStoreEvent(eventMessage.getCode());
            }
        } else if (eventMessage.getCode() == 1015 || eventMessage.getCode() == 1049 || eventMessage.getCode() == 1041 || eventMessage.getCode() == 1047 || eventMessage.getCode() == 1046) {
            if (messageFragment != null) {
                EventBus.getDefault().removeStickyEvent(eventMessage);
                messageFragment.onStoreRefresh(eventMessage.getCode());
                Bus.INSTANCE.send(new RefreshMessageEvent());
            }
        } else if (eventMessage.getCode() == 1072) {
            if (messageFragment != null) {
                messageFragment.onStoreUpdate(eventMessage.getCode());
            }
        }

    }
}
