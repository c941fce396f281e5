package com.evlevio.smarthome.viewer.stub;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for NativeCommand's JNI methods (commands sent to a camera): the stand-in camera keeps
 * what it is told in CloudStandIn and confirms, and tells the network it is on.
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.NativeCommand", isInAndroidSdk = false)
public class ShadowNativeCommand {

    private final CloudStandIn cloud = CloudStandIn.get();

    @Implementation
    protected int init() {
        return 0;
    }

    @Implementation
    protected int setDeviceName(String deviceId, String name) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setDeviceName(deviceId, name));
        return requestId;
    }

    @Implementation
    protected int setAlarmPolicy(String deviceId, AlarmPolicyBean policy) {
        int requestId = cloud.newRequestId();
        cloud.setAlarmPolicy(deviceId, policy);
        cloud.answerCommon(requestId, 0);
        return requestId;
    }

    @Implementation
    protected int setTimerPolicy(String deviceId, TimePolicyBean policy) {
        int requestId = cloud.newRequestId();
        cloud.setTimePolicy(deviceId, policy);
        cloud.answerCommon(requestId, 0);
        return requestId;
    }

    @Implementation
    protected int setRecordProp(String deviceId, int open, int loop, int full, int streamId) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setRecordProp(deviceId, open == 1, loop == 1, full == 1, streamId));
        return requestId;
    }

    @Implementation
    protected int setCamIRMode(String deviceId, int camIndex, int irMode) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setCamIRMode(deviceId, camIndex, irMode));
        return requestId;
    }

    /** As ZJViewerDeviceImpl calls it: the time, the zone's offset in seconds, then sync and zone-name flags. */
    @Implementation
    protected int setZoneAndTime(String deviceId, String time, int zoneOffset, int autoSync, boolean byZoneName,
            String zoneName, int timeMode) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setZoneAndTime(deviceId, time, zoneOffset, autoSync, byZoneName, zoneName, timeMode));
        return requestId;
    }

    @Implementation
    protected int getZoneAndTime(String deviceId) {
        int requestId = cloud.newRequestId();
        cloud.answerZoneAndTime(requestId, deviceId);
        return requestId;
    }

    @Implementation
    protected int getCurNetworkInfo(String deviceId) {
        int requestId = cloud.newRequestId();
        cloud.answerNetwork(requestId, deviceId);
        return requestId;
    }

    @Implementation
    protected int getTFCardInfo(String deviceId) {
        int requestId = cloud.newRequestId();
        cloud.answerCard(requestId, deviceId);
        return requestId;
    }

    @Implementation
    protected int setAutoInputFaceFlag(String deviceId, boolean autoFlag) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setAutoInputFaces(deviceId, autoFlag));
        return requestId;
    }

    // ---- settings-b ----

    @Implementation
    protected int setInIoTProp(String deviceId, int index, long nodeId, String propData) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setPartProp(deviceId, index, nodeId, propData));
        return requestId;
    }

    @Implementation
    protected int delFenceCoordinate(String deviceId, java.util.List<com.evlevio.smarthome.viewer.bean.config.FenceInfoBean> lstDelCoord) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.deleteFences(deviceId, lstDelCoord));
        return requestId;
    }

    @Implementation
    protected int setPeerEnergyWorkType(String deviceId, int val, int status) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setEnergyMode(deviceId, val));
        return requestId;
    }

    @Implementation
    protected int checkVersion(String deviceId) {
        int requestId = cloud.newRequestId();
        cloud.answer("onCheckVersion", new Class<?>[]{int.class, int.class, String.class, String.class, int.class},
                requestId, cloud.updateMode(deviceId), cloud.offeredFirmware(deviceId), "", 0);
        return requestId;
    }

    @Implementation
    protected int startUpgrade(String deviceId) {
        return cloud.startUpgrade(deviceId, cloud.newRequestId());
    }

    @Implementation
    protected int setCurProtectionMode(String deviceId, int mode) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setProtectionMode(deviceId, mode));
        return requestId;
    }

    @Implementation
    protected int setSceneModeParam(String deviceId, String propValue) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setProtectionParam(deviceId, propValue));
        return requestId;
    }

    @Implementation
    protected int deleteTimerPolicy(String deviceId, int policyId) {
        int requestId = cloud.newRequestId();
        cloud.deleteTimePolicy(deviceId, policyId);
        cloud.answerCommon(requestId, 0);
        return requestId;
    }

    // ---- settings-c ----

    @Implementation
    protected int ctrlDeviceFunc(String deviceId, com.evlevio.smarthome.viewer.bean.config.PropResourceBean res, String propVal) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.ctrlPart(deviceId, res.getAiiottype(), res.getAiiotid(), propVal));
        return requestId;
    }

    @Implementation
    protected int setPeerStorage(String deviceId, com.evlevio.smarthome.viewer.bean.config.NvrStorageBean para) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setNvrStorage(deviceId, para));
        return requestId;
    }
}
