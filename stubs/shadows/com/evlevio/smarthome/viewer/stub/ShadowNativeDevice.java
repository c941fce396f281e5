/*
 * Robolectric shadow of NativeDevice whose implemented methods, in place of the real ones, return
 * what the CloudStandIn obtained from CloudStandIn.get() when the shadow is built holds for the
 * given device id (and, for getCamInfo, the camera index); init reports 0 without doing anything
 * else.
 */
package com.evlevio.smarthome.viewer.stub;

import com.evlevio.smarthome.viewer.bean.config.AlgorithmInfoBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageInfoV2;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * Stand-in for NativeDevice's JNI methods (what the native core caches about groups and devices),
 * read from the in-memory CloudStandIn, with each camera's app setting and protection param.
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.NativeDevice", isInAndroidSdk = false)
public class ShadowNativeDevice {

    private final CloudStandIn cloud = CloudStandIn.get();

    @Implementation
    protected int init() {
        return 0;
    }

    @Implementation
    protected List<GroupBean> getGroupList() {
        return cloud.groupsOfUser();
    }

    @Implementation
    protected DeviceBean getDeviceInfo(String deviceId) {
        return cloud.device(deviceId);
    }

    @Implementation
    protected int getDeviceCamCnt(String deviceId) {
        return cloud.device(deviceId).getDeviceCamCount();
    }

    @Implementation
    protected ChargePackageInfoV2 getDeviceChargeInfo(String deviceId) {
        return cloud.chargeInfo(deviceId);
    }

    @Implementation
    protected InnerIoTInfo getInnerIoTInfo(String deviceId) {
        return cloud.innerIoTInfo(deviceId);
    }

    @Implementation
    protected IoTHubInfo getIoTHubInfo(String deviceId) {
        return cloud.ioTHubInfo(deviceId);
    }

    @Implementation
    protected List<Object> getAlarmPolicyInfo(String deviceId) {
        return cloud.alarmPolicies(deviceId);
    }

    @Implementation
    protected List<TimePolicyBean> getTimePolicyInfo(String deviceId) {
        return cloud.timePolicies(deviceId);
    }

    @Implementation
    protected AlgorithmInfoBean getAlgorithmEvents(String deviceId) {
        return cloud.algorithmEvents(deviceId);
    }

    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.AIInfoBean getAIInfo(String deviceId) {
        return cloud.aiInfo(deviceId);
    }

    @Implementation
    protected CameraBean getCamInfo(String deviceId, int camIndex) {
        return cloud.camInfo(deviceId, camIndex);
    }

    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.AppSettingBean getPeerAppSetting(String deviceId) {
        return cloud.appSetting(deviceId);
    }

    @Implementation
    protected com.evlevio.smarthome.viewer.internal.bean.ProtectionParamInternal getProtectionParam(String deviceId) {
        return cloud.protection(deviceId);
    }

    // ---- settings-b ----

    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.FenceBean getFenceInfo(String deviceId) {
        return cloud.fenceInfo(deviceId);
    }

    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean getEnergyInfo(String deviceId) {
        return cloud.energyInfo(deviceId);
    }

    // ---- live-fn ----

    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.PresetInfo getPresetInfo(String deviceId) {
        return cloud.presetInfo(deviceId);
    }

    // ---- settings-c ----

    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.NvrStorageBean getNvrStorage(String deviceId) {
        return cloud.nvrStorage(deviceId);
    }

    @Implementation
    protected List<com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean> getSubDeviceInfos(String deviceId) {
        return cloud.nvrCameras(deviceId);
    }
}
