/*
 * Gives the app one handle per device, bound to the device id passed at construction, for reading
 * that device's state and sending it commands. Most commands wrap a single NativeCommand or
 * NativeMedia call in a BaseTask: startRequest is given an IRequestCallback whose onStartRequest
 * issues the native call and returns its int, together with the caller's callback, and the task is
 * handed back to the caller. Read-only queries go straight to the NativeDevice and NativeInternal
 * caches and fall back to default beans or zero. A few operations chain steps through callbacks,
 * such as default cloud recording (record props, then two timer policies), IR mode on
 * energy-managed devices (energy mode, then IR), and renaming (status polling on the main looper,
 * then a retried request). The only shared mutable state is the lazily created Handler used by
 * renaming.
 */
package com.evlevio.smarthome.viewer.api.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.ITimeRecordPolicy;
import com.evlevio.smarthome.viewer.bean.config.AlgorithmInfoBean;
import com.evlevio.smarthome.viewer.bean.config.AppSettingBean;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageInfoV2;
import com.evlevio.smarthome.viewer.bean.config.CruiseBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceAlarmParam;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyModelBean;
import com.evlevio.smarthome.viewer.bean.config.EventInfBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.bean.config.PresetInfo;
import com.evlevio.smarthome.viewer.bean.config.PropResourceBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.bean.config.VideoParamBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.bean.prop.RecordProp;
import com.evlevio.smarthome.viewer.business.impl.BottomGLRenderer;
import com.evlevio.smarthome.viewer.business.impl.GLRenderer;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.callback.IGetHumanCountCallback;
import com.evlevio.smarthome.viewer.callback.IGetSoundListCallback;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IGetWiFiListCallback;
import com.evlevio.smarthome.viewer.callback.IPTZStatusCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IVoiceFileCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.EnergyModeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.InversionTypeEnum;
import com.evlevio.smarthome.viewer.constant.OSDPositionEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.RecordTypeTimeEnum;
import com.evlevio.smarthome.viewer.constant.RingTypeEm;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.internal.callback.IRetryCallback;
import com.evlevio.smarthome.viewer.util.EasySP;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

public class ZJViewerDeviceImpl implements IZJViewerDevice {

    /**
     * Log tag for most ZJLog calls in this class; a few calls pass the literal class name instead.
     */
    private String TAG = "IZJViewerDevice";

    /**
     * Fixed at construction and passed into almost every native call. Several getters return a
     * default without any native call when it is empty. A few methods take their own deviceId
     * parameter, which shadows this field.
     */
    private String deviceId;

    /**
     * Created lazily on the main looper by setDeviceName and reused by later calls on this
     * instance. Each new call clears everything still queued on it, so only the latest rename's
     * polling survives.
     */
    private Handler handler;

    /**
     * Package-private, so only code in this package creates instances. The id is stored as given,
     * without checks.
     */
    ZJViewerDeviceImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Applies two default timer policies one after the other: the local-record policy with id
     * TIME_RECORD_1, then the cloud-record policy with id TIME_RECORD_3. The second is sent only
     * after the first succeeds. The first error from either stops the chain and goes to callback,
     * so callback must be non-null.
     */
    private void setDefaultRecordTime(IResultCallback callback) {
        ITimeRecordPolicy.Builder timeRecordPolicy =
                new ITimeRecordPolicy.Builder().policyId(DefaultPolicyIDEnum.TIME_RECORD_1.intValue());
        TimePolicyBean timePolicyBean = ZJViewerSdk.getInstance().getPolicyFactoryInstance()
                .createTimeRecordPolicy(deviceId, RecordTypeTimeEnum.LOCAL_RECORD_TIME_POLICY, timeRecordPolicy)
                .getTimePolicyBean();
        ITimeRecordPolicy.Builder timeRecord2Policy =
                new ITimeRecordPolicy.Builder().policyId(DefaultPolicyIDEnum.TIME_RECORD_3.intValue());
        TimePolicyBean timeRecord2PolicyBean = ZJViewerSdk.getInstance().getPolicyFactoryInstance()
                .createTimeRecordPolicy(deviceId, RecordTypeTimeEnum.CLOUD_RECORD_TIME_POLICY, timeRecord2Policy)
                .getTimePolicyBean();
        // A one-element array, because a captured local must be effectively final while the
        // anonymous callback still has to flip this flag. It starts true, so the first onSuccess
        // means the local policy was applied.
        boolean[] isLocalRecord = new boolean[]{true};
        ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setTimerPolicy(timePolicyBean, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (isLocalRecord[0]) {
                    isLocalRecord[0] = false;
                    // Passing this reuses the same callback object, so the second policy's result
                    // arrives in the same onSuccess. The flag is now false, so that call reports
                    // success to the caller.
                    ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setTimerPolicy(timeRecord2PolicyBean, this);
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * Typical command wrapper. BaseTask.startRequest runs onStartRequest, which sends the native
     * command and returns its int, and the task also receives cb. The task is returned to the
     * caller. This one also logs the cruise node.
     */
    @Override
    public ITask addPtzCruise(CruiseBean cruiseNode, IResultCallback cb) {
        ZJLog.d("ZJViewerDeviceImpl", "deviceId = " + deviceId + "  cruiseNode = " + cruiseNode);
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().addPtzCruise(deviceId, cruiseNode);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask addPtzPresetPoint(int presetId, String presetName, String picID, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().addPtzPresetPoint(deviceId, presetId, presetName, picID);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask addPtzPresetPointWithZ(int presetId, String presetName, String picID, double z, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().addPtzPresetPointWithZ(deviceId, presetId, presetName, picID, z);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask awakeDevice(IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().awakeDevice(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask changeWiFi(String ssid, String password, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setDeviceWiFi(deviceId, ssid, password);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask collectLogFile(String filePath, IResultCallback cb) {
        BaseTask baseTask = new BaseTask();
        DeviceBean deviceBean = NativeDevice.getInstance().getDeviceInfo(deviceId);
        boolean support = deviceBean.isSupportLogCollect();
        ZJLog.i(TAG, "device supportLogCollect: " + support);
        if (support) {
            baseTask.startRequest(new IRequestCallback() {
                @Override
                public int onStartRequest() {
                    return NativeMedia.getInstance().collectLogFile(deviceId, filePath);
                }
            }, cb);
            baseTask.setTimeout(60);
        } else if (cb != null) {
            cb.onError(ErrorEnum.ERR_SUPPORT.intValue());
        }
        return baseTask;
    }

    @Override
    public ITask ctrlPtzToCruise(int cruiseId, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().ctrlPtzToCruise(deviceId, cruiseId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask ctrlPtzToPresetPoint(int presetId, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().ctrlPtzToPresetPoint(deviceId, presetId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask deletePtzCruise(int cruiseId, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().deletePtzCruise(deviceId, cruiseId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask deletePtzPresetPoint(int presetId, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().deletePtzPresetPoint(deviceId, presetId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask deletePtzWatchPoint(IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().deletePtzWatchPoint(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask deleteSound(String soundName, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().deleteSound(deviceId, soundName);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask downloadAlarmWavByFileId(String fileId, IVoiceFileCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.setTaskType(BaseTask.TASK_TYPE_DOWNLOAD_ALARM_VOICE_FILE);
        baseTask.setDeviceId(deviceId);
        baseTask.startRequest(() -> NativeMedia.getInstance().downloadAlramWavByFileId(deviceId, fileId), cb);
        return baseTask;
    }


    @Override
    public ITask formatTFCard(IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        // The timeout is set before startRequest and is much longer than the 60 used for log
        // collection.
        baseTask.setTimeout(300);
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().formatTFCard(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public AlgorithmInfoBean getAlgorithmEvents() {
        AlgorithmInfoBean result = NativeDevice.getInstance().getAlgorithmEvents(deviceId);
        if (result.getEventIdList() != null) {
            Collections.sort(result.getEventIdList(), new Comparator<EventInfBean>() {

                public int compare(EventInfBean first, EventInfBean second) {
                    return first.getEventId() < second.getEventId() ? -1 : 1;
                }
            });
        } else {
            ArrayList<EventInfBean> list = new ArrayList<EventInfBean>();
        }
        return result;
    }

    @Override
    public String getAllCamConfig() {
        String config = "";
        if (TextUtils.isEmpty(deviceId)) {
            return config;
        }
        return NativeDevice.getInstance().getOverAllCamCfg(deviceId);
    }

    @Override
    public CameraBean getCamInfo() {
        if (TextUtils.isEmpty(deviceId)) {
            return new CameraBean();
        }
        return getCamInfo(0);
    }

    @Override
    public CameraBean getCamInfo(int camID) {
        if (TextUtils.isEmpty(deviceId)) {
            return new CameraBean();
        }
        return NativeDevice.getInstance().getCamInfo(deviceId, camID);
    }

    @Override
    public ArrayList<CameraBean> getCamInfos() {
        ArrayList<CameraBean> result = new ArrayList<>();
        int camCount = getDeviceCamCount();
        for (int i = 0; i < camCount; i++) {
            CameraBean cam = NativeDevice.getInstance().getCamInfo(deviceId, i);
            result.add(cam);
        }
        return result;
    }


    @Override
    public CameraBean getCameraBean(boolean zoom) {
        ArrayList<CameraBean> camInfos = getCamInfos();
        if (null != camInfos) {
            for (CameraBean cameraBean : camInfos) {
                boolean zoomAble = false;
                List<LensBean> lenslist = cameraBean.getLensList();
                if (null != lenslist) {
                    for (LensBean mlensbn : lenslist) {
                        if (cameraBean.isZoomLens(mlensbn)) {
                            zoomAble = true;
                            if (zoom) {
                                return cameraBean;
                            }
                        }
                    }
                }
                if (!zoom && !zoomAble) {
                    return cameraBean;
                }
            }
        }

        if (null != camInfos && camInfos.size() > 0) {
            return camInfos.get(0);
        }

        // Reached only when there are no cameras at all. For an empty id this yields a new
        // CameraBean; otherwise it asks natively for camera 0.
        return getCamInfo();
    }

    @Override
    public int getCameraID(boolean zoom) {
        ArrayList<CameraBean> camInfos = getCamInfos();
        if (null != camInfos) {
            for (CameraBean cameraBean : camInfos) {
                boolean zoomAble = false;
                List<LensBean> lenslist = cameraBean.getLensList();
                if (null != lenslist) {
                    for (LensBean mlensbn : lenslist) {
                        if (cameraBean.isZoomLens(mlensbn)) {
                            zoomAble = true;
                            if (zoom) {
                                return cameraBean.getCamid();
                            }
                        }
                    }
                }
                if (!zoom && !zoomAble) {
                    return cameraBean.getCamid();
                }
            }
        }


        return 0;
    }

    @Override
    public ITask getCurNetworkInfo(ICurNetWorkCallback cb) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().getCurNetworkInfo(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public DeviceStatusEnum getCurrDeviceStatus() {
        DeviceStatusEnum deviceStatus = DeviceStatusEnum.OFFLINE;
        if (!TextUtils.isEmpty(deviceId)) {
            Integer status = NativeInternal.getInstance().getDeviceStatusMap().get(deviceId);
            deviceStatus = DeviceStatusEnum.valueOfInt(status == null ? deviceStatus.intValue() : status);
            if (deviceStatus != null) {
                if (deviceStatus == DeviceStatusEnum.CANUSE) {
                    return deviceStatus;
                }
                ServerStatusEnum serverStatusEnum = NativeInternal.getInstance().getCurrServerStatus();
                if (serverStatusEnum != null && serverStatusEnum != ServerStatusEnum.SUCCESS) {
                    return DeviceStatusEnum.OFFLINE;
                }
            } else {
                return DeviceStatusEnum.OFFLINE;
            }
        }

        // Reached only when the map gave a non-CANUSE status and the server status was null or
        // SUCCESS. An offline picture doorbell that wakes locally is reported as SLEEP instead,
        // because it can still be woken.
        if (DeviceStatusEnum.OFFLINE == deviceStatus && !TextUtils.isEmpty(deviceId)) {
            DeviceBean deviceBean = getDeviceInfo();
            DeviceTypeEnum type = deviceBean.getDeviceType();
            AwakeAbilityEnum awakeAbility = deviceBean.getAwakeAbility();
            if (DeviceTypeEnum.PICTURE_DOORBELL == type && awakeAbility == AwakeAbilityEnum.LOCAL_AWAKE) {
                deviceStatus = DeviceStatusEnum.SLEEP;
            }
        }
        return deviceStatus;
    }

    @Override
    public DeviceAlarmParam getDeviceAlarmParam() {
        InnerIoTInfo innerIoTInfo = NativeDevice.getInstance().getInnerIoTInfo(deviceId);
        if (innerIoTInfo != null) {
            List<InnerIoTBean> innerIoTList = innerIoTInfo.getIoTList();
            if (innerIoTList != null) {
                for (InnerIoTBean ioTBean : innerIoTList) {
                    if (ioTBean.getIoTType() == AIIoTTypeEnum.BUZZER) {
                        DeviceAlarmParam alarmParam = JsonSerializer.deSerialize(ioTBean.getBuss(), DeviceAlarmParam.class);
                        if (alarmParam == null) {
                            alarmParam = new DeviceAlarmParam();
                        }
                        return alarmParam;
                    }
                }
            }
        }
        return new DeviceAlarmParam();
    }

    @Override
    public int getDeviceCamCount() {
        if (TextUtils.isEmpty(deviceId)) {
            return 0;
        }
        return NativeDevice.getInstance().getDeviceCamCnt(deviceId);
    }

    @Override
    public int getDeviceVolume() {
        InnerIoTInfo innerIoTInfo = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo();
        if (innerIoTInfo != null) {
            List<InnerIoTBean> innerIoTList = innerIoTInfo.getIoTList();
            if (innerIoTList == null) {
                return 0;
            }
            for (InnerIoTBean ioT : innerIoTList) {
                if (ioT != null && !TextUtils.isEmpty(ioT.getBuss()) && ioT.getBuss().contains("Volume")) {
                    DeviceAlarmParam alarmParam = JsonSerializer.deSerialize(ioT.getBuss(), DeviceAlarmParam.class);
                    if (alarmParam != null) {
                        return alarmParam.getVolume();
                    }
                    return 0;
                }
            }
        }
        return 0;
    }

    @Override
    public int getDeviceWorkType() {
        if (TextUtils.isEmpty(deviceId)) {
            return 0;
        }
        return NativeDevice.getInstance().getDeviceWorkType(deviceId);
    }

    @Override
    public DeviceStatusEnum getDevicesStatus() {
        DeviceStatusEnum onLine = DeviceStatusEnum.ONLINE;
        Map<String, Integer> devices = NativeInternal.getInstance().getDeviceStatusMap();
        if (!TextUtils.isEmpty(deviceId) && devices != null && devices.containsKey(deviceId)) {
            Object status = devices.get(deviceId);
            try {
                if (status instanceof Integer) {
                    onLine = DeviceStatusEnum.valueOfInt((Integer) status);
                }
            } catch (Exception e) {
                onLine = DeviceStatusEnum.ONLINE;
            }
        } else {
            onLine = DeviceStatusEnum.OFFLINE;
        }
        return onLine;
    }

    @Override
    public ITask getHumanCount(String beginTime, String endTime, IGetHumanCountCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().getHumanCount(deviceId, beginTime, endTime);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public double getMaxFocalLength() {
        if (isZoomDevice()) {
            CameraBean cameraBean = getCameraBean(true);
            List<LensBean> lens = cameraBean.getLensList();

            if (null != lens && lens.size() > 0) {
                for (LensBean el : lens) {
                    double min = el.getMinfocalLength();
                    double max = el.getMaxfocalLength();
                    if (min < max) {
                        return max;
                    }
                }
            }

        }
        return 0;
    }

    @Override
    public ITask getPTZStatus(IPTZStatusCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().getPTZStatus(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask getSoundList(IGetSoundListCallback cb) {
        return getSoundList(RingTypeEm.PROMPT_TONE.intValue(), cb);
    }

    @Override
    public String getSplitCamConfig(int splitScreenId) {
        String config = "";
        if (TextUtils.isEmpty(deviceId)) {
            return config;
        }
        return NativeDevice.getInstance().getSplitCamCfg(deviceId, splitScreenId);
    }

    @Override
    public CameraBean getSupportPtzCameraInfo(boolean ptz) {
        ArrayList<CameraBean> camInfos = getCamInfos();
        if (null != camInfos) {
            for (CameraBean cameraBean : camInfos) {


                if (ptz && cameraBean.isSupportPtz()) {
                    return cameraBean;
                }

                if (!ptz && !cameraBean.isSupportPtz()) {
                    return cameraBean;
                }
            }
        }

        if (null != camInfos && camInfos.size() > 0) {
            return camInfos.get(0);
        }

        return getCamInfo();
    }

    @Override
    public ITask getTFCardInfo(IGetTFCardInfoCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().getTFCardInfo(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask getWiFiList(IGetWiFiListCallback cb) {

        RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            // Holds the id from the latest onStartRequest. Each retry overwrites it, so
            // registration uses the id of the attempt that succeeded.
            int requestId;

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(cb);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                if (null != cb) {
                    cb.onError(ErrorEnum.TIME_OUT.intValue());
                }

            }

            @Override
            public int onStartRequest() {
                requestId = NativeCommand.getInstance().getWiFiList(deviceId);
                return requestId;
            }
        });

        return retryTask;
    }

    @Override
    public ITask getZoneAndTime(IGetTimeZoneCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().getZoneAndTime(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public boolean isSaveEnergyDevice() {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        IZJViewerDevice iDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        DeviceBean deviceInfo = iDevice.getDeviceInfo();
        AwakeAbilityEnum awakeAbility = deviceInfo.getAwakeAbility();
        if (awakeAbility.intValue() == AwakeAbilityEnum.LOCAL_AWAKE.intValue()
                || awakeAbility.intValue() == AwakeAbilityEnum.REMOTE_AWAKE.intValue()
                || awakeAbility.intValue() == AwakeAbilityEnum.SUPPROT_AWAKE.intValue()
                || getDevicesStatus() == DeviceStatusEnum.SLEEP) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isZoomDevice() {
        ArrayList<CameraBean> camInfos = getCamInfos();

        if (null != camInfos) {

            for (CameraBean cameraBean : camInfos) {
                List<LensBean> lenslist = cameraBean.getLensList();
                if (null != lenslist) {
                    for (LensBean mlensbn : lenslist) {
                        if (cameraBean.isZoomLens(mlensbn)) {
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

    @Override
    public ITask playSound(String soundName, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().playSound(deviceId, soundName);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask pushSoundFile(String ringFile, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeMedia.getInstance().pushSoundFile(deviceId, ringFile);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask rebootDevice(IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().rebootDevice(deviceId);
            }
        }, cb);
        return baseTask;

    }

    @Override
    public ITask restoreFactorySettings(IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().restoreFactorySettings(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public void sendCustomData(String data) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().sendCustomData(deviceId, data, data.length());
            }
        }, null);
    }

    @Override
    public ITask setAcceptDevCallStatus(int acceptDevCallStatus, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setAcceptDevCallStatus(deviceId, acceptDevCallStatus);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setApPassWd(String passwd, IResultCallback cb) {
        // Logs only the device id; the password is not written to the log.
        ZJLog.d("ZJViewerDeviceImpl", "deviceId:" + deviceId);

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setApPassWd(deviceId, passwd);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setAudioParam(AudioParamBean audioParam, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setAudioParam(deviceId, audioParam);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setCamIRMode(IRModeEnum IRMode, IResultCallback cb) {
        return setCamIRMode(IRMode, 0, cb);
    }

    @Override
    public ITask setCamIRMode(IRModeEnum IRMode, int camID, IResultCallback cb) {
        BaseTask baseTask = new BaseTask();
        IZJViewerDevice iZJViewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        EnergyInfoBean energyInfoBean = iZJViewerDevice.getEnergyInfo();
        if (energyInfoBean != null && energyInfoBean.isSupportModeAbility()) {
            // The current mode bean is fetched before the super-low-energy check and is edited in
            // place in the branch below.
            EnergyModelBean configModelBean = energyInfoBean.getCurrentMode(energyInfoBean.getCurModelId());
            if (energyInfoBean.getCurModelId() == EnergyModeEnum.SUPER_LOW_ENERGY_MODE.intValue()) {
                baseTask.startRequest(new IRequestCallback() {
                    public int onStartRequest() {
                        return NativeCommand.getInstance().setCamIRMode(deviceId, camID, IRMode.intValue());
                    }
                }, cb);
                return baseTask;
            }
            // Keep the energy mode's infrared action in line with the requested IR mode before applying it
            List<OutputBean> outputList = configModelBean.getActionList();
            if (outputList != null && outputList.size() > 0) {
                for (OutputBean outputBean : outputList) {
                    // AUTO_NOLAMP and IR map to Type 1, FULLCOLOR maps to Type 2, and any other
                    // mode maps to Type 0. Only actions whose int IoT type equals INFRARED_MODE
                    // are changed.
                    if (outputBean.getIoTType() == AIIoTTypeEnum.INFRARED_MODE.intValue()) {
                        if (IRMode == IRModeEnum.AUTO_NOLAMP || IRMode == IRModeEnum.IR) {
                            outputBean.setParam("{\"Type\":\"1\"}");
                        } else if (IRMode == IRModeEnum.FULLCOLOR) {
                            outputBean.setParam("{\"Type\":\"2\"}");
                        } else {
                            outputBean.setParam("{\"Type\":\"0\"}");
                        }
                    }
                }
            }

            // Saves the edited mode through a new SDK device instance. The IR request starts only
            // inside onSuccess.
            iZJViewerDevice.setEnergyModelParam(configModelBean, new IResultCallback() {
                @Override
                public void onError(int code) {
                    cb.onError(code);
                }

                @Override
                public void onSuccess() {
                    baseTask.startRequest(new IRequestCallback() {
                        public int onStartRequest() {
                            return NativeCommand.getInstance().setCamIRMode(deviceId, camID, IRMode.intValue());
                        }
                    }, cb);
                }
            });
            return baseTask;
        }
        // Path for devices without energy mode support: the IR mode is sent directly.
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setCamIRMode(deviceId, camID, IRMode.intValue());
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setCamInversionType(int inversion, IResultCallback cb) {
        return setCamInversionType(inversion, 0, cb);
    }

    @Override
    public ITask setCamInversionType(int inversion, int camId, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setCamInversionType(deviceId, camId, inversion);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setCamInversionType(InversionTypeEnum inversion, IResultCallback cb) {
        return setCamInversionType(inversion.intValue(), cb);
    }

    @Override
    public ITask setCamMirrorType(int mirror, int camID, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setCamMirrorType(deviceId, camID, mirror);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setCamOSDInfo(String osdName, OSDPositionEnum posId, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setCamOSDInfo(deviceId, osdName, posId.intValue());
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setCameraOpenFlag(boolean cameraOpenFlag, IResultCallback cb) {
        return setCameraOpenFlag(cameraOpenFlag, 0, cb);
    }

    @Override
    public void setCloudDefaultRecord(IResultCallback cb) {
        InnerIoTInfo infoIoTList = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo();
        List<InnerIoTBean> innerIoTBeanList = infoIoTList == null ? null : infoIoTList.getIoTList();
        InnerIoTBean recordIot = null;
        RecordProp recordProp = null;
        if (innerIoTBeanList != null && innerIoTBeanList.size() > 0) {
            for (InnerIoTBean iot : innerIoTBeanList) {
                if (iot.getIoTType() == AIIoTTypeEnum.RECORD) {
                    recordIot = iot;
                    recordProp = JsonSerializer.deSerialize(iot.getProp(), RecordProp.class);
                    break;
                }
            }
        }
        // recordProp is non-null only if a RECORD IoT exists and its prop parsed. If the IoT
        // exists but the prop fails to parse, the default branch below still takes the open flag
        // from that IoT.
        if (recordProp != null && !"1".equals(recordProp.getRecordFull())) {
            setDefaultRecordTime(cb);
            return;
        }
        if (recordProp == null) {
            ZJLog.e(TAG, "cant find Record IoT");
            // With no usable prop, the defaults used are stream 0, loop on and full off.
            recordProp = new RecordProp();
            recordProp.setRecordFull("0");
            recordProp.setStreamID("0");
            recordProp.setRecordLoop("1");
        } else {
            recordProp.setRecordFull("0");
        }
        // With no RECORD IoT, recording is treated as open.
        boolean isRecordOpen = recordIot == null || recordIot.getOpenFlag();
        // A final copy so the callback can capture it. An empty list makes the write-back loop a
        // no-op.
        final List<InnerIoTBean> finalInnerIoTBeanList = innerIoTBeanList != null ? innerIoTBeanList : new ArrayList<>();
        // Serialized before the request, so the prop written back on success is exactly what was
        // sent.
        String prop = JsonSerializer.serialize(recordProp);
        setRecordProp(isRecordOpen,
                "1".equals(recordProp.getRecordLoop()),
                "1".equals(recordProp.getRecordFull()),
                Integer.parseInt(recordProp.getStreamID()), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // Writes the sent prop back into the first RECORD entry of the list read
                        // earlier, keeping that in-memory bean in step with the device.
                        for (InnerIoTBean iot : finalInnerIoTBeanList) {
                            if (iot.getIoTType() == AIIoTTypeEnum.RECORD) {
                                iot.setProp(prop);
                                break;
                            }
                        }
                        setDefaultRecordTime(cb);
                    }

                    @Override
                    public void onError(int code) {
                        cb.onError(code);
                    }
                });
    }

    @Override
    public ITask setDefaultLensId(int lensId, boolean isAutoFocus, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setDefaultLensId(deviceId, lensId, isAutoFocus);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setDeviceAlarmParam(DeviceAlarmParam deviceAlarmParam, IResultCallback cb) {
        if (deviceAlarmParam.getVolume() == 0) {
            deviceAlarmParam.setVolume(80);
        }
        BaseTask baseTask = new BaseTask();
        String iotBuss = JsonSerializer.serialize(deviceAlarmParam);
        InnerIoTInfo innerIoTInfo = NativeDevice.getInstance().getInnerIoTInfo(deviceId);
        if (innerIoTInfo != null) {
            List<InnerIoTBean> innerIoTList = innerIoTInfo.getIoTList();
            if (innerIoTList != null) {
                for (InnerIoTBean ioTBean : innerIoTList) {
                    if (ioTBean.getIoTType() == AIIoTTypeEnum.BUZZER) {
                        InnerIoTBean innerIoTBean = ioTBean;
                        baseTask.startRequest(new IRequestCallback() {
                            public int onStartRequest() {
                                return NativeCommand.getInstance().setInIoTBuss(deviceId,
                                        AIIoTTypeEnum.BUZZER.intValue(),
                                        innerIoTBean.getIoTId(), iotBuss);
                            }
                        }, cb);
                        return baseTask;
                    }
                }
            }
        }
        cb.onError(ErrorEnum.ERR.intValue());
        return baseTask;
    }

    @Override
    public ITask setDeviceCameraWDR(boolean open, IResultCallback cb) {
        return setDeviceCameraWDR(open, 0, cb);
    }

    @Override
    public ITask setDeviceCameraWDR(boolean open, int camID, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setDeviceCameraWDR(deviceId, camID, open);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setDeviceName(Context ctx, String deviceName, IResultCallback cb) {
        // A one-element array so the Runnable can decrement the shared counter across its repeated
        // posts.
        final int[] count = new int[]{6};
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            // A null token removes every pending callback and message on this instance's handler,
            // cancelling any earlier rename that is still polling.
            handler.removeCallbacksAndMessages(null);
        }
        RetryTask retryTask = new RetryTask();
        // Polls once a second until the device is usable or the attempts run out, then sends the name
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                count[0]--;
                // The status is read through a new SDK device instance, which applies the full
                // getCurrDeviceStatus rules.
                if ((ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCurrDeviceStatus() == DeviceStatusEnum.CANUSE || count[0] == 0)) {
                    // Same retry pattern as getWiFiList. On failure cb gets TIME_OUT and must be
                    // non-null.
                    retryTask.startRequestWithRetry(new IRetryCallback() {
                        int requestId;

                        @Override
                        public void onRetrySuccess() {
                            retryTask.setBaseCallback(cb);
                            NativeInternal.getInstance().addCallback(requestId, retryTask);
                        }

                        @Override
                        public void onRetryFail() {
                            cb.onError(ErrorEnum.TIME_OUT.intValue());
                        }

                        @Override
                        public int onStartRequest() {
                            requestId = NativeCommand.getInstance().setDeviceName(deviceId, deviceName);
                            return requestId;
                        }
                    });
                } else if (count[0] == 0) {
                    EasySP.init(ctx).putString("sdk_device_name" + deviceId, deviceName);
                    cb.onSuccess();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }, 0);
        // Returned right away, while polling may still be pending, so the retry task may not have
        // started yet.
        return retryTask;
    }

    @Override
    public ITask setDeviceVolume(int volume, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setDeviceVolume(deviceId, volume);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setEnergyModelParam(EnergyModelBean energyModelNode, IResultCallback cb) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setEnergyModelParam(deviceId, energyModelNode);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setHumanCountParam(String openFlag, String interval, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setHumanCountParam(deviceId, openFlag, interval);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setLenFocalLenth(String deviceId, int lenid, int ctrltype, int direction, double zoomValue, IResultCallback cb) {
        return setLenFocalLenth(deviceId, 0, lenid, ctrltype, direction, zoomValue, cb);
    }

    @Override
    public ITask setLenFocalLenth(String deviceId, int camid, int lenid, int ctrltype, int direction, double zoomValue, IResultCallback cb) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setLenFocalLenth(deviceId, camid, lenid, ctrltype, direction, zoomValue);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setMicOpenFlag(boolean micOpenFlag, IResultCallback cb) {
        return setMicOpenFlag(micOpenFlag, 0, cb);
    }

    @Override
    public ITask setOneKeyAlarmStatus(boolean status, IResultCallback cb) {
        BaseTask baseTask = new BaseTask();
        InnerIoTInfo innerIoTInfo = NativeDevice.getInstance().getInnerIoTInfo(deviceId);
        if (innerIoTInfo != null) {
            List<InnerIoTBean> innerIoTList = innerIoTInfo.getIoTList();
            if (innerIoTList != null) {
                for (InnerIoTBean ioTBean : innerIoTList) {
                    if (ioTBean.getIoTType() == AIIoTTypeEnum.BUZZER) {
                        PropResourceBean propResourceBean = new PropResourceBean();
                        propResourceBean.setAiiotid((int) ioTBean.getIoTId());
                        propResourceBean.setAiiottype(ioTBean.getIoTType().intValue());
                        baseTask.startRequest(new IRequestCallback() {
                            @Override
                            public int onStartRequest() {
                                return NativeCommand.getInstance().ctrlDeviceFunc(deviceId, propResourceBean, "{\"Module\":\"ClickAlarm\",\"CtrlType\":\"" + (status ? 1 : 0) + "\"}");
                            }
                        }, cb);
                        return baseTask;
                    }
                }
            }
        }
        cb.onError(ErrorEnum.ERR.intValue());
        return baseTask;
    }

    @Override
    public ITask setPTZSelfCheck(IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setPTZSelfCheck(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setPeerEnergyWorkType(int workType, int modelid, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setPeerEnergyWorkType(deviceId, workType, modelid);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setPromptSetFlag(int openFlag, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setPromptSetFlag(deviceId, openFlag);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setPtzPresetPointName(int presetId, String presetNewName, String picID, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setPtzPresetPointName(deviceId, presetId, presetNewName, picID);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setPtzWatchPoint(int presetId, int watchTime, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setPtzWatchPoint(deviceId, presetId, watchTime);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setRecordProp(boolean isOpen, boolean isLoop, boolean isFull, int streamID, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setRecordProp(deviceId, isOpen ? 1 : 0, isLoop ? 1 : 0, isFull ? 1 : 0, streamID);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setRelatePositionAxis(String deviceId, int step, int x, int y, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setRelatePositionAxis(deviceId, step, x, y);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setRelayWorkMode(boolean openFlag, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setRelayWorkMode(deviceId, openFlag);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setStayParam(boolean enable, int time, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setStayParam(deviceId, enable ? 1 : 0, time);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setTimerBuzzer(boolean openflag, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setTimerBuzzer(deviceId, openflag ? 1 : 0);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setVideoParam(int streamId, VideoParamBean videoParam, IResultCallback cb) {
        return setVideoParam(streamId, 0, videoParam, cb);
    }

    @Override
    public ITask setVideoParam(int streamId, int camID, VideoParamBean videoParam, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setVideoParam(deviceId, camID, streamId, videoParam);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setVolume(int volume, IResultCallback cb) {
        ZJLog.d(TAG,"setVolume deviceId:" + deviceId+",volume:"+volume);
        DeviceAlarmParam deviceAlarmParam;
        InnerIoTBean buzzerIoT = null;
        BaseTask baseTask = new BaseTask();
        Objects.requireNonNull(deviceId, "deviceId can not be null!");
        InnerIoTInfo innerIoTInfo = NativeDevice.getInstance().getInnerIoTInfo(deviceId);
        List<InnerIoTBean> innerIoTList = innerIoTInfo == null ? null : innerIoTInfo.getIoTList();
        if (null != innerIoTList && innerIoTList.size() != 0) {
            for (InnerIoTBean iot : innerIoTList) {
                if (iot.getIoTType() == AIIoTTypeEnum.BUZZER) {
                    buzzerIoT = iot;
                    if (TextUtils.isEmpty(iot.getProp())) {
                        deviceAlarmParam = new DeviceAlarmParam();
                    } else {
                        deviceAlarmParam = JsonSerializer.deSerialize(buzzerIoT.getBuss(), DeviceAlarmParam.class);
                    }
                    if (deviceAlarmParam != null) {
                        deviceAlarmParam.setVolume(volume);
                        buzzerIoT.setBuss(JsonSerializer.serialize(deviceAlarmParam));
                    }
                    break;
                }
            }
            if (buzzerIoT == null) {
                ZJLog.e(TAG, "cant find Buzzer IoT");
                cb.onError(ErrorEnum.ERR.intValue());
                return baseTask;
            }
            // A final copy so onStartRequest can capture the buzzer bean that was found in the
            // loop.
            final InnerIoTBean finalBuzzerIoT = buzzerIoT;
            baseTask.startRequest(new IRequestCallback() {
                public int onStartRequest() {
                    return NativeCommand.getInstance().setInIoTBuss(deviceId, finalBuzzerIoT.getIoTType().intValue(),
                            finalBuzzerIoT.getIoTId(), finalBuzzerIoT.getBuss());
                }
            }, cb);
        } else {
            // With no IoT list at all, the error is reported only when a callback was given.
            if (null != cb) {
                ZJLog.e(TAG, "innerIoTList is null");
                cb.onError(ErrorEnum.ERR.intValue());
            }
        }
        return baseTask;
    }

    @Override
    public ITask setWaitSleepTime(int time, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setWaitSleepTime(deviceId, time);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setZoneAndTime(boolean autoSync, String time, int timeZone, int timeMode, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setZoneAndTime(deviceId, time, timeZone, autoSync ? 1 : 0, false, "", timeMode);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setZoneAndTime(String zoneName, int is1224, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setZoneAndTime(deviceId, "", TimeZone.getDefault().getRawOffset() / 1000, 1, TextUtils.isEmpty(zoneName) ? false : true, zoneName == null ? "" : zoneName, is1224);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask startCtrlPtz(PTZCtrlTypeEnum ptzCtrlType, int step, int speed, IResultCallback cb) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                GLRenderer.isRunPtz = 1;
                BottomGLRenderer.isRunPtz = 1;
                return NativeCommand.getInstance().startCtrlPtz(deviceId, ptzCtrlType.intValue(), step, speed);
            }
        }, cb);
        return baseTask;
    }


    @Override
    public ITask startPeer3DPosition(int x, int y, IResultCallback cb) {
        return startPeer3DPosition(0, x, y, cb);
    }

    @Override
    public ITask startPeer3DPosition(int camid, int x, int y, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().startPeer3DPosition(deviceId, camid, x, y);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask startRelatePositionCorrect(String deviceId, int step, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().startRelatePositionCorrect(deviceId, step);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask stopCtrlPtz(IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                GLRenderer.isRunPtz = 2;
                BottomGLRenderer.isRunPtz = 2;
                return NativeCommand.getInstance().stopCtrlPtz(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask switchCamLens(int lenid, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().switchCamLens(deviceId, lenid);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask switchCamera(IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().switchCamera(deviceId);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask switchCameraFlash(boolean openFlag, IResultCallback cb) {
        return switchCameraFlash(openFlag, 0, cb);
    }

    @Override
    public ITask switchCameraFlash(boolean openFlag, int camId, IResultCallback cb) {

        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().switchCameraFlash(deviceId, camId, openFlag ? 1 : 0);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask updataPreset(int presetId, String presetNewName, String picID, IResultCallback cb) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setPtzPresetPointName(deviceId, presetId, presetNewName, picID);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask getSoundList(int ringType, IGetSoundListCallback cb) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().getSoundList(deviceId, ringType);
            }
        }, cb);
        return baseTask;
    }

    @Override
    public ITask setCamInversionType(InversionTypeEnum inversionType, int camId, IResultCallback callback) {
        return setCamInversionType(inversionType.intValue(), camId, callback);
    }

    @Override
    public ITask setCameraOpenFlag(boolean cameraOpenFlag, int camId, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setCamStatus(deviceId, camId, cameraOpenFlag ? 1 : 0);
            }
        }, callback);
        return baseTask;
    }

    @Override
    public ITask setMicOpenFlag(boolean micOpenFlag, int camId, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            public int onStartRequest() {
                return NativeCommand.getInstance().setMicStatus(deviceId, camId, micOpenFlag ? 1 : 0);
            }
        }, callback);
        return baseTask;
    }


    @Override
    public boolean checkSameLan() {
        return NativeDevice.getInstance().checkSameLan(deviceId);
    }

    @Override
    public ChargePackageInfoV2 getDeviceChargeInfo() {
        return NativeDevice.getInstance().getDeviceChargeInfo(deviceId);
    }

    @Override
    public DeviceBean getDeviceInfo() {
        return NativeDevice.getInstance().getDeviceInfo(deviceId);
    }

    @Override
    public EnergyInfoBean getEnergyInfo() {
        return NativeDevice.getInstance().getEnergyInfo(deviceId);
    }

    @Override
    public AppSettingBean getPeerAppSetting() {
        return NativeDevice.getInstance().getPeerAppSetting(deviceId);
    }

    @Override
    public PresetInfo getPresetInfo() {
        return NativeDevice.getInstance().getPresetInfo(deviceId);
    }

    @Override
    public boolean getRelayModeOpenFlag(String deviceId) {
        int result = NativeCommand.getInstance().getRelayModeOpenFlag(deviceId);
        return result == 1;
    }
}
