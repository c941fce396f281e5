package com.evlevio.smarthome.viewer.function;

import android.content.Context;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices of the account as the device list shows them, built from the SDK's group list:
 * all devices, and apart the NVRs, gateways and AI boxes, each with its group, owner and current status. It also
 * keeps the latest server status.
 */
public class DeviceListEntity {

    public static final Companion Companion = new Companion();

    private static final DeviceListEntity INSTANCE = new DeviceListEntity();

    public ServerStatusEnum serverStatus;

    public static DeviceListEntity getInstance() {
        return INSTANCE;
    }

    /** Every device of the account, NVRs too (the main screen's list moves NVRs out of it itself). */
    public List<Device> getCameraDeviceList(Context context) {
        return getAllDevices();
    }

    /**
     * The list is built from the SDK's current group list on every call, so a forced read gives
     * the same as getCameraDeviceList(context).
     */
    public List<Device> getCameraDeviceList(Context context, boolean isForce) {
        return getCameraDeviceList(context);
    }

    public List<Device> getAIBoxDeviceList(Context context) {
        List<Device> list = new ArrayList<>();
        for (Device device : getAllDevices()) {
            if (device.getDeviceType() == DeviceTypeEnum.AI_BOX.intValue()) {
                list.add(device);
            }
        }
        return list;
    }

    public List<Device> getGatewayDeviceList(Context context) {
        List<Device> list = new ArrayList<>();
        for (Device device : getAllDevices()) {
            if (device.getDeviceType() == DeviceTypeEnum.GATEWAY.intValue()) {
                list.add(device);
            }
        }
        return list;
    }

    public List<Device> getNVRDeviceList(Context context) {
        List<Device> list = new ArrayList<>();
        for (Device device : getAllDevices()) {
            if (device.getDeviceType() == DeviceTypeEnum.NVR.intValue()) {
                list.add(device);
            }
        }
        return list;
    }

    /**
     * Refreshes a device's name, type, group and status from the SDK.
     */
    public Device updateDeviceModel(Context context, Device device) {
        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            return device;
        }
        for (Device current : getAllDevices()) {
            if (device.getDeviceId().equals(current.getDeviceId())) {
                device.setDeviceName(current.getDeviceName());
                device.setDeviceType(current.getDeviceType());
                device.setGroupId(current.getGroupId());
                device.setGroupName(current.getGroupName());
                device.setOwnerId(current.getOwnerId());
                device.setOwner(current.isOwner());
                device.setJoinTime(current.getJoinTime());
                device.setDeviceStatus(current.getDeviceStatus());
                break;
            }
        }
        return device;
    }

    private List<Device> getAllDevices() {
        List<Device> list = new ArrayList<>();
        List<GroupBean> groups = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        if (groups == null) {
            return list;
        }
        String userId = ZJViewerSdk.getInstance().getUserInstance().getUserId();
        for (GroupBean group : groups) {
            if (group.getDeviceList() == null) {
                continue;
            }
            for (GroupDeviceBean bean : group.getDeviceList()) {
                Device device = new Device();
                device.setDeviceId(bean.getDeviceId());
                device.setDeviceName(bean.getDeviceName());
                device.setDeviceType(bean.getDeviceType());
                device.setJoinTime(bean.getJoinTime());
                device.setGroupId(group.getGroupId());
                device.setGroupName(group.getGroupName());
                device.setOwnerId(group.getOwnerId());
                device.setOwner(!TextUtils.isEmpty(userId) && userId.equals(group.getOwnerId()));
                device.setDeviceStatus(ZJViewerSdk.getInstance().newDeviceInstance(bean.getDeviceId()).getCurrDeviceStatus());
                device.setLastOfflineTime(bean.getLastOfflineTime());
                list.add(device);
            }
        }
        return list;
    }

    public static final class Companion {

        private Companion() {
        }

        public DeviceListEntity getInstance() {
            return INSTANCE;
        }
    }
}
