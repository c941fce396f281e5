/*
 * Commands go to the CloudStandIn that get() returns when the shadow is made: setters record the
 * change there and confirm it, most through answeredCommon, while queries take a fresh request id,
 * have CloudStandIn send the answer for that id, and return it.
 */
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
        return cloud.answeredCommon(cloud.setDeviceName(deviceId, name));
    }

    /** The gateway unbinds the sensor of that type (its index) and id. */
    @Implementation
    protected int removeAIIoTFromHub(String deviceId, int index, long nodeId) {
        return cloud.answeredCommon(cloud.sensorLeavesHub(deviceId, index, nodeId));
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
        return cloud.answeredCommon(cloud.setRecordProp(deviceId, open == 1, loop == 1, full == 1, streamId));
    }

    @Implementation
    protected int setCamIRMode(String deviceId, int camIndex, int irMode) {
        return cloud.answeredCommon(cloud.setCamIRMode(deviceId, camIndex, irMode));
    }

    /** As ZJViewerDeviceImpl calls it: the time, the zone's offset in seconds, then sync and zone-name flags. */
    @Implementation
    protected int setZoneAndTime(String deviceId, String time, int zoneOffset, int autoSync, boolean byZoneName,
            String zoneName, int timeMode) {
        return cloud.answeredCommon(cloud.setZoneAndTime(deviceId, time, zoneOffset, autoSync, byZoneName, zoneName, timeMode));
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
    protected int playSound(String deviceId, String fileName) {
        return cloud.answeredCommon(cloud.cameraPlaysSound(deviceId, fileName));
    }

    @Implementation
    protected int deleteSound(String deviceId, String fileName) {
        return cloud.answeredCommon(cloud.cameraDeletesSound(deviceId, fileName));
    }

    @Implementation
    protected int setAutoInputFaceFlag(String deviceId, boolean autoFlag) {
        return cloud.answeredCommon(cloud.setAutoInputFaces(deviceId, autoFlag));
    }

    // ---- settings-b ----

    @Implementation
    protected int setInIoTProp(String deviceId, int index, long nodeId, String propData) {
        return cloud.answeredCommon(cloud.setPartProp(deviceId, index, nodeId, propData));
    }

    @Implementation
    protected int delFenceCoordinate(String deviceId, java.util.List<com.evlevio.smarthome.viewer.bean.config.FenceInfoBean> lstDelCoord) {
        return cloud.answeredCommon(cloud.deleteFences(deviceId, lstDelCoord));
    }

    @Implementation
    protected int setPeerEnergyWorkType(String deviceId, int val, int status) {
        return cloud.answeredCommon(cloud.setEnergyMode(deviceId, val));
    }

    @Implementation
    protected int setEnergyModelParam(String deviceId, com.evlevio.smarthome.viewer.bean.config.EnergyModelBean para) {
        return cloud.answeredCommon(cloud.setEnergyModel(deviceId, para));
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
        return cloud.answeredCommon(cloud.setProtectionMode(deviceId, mode));
    }

    @Implementation
    protected int setSceneModeParam(String deviceId, String propValue) {
        return cloud.answeredCommon(cloud.setProtectionParam(deviceId, propValue));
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
        return cloud.answeredCommon(cloud.deleteAlbum(deviceId, type, day, fileIds));
    }

    // ---- settings-c ----

    @Implementation
    protected int ctrlDeviceFunc(String deviceId, com.evlevio.smarthome.viewer.bean.config.PropResourceBean res, String propVal) {
        return cloud.answeredCommon(cloud.ctrlPart(deviceId, res.getAiiottype(), res.getAiiotid(), propVal));
    }

    // ---- live-fn ----

    @Implementation
    protected int ctrlAIIotDevice(String deviceId, int index, long nodeId, String val) {
        return cloud.answeredCommon(cloud.ctrlOutput(deviceId, index, val));
    }

    @Implementation
    protected int setCamStatus(String deviceId, int camIndex, int status) {
        return cloud.answeredCommon(cloud.setCameraOpen(deviceId, camIndex, status == 1));
    }

    @Implementation
    protected int startCtrlPtz(String deviceId, int code, int cmd, int deg) {
        return cloud.answeredCommon(cloud.startTurning(deviceId, code));
    }

    @Implementation
    protected int stopCtrlPtz(String deviceId) {
        return cloud.answeredCommon(cloud.stopTurning(deviceId));
    }

    /** As ZJViewerDeviceImpl calls it: the lens and the spot's x and y in percent of the picture. */
    @Implementation
    protected int startPeer3DPosition(String deviceId, int camIndex, int x, int y) {
        return cloud.answeredCommon(cloud.turnToSpot(deviceId, camIndex, x, y));
    }

    @Implementation
    protected int addPtzPresetPoint(String deviceId, int index, String name, String data) {
        return cloud.answeredCommon(cloud.addPreset(deviceId, index, name, data, 0));
    }

    @Implementation
    protected int addPtzPresetPointWithZ(String deviceId, int index, String name, String data, double azimuth) {
        return cloud.answeredCommon(cloud.addPreset(deviceId, index, name, data, azimuth));
    }

    @Implementation
    protected int deletePtzPresetPoint(String deviceId, int index) {
        return cloud.answeredCommon(cloud.deletePreset(deviceId, index));
    }

    /** As ZJViewerDeviceImpl calls it: the preset's new name, then its picture's file id. */
    @Implementation
    protected int setPtzPresetPointName(String deviceId, int index, String newName, String picId) {
        return cloud.answeredCommon(cloud.renamePreset(deviceId, index, newName));
    }

    @Implementation
    protected int addPtzCruise(String deviceId, com.evlevio.smarthome.viewer.bean.config.CruiseBean cruise) {
        return cloud.answeredCommon(cloud.setCruise(deviceId, cruise));
    }

    @Implementation
    protected int deletePtzCruise(String deviceId, int cruiseId) {
        return cloud.answeredCommon(cloud.deleteCruise(deviceId, cruiseId));
    }

    @Implementation
    protected int ctrlPtzToPresetPoint(String deviceId, int index) {
        return cloud.answeredCommon(cloud.turnToPreset(deviceId, index));
    }

    @Implementation
    protected int setPTZSelfCheck(String deviceId) {
        return cloud.answeredCommon(cloud.selfCheck(deviceId));
    }

    @Implementation
    protected int getPTZStatus(String deviceId) {
        int requestId = cloud.newRequestId();
        cloud.answer("onGetPTZStatus", new Class<?>[]{int.class, int.class, int.class}, requestId, cloud.ptzStatus(deviceId), 0);
        return requestId;
    }

    @Implementation
    protected int setLenFocalLenth(String deviceId, int camIndex, int lensIndex, int direction, int angle, double len) {
        return cloud.answeredCommon(cloud.setLensZoom(deviceId, camIndex, lensIndex, len));
    }

    @Implementation
    protected int setPeerStorage(String deviceId, com.evlevio.smarthome.viewer.bean.config.NvrStorageBean para) {
        return cloud.answeredCommon(cloud.setNvrStorage(deviceId, para));
    }

    @Implementation
    protected int formatDisk(String deviceId, String path) {
        return cloud.answeredCommon(cloud.formatDisk(deviceId, path));
    }

    @Implementation
    protected int rebootDevice(String deviceId) {
        return cloud.answeredCommon(cloud.restart(deviceId));
    }

    @Implementation
    protected int setCamInversionType(String deviceId, int camIndex, int type) {
        return cloud.answeredCommon(cloud.setCamInversionType(deviceId, camIndex, type));
    }
}
