/*
 * Serves alarm, virtual-fence and time-record policies for one camera device by wrapping native
 * device reads and native commands. Reads such as getAlarmPolicyInfo and getRecordTimePolicy fill
 * in default policies built locally. The alarm read completes each stored default policy's JSON
 * prop by string splicing and merges in missing events and outputs. Each write hands one native
 * call to a BaseTask, which reports to the caller's listener. setRecordTimerPolicy may first turn
 * off full-time recording through the device's record props and only then submit the timer policy.
 */
package com.evlevio.smarthome.viewer.api.impl;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.IMotionAlarmPolicy;
import com.evlevio.smarthome.viewer.api.policy.ITimeRecordPolicy;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicy;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.FenceBean;
import com.evlevio.smarthome.viewer.bean.config.FenceInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FencePointBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.bean.prop.AlarmMotionProp;
import com.evlevio.smarthome.viewer.bean.prop.MotionNBean;
import com.evlevio.smarthome.viewer.bean.prop.MotionProp;
import com.evlevio.smarthome.viewer.bean.prop.RecordProp;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.callback.IModifyfenceResult;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.FenceDetectAbilityEnum;
import com.evlevio.smarthome.viewer.constant.RecordTypeTimeEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state beyond the device id, so each method re-reads from NativeDevice or issues a new
 * NativeCommand; nothing is cached between calls.
 */
public class ZJViewerPolicyImpl implements IZJViewerPolicy {

    private final String TAG = ZJViewerPolicyImpl.class.getSimpleName();

    /**
     * Used by every alarm and timer call; the fence methods instead take their own deviceId
     * parameter, which shadows this field inside them.
     */
    private String deviceId;

    public ZJViewerPolicyImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Reads the stored alarm policies and merges the locally built default policy into the stored
     * entry whose policy id matches it, or appends the default when no entry matches. When the
     * native read returns null, an empty list is returned and no default is added.
     */
    @Override
    public List<AlarmPolicyBean> getAlarmPolicyInfo() {
        List<AlarmPolicyBean> alarmPolicyList = NativeDevice.getInstance().getAlarmPolicyInfo(deviceId);
        if (alarmPolicyList == null) {
            return new ArrayList<>();
        }
        // Built fresh on each call, so the merge below always compares against a new default bean.
        AlarmPolicyBean allSupportPolicy = getAllSupportPolicy();
        boolean hasDefaultPolicy = false;
        //遍历
        for (AlarmPolicyBean alarmPolicy : alarmPolicyList) {
            //如果不是默认报警策略，不处理
            if (allSupportPolicy == null || alarmPolicy == null || allSupportPolicy.getPolicyId() != alarmPolicy.getPolicyId()) {
                continue;
            }
            hasDefaultPolicy = true;
            String allSupportProp = allSupportPolicy.getProp();
            String prop = alarmPolicy.getProp();
            boolean allSupportProp_hasMotion = false;
            boolean allSupportProp_hasHuman = false;
            boolean allSupportProp_hasFace = false;
            boolean allSupportProp_hasElectricBike = false;
            boolean allSupportProp_hasFence = false;
            // Detection is plain substring containment on the raw prop text, not JSON parsing, so
            // a section counts as present wherever its key text appears.
            if (!TextUtils.isEmpty(allSupportProp)) {
                allSupportProp_hasMotion = allSupportProp.contains("Motion");
                allSupportProp_hasHuman = allSupportProp.contains("Human");
                allSupportProp_hasFace = allSupportProp.contains("Face");
                allSupportProp_hasElectricBike = allSupportProp.contains("EBike");
                allSupportProp_hasFence = allSupportProp.contains("Fence");
            }
            boolean prop_hasMotion = false;
            boolean prop_hasHuman = false;
            boolean prop_hasFace = false;
            boolean prop_hasElectricBike = false;
            boolean prop_hasFence = false;
            // A stored prop that is not valid JSON is discarded and rebuilt entirely from the
            // default sections below.
            if (!TextUtils.isEmpty(prop) && ZJUtil.checkStringIsJson(prop)) {
                prop_hasMotion = prop.contains("Motion");
                prop_hasHuman = prop.contains("Human");
                prop_hasFace = prop.contains("Face");
                prop_hasElectricBike = prop.contains("EBike");
                prop_hasFence = prop.contains("Fence");
            } else {
                prop = "";
            }
            // An empty object is treated like an empty prop so that the splicing below starts from
            // bare text rather than from a lone brace pair.
            if (TextUtils.equals("{}", prop)) {
                prop = "";
            }
            //补全政策属性
            if (allSupportProp_hasMotion && !prop_hasMotion) {
                String replaceStr = prop.replace("}}", "},");
                // The default prop's own section is preferred, with the trace variant chosen when
                // its trace flag is set. If the default prop cannot be deserialized, a new
                // MotionNBean is used.
                AlarmMotionProp allSupportMotionProp = JsonSerializer.deSerialize(allSupportProp, AlarmMotionProp.class);
                if (allSupportMotionProp != null && allSupportMotionProp.isMotionTrace()) {
                    String trace = "\"Motion\":" + JsonSerializer.serialize(allSupportMotionProp.getMotionTraceBean());
                    prop = replaceStr + trace + "}";
                } else if (allSupportMotionProp != null) {
                    String normal = "\"Motion\":" + JsonSerializer.serialize(allSupportMotionProp.getMotionNBean());
                    prop = replaceStr + normal + "}";
                } else {
                    String normal = "\"Motion\":" + JsonSerializer.serialize(new MotionNBean());
                    prop = replaceStr + normal + "}";
                }
            }
            if (allSupportProp_hasHuman && !prop_hasHuman) {
                String replaceStr = prop.replace("}}", "},");
                AlarmMotionProp allSupportMotionProp = JsonSerializer.deSerialize(allSupportProp, AlarmMotionProp.class);
                if (allSupportMotionProp != null && allSupportMotionProp.isHumanTrace()) {
                    String trace = "\"Human\":" + JsonSerializer.serialize(allSupportMotionProp.getHumanTraceBean());
                    prop = replaceStr + trace + "}";
                } else if (allSupportMotionProp != null) {
                    String normal = "\"Human\":" + JsonSerializer.serialize(allSupportMotionProp.getHumanNBean());
                    prop = replaceStr + normal + "}";
                } else {
                    // This literal already carries the closing outer brace, so no extra "}" is
                    // appended, unlike the two branches above. The Face fallback below follows the
                    // same pattern.
                    String normal = "\"Human\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Interval\":\"30\"}}";
                    prop = replaceStr + normal;
                }
            }
            if (allSupportProp_hasFace && !prop_hasFace) {
                String replaceStr = prop.replace("}}", "},");
                AlarmMotionProp allSupportMotionProp = JsonSerializer.deSerialize(allSupportProp, AlarmMotionProp.class);
                if (allSupportMotionProp != null && allSupportMotionProp.isFaceTrace()) {
                    String trace = "\"Face\":" + JsonSerializer.serialize(allSupportMotionProp.getFaceTraceBean());
                    prop = replaceStr + trace + "}";
                } else if (allSupportMotionProp != null) {
                    String normal = "\"Face\":" + JsonSerializer.serialize(allSupportMotionProp.getFaceNBean());
                    prop = replaceStr + normal + "}";
                } else {
                    String normal = "\"Face\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Interval\":\"30\",\"DiscernFlag\":\"1\"}}";
                    prop = replaceStr + normal;
                }
            }
            // EBike and Fence always come from fixed literals with Status "0", whatever the
            // default prop holds.
            if (allSupportProp_hasElectricBike && !prop_hasElectricBike) {
                prop = prop.replace("}}", "},") + "\"EBike\":{\"Sensitive\":\"25\",\"Status\":\"0\"}}";
            }
            if (allSupportProp_hasFence && !prop_hasFence) {
                prop = prop.replace("}}", "},") + "\"Fence\":{\"Status\":\"0\",\"OnlyFlag\":\"0\",\"FenceID\":[]}}";
            }

            //解析补全后的属性
            if (!TextUtils.isEmpty(prop) && !prop.startsWith("{")) {
                prop = "{" + prop;
            }
            // A null result means the prop could not be parsed. In that case the OpenFlag sync
            // below is skipped, but the event and output merge still runs.
            MotionProp alarmMotionBean = JsonSerializer.deSerialize(prop, MotionProp.class);

            // 修正event里面的OpenFlag值
            List<PolicyEventBean> defaultPolicyList = allSupportPolicy.getPolicyEventList();
            List<PolicyEventBean> policyEventList = alarmPolicy.getPolicyEventList();
            // With no stored events, the default policy's event list is taken as is; otherwise the
            // stored events are kept and only missing defaults are added.
            if (policyEventList != null && policyEventList.size() > 0) {
                List<PolicyEventBean> tempList = new ArrayList<>(); // 存储底层支持，但本地策略不支持的
                // For each default event, the stored events are scanned. The OpenFlag sync inside
                // runs once per default event, which repeats the same assignment without changing
                // the result.
                for (PolicyEventBean defaultPolicyEvent : defaultPolicyList) {
                    boolean hasEvent = false;
                    for (PolicyEventBean policyEvent : policyEventList) {
                        if (alarmMotionBean != null) {
                            // 100000：移动侦测，100001：人形侦测，100002：人脸侦测
                            if (100000 == policyEvent.getEventId() && alarmMotionBean.getMotion() != null) {
                                policyEvent.setOpenFlag(alarmMotionBean.getMotion().getStatus());
                            } else if (100001 == policyEvent.getEventId() && alarmMotionBean.getHuman() != null) {
                                policyEvent.setOpenFlag(alarmMotionBean.getHuman().getStatus());
                            } else if (100002 == policyEvent.getEventId() && alarmMotionBean.getFace() != null) {
                                policyEvent.setOpenFlag(alarmMotionBean.getFace().getStatus());
                            }
                        }
                        // For a matching event, default outputs whose IoT type appears in none of
                        // the stored outputs are added. For example, default types {A, B} against
                        // stored {A} adds B.
                        if (defaultPolicyEvent.getEventId() == policyEvent.getEventId()) {
                            hasEvent = true;

                            List<OutputBean> tempOutputList = new ArrayList<>();
                            for (OutputBean defaultOutput : defaultPolicyEvent.getOutputList()) {
                                boolean hasOutput = false;
                                for (OutputBean output : policyEvent.getOutputList()) {
                                    if (defaultOutput.getIoTType() == output.getIoTType()) {
                                        hasOutput = true;
                                    }
                                }
                                if (!hasOutput) {
                                    tempOutputList.add(defaultOutput);
                                }
                            }
                            // Outputs are collected first and added after the scan, because adding
                            // to the list being iterated would throw
                            // ConcurrentModificationException. The same reason applies to tempList
                            // at the end of the outer loop.
                            policyEvent.getOutputList().addAll(tempOutputList);
                        }
                    }
                    if (!hasEvent)
                        tempList.add(defaultPolicyEvent);
                }
                policyEventList.addAll(tempList);
                alarmPolicy.setPolicyEventList(policyEventList);
            } else {
                alarmPolicy.setPolicyEventList(defaultPolicyList);
            }
            // Writes the completed prop back onto the stored bean, so the returned list carries
            // the merged text.
            alarmPolicy.setProp(prop);
        }
        //如果默认策略，不存储在设备上，不保存在机器上，直接添加
        if (!hasDefaultPolicy) {
            // The default policy is appended only when no stored entry shared its policy id.
            alarmPolicyList.add(allSupportPolicy);
        }
        return alarmPolicyList;
    }

    /**
     * Uses an empty builder, so the default policy carries whatever MotionAlarmPolicy sets for
     * this device.
     */
    private AlarmPolicyBean getAllSupportPolicy() {
        return new MotionAlarmPolicy(deviceId, new IMotionAlarmPolicy.Builder()).getAlarmPolicyBean();
    }

    /**
     * 设置指定物体报警策略
     */
    @Override
    public ITask setAlarmPolicy(final AlarmPolicyBean alarmPolicyBean, IResultCallback mListener) {
        // The JSON string is used only for the log line; the native command receives the bean
        // itself.
        final String policyJson = JsonSerializer.serialize(alarmPolicyBean);
        ZJLog.i(TAG, "setAlarmPolicy:" + policyJson);
        // Every write method follows this pattern: onStartRequest returns the native command's int
        // result, the listener receives the outcome, and the BaseTask is returned as the ITask
        // handle.
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAlarmPolicy(deviceId, alarmPolicyBean);
            }
        }, mListener);
        return baseTask;
    }

    /**
     * 删除指定物体报警策略
     */
    @Override
    public ITask deleteAlarmPolicy(final AIIoTTypeEnum IoTType, final long IoTId, final int policyId, IResultCallback mListener) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // IoTType must be non-null, because its intValue() is read when the request
                // starts.
                return NativeCommand.getInstance().deleteAlarmPolicy(deviceId, IoTType.intValue(), IoTId, policyId);
            }
        }, mListener);
        return baseTask;
    }

    /**
     * 批量添加虚拟围栏坐标
     */
    @Override
    public ITask addFenceCoordinate(final String deviceId, final List<FencePointBean> pointsList, final FenceDetectAbilityEnum type, final IModifyfenceResult mListener) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // The fence type must be non-null, since its intValue() is passed to the native
                // call. Unlike the other writes, this method takes an IModifyfenceResult listener.
                return NativeCommand.getInstance().addFenceCoordinate(deviceId, type.intValue(), pointsList);
            }
        }, mListener);
        return baseTask;
    }

    /**
     * 修改虚拟围栏坐标
     */
    @Override
    public ITask changeFenceCoordinate(final String deviceId, final int fenceId, final FenceDetectAbilityEnum type, final List<FencePointBean> pointsList, IResultCallback mListener) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().changeFenceCoordinate(deviceId, fenceId, type.intValue(), pointsList);
            }
        }, mListener);
        return baseTask;
    }

    /**
     * 删除虚拟围栏坐标
     */
    @Override
    public ITask delFenceCoordinate(final String deviceId, final List<FenceInfoBean> infoList, IResultCallback mListener) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().delFenceCoordinate(deviceId, infoList);
            }
        }, mListener);
        return baseTask;
    }

    /**
     * 拿到当前虚拟围栏坐标
     */
    @Override
    public FenceBean getFenceInfo(final String deviceId) {
        // A direct read from the native layer for the given device, with no task or callback
        // involved.
        return NativeDevice.getInstance().getFenceInfo(deviceId);
    }

    /**
     * Returns the record time policies for one record type: ids TIME_RECORD_3 and TIME_RECORD_4
     * for cloud, TIME_RECORD_1 and TIME_RECORD_2 for local, and ids from TIME_RECORD_1 to
     * TIME_RECORD_4 inclusive for all. When none match, one default policy is created instead.
     */
    @Override
    public List<TimePolicyBean> getRecordTimePolicy(RecordTypeTimeEnum recordTypeTimeEnum) {
        List<TimePolicyBean> recordTimePolicyList = getTimePolicyInfo();
        List<TimePolicyBean> recordTimePolicyList2 = new ArrayList<>();
        if (recordTimePolicyList != null) {
            // The first pass removes non-matching entries in place through the iterator, which is
            // the only removal that does not invalidate the loop.
            Iterator<TimePolicyBean> iterator = recordTimePolicyList.iterator();
            while (iterator.hasNext()) {
                TimePolicyBean timePolicyBean = iterator.next();
                if (recordTypeTimeEnum == RecordTypeTimeEnum.CLOUD_RECORD_TIME_POLICY && (DefaultPolicyIDEnum.TIME_RECORD_3.intValue() != timePolicyBean.getPolicyId()) && (DefaultPolicyIDEnum.TIME_RECORD_4.intValue() != timePolicyBean.getPolicyId())) {
                    iterator.remove();
                    continue;
                }

                if (recordTypeTimeEnum == RecordTypeTimeEnum.LOCAL_RECORD_TIME_POLICY && (DefaultPolicyIDEnum.TIME_RECORD_1.intValue() != timePolicyBean.getPolicyId()) && (DefaultPolicyIDEnum.TIME_RECORD_2.intValue() != timePolicyBean.getPolicyId())) {
                    iterator.remove();
                    continue;
                }
                if (recordTypeTimeEnum == RecordTypeTimeEnum.ALL_RECORD_TIME_POLICY && (DefaultPolicyIDEnum.TIME_RECORD_1.intValue() > timePolicyBean.getPolicyId() || DefaultPolicyIDEnum.TIME_RECORD_4.intValue() < timePolicyBean.getPolicyId()))
                    iterator.remove();
            }
        }

        // When nothing matches, the factory builds a single default policy: TIME_RECORD_3 for
        // cloud, and TIME_RECORD_1 for every other type, including the all type.
        if (recordTimePolicyList == null || recordTimePolicyList.size() == 0) {
            recordTimePolicyList2.add((recordTypeTimeEnum == RecordTypeTimeEnum.CLOUD_RECORD_TIME_POLICY) ?
                    ZJViewerSdk.getInstance().getPolicyFactoryInstance().createTimeRecordPolicy(deviceId, recordTypeTimeEnum,
                            new ITimeRecordPolicy.Builder().policyId(DefaultPolicyIDEnum.TIME_RECORD_3.intValue())).
                            getTimePolicyBean() : ZJViewerSdk.getInstance().getPolicyFactoryInstance().createTimeRecordPolicy(deviceId, recordTypeTimeEnum, new ITimeRecordPolicy.Builder().policyId(DefaultPolicyIDEnum.TIME_RECORD_1.intValue())).getTimePolicyBean());
            return recordTimePolicyList2;
        } else for (TimePolicyBean timePolicy : recordTimePolicyList) {
            if (recordTypeTimeEnum == RecordTypeTimeEnum.CLOUD_RECORD_TIME_POLICY && (DefaultPolicyIDEnum.TIME_RECORD_3.intValue() == timePolicy.getPolicyId() || DefaultPolicyIDEnum.TIME_RECORD_4.intValue() == timePolicy.getPolicyId())) {
                recordTimePolicyList2.add(timePolicy);
            } else if (recordTypeTimeEnum == RecordTypeTimeEnum.LOCAL_RECORD_TIME_POLICY && (DefaultPolicyIDEnum.TIME_RECORD_1.intValue() == timePolicy.getPolicyId() || DefaultPolicyIDEnum.TIME_RECORD_2.intValue() == timePolicy.getPolicyId())) {
                recordTimePolicyList2.add(timePolicy);
            } else if (recordTypeTimeEnum == RecordTypeTimeEnum.ALL_RECORD_TIME_POLICY && DefaultPolicyIDEnum.TIME_RECORD_1.intValue() <= timePolicy.getPolicyId() && DefaultPolicyIDEnum.TIME_RECORD_4.intValue() >= timePolicy.getPolicyId()) {
                recordTimePolicyList2.add(timePolicy);
            }
        }
        return recordTimePolicyList2;
    }

    /**
     * 添加录像计划任务
     */
    @Override
    public ITask setRecordTimerPolicy(final TimePolicyBean timePolicyBean, final IResultCallback mListener) {
        // Finds the first RECORD IoT entry and parses its prop, which decides whether full-time
        // recording must be turned off before the timer policy is sent.
        List<InnerIoTBean> iotList = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().getIoTList();
        InnerIoTBean iotBean = null;
        RecordProp recordProp = null;
        if (iotList != null && iotList.size() > 0) {
            for (InnerIoTBean bean : iotList) {
                if (bean.getIoTType() == AIIoTTypeEnum.RECORD) {
                    iotBean = bean;
                    recordProp = JsonSerializer.deSerialize(bean.getProp(), RecordProp.class);
                    break;
                }
            }
        }
        // When full-time recording is already off, the timer policy is submitted directly.
        if (recordProp != null && !"1".equals(recordProp.getRecordFull())) {
            return setTimerPolicy(timePolicyBean, mListener);
        }

        // Without a parsed record prop, defaults are used: full recording "0", stream "0", loop
        // "1". The open flag becomes true when no RECORD entry was found at all.
        if (recordProp == null) {
            ZJLog.e(TAG, "cant find Record IoT");
            recordProp = new RecordProp();
            recordProp.setRecordFull("0");
            recordProp.setStreamID("0");
            recordProp.setRecordLoop("1");
        } else {
            recordProp.setRecordFull("0");
        }
        final String jsonStr = JsonSerializer.serialize(recordProp);

        // Returns the task from setRecordProp; the setTimerPolicy task started in onSuccess is not
        // returned to the caller. StreamID must parse as an integer, or Integer.parseInt throws
        // NumberFormatException before any request starts.
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setRecordProp((iotBean == null ? true : iotBean.getOpenFlag()), "1".equals(recordProp.getRecordLoop()), "1".equals(recordProp.getRecordFull()), Integer.parseInt(recordProp.getStreamID()), new IResultCallback() {
            @Override
            public void onSuccess() {
                // Writes the new JSON into the same InnerIoTBean objects read earlier, so holders
                // of that list see RecordFull "0".
                if (iotList != null) {
                    for (InnerIoTBean bean : iotList) {
                        if (bean.getIoTType() == AIIoTTypeEnum.RECORD) {
                            bean.setProp(jsonStr);
                            break;
                        }
                    }
                }
                // The timer policy is sent only after the record props succeed, and its outcome
                // goes to the caller's listener.
                setTimerPolicy(timePolicyBean, mListener);
            }

            @Override
            public void onError(int errorCode) {
                // On failure the timer policy is never sent, and the caller gets only the error
                // code.
                if (mListener != null) {
                    mListener.onError(errorCode);
                }
            }
        });

    }

    /**
     * 添加计划任务
     */
    @Override
    public ITask setTimerPolicy(final TimePolicyBean timePolicyBean, IResultCallback mListener) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setTimerPolicy(deviceId, timePolicyBean);
            }
        }, mListener);
        return baseTask;
    }

    /**
     * 删除计划任务
     */
    @Override
    public ITask deleteTimerPolicy(final int policyId, IResultCallback mListener) {
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().deleteTimerPolicy(deviceId, policyId);
            }
        }, mListener);
        return baseTask;
    }

    @Override
    public List<TimePolicyBean> getTimePolicyInfo() {
        // May return null, which getRecordTimePolicy treats the same as an empty list.
        return NativeDevice.getInstance().getTimePolicyInfo(deviceId);
    }

    /**
     * Returns null when no alarm policies exist. Only MOTION is handled: each matching entry is
     * copied field by field into a MotionAlarmPolicyBean. Any other type yields an empty list.
     */
    @Override
    public List getAlarmPolicyInfo(AIIoTTypeEnum IoTType) {
        List<AlarmPolicyBean> alarmPolicyList = getAlarmPolicyInfo();
        if (alarmPolicyList == null || alarmPolicyList.size() == 0) {
            return null;
        }
        List list = new ArrayList();
        switch (IoTType) {
            case MOTION: {
                for (AlarmPolicyBean policy : alarmPolicyList) {
                    if (policy.getIoTType() == IoTType.intValue()) {
                        AlarmPolicyBean tempPolicy = new MotionAlarmPolicyBean(deviceId);
                        tempPolicy.setPolicyId(policy.getPolicyId());
                        tempPolicy.setPolicyName(policy.getPolicyName());
                        tempPolicy.setIoTType(policy.getIoTType());
                        tempPolicy.setIoTId(policy.getIoTId());
                        tempPolicy.setProp(policy.getProp());
                        tempPolicy.setOpenFlag(policy.isOpenFlag());
                        // The event list is passed by reference, so the copy and the source bean
                        // share it.
                        tempPolicy.setPolicyEventList(policy.getPolicyEventList());
                        list.add(tempPolicy);
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        return list;
    }

}
