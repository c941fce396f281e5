package com.torrelia.framwork.bean;

import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;

import java.util.List;

/**
 * One device's cached configuration, as DeviceConfigCache refreshes it from the SDK: device info,
 * the device's own IoT, the hub's IoT, its time policies and its AI info.
 */
public class DeviceConfig {

    private DeviceBean deviceInfo;
    private InnerIoTInfo innerIoTInfo;
    private IoTHubInfo ioTHubInfo;
    private List<TimePolicyBean> timePolicyInfo;
    private AIInfoBean aiInfo;

    public void setDeviceInfo(DeviceBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setInnerIoTInfo(InnerIoTInfo innerIoTInfo) {
        this.innerIoTInfo = innerIoTInfo;
    }

    public void setIoTHubInfo(IoTHubInfo ioTHubInfo) {
        this.ioTHubInfo = ioTHubInfo;
    }

    public void setTimePolicyInfo(List<TimePolicyBean> timePolicyInfo) {
        this.timePolicyInfo = timePolicyInfo;
    }

    public void setAIInfo(AIInfoBean aiInfo) {
        this.aiInfo = aiInfo;
    }

    /**
     * The hub's IoT list as last refreshed (the live list: removals go into the cache), or null
     * before the first refresh.
     */
    public List<HubIoTBean> getHubIoTList() {
        return ioTHubInfo == null ? null : ioTHubInfo.getIoTList();
    }

    /** The first hub IoT of that type, or null when the hub has none. */
    public HubIoTBean getHubIoTBean(AIIoTTypeEnum type) {
        List<HubIoTBean> list = getHubIoTList();
        if (list != null) {
            for (HubIoTBean bean : list) {
                if (bean != null && bean.getIoTType() == type) {
                    return bean;
                }
            }
        }
        return null;
    }

    /** The device's own IoT of that type, or null when it has none or nothing was refreshed. */
    public InnerIoTBean getInnerIoTBean(AIIoTTypeEnum type) {
        return innerIoTInfo == null ? null : innerIoTInfo.getInnerIotBean(type);
    }
}
