/*
 * Exposes one shared object whose native methods send commands and settings to a device, each
 * addressed by a deviceId string. Callers obtain it through getInstance, which returns the single
 * instance held by the nested SingleFactory class. None of the commands has a Java body. Each call
 * goes into native code that JNI binds by this class's name, so the native library must be loaded
 * before any call, or the JVM throws UnsatisfiedLinkError. Results come back as plain ints that
 * this class does not interpret, and beans and lists are passed as object references for the
 * native side to read.
 */
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.CruiseBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyModelBean;
import com.evlevio.smarthome.viewer.bean.config.FenceInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FencePointBean;
import com.evlevio.smarthome.viewer.bean.config.NvrChannelPairBean;
import com.evlevio.smarthome.viewer.bean.config.NvrStorageBean;
import com.evlevio.smarthome.viewer.bean.config.PropResourceBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.bean.config.VideoParamBean;

import java.util.List;

public class NativeCommand {
    /**
     * The JVM creates the instance once, when SingleFactory is first initialized, which happens on
     * the first call here and not when NativeCommand itself loads; the synchronized modifier also
     * makes concurrent callers wait their turn.
     */
    public static synchronized NativeCommand getInstance() {
        return SingleFactory.instance;
    }

    /**
     * Private, so code outside the class cannot make a second instance and getInstance is the way
     * to get one.
     */
    private NativeCommand() {

    }

    /**
     * Holder class whose static field is set exactly once, under the JVM's class-initialization
     * lock, the first time it is referenced.
     */
    private static class SingleFactory {
        private static final NativeCommand instance = new NativeCommand();
    }

    /**
     * init and destroy keep no Java-side flag, so this class does not prevent a double init or a
     * command after destroy; that is left to the native implementation.
     */
    public native int init();

    public native int destroy();

    public native int setDeviceName(String deviceId, String name);

    public native int setChannelName(String deviceId, String channelName);

    public native int setDeviceVolume(String deviceId, int volume);

    /**
     * The length is passed apart from the string, and nothing here checks it against
     * customData.length(); the native side receives both values as given.
     */
    public native int sendCustomData(String deviceId, String customData, int length);

    public native int setCamStatus(String deviceId, int camIndex, int status);

    public native int setMicStatus(String deviceId, int index, int status);

    public native int setDeviceWiFi(String deviceId, String ssidStr, String keyStr);

    public native int getWiFiList(String deviceId);

    public native int getCurNetworkInfo(String deviceId);

    public native int getTFCardInfo(String deviceId);

    public native int formatTFCard(String deviceId);

    public native int getSoundList(String deviceId, int type);

    public native int getCloudSoundList();

    public native int playSound(String deviceId, String fileName);

    public native int deleteSound(String deviceId, String fileName);

    public native int playAlarmRing(String deviceId);

    public native int noticeDevDownloadSound(String deviceId, String fileName);

    public native int startUpgrade(String deviceId);

    public native int stopUpgrade(String deviceId);

    public native int awakeDevice(String deviceId);

    public native int setWaitSleepTime(String deviceId, int time);

    /**
     * res is passed as a reference whose fields native code reads through JNI; a null bean reaches
     * native code without any check on the Java side.
     */
    public native int ctrlDeviceFunc(String deviceId, PropResourceBean res, String propVal);

    public native int rebootDevice(String deviceId);

    /**
     * The DST settings mix int flags (isDstEnable, isUseNTP) with a boolean (useDaylightTime); the
     * ints are passed through raw, with no range check here.
     */
    public native int setZoneAndTime(String deviceId, String zone, int isDstEnable, int dstBias, boolean useDaylightTime, String ntpServer, int isUseNTP);

    public native int getZoneAndTime(String deviceId);

    public native int setAlarmPolicy(String deviceId, AlarmPolicyBean para);

    public native int setTimerPolicy(String deviceId, TimePolicyBean para);

    /**
     * A delete still takes playCount and playCircleDuration alongside policyId, so callers must
     * supply all three; playCircleDuration is a long, not an int.
     */
    public native int deleteAlarmPolicy(String deviceId, int playCount, long playCircleDuration, int policyId);

    public native int deleteTimerPolicy(String deviceId, int policyId);

    public native int setTimerBuzzer(String deviceId, int status);

    public native int setDeviceAutoUpgrade(String deviceId, boolean enable, int startTime, int endTime);

    public native int stopCtrlPtz(String deviceId);

    public native int addPtzPresetPoint(String deviceId, int index, String name, String data);
    /**
     * Same arguments as addPtzPresetPoint plus an azimuth double; the two are separate native
     * functions, and neither calls the other on the Java side.
     */
    public native int addPtzPresetPointWithZ(String deviceId, int index, String name, String data , double azimuth);

    public native int deletePtzPresetPoint(String deviceId, int index);

    public native int setPtzPresetPointName(String deviceId, int index, String oldName, String newName);

    public native int ctrlPtzToPresetPoint(String deviceId, int index);

    public native int setPtzWatchPoint(String deviceId, int index, int time);

    public native int deletePtzWatchPoint(String deviceId);

    public native int addPtzCruise(String deviceId, CruiseBean data);

    public native int deletePtzCruise(String deviceId, int cruiseId);

    public native int ctrlPtzToCruise(String deviceId, int cruiseId);

    public native int formatDisk(String deviceId, String path);

    public native int setAudioParam(String deviceId, AudioParamBean para);

    public native int setVideoParam(String deviceId, int camIndex, int streamIndex, VideoParamBean para);

    public native int setSceneModeParam(String deviceId, String propValue);

    public native int setCamOSDInfo(String deviceId, String curOSDInfo, int camIndex);

    public native int setEnergyModelParam(String deviceId, EnergyModelBean para);

    public native int setDeviceCameraWDR(String deviceId, int camIndex, boolean enable);

    public native int startRelatePositionCorrect(String deviceId, int relateType);

    public native int setRelatePositionAxis(String deviceId, int relateType, int hoirizontalAngle, int verticalAngle);

    /**
     * The list goes over as a java.util.List reference, so native code reads its elements through
     * JNI calls; an empty or null list is passed unchanged.
     */
    public native int bindNVRChannels(String deviceId, List<NvrChannelPairBean> lstBindInfo);

    public native int unbindNVRChannels(String deviceId);

    public native int setPeerStorage(String deviceId, NvrStorageBean para);

    public native int searchNVRSubDevice(String deviceId, int channelIndex);

    public native int setNVRIngnorePrompt(String deviceId, int promptType);

    public native int setHumanRegionOpenFlag(String deviceId, int openFlag);

    public native int getHumanCount(String deviceId, String beginTime, String endTime);

    /**
     * The settings arrive as a JSON array string plus a time string; no parsing or validation
     * happens in Java before the native call.
     */
    public native int setHumanCountParam(String deviceId, String jsonArray, String curTime);

    public native int getRelayModeOpenFlag(String deviceId);

    public native int setPeerEnergyWorkType(String deviceId, int val, int status);

    public native int setRelayWorkMode(String deviceId, boolean val);

    public native int setInIoTBuss(String deviceId, int index, long sourceNodeId, String busnessData);

    public native int setInIoTOpenFlag(String deviceId, int index, long nodeId, int status);

    public native int setInIoTProp(String deviceId, int index, long nodeId, String propData);

    public native int searchAIIoT(String deviceId, int index);

    public native int setAIIoTPropInHub(String deviceId, int index, long nodeId, String para);

    public native int addAIIoTToHub(String deviceId, int index, long nodeId);

    public native int removeAIIoTFromHub(String deviceId, int index, long nodeId);

    public native int removeAllAIIoTFromHub(String deviceId);

    public native int setAIIoTOpenFlagInHub(String deviceId, int index, long nodeId, int val);

    public native int getAIIoTStatus(String deviceId);

    public native int setAIIoTNameInHub(String deviceId, int index, long nodeId, String val);

    public native int ctrlAIIotDevice(String deviceId, int index, long nodeId, String val);

    public native int setAcceptDevCallStatus(String deviceId, int status);

    public native int restoreFactorySettings(String deviceId);

    public native int setPTZSelfCheck(String deviceId);

    /**
     * The fence methods take lists of point or info beans; changeFenceCoordinate finds the fence
     * to replace by its group and index ints, not by a bean.
     */
    public native int addFenceCoordinate(String deviceId, int type, List<FencePointBean> lstPoints);

    public native int delFenceCoordinate(String deviceId, List<FenceInfoBean> lstDelCoord);

    public native int changeFenceCoordinate(String deviceId, int group, int index, List<FencePointBean> lstNewCoord);

    public native int setAutoInputFaceFlag(String deviceId, boolean autoFlag);

    public native int getPTZStatus(String deviceId);

    /**
     * Pairs by name with stopCtrlPtz declared above; this class does not track whether a move is
     * running, so stopping one is the caller's job.
     */
    public native int startCtrlPtz(String deviceId, int code, int cmd, int deg);

    public native int setPromptSetFlag(String deviceId, int beepFlag);

    public native int setStayParam(String deviceId, int delay, int time);

    public native int setLenFocalLenth(String deviceId, int camIndex, int lensIndex, int direction, int angle, double len);

    public native int setCamMirrorType(String deviceId, int camIndex, int type);

    public native int setCamInversionType(String deviceId, int camIndex, int type);

    public native int switchCamLens(String deviceId, int lensIndex);

    public native int setCurProtectionMode(String deviceId, int mode);

    public native int switchCameraFlash(String deviceId, int camIndex, int status);

    public native int setDefaultLensId(String deviceId, int camIndex, boolean flag);

    /**
     * Paging uses startIndex and count, with firstTime and lastTime as int bounds; only an int
     * comes back from this call, not the album list.
     */
    public native int getAIBumList(String deviceId, String albumType, int startIndex, int count, int firstTime, int lastTime, int mediaType);

    public native int getAIBumCanlender(String deviceId, String albumType, String startTime, int mediaType);

    public native int getAIBumPicList(String deviceId, String albumType, int startIndex, int count, int firstTime, int lastTime);

    /**
     * The entries to delete are passed as a list of strings together with mediaType and albumId;
     * the list is not copied or checked here.
     */
    public native int deleteAIBum(String deviceId, int mediaType, String albumId, List<String> lstInfo);

    public native int turnTextToVoice(String deviceId, String text);

    public native int switchCamera(String deviceId);

    public native int startPeer3DPosition(String deviceId, int camIndex, int type, int flag);

    public native int setRecordProp(String deviceId, int camIndex, int mode, int timeMode, int recordTime);

    public native int setApPassWd(String deviceId, String passWd);

    public native int setplayMode(String deviceId, int camIndex, int playMode);

    public native int setCamIRMode(String deviceId, int camIndex, int irMode);

    /**
     * NativeOld declares a method with the same name and parameters, but JNI symbols include the
     * class name, so the two bind to different native functions.
     */
    public native int checkVersion(String deviceId);
}
