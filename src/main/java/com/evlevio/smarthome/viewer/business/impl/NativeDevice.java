/*
 * Provides one shared object whose native methods read device state and configuration. Most of
 * them return bean objects or lists, not int codes. It uses the same lazy holder singleton as the
 * command class: getInstance returns the field that SingleFactory sets on first use. Nothing is
 * cached in this class, so each repeated query goes into native code again.
 */
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AlgorithmInfoBean;
import com.evlevio.smarthome.viewer.bean.config.AppSettingBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageInfoV2;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FenceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.bean.config.NvrChannelConfigBean;
import com.evlevio.smarthome.viewer.bean.config.NvrStorageBean;
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean;
import com.evlevio.smarthome.viewer.bean.config.PresetInfo;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.internal.bean.ProtectionParamInternal;

import java.util.List;

public class NativeDevice {

    /**
     * Returns the single instance that SingleFactory creates when it is first referenced; the
     * synchronized modifier makes concurrent callers wait their turn.
     */
    public static synchronized NativeDevice getInstance() {
        return SingleFactory.instance;
    }

    private NativeDevice() {

    }

    private static class SingleFactory {
        private static final NativeDevice instance = new NativeDevice();
    }

    public native int init();

    /**
     * Methods that return objects hand back whatever reference the native side returns; this class
     * adds no null check and makes no copy.
     */
    public native DeviceBean getDeviceInfo(String deviceId);

    public native List<GroupBean> getGroupList();

    public native int destroy();

    public native int getDeviceCamCnt(String deviceId);

    public native AppSettingBean getPeerAppSetting(String deviceId);

    /**
     * camIndex is not checked here against getDeviceCamCnt, so an out-of-range index reaches
     * native code unchanged.
     */
    public native CameraBean getCamInfo(String deviceId, int camIndex);

    public native EnergyInfoBean getEnergyInfo(String deviceId);

    public native AlgorithmInfoBean getAlgorithmEvents(String deviceId);

    public native AIInfoBean getAIInfo(String deviceId);

    public native InnerIoTInfo getInnerIoTInfo(String deviceId);

    public native NvrChannelConfigBean getNvrChannelConfig(String deviceId);

    public native IoTHubInfo getIoTHubInfo(String deviceId);

    public native ChargePackageInfoV2 getDeviceChargeInfo(String deviceId);

    public native ProtectionParamInternal getProtectionParam(String deviceId);

    public native List<AlarmPolicyBean> getAlarmPolicyInfo(String deviceId);

    public native List<TimePolicyBean> getTimePolicyInfo(String deviceId);

    /**
     * The only query here that returns a boolean; the other primitive-returning query,
     * getDeviceWorkType, returns an int.
     */
    public native boolean checkSameLan(String deviceId);

    public native NvrStorageBean getNvrStorage(String deviceId);

    public native List<NvrSubDevInfoBean> getSubDeviceInfos(String deviceId);

    public native FenceBean getFenceInfo(String deviceId);

    /**
     * The configuration comes back as a raw String; parsing it is up to the caller, and
     * getSplitCamCfg also takes a viewerType int.
     */
    public native String getOverAllCamCfg(String deviceId);

    public native int getDeviceWorkType(String deviceId);

    public native PresetInfo getPresetInfo(String deviceId);

    public native String getSplitCamCfg(String deviceId, int viewerType);
}
