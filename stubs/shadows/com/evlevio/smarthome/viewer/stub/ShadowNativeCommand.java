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

    /** The gateway unbinds the sensor of that type (its index) and id. */
    @Implementation
    protected int removeAIIoTFromHub(String deviceId, int index, long nodeId) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.sensorLeavesHub(deviceId, index, nodeId));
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
    protected int getSoundList(String deviceId, int type) {
        int requestId = cloud.newRequestId();
        cloud.answerSoundList(requestId, deviceId, type);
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

    // ---- AI album ----

    /** As ZJViewerAlbumImpl calls it: the day to list back from, the album type, sortType before the pictures per day, the page. */
    @Implementation
    protected int getAIBumList(String deviceId, String fromDay, int albumType, int sortType, int picCount, int pageNo, int pageSize) {
        int requestId = cloud.newRequestId();
        cloud.answer("onAIAlbumVideoListResult", new Class<?>[]{int.class, int.class, java.util.List.class},
                requestId, 0, cloud.albumList(deviceId, fromDay, sortType, picCount, pageNo, pageSize));
        return requestId;
    }

    @Implementation
    protected int getAIBumPicList(String deviceId, String day, int albumType, int sortType, int pageNo, int pageSize) {
        int requestId = cloud.newRequestId();
        cloud.answer("onAIAlbumPicListResult", new Class<?>[]{int.class, int.class, java.util.List.class},
                requestId, 0, cloud.albumDayPictures(deviceId, day, sortType, pageNo, pageSize));
        return requestId;
    }

    @Implementation
    protected int deleteAIBum(String deviceId, int type, String day, java.util.List<String> fileIds) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.deleteAlbum(deviceId, type, day, fileIds));
        return requestId;
    }

    // ---- settings-c ----

    @Implementation
    protected int ctrlDeviceFunc(String deviceId, com.evlevio.smarthome.viewer.bean.config.PropResourceBean res, String propVal) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.ctrlPart(deviceId, res.getAiiottype(), res.getAiiotid(), propVal));
        return requestId;
    }

    // ---- live-fn ----

    @Implementation
    protected int ctrlAIIotDevice(String deviceId, int index, long nodeId, String val) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.ctrlOutput(deviceId, index, val));
        return requestId;
    }

    @Implementation
    protected int setCamStatus(String deviceId, int camIndex, int status) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setCameraOpen(deviceId, camIndex, status == 1));
        return requestId;
    }

    @Implementation
    protected int startCtrlPtz(String deviceId, int code, int cmd, int deg) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.startTurning(deviceId, code));
        return requestId;
    }

    @Implementation
    protected int stopCtrlPtz(String deviceId) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.stopTurning(deviceId));
        return requestId;
    }

    @Implementation
    protected int addPtzPresetPoint(String deviceId, int index, String name, String data) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.addPreset(deviceId, index, name, data, 0));
        return requestId;
    }

    @Implementation
    protected int addPtzPresetPointWithZ(String deviceId, int index, String name, String data, double azimuth) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.addPreset(deviceId, index, name, data, azimuth));
        return requestId;
    }

    @Implementation
    protected int deletePtzPresetPoint(String deviceId, int index) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.deletePreset(deviceId, index));
        return requestId;
    }

    /** As ZJViewerDeviceImpl calls it: the preset's new name, then its picture's file id. */
    @Implementation
    protected int setPtzPresetPointName(String deviceId, int index, String newName, String picId) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.renamePreset(deviceId, index, newName));
        return requestId;
    }

    @Implementation
    protected int addPtzCruise(String deviceId, com.evlevio.smarthome.viewer.bean.config.CruiseBean cruise) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setCruise(deviceId, cruise));
        return requestId;
    }

    @Implementation
    protected int deletePtzCruise(String deviceId, int cruiseId) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.deleteCruise(deviceId, cruiseId));
        return requestId;
    }

    @Implementation
    protected int ctrlPtzToPresetPoint(String deviceId, int index) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.turnToPreset(deviceId, index));
        return requestId;
    }

    @Implementation
    protected int getPTZStatus(String deviceId) {
        int requestId = cloud.newRequestId();
        cloud.answer("onGetPTZStatus", new Class<?>[]{int.class, int.class, int.class}, requestId, cloud.ptzStatus(deviceId), 0);
        return requestId;
    }

    @Implementation
    protected int setLenFocalLenth(String deviceId, int camIndex, int lensIndex, int direction, int angle, double len) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setLensZoom(deviceId, camIndex, lensIndex, len));
        return requestId;
    }

    @Implementation
    protected int setPeerStorage(String deviceId, com.evlevio.smarthome.viewer.bean.config.NvrStorageBean para) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setNvrStorage(deviceId, para));
        return requestId;
    }

    @Implementation
    protected int formatDisk(String deviceId, String path) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.formatDisk(deviceId, path));
        return requestId;
    }
}
