/*
 * Reads and changes a doorbell's alarm and notification settings by pulling the device's alarm
 * policies and inner IoT list from NativeDevice, editing their JSON props through JsonSerializer,
 * and pushing the edited beans back through NativeCommand. getDoorbellParam gathers these into one
 * DoorbellParam. Each setter follows the same steps: find the policy or IoT bean, deserialize its
 * prop, change one or more fields, serialize it back, then send it inside a BaseTask request.
 * Policy settings (motion, human, stay, force-remove, ring) go through setAlarmPolicy, and IoT
 * settings (record duration, buzzer volume, push options) go through setInIoTProp. setDefaultParam
 * chains three of these writes in a fixed order.
 */
package com.evlevio.smarthome.viewer.api.doorbell;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.impl.BaseTask;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceAlarmParam;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.bean.prop.EventProp;
import com.evlevio.smarthome.viewer.bean.prop.MotionProp;
import com.evlevio.smarthome.viewer.bean.prop.RecordProp;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.callback.IGetSoundListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.List;
import java.util.Objects;

/**
 * Keeps no per-device state of its own, so every getter and setter reads the policy list or IoT
 * list from NativeDevice again at the moment it is called.
 */
public class DoorbellManagerImpl implements DoorbellManager {

    /**
     * Built from the interface rather than this class, so log lines are tagged with the
     * interface's simple name.
     */
    private final String TAG = DoorbellManager.class.getSimpleName();

    private DoorbellManagerImpl() {
    }

    /**
     * Returns the one shared instance held by SingleFactory; the holder class is only initialized
     * on first access, so the instance is created lazily and exactly once.
     */
    public static synchronized DoorbellManagerImpl getInstance() {
        return SingleFactory.instance;
    }

    /**
     * Holder class whose static field is set when the JVM first initializes the class, which the
     * JVM does only once even under concurrent access.
     */
    private static class SingleFactory {
        private static final DoorbellManagerImpl instance = new DoorbellManagerImpl();
    }

    /**
     * Returns the first policy in the device's list whose IoT type matches, or null when the list
     * is null, empty or has no match. For MOTION the match also needs policy id 100, so a MOTION
     * policy with any other id is passed over and the scan goes on. Every setter and the getter
     * look up policies through this method, so changing the matching rule changes which policy all
     * of them read and write.
     */
    private AlarmPolicyBean getAlarmPolicyByType(String deviceId, AIIoTTypeEnum IoTType) {
        List<AlarmPolicyBean> alarmPolicyBns = NativeDevice.getInstance().getAlarmPolicyInfo(deviceId);
        if (alarmPolicyBns == null || alarmPolicyBns.size() == 0) {
            ZJLog.e(TAG, "alarmPolicyBns is null");
            return null;
        }
        for (AlarmPolicyBean alarmPolicyBn : alarmPolicyBns) {
            if (IoTType == AIIoTTypeEnum.MOTION) {
                // With two MOTION policies, ids 7 and 100, only the one with id 100 is returned,
                // whatever their order in the list.
                if (alarmPolicyBn.getIoTType() == IoTType.intValue() && alarmPolicyBn.getPolicyId() == 100) {
                    ZJLog.d(TAG, "getAlarmPolicyByType deviceId:" + deviceId + ",IoTType:" + IoTType + ",alarmPolicyBn:" + alarmPolicyBn);
                    return alarmPolicyBn;
                }
            } else {
                if (alarmPolicyBn.getIoTType() == IoTType.intValue()) {
                    ZJLog.d(TAG, "getAlarmPolicyByType deviceId:" + deviceId + ",IoTType:" + IoTType + ",alarmPolicyBn:" + alarmPolicyBn);
                    return alarmPolicyBn;
                }
            }
        }
        return null;
    }

    /**
     * Builds a DoorbellParam from the MOTION and INNER_DOORBELL policies and the inner IoT list,
     * running synchronously on the caller's thread. Fields whose source is missing keep the values
     * that DoorbellParam's constructor gives them, except where a branch below sets an explicit 0
     * or 2.
     */
    @Override
    public DoorbellParam getDoorbellParam(String deviceId) {
        ZJLog.d(TAG, "getDoorbellParam deviceId:" + deviceId);

        // Unlike the setters, which only reject null, an empty id is rejected here too; both cases
        // throw NullPointerException.
        if (TextUtils.isEmpty(deviceId)) {
            throw new NullPointerException("deviceId can not be null!");
        }

        DoorbellParam doorbellParam = new DoorbellParam();
        //开启监控，精细化监控，按门铃 获取 策略
        AlarmPolicyBean policyBn1 = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.MOTION);
        AlarmPolicyBean policyBn2 = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.INNER_DOORBELL);
        // Flags use three values: 1 when the section's status is true, 2 when it is false, and 0
        // when the section is missing from the prop. For example, a motion section with status
        // false gives motionFlag 2, and a prop without a human section gives humanFlag 0.
        if (policyBn1 != null) {
            MotionProp motionProp = JsonSerializer.deSerialize(policyBn1.getProp(), MotionProp.class);
            if (motionProp != null) {
                if (motionProp.getMotion() != null) {
                    doorbellParam.motionFlag = motionProp.getMotion().getStatus() ? 1 : 2;
                    doorbellParam.activeTime = motionProp.getMotion().getActiveTime();
                    doorbellParam.alarmInterval = motionProp.getMotion().getInterval();
                    doorbellParam.sensitive = motionProp.getMotion().getSensitive();
                } else {
                    // Only the flag and sensitivity are reset here; activeTime and alarmInterval
                    // keep their constructor values.
                    doorbellParam.motionFlag = 0;
                    doorbellParam.sensitive = 0;
                }
                if (motionProp.getHuman() != null) {
                    doorbellParam.humanFlag = motionProp.getHuman().getStatus() ? 1 : 2;
                } else {
                    doorbellParam.humanFlag = 0;
                }
            }
        }

        // Set while walking the IoT list and used after the loop, so the force-remove and stay
        // flags can tell a device that lacks the IoT (flag 0) from one that has it.
        boolean haveForceRemove = false;
        boolean haveStay = false;

        // Each IoT type fills its own fields; if a type appears more than once, the last bean of
        // that type wins, because the loop never breaks.
        List<InnerIoTBean> iotList = NativeDevice.getInstance().getInnerIoTInfo(deviceId).getIoTList();
        for (InnerIoTBean bean : iotList) {
            if (bean.getIoTType() == AIIoTTypeEnum.FORCE_REMOVE) {
                //拆除
                haveForceRemove = true;
            } else if (bean.getIoTType() == AIIoTTypeEnum.STAY) {
                //在家
                haveStay = true;
            } else if (bean.getIoTType() == AIIoTTypeEnum.RECORD) {
                //录像
                RecordProp recordProp = JsonSerializer.deSerialize(bean.getProp(), RecordProp.class);
                if (recordProp != null) {
                    doorbellParam.alarmDuration = recordProp.getDuration();
                } else {
                    // A RECORD bean whose prop cannot be deserialized still yields a duration, the
                    // fallback 6, whereas a missing RECORD bean leaves alarmDuration untouched.
                    doorbellParam.alarmDuration = 6;
                }
            } else if (bean.getIoTType() == AIIoTTypeEnum.BUZZER) {
                //音量
                DeviceAlarmParam deviceAlarmParam = JsonSerializer.deSerialize(bean.getProp(), DeviceAlarmParam.class);
                if (deviceAlarmParam != null) {
                    doorbellParam.volume = deviceAlarmParam.getVolume();
                }
            } else if (bean.getIoTType() == AIIoTTypeEnum.EVENT) {
                EventProp eventProp = JsonSerializer.deSerialize(bean.getProp(), EventProp.class);
                if (eventProp != null) {
                    doorbellParam.pushInterval = eventProp.getInterval();
                    // The push time window is copied into a new PushTimeParam in the order start,
                    // end, week, span, the same four fields setPushTimeParam writes back.
                    doorbellParam.pushType = eventProp.getPushFlag().intValue();
                    doorbellParam.pushTimeParam = new PushTimeParam(eventProp.getStartTime(), eventProp.getEndTime(), eventProp.getWeek(), eventProp.getSpanFlag());
                }
            }
        }

        // Three-way result: 0 when the device has no FORCE_REMOVE IoT, 1 when its policy is open,
        // and 2 when the policy is closed or cannot be found. The stay flag below follows the same
        // rule.
        if (haveForceRemove) {
            AlarmPolicyBean forceRemovePolicy = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.FORCE_REMOVE);
            if (forceRemovePolicy != null) {
                doorbellParam.forceRemoveOpenFlag = forceRemovePolicy.isOpenFlag() ? 1 : 2;
            } else {
                doorbellParam.forceRemoveOpenFlag = 2;
            }
        } else {
            doorbellParam.forceRemoveOpenFlag = 0;
        }
        if (haveStay) {
            AlarmPolicyBean stayPolicy = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.STAY);
            if (stayPolicy != null) {
                doorbellParam.stayOpenFlag = stayPolicy.isOpenFlag() ? 1 : 2;
            } else {
                doorbellParam.stayOpenFlag = 2;
            }
        } else {
            doorbellParam.stayOpenFlag = 0;
        }
        //门铃铃声
        if (policyBn2 != null) {
            // Scans every buzzer output of every event in the doorbell policy; the last buzzer
            // output reached sets curRingName, and an unparsable param sets it to the empty
            // string.
            List<PolicyEventBean> policyEventList = policyBn2.getPolicyEventList();
            if (policyEventList != null && policyEventList.size() > 0) {
                for (PolicyEventBean bean : policyEventList) {
                    List<OutputBean> outputList = bean.getOutputList();
                    // Breaks out of the outer loop, so an event with no outputs ends the scan and
                    // later events are never read.
                    if (outputList == null || outputList.size() == 0)
                        break;
                    for (OutputBean outputBn : outputList) {
                        if (outputBn.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                            BuzzerOutputParam param = outputBn.getParamObj(BuzzerOutputParam.class);
                            if (param == null) {
                                doorbellParam.curRingName = "";
                            } else {
                                doorbellParam.curRingName = param.getSoundName();
                            }
                        }
                    }
                }
            }
        }
        ZJLog.d(TAG, "getDoorbellParam return:" + doorbellParam.toString());
        return doorbellParam;
    }

    /**
     * Asks the native layer for the sound list of the given type; the native call runs inside
     * BaseTask.startRequest, which is handed the caller's callback to report on.
     */
    @Override
    public void getRingList(String deviceId, int type, IGetSoundListCallback callback) {
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().getSoundList(deviceId, type);
            }
        }, callback);
    }

    /**
     * Sends a single native command to play the alarm ring, run and reported through a BaseTask
     * like the other one-call requests.
     */
    @Override
    public void playAlarmRing(String deviceId, IResultCallback callback) {
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().playAlarmRing(deviceId);
            }
        }, callback);
    }

    /**
     * Plays the named sound on the device as a quick reply; the name goes to the native playSound
     * call unchanged.
     */
    @Override
    public void quickReply(String deviceId, String name, IResultCallback callback) {
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().playSound(deviceId, name);
            }
        }, callback);
    }

    /**
     * Sets the active time of both the motion and human sections of the MOTION policy, then pushes
     * the whole policy. Fails with -1 through the callback, without any native call, when the
     * policy or its motion section is missing.
     */
    @Override
    public void setAlarmActiveTime(String deviceId, int time, IResultCallback callback) {
        ZJLog.d(TAG, "setAlarmActiveTime deviceId:" + deviceId + ",activeTime:" + time);

        // Only null is rejected here; an empty id passes and simply finds no policy.
        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        AlarmPolicyBean alarmPolicyBn = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.MOTION);
        if (alarmPolicyBn == null) {
            ZJLog.e(TAG, "can not find MOTION policy");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(alarmPolicyBn.getProp(), MotionProp.class);
        // The human section is optional, but the motion section is required; without it nothing is
        // pushed.
        if (motionProp == null || motionProp.getMotion() == null) {
            if (callback != null) {
                ZJLog.e(TAG, "motionProp is null");
                callback.onError(-1);
            }
            return;
        }
        motionProp.getMotion().setActiveTime(time);
        // The same value is written to the human section when present, so the two detectors stay
        // on one active time.
        if (motionProp.getHuman() != null) {
            motionProp.getHuman().setActiveTime(time);
        }
        // The prop string must be rebuilt before the push, because setAlarmPolicy sends the bean
        // itself and changes to the deserialized MotionProp alone would be lost.
        alarmPolicyBn.setProp(JsonSerializer.serialize(motionProp));

        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBn);
            }
        }, callback);

    }

    /**
     * Writes the new duration into the RECORD bean and, if present, the CLOUD_RECORD bean, then
     * sends RECORD first and CLOUD_RECORD only after RECORD succeeds. Errors use ErrorEnum.ERR
     * rather than -1.
     */
    @Override
    public void setAlarmDuration(String deviceId, int duration, IResultCallback callback) {
        ZJLog.d(TAG, "setAlarmDuration deviceId:" + deviceId + ",duration:" + duration);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        List<InnerIoTBean> innerIoTList = NativeDevice.getInstance().getInnerIoTInfo(deviceId).getIoTList();
        if (innerIoTList == null || innerIoTList.size() == 0) {
            if (callback != null) {
                ZJLog.e(TAG, "innerIoTList is null");
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return;
        }

        InnerIoTBean recordBean = null;
        InnerIoTBean cloudRecordBean = null;

        // No break, so every RECORD and CLOUD_RECORD bean gets the new prop, but only the last of
        // each type is kept for sending.
        for (InnerIoTBean bean : innerIoTList) {
            if (bean.getIoTType() == AIIoTTypeEnum.RECORD) {
                RecordProp recordProp = JsonSerializer.deSerialize(bean.getProp(), RecordProp.class);
                if (recordProp != null) {
                    recordProp.setDuration(duration);
                    bean.setProp(JsonSerializer.serialize(recordProp));
                }
                recordBean = bean;
            } else if (bean.getIoTType() == AIIoTTypeEnum.CLOUD_RECORD) {
                // A bean whose prop cannot be deserialized is still chosen, and is then sent with
                // its old prop unchanged.
                RecordProp recordProp = JsonSerializer.deSerialize(bean.getProp(), RecordProp.class);
                if (recordProp != null) {
                    recordProp.setDuration(duration);
                    bean.setProp(JsonSerializer.serialize(recordProp));
                }
                cloudRecordBean = bean;
            }
        }

        // RECORD is required and its absence fails the call; a missing CLOUD_RECORD is not an
        // error and is simply skipped.
        if (recordBean == null) {
            ZJLog.e(TAG, "cant find Record IoT");
            if (callback != null) {
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return;
        }

        // The loop reassigns recordBean and cloudRecordBean, so they are copied into locals that
        // never change before the anonymous classes capture them.
        InnerIoTBean fRecordBean = recordBean;
        InnerIoTBean fCloudRecordBean = cloudRecordBean;
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setInIoTProp(deviceId, fRecordBean.getIoTType().intValue(), fRecordBean.getIoTId(), fRecordBean.getProp());
            }
        }, new IResultCallback() {
            @Override
            public void onSuccess() {
                // The cloud-record call runs directly, outside BaseTask, and its return value is
                // ignored; the caller gets onSuccess once RECORD succeeded, whatever this call
                // returns.
                if (fCloudRecordBean != null) {
                    NativeCommand.getInstance().setInIoTProp(deviceId, fCloudRecordBean.getIoTType().intValue(), fCloudRecordBean.getIoTId(), fCloudRecordBean.getProp());
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    /**
     * Changes only the motion section's interval; unlike setDefaultParam, the human section's
     * interval is left as it is.
     */
    @Override
    public void setAlarmInterval(String deviceId, int interval, IResultCallback callback) {
        ZJLog.d(TAG, "setAlarmInterval deviceId:" + deviceId + ",interval:" + interval);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        AlarmPolicyBean alarmPolicyBn = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.MOTION);
        if (alarmPolicyBn == null) {
            ZJLog.e(TAG, "can not find MOTION policy");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        MotionProp motionProp = JsonSerializer.deSerialize(alarmPolicyBn.getProp(), MotionProp.class);
        if (motionProp == null || motionProp.getMotion() == null) {
            if (callback != null) {
                ZJLog.e(TAG, "motionProp is null");
                callback.onError(-1);
            }
            return;
        }

        motionProp.getMotion().setInterval(interval);
        alarmPolicyBn.setProp(JsonSerializer.serialize(motionProp));

        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBn);
            }
        }, callback);
    }

    /**
     * Convenience overload that forwards to the four-argument form with wdr 0.
     */
    @Override
    public void setCameraWDR(String deviceId, boolean open, IResultCallback callback) {
        setCameraWDR(deviceId, open, 0, callback);
    }

    /**
     * Writes motion/human fields in one policy push, then, only on its success, runs the duration
     * update and then the push-interval update, which also runs when the duration update fails.
     * The caller's callback gets the first failure, or onSuccess once both have finished.
     */
    @Override
    public void setDefaultParam(String deviceId, int activeTime, int sensitive, int alarmDuration, int alarmInterval, int pushInterval, IResultCallback callback) {
        ZJLog.d(TAG, "setDefaultParam deviceId:" + deviceId + ",activeTime:" + activeTime + ",sensitive:" + sensitive + ",alarmDuration:" + alarmDuration + ",alarmInterval:" + alarmInterval);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        AlarmPolicyBean alarmPolicyBn = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.MOTION);
        if (alarmPolicyBn == null) {
            ZJLog.e(TAG, "can not find MOTION policy");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        MotionProp motionProp = JsonSerializer.deSerialize(alarmPolicyBn.getProp(), MotionProp.class);
        if (motionProp == null || motionProp.getMotion() == null) {
            if (callback != null) {
                ZJLog.e(TAG, "motionProp is null");
                callback.onError(-1);
            }
            return;
        }

        // All three values go to the motion section and, when present, to the human section, so
        // one policy push carries active time, sensitivity and alarm interval together.
        motionProp.getMotion().setActiveTime(activeTime);
        motionProp.getMotion().setSensitive(sensitive);
        motionProp.getMotion().setInterval(alarmInterval);
        if (motionProp.getHuman() != null) {
            motionProp.getHuman().setActiveTime(activeTime);
            motionProp.getHuman().setSensitive(sensitive);
            motionProp.getHuman().setInterval(alarmInterval);
        }
        alarmPolicyBn.setProp(JsonSerializer.serialize(motionProp));

        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBn);
            }
        }, new IResultCallback() {
            @Override
            public void onSuccess() {
                // These run after the policy write because each re-reads the IoT list and pushes
                // separately; a failure in either is passed on to the caller.
                setAlarmDuration(deviceId, alarmDuration, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        setPushInterval(deviceId, pushInterval, callback);
                    }

                    @Override
                    public void onError(int errorCode) {
                        // The push interval is still written after a duration failure, but with no
                        // callback, so its own result is dropped and the caller hears only the
                        // duration error.
                        setPushInterval(deviceId, pushInterval, null);
                        if (callback != null) {
                            callback.onError(errorCode);
                        }
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    /**
     * Opens or closes the FORCE_REMOVE policy and pushes it; the prop is not touched, only the
     * policy's open flag.
     */
    @Override
    public void setForceRemoveOpenFlag(String deviceId, int flag, IResultCallback callback) {

        ZJLog.d(TAG, "setForceRemoveOpenFlag deviceId:" + deviceId + ",openFlag:" + flag);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        AlarmPolicyBean alarmPolicyBn = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.FORCE_REMOVE);
        if (alarmPolicyBn == null) {
            ZJLog.e(TAG, "can not find FORCE_REMOVE policy");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }
        // Only 1 opens; any other value, such as 2 or 0, closes. This matches the 1 and 2 values
        // getDoorbellParam reports.
        alarmPolicyBn.setOpenFlag(flag == 1);
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBn);
            }
        }, callback);
    }

    /**
     * Writes the flag into the human section of the MOTION policy and pushes it. Fails with -1
     * when the policy or the human section is missing; the motion section is not required here.
     */
    @Override
    public void setHumanOpenFlag(String deviceId, int flag, IResultCallback callback) {
        ZJLog.d(TAG, "setHumanOpenFlag deviceId:" + deviceId + ",openFlag:" + flag);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        AlarmPolicyBean alarmPolicyBn = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.MOTION);
        if (alarmPolicyBn == null) {
            ZJLog.e(TAG, "can not find MOTION policy");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        MotionProp motionProp = JsonSerializer.deSerialize(alarmPolicyBn.getProp(), MotionProp.class);
        if (motionProp == null || motionProp.getHuman() == null) {
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        // The int is stored as its decimal string, so flag 1 becomes "1" and flag 2 becomes "2".
        motionProp.getHuman().setStatus(String.valueOf(flag));
        alarmPolicyBn.setProp(JsonSerializer.serialize(motionProp));

        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBn);
            }
        }, callback);
    }

    /**
     * Same steps as setHumanOpenFlag, but on the motion section, which must be present.
     */
    @Override
    public void setMotionOpenFlag(String deviceId, int flag, IResultCallback callback) {
        ZJLog.d(TAG, "setMotionOpenFlag deviceId:" + deviceId + ",openFlag:" + flag);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        AlarmPolicyBean alarmPolicyBn = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.MOTION);
        if (alarmPolicyBn == null) {
            ZJLog.e(TAG, "can not find MOTION policy");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        MotionProp motionProp = JsonSerializer.deSerialize(alarmPolicyBn.getProp(), MotionProp.class);
        if (motionProp == null || motionProp.getMotion() == null) {
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        motionProp.getMotion().setStatus(String.valueOf(flag));
        alarmPolicyBn.setProp(JsonSerializer.serialize(motionProp));

        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBn);
            }
        }, callback);
    }

    /**
     * Changes the interval in the EVENT IoT bean's prop and sends that bean with setInIoTProp.
     * Fails with ErrorEnum.ERR when the IoT list is null or empty or has no EVENT bean.
     */
    @Override
    public void setPushInterval(String deviceId, int interval, IResultCallback callback) {
        ZJLog.d(TAG, "setPushInterval deviceId:" + deviceId + ",interval:" + interval);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        List<InnerIoTBean> innerIoTList = NativeDevice.getInstance().getInnerIoTInfo(deviceId).getIoTList();
        if (innerIoTList == null || innerIoTList.size() == 0) {
            if (callback != null) {
                ZJLog.e(TAG, "innerIoTList is null");
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return;
        }

        InnerIoTBean eventBean = null;
        // Stops at the first EVENT bean, so with several only the first is ever changed or sent;
        // setPushTimeParam and setPushType pick the same bean the same way.
        for (InnerIoTBean bean : innerIoTList) {
            if (bean.getIoTType() == AIIoTTypeEnum.EVENT) {
                EventProp eventProp = JsonSerializer.deSerialize(bean.getProp(), EventProp.class);
                if (eventProp != null) {
                    eventProp.setInterval(interval);
                    bean.setProp(JsonSerializer.serialize(eventProp));
                }
                // A bean whose prop cannot be deserialized is still sent, carrying its old prop
                // unchanged.
                eventBean = bean;
                break;
            }
        }

        if (eventBean == null) {
            ZJLog.e(TAG, "cant find EVENT IoT");
            if (callback != null) {
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return;
        }

        InnerIoTBean finalEventBean = eventBean;
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setInIoTProp(deviceId, finalEventBean.getIoTType().intValue(), finalEventBean.getIoTId(), finalEventBean.getProp());
            }
        }, callback);
    }

    /**
     * Writes start time, end time, week and span flag from pushTimeParam into the first EVENT
     * bean's prop, then sends that bean through setInIoTProp.
     */
    @Override
    public void setPushTimeParam(String deviceId, PushTimeParam pushTimeParam, IResultCallback callback) {
        ZJLog.d(TAG, "setPushTimeParam deviceId:" + deviceId + ",pushTimeParam:" + pushTimeParam);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        List<InnerIoTBean> innerIoTList = NativeDevice.getInstance().getInnerIoTInfo(deviceId).getIoTList();
        if (innerIoTList == null || innerIoTList.size() == 0) {
            if (callback != null) {
                ZJLog.e(TAG, "innerIoTList is null");
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return;
        }

        InnerIoTBean eventBean = null;
        for (InnerIoTBean bean : innerIoTList) {
            if (bean.getIoTType() == AIIoTTypeEnum.EVENT) {
                EventProp eventProp = JsonSerializer.deSerialize(bean.getProp(), EventProp.class);
                // pushTimeParam is only dereferenced here, so a null argument throws
                // NullPointerException only when an EVENT bean with a parsable prop exists.
                if (eventProp != null) {
                    eventProp.setStartTime(pushTimeParam.startTime);
                    eventProp.setEndTime(pushTimeParam.endTime);
                    eventProp.setWeek(pushTimeParam.weekFlag);
                    eventProp.setSpanFlag(pushTimeParam.spanFlag);
                    bean.setProp(JsonSerializer.serialize(eventProp));
                }
                eventBean = bean;
                break;
            }
        }

        if (eventBean == null) {
            ZJLog.e(TAG, "cant find EVENT IoT");
            if (callback != null) {
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return;
        }

        InnerIoTBean finalEventBean = eventBean;
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setInIoTProp(deviceId, finalEventBean.getIoTType().intValue(), finalEventBean.getIoTId(), finalEventBean.getProp());
            }
        }, callback);
    }

    /**
     * Stores the push type as the EVENT prop's push flag and sends the first EVENT bean through
     * setInIoTProp.
     */
    @Override
    public void setPushType(String deviceId, int type, IResultCallback callback) {
        ZJLog.d(TAG, "setPushType deviceId:" + deviceId + ",pushType:" + type);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        List<InnerIoTBean> innerIoTList = NativeDevice.getInstance().getInnerIoTInfo(deviceId).getIoTList();
        if (innerIoTList == null || innerIoTList.size() == 0) {
            if (callback != null) {
                ZJLog.e(TAG, "innerIoTList is null");
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return;
        }

        InnerIoTBean eventBean = null;
        for (InnerIoTBean bean : innerIoTList) {
            if (bean.getIoTType() == AIIoTTypeEnum.EVENT) {
                EventProp eventProp = JsonSerializer.deSerialize(bean.getProp(), EventProp.class);
                if (eventProp != null) {
                    eventProp.setPushFlag(type);
                    bean.setProp(JsonSerializer.serialize(eventProp));
                }
                eventBean = bean;
                break;
            }
        }

        if (eventBean == null) {
            ZJLog.e(TAG, "cant find EVENT IoT");
            if (callback != null) {
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return;
        }

        InnerIoTBean finalEventBean = eventBean;
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setInIoTProp(deviceId, finalEventBean.getIoTType().intValue(), finalEventBean.getIoTId(), finalEventBean.getProp());
            }
        }, callback);
    }

    /**
     * Sets sensitivity on the motion section and, when present, the human section of the MOTION
     * policy, then pushes the policy. Fails with -1 when the policy or the motion section is
     * missing.
     */
    @Override
    public void setSensitive(String deviceId, int sensitive, IResultCallback callback) {
        ZJLog.d(TAG, "setSensitive deviceId:" + deviceId + ",sensitive:" + sensitive);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        AlarmPolicyBean alarmPolicyBn = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.MOTION);
        if (alarmPolicyBn == null) {
            ZJLog.e(TAG, "can not find MOTION policy");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        MotionProp motionProp = JsonSerializer.deSerialize(alarmPolicyBn.getProp(), MotionProp.class);
        if (motionProp == null || motionProp.getMotion() == null) {
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        motionProp.getMotion().setSensitive(sensitive);
        if (motionProp.getHuman() != null) {
            motionProp.getHuman().setSensitive(sensitive);
        }
        alarmPolicyBn.setProp(JsonSerializer.serialize(motionProp));

        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBn);
            }
        }, callback);
    }

    /**
     * Opens or closes the STAY policy; as with force-remove, only flag 1 opens and every other
     * value closes.
     */
    @Override
    public void setStayOpenFlag(String deviceId, int flag, IResultCallback callback) {
        ZJLog.d(TAG, "setStayOpenFlag deviceId:" + deviceId + ",openFlag:" + flag);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        AlarmPolicyBean alarmPolicyBn = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.STAY);
        if (alarmPolicyBn == null) {
            ZJLog.e(TAG, "can not find STAY policy");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }
        alarmPolicyBn.setOpenFlag(flag == 1);
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBn);
            }
        }, callback);
    }

    /**
     * Sets the buzzer volume on the first BUZZER IoT bean and returns the BaseTask that carries
     * the request. A task is returned on every path that does not throw, including the early error
     * returns, where it has never been started.
     */
    @Override
    public ITask setVolume(String deviceId, int volume, IResultCallback callback) {
        ZJLog.d(TAG, "setVolume deviceId:" + deviceId + ",volume:" + volume);
        // The task is created before the checks so the method has something to return even when it
        // fails early.
        BaseTask task = new BaseTask();

        Objects.requireNonNull(deviceId, "deviceId can not be null!");

        InnerIoTInfo innerIoTInfo = NativeDevice.getInstance().getInnerIoTInfo(deviceId);
        // Unlike the other IoT setters, a null InnerIoTInfo is handled here and becomes an ERR
        // callback rather than an exception.
        List<InnerIoTBean> innerIoTList = innerIoTInfo == null ? null : innerIoTInfo.getIoTList();
        if (innerIoTList == null || innerIoTList.size() == 0) {
            if (callback != null) {
                ZJLog.e(TAG, "innerIoTList is null");
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return task;
        }

        InnerIoTBean buzzerBean = null;
        for (InnerIoTBean bean : innerIoTList) {
            if (bean.getIoTType() == AIIoTTypeEnum.BUZZER) {
                DeviceAlarmParam deviceAlarmParam = JsonSerializer.deSerialize(bean.getProp(), DeviceAlarmParam.class);
                if (deviceAlarmParam != null) {
                    deviceAlarmParam.setVolume(volume);
                    bean.setProp(JsonSerializer.serialize(deviceAlarmParam));
                }
                buzzerBean = bean;
                break;
            }
        }

        if (buzzerBean == null) {
            ZJLog.e(TAG, "cant find Buzzer IoT");
            if (callback != null) {
                callback.onError(ErrorEnum.ERR.intValue());
            }
            return task;
        }

        InnerIoTBean finalBuzzerBean = buzzerBean;
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setInIoTProp(deviceId, finalBuzzerBean.getIoTType().intValue(), finalBuzzerBean.getIoTId(), finalBuzzerBean.getProp());
            }
        }, callback);

        return task;
    }

    /**
     * Sets the named sound on every buzzer output of the INNER_DOORBELL policy and pushes the
     * policy. Both deviceId and filename must be non-null.
     */
    @Override
    public void switchDoorbellRing(String deviceId, String filename, IResultCallback callback) {
        ZJLog.d(TAG, "switchDoorbellRing deviceId:" + deviceId + ",soundName:" + filename);

        Objects.requireNonNull(deviceId, "deviceId can not be null!");
        Objects.requireNonNull(filename, "soundName can not be null!");

        AlarmPolicyBean alarmPolicyBn = getAlarmPolicyByType(deviceId, AIIoTTypeEnum.INNER_DOORBELL);
        if (alarmPolicyBn == null) {
            ZJLog.e(TAG, "can not find INNER_DOORBELL policy");
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }

        List<PolicyEventBean> policyEventList = alarmPolicyBn.getPolicyEventList();
        if (policyEventList != null && policyEventList.size() > 0) {
            for (PolicyEventBean bean : policyEventList) {
                List<OutputBean> outputList = bean.getOutputList();
                // As in getDoorbellParam, an event with no outputs ends the whole scan, so buzzer
                // outputs in later events are not changed.
                if (outputList == null || outputList.size() == 0) {
                    break;
                }
                for (OutputBean outputBn : outputList) {
                    if (outputBn.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                        BuzzerOutputParam param = outputBn.getParamObj(BuzzerOutputParam.class);
                        if (param == null) {
                            // A buzzer output with no parsable param gets a fresh param whose
                            // alarm type is the INNER_DOORBELL type value as a string, so the
                            // output carries an alarm type once written back.
                            param = new BuzzerOutputParam();
                            param.setAlarmType(String.valueOf(AIIoTTypeEnum.INNER_DOORBELL.intValue()));
                        }
                        // Sound type is set to 2 on every matched output, new or existing, before
                        // the file name is stored and the param is serialized back onto the
                        // output.
                        param.setSoundType(2);
                        param.setSoundName(filename);
                        outputBn.setParam(JsonSerializer.serialize(param));
                    }
                }
            }
        }

        // The policy is pushed even when it has no events or no buzzer outputs, in which case it
        // goes out unchanged.
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBn);
            }
        }, callback);
    }

    /**
     * Sends the camera WDR switch with the open flag to the native layer through a BaseTask,
     * reporting to the given callback.
     */
    @Override
    public void setCameraWDR(String deviceId, boolean open, int wdr, IResultCallback callback) {
        new BaseTask().startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setDeviceCameraWDR(deviceId, 0, open);
            }
        }, callback);
    }
}
