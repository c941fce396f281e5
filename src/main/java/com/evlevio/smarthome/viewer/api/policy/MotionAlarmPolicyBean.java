/*
 * Models the motion-detection alarm policy of one device. It reads which motion sub-features the
 * device reports, builds a default policy, and offers typed getters and setters over the policy's
 * JSON settings and its per-event outputs. The constructor fills the support flags, the inner IoT
 * info and the fence info, and init() and every default builder read them. Detection settings live
 * in the inherited prop string: each getter parses it again and each setter rewrites the whole
 * string. Output settings live in OutputBean params inside policyEventList. Both output paths
 * create missing events or outputs on demand, so a read can change that list as well as a write.
 */
package com.evlevio.smarthome.viewer.api.policy;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.FenceBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam;
import com.evlevio.smarthome.viewer.bean.output.EventOutputParam;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.bean.output.RecordOutputParam;
import com.evlevio.smarthome.viewer.bean.prop.MotionProp;
import com.evlevio.smarthome.viewer.bean.prop.MotionPropOld;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.MotionEventIDEnum;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.evlevio.smarthome.viewer.constant.Sensitivity;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：移动侦测联动侦测提醒策略
 */


public class MotionAlarmPolicyBean extends AlarmPolicyBean implements Cloneable {

    /**
     * The support flags start false and are set only in getMotionAbility, from the device's motion
     * IoT prop. init() uses them to choose which JSON sections to write, and
     * createDefaultEventList uses them to choose which events to create.
     */
    private boolean supportHuman = false;
    private boolean supportFace = false;
    private boolean supportEBike = false;
    private boolean supportFence = false;

    private InnerIoTInfo innerIoTInfo; // 内置IoT信息

    private FenceBean mFenceBean; //电子围栏

    /**
     * Queries the SDK at construction time, so a new instance already knows the device's
     * abilities. It does not set the policy fields; init() does that.
     */
    public MotionAlarmPolicyBean(String deviceId) {
        getMotionAbility(deviceId);
    }

    private void getMotionAbility(String deviceId) {
        // The code goes straight on to iterate getIoTList(), so the SDK must return inner IoT info
        // with a list for this device here.
        innerIoTInfo = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo();
        // The fence info may be null; createDefaultEventList checks for null before it reads the
        // fence mode.
        mFenceBean = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getFenceInfo(deviceId);
        for (InnerIoTBean commonIoTBean : innerIoTInfo.getIoTList()) {
            if (commonIoTBean.getIoTType() == AIIoTTypeEnum.MOTION) {
                String prop = commonIoTBean.getProp();
                if (!TextUtils.isEmpty(prop)) {
                    // Abilities are found by plain substring tests on the raw prop text. A prop
                    // containing both "Human" and "Face" sets supportHuman and supportFace, and
                    // the word counts wherever it appears, not only as a key.
                    if (prop.contains("Human"))
                        supportHuman = true;
                    if (prop.contains("Face"))
                        supportFace = true;
                    if (prop.contains("EBike"))
                        supportEBike = true;
                    if (prop.contains("Fence"))
                        supportFence = true;
                }
                // Only the first MOTION entry is inspected. The loop stops there even when that
                // entry's prop is empty, which leaves every flag false.
                break;
            }
        }
    }

    /**
     * Visits every output of every event, so a setter written through this changes the same output
     * type in all events. Events whose output list was null or empty get a fresh default list, and
     * a setter reaches those new outputs on the same call.
     */
    private void getAllOutputByType(GetOutputListener listener) {
        if (policyEventList == null) {
            policyEventList = createDefaultEventList();
        }
        for (PolicyEventBean policyEventBean : policyEventList) {
            List<OutputBean> outputList = policyEventBean.getOutputList();
            // 默认创建该事件类型的Output
            if (outputList == null || outputList.size() == 0) {
                // The fresh list goes into the event, and the listener is then called for this
                // event's new outputs as well.
                outputList = createDefaultOutputList();
                policyEventBean.setOutputList(outputList);
            } else {
                // 需要补充缺失的默认输出类型
                completeOutput(outputList);
            }

            // Default events built by createDefaultEventList share one output list, so the same
            // OutputBean can reach the listener once per event. Each setter writes the same value
            // every time, so the repeat only costs time.
            for (OutputBean outputBean : outputList) {
                AIIoTTypeEnum aiIoTTypeEnum = AIIoTTypeEnum.valueOfInt(outputBean.getIoTType());
                listener.onGetOutput(aiIoTTypeEnum, outputBean);
            }
        }
    }

    /**
     * Indexes the existing outputs by IoT type int, so each default type is appended at most once
     * and a type already present keeps its current bean and param. Unsupported types are never
     * added, and duplicates of a type already in the list are left in place.
     */
    private void completeOutput(List<OutputBean> outputList) {
        Map<Integer, OutputBean> outputMap = new HashMap<>();
        for (OutputBean outputBean : outputList) {
            outputMap.put(outputBean.getIoTType(), outputBean);
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.BUZZER.intValue()) && innerIoTInfo.isSupportBuzzer()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.BUZZER));
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.RECORD.intValue()) && innerIoTInfo.isSupportRecord()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.RECORD));
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.SNAP_SHORT.intValue()) && innerIoTInfo.isSupportSnapJpg()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.SNAP_SHORT));
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.EVENT.intValue()) && innerIoTInfo.isSupportEvent()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.EVENT));
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.CLOUD_SNAP.intValue()) && innerIoTInfo.isSupportCloudSnap()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.CLOUD_SNAP));
        }
        if (!outputMap.containsKey(AIIoTTypeEnum.CLOUD_RECORD.intValue()) && innerIoTInfo.isSupportCloudRecord()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.CLOUD_RECORD));
        }
    }

    /**
     * Builds a fresh list in a fixed order: buzzer, local record, snapshot and event, each only
     * when supported, then cloud snapshot and cloud record.
     */
    private List<OutputBean> createDefaultOutputList() {
        List<OutputBean> outputList = new ArrayList<>();
        if (innerIoTInfo.isSupportBuzzer()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.BUZZER));
        }
        if (innerIoTInfo.isSupportRecord()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.RECORD));
        }
        if (innerIoTInfo.isSupportSnapJpg()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.SNAP_SHORT));
        }
        if (innerIoTInfo.isSupportEvent()) {
            outputList.add(getDefaultOutput(AIIoTTypeEnum.EVENT));
        }
        // These two are added without a support check, so a list made here always holds at least
        // two outputs.
        outputList.add(getDefaultOutput(AIIoTTypeEnum.CLOUD_SNAP));
        outputList.add(getDefaultOutput(AIIoTTypeEnum.CLOUD_RECORD));
        return outputList;
    }

    /**
     * Returns the first output of this type found in any event. It uses the same fill-in rules as
     * getAllOutputByType, so calling a getter can change policyEventList. If no event has this
     * type, one new OutputBean with IoTId 0 and no param is added once to every distinct event
     * list, and the same instance is shared by all of them.
     */
    private OutputBean getOutputByType(AIIoTTypeEnum type) {
        if (policyEventList == null) {
            policyEventList = createDefaultEventList();
        }
        for (PolicyEventBean policyEventBean : policyEventList) {
            List<OutputBean> outputList = policyEventBean.getOutputList();
            if (outputList == null || outputList.size() == 0) {
                outputList = createDefaultOutputList();
                policyEventBean.setOutputList(outputList);
            } else {
                completeOutput(outputList);
            }
            // Scans events in list order and returns the first bean whose IoT type matches, so the
            // earliest event that has the type decides what every getter sees.
            for (OutputBean outputBean : outputList) {
                if (type.intValue() == outputBean.getIoTType()) {
                    return outputBean;
                }
            }
        }

        // Reached only when no event holds this type. The getters then read a bean whose param
        // this method never sets, and they fall back to a new param object of their own.
        OutputBean outputBean = new OutputBean();
        outputBean.setIoTType(type.intValue());
        outputBean.setIoTId(0);
        // The first loop gave every event a list with at least two outputs, so outputList is
        // non-null here. If policyEventList is empty, this loop adds nothing and the returned bean
        // belongs to no event.
        for (PolicyEventBean policyEventBean : policyEventList) {
            List<OutputBean> outputList = policyEventBean.getOutputList();
            if (!outputList.contains(outputBean)) {
                outputList.add(outputBean);
            }
        }
        return outputBean;
    }

    /**
     * Builds the starting event list from the support flags and the fence info. Every event
     * created here holds the same outputList instance, so an output changed through one event
     * changes for all of them. With supportFence set, events are added only for fence mode 1 or 2
     * with a direction ability the switch handles. In every other case, including a null fence
     * bean, the list comes back empty.
     */
    private List<PolicyEventBean> createDefaultEventList() {
        List<PolicyEventBean> policyEventList = new ArrayList<>();
        List<OutputBean> outputList = createDefaultOutputList();
        PolicyEventBean eventBean = new PolicyEventBean();
        eventBean.setOutputList(outputList);
        if (supportFence) {
            // Fence mode 1 adds events only when supportFace is set. It adds a FACE event plus
            // fence-in, fence-out or both, to match the direction ability. The base eventBean is
            // not added in this mode.
            if (mFenceBean != null && mFenceBean.getFenceMode() == 1) {
                // 方向能力：1 进入，2 离开，3 双向
                switch (mFenceBean.getDirectAbility()) {
                    case 1:
                        if (supportFace) {
                            PolicyEventBean policyEventBeanDown1 = new PolicyEventBean();
                            policyEventBeanDown1.setEventId(MotionEventIDEnum.FACE.intValue());
                            policyEventBeanDown1.setOutputList(outputList);
                            policyEventList.add(policyEventBeanDown1);

                            PolicyEventBean policyEventBeanDown3 = new PolicyEventBean();
                            policyEventBeanDown3.setEventId(MotionEventIDEnum.MOTION_EVENT_FENCE_IN.intValue());
                            policyEventBeanDown3.setOutputList(outputList);
                            policyEventList.add(policyEventBeanDown3);
                        }
                        break;
                    case 2:
                        if (supportFace) {
                            PolicyEventBean policyEventBeanDown2 = new PolicyEventBean();
                            policyEventBeanDown2.setEventId(MotionEventIDEnum.FACE.intValue());
                            policyEventBeanDown2.setOutputList(outputList);
                            policyEventList.add(policyEventBeanDown2);

                            PolicyEventBean policyEventBeanDown4 = new PolicyEventBean();
                            policyEventBeanDown4.setEventId(MotionEventIDEnum.MOTION_EVENT_FENCE_OUT.intValue());
                            policyEventBeanDown4.setOutputList(outputList);
                            policyEventList.add(policyEventBeanDown4);
                        }
                        break;
                    case 3: {
                        if (supportFace) {
                            PolicyEventBean policyEventBeanDown1 = new PolicyEventBean();
                            policyEventBeanDown1.setEventId(MotionEventIDEnum.FACE.intValue());
                            policyEventBeanDown1.setOutputList(outputList);
                            policyEventList.add(policyEventBeanDown1);

                            PolicyEventBean policyEventBeanDown2 = new PolicyEventBean();
                            policyEventBeanDown2.setEventId(MotionEventIDEnum.MOTION_EVENT_FENCE_OUT.intValue());
                            policyEventBeanDown2.setOutputList(outputList);
                            policyEventList.add(policyEventBeanDown2);

                            PolicyEventBean policyEventBeanDown3 = new PolicyEventBean();
                            policyEventBeanDown3.setEventId(MotionEventIDEnum.MOTION_EVENT_FENCE_IN.intValue());
                            policyEventBeanDown3.setOutputList(outputList);
                            policyEventList.add(policyEventBeanDown3);
                        }
                    }
                    break;
                }
            } else if (mFenceBean != null && mFenceBean.getFenceMode() == 2) {
                // Fence mode 2 turns the base eventBean into the fence direction event and adds it
                // first, then adds human and face events according to the flags.
                switch (this.mFenceBean.getDirectAbility()) {
                    case 1:
                        // Direction 1 uses FENCE_IN, then adds the face event before the human
                        // event. Direction 2 uses FENCE_OUT and adds the human event before the
                        // face event.
                        eventBean.setEventId(MotionEventIDEnum.MOTION_EVENT_FENCE_IN.intValue());
                        policyEventList.add(eventBean);
                        if (supportFace) {
                            PolicyEventBean policyEvent2 = new PolicyEventBean();
                            policyEvent2.setEventId(MotionEventIDEnum.FENCE_FACE_IN.intValue());
                            policyEvent2.setOutputList(outputList);
                            policyEventList.add(policyEvent2);
                        }
                        if (supportHuman) {
                            PolicyEventBean policyEvent3 = new PolicyEventBean();
                            policyEvent3.setEventId(MotionEventIDEnum.FENCE_HUMAN_IN.intValue());
                            policyEvent3.setOutputList(outputList);
                            policyEventList.add(policyEvent3);
                        }
                        break;
                    case 2:
                        eventBean.setEventId(MotionEventIDEnum.MOTION_EVENT_FENCE_OUT.intValue());
                        policyEventList.add(eventBean);
                        if (supportHuman) {
                            PolicyEventBean policyEvent3 = new PolicyEventBean();
                            policyEvent3.setEventId(MotionEventIDEnum.FENCE_HUMAN_IN.intValue());
                            policyEvent3.setOutputList(outputList);
                            policyEventList.add(policyEvent3);
                        }
                        if (supportFace) {
                            PolicyEventBean policyEvent2 = new PolicyEventBean();
                            policyEvent2.setEventId(MotionEventIDEnum.FENCE_FACE_IN.intValue());
                            policyEvent2.setOutputList(outputList);
                            policyEventList.add(policyEvent2);
                        }
                        break;
                }
            }
        } else {
            // Without fence support, the base eventBean goes in first with whatever event id
            // PolicyEventBean starts with. Human, face and e-bike events follow, one for each
            // supported ability. A device with Human and Face support therefore gets three events
            // that share one output list.
            policyEventList.add(eventBean);
            if (supportHuman) {
                PolicyEventBean policyEvent2 = new PolicyEventBean();
                // The human event's id is a literal here, not a MotionEventIDEnum value.
                policyEvent2.setEventId(100001);
                policyEvent2.setOutputList(outputList);
                policyEventList.add(policyEvent2);
            }
            if (supportFace) {
                PolicyEventBean policyEvent3 = new PolicyEventBean();
                policyEvent3.setEventId(MotionEventIDEnum.FACE.intValue());
                policyEvent3.setOutputList(outputList);
                policyEventList.add(policyEvent3);
            }
            if (supportEBike) {
                PolicyEventBean policyEvent4 = new PolicyEventBean();
                policyEvent4.setEventId(MotionEventIDEnum.EBIKE.intValue());
                policyEvent4.setOutputList(outputList);
                policyEventList.add(policyEvent4);
            }
        }
        return policyEventList;
    }

    /**
     * Resets the policy to its defaults: a fixed policy id, name and type, IoTId 0, a closed
     * state, the default prop JSON and a new default event list. Call it after construction. It
     * reads the support flags and replaces any existing event list.
     */
    public void init() {
        this.policyId = DefaultPolicyIDEnum.MOTION_ALARM.intValue();
        this.policyName = "MotionPolicy";
        this.IoTType = AIIoTTypeEnum.MOTION.intValue();
        this.IoTId = 0;
        this.openFlag = false;
        // Every value is written as a string, for example Sensitive "25" and Interval "30". The
        // getters read them back through MotionProp.
        this.prop = "{\"Motion\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Trace\":\"0\",\"Interval\":\"30\"}}";
        if (supportHuman) {
            // Each optional section is spliced in by turning the closing }} into }, and then
            // appending the new section with its own closing }}. For example, {"Motion":{...}}
            // becomes {"Motion":{...},"Human":{...}}. This works only while the single }} in prop
            // is the one at its end, because String.replace changes every occurrence.
            String replace = this.prop.replace("}}", "},");
            replace += "\"Human\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Trace\":\"0\",\"Interval\":\"30\"}}";
            prop = replace;
        }
        if (supportFace) {
            String replace = this.prop.replace("}}", "},");
            replace += "\"Face\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Trace\":\"0\",\"Interval\":\"30\",\"DiscernFlag\":\"1\"}}";
            prop = replace;
        }
        if (supportEBike) {
            String replace = this.prop.replace("}}", "},");
            replace += "\"EBike\":{\"Sensitive\":\"25\",\"Status\":\"0\"}}";
            prop = replace;
        }
        // Sections are added in the order Human, Face, EBike, Fence, so with all four abilities
        // prop holds five top-level keys.
        if (supportFence) {
            String replace = this.prop.replace("}}", "},");
            replace += "\"Fence\":{\"Status\": \"0\",\"OnlyFlag\": \"0\",\"FenceID\":[]}}";
            prop = replace;
        }
        // Any outputs set earlier are dropped and replaced by new defaults.
        policyEventList = createDefaultEventList();
    }

    /**
     * Callback used by getAllOutputByType. It receives each output together with the type decoded
     * from the bean's IoT type int.
     */
    public interface GetOutputListener {
        void onGetOutput(AIIoTTypeEnum type, OutputBean outputBean);
    }

    /**
     * Setters start from this object. When getPropObj returns null they start from a new
     * MotionProp built on MotionPropOld, and their own section checks then decide what gets
     * written.
     */
    private MotionProp getMotionProp() {
        MotionProp motionProp = getPropObj(MotionProp.class);
        return motionProp == null ? new MotionProp(new MotionPropOld()) : motionProp;
    }

    /**
     * Each getter parses prop again on every call. It returns false when prop is empty, when
     * deSerialize returns null or when the Motion section is absent; only Status is read here.
     */
    public boolean isMotionOpenFlag() {
        if (TextUtils.isEmpty(this.prop)) {
            return false;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getMotion() != null) {
            return motionProp.getMotion().getStatus();
        }
        return false;
    }

    public boolean isMotionTraceFlag() {
        if (TextUtils.isEmpty(this.prop)) {
            return false;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getMotion() != null) {
            return motionProp.getMotion().getTrace();
        }
        return false;
    }

    /**
     * Reads the Human section. After init() that section exists only on devices with Human
     * support, so other devices get false.
     */
    public boolean isHumanOpenFlag() {
        if (TextUtils.isEmpty(this.prop)) {
            return false;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getHuman() != null) {
            return motionProp.getHuman().getStatus();
        }
        return false;
    }

    public boolean isHumanTraceFlag() {
        if (TextUtils.isEmpty(this.prop)) {
            return false;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getHuman() != null) {
            return motionProp.getHuman().getTrace();
        }
        return false;
    }

    /**
     * Falls back to Sensitivity.LOW when prop is empty or has no Motion section. Otherwise the
     * stored Sensitive value is mapped through Sensitivity.valueOfInt.
     */
    public Sensitivity getSensitivity() {
        if (TextUtils.isEmpty(this.prop)) {
            return Sensitivity.LOW;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getMotion() != null) {
            return Sensitivity.valueOfInt(motionProp.getMotion().getSensitive());
        }
        return Sensitivity.LOW;
    }

    /**
     * The fallback 30 matches the Interval that init() writes.
     */
    public int getInterval() {
        if (TextUtils.isEmpty(this.prop)) {
            return 30;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getMotion() != null) {
            return motionProp.getMotion().getInterval();
        }
        return 30;
    }

    public boolean isFaceOpenFlag() {
        if (TextUtils.isEmpty(this.prop)) {
            return false;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getFace() != null) {
            return motionProp.getFace().getStatus();
        }
        return false;
    }

    public boolean isFaceTraceFlag() {
        if (TextUtils.isEmpty(this.prop)) {
            return false;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getFace() != null) {
            return motionProp.getFace().getTrace();
        }
        return false;
    }

    public boolean isEBikeOpenFlag() {
        if (TextUtils.isEmpty(this.prop)) {
            return false;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getEBike() != null) {
            return motionProp.getEBike().getStatus();
        }
        return false;
    }

    /**
     * The EBike section keeps its own level: setSensitivity never touches it, and only
     * setEBikeSensitivity writes it.
     */
    public Sensitivity getEBikeSensitivity() {
        if (TextUtils.isEmpty(this.prop)) {
            return Sensitivity.LOW;
        }
        MotionProp motionProp = JsonSerializer.deSerialize(prop, MotionProp.class);
        if (motionProp != null && motionProp.getEBike() != null) {
            return Sensitivity.valueOfInt(motionProp.getEBike().getSensitive());
        }
        return Sensitivity.LOW;
    }

    /**
     * Reads from the first EVENT output found. getOutputByType may add default events or outputs
     * to policyEventList before it returns.
     */
    public boolean isSmsFlag() {
        OutputBean outputByType = this.getOutputByType(AIIoTTypeEnum.EVENT);
        EventOutputParam outputParam = outputByType.getParamObj(EventOutputParam.class);
        // When getParamObj returns null, the value comes from a new EventOutputParam's defaults,
        // not from the EVENT settings in getDefaultOutput.
        if (outputParam == null) {
            outputParam = new EventOutputParam();
        }
        return outputParam.getSMSFlag();
    }

    public PushTypeEnum getPushFlag() {
        OutputBean outputByType = this.getOutputByType(AIIoTTypeEnum.EVENT);
        EventOutputParam outputParam = outputByType.getParamObj(EventOutputParam.class);
        if (outputParam == null) {
            outputParam = new EventOutputParam();
        }
        return outputParam.getPushFlag();
    }

    /**
     * Reads CtrlType of the first buzzer output. If the device lacks buzzer support and no event
     * has a buzzer output, getOutputByType first appends a param-less buzzer output to the event
     * lists.
     */
    public boolean isBuzzerOpenFlag() {
        OutputBean outputByType = this.getOutputByType(AIIoTTypeEnum.BUZZER);
        BuzzerOutputParam outputParam = outputByType.getParamObj(BuzzerOutputParam.class);
        if (outputParam == null) {
            outputParam = new BuzzerOutputParam();
        }
        return outputParam.getCtrlType();
    }

    /**
     * Local record and cloud record both parse into RecordOutputParam but come from different
     * outputs, so getRecordDuration and getCloudRecordDuration can return different values.
     */
    public int getRecordDuration() {
        OutputBean outputByType = this.getOutputByType(AIIoTTypeEnum.RECORD);
        RecordOutputParam outputParam = outputByType.getParamObj(RecordOutputParam.class);
        if (outputParam == null) {
            outputParam = new RecordOutputParam();
        }
        return outputParam.getDuration();
    }

    public boolean getRecordOpenFlag() {
        OutputBean outputByType = this.getOutputByType(AIIoTTypeEnum.RECORD);
        RecordOutputParam outputParam = outputByType.getParamObj(RecordOutputParam.class);
        if (outputParam == null) {
            outputParam = new RecordOutputParam();
        }
        return outputParam.getCtrlType();
    }

    public int getCloudRecordDuration() {
        OutputBean outputByType = this.getOutputByType(AIIoTTypeEnum.CLOUD_RECORD);
        RecordOutputParam outputParam = outputByType.getParamObj(RecordOutputParam.class);
        if (outputParam == null) {
            outputParam = new RecordOutputParam();
        }
        return outputParam.getDuration();
    }

    /**
     * Each setter parses prop through getMotionProp and changes one section only when that section
     * exists. It then serializes the whole object back into prop, so a call on a missing section
     * still rewrites prop but changes no value.
     */
    public void setMotionOpenFlag(boolean openFlag) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getMotion() != null) {
            // Flags are stored as the strings "1" and "0", the same string form init() writes.
            motionProp.getMotion().setStatus(String.valueOf(openFlag ? 1 : 0));
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    public void setMotionTraceFlag(boolean traceFlag) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getMotion() != null) {
            motionProp.getMotion().setTrace(String.valueOf(traceFlag ? 1 : 0));
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    /**
     * Applies one level to the Motion, Human and Face sections together. EBike keeps its own
     * level.
     */
    public void setSensitivity(Sensitivity sensitivity) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getMotion() != null) {
            motionProp.getMotion().setSensitive(sensitivity.intValue());
        }
        if (motionProp.getHuman() != null) {
            motionProp.getHuman().setSensitive(sensitivity.intValue());
        }
        if (motionProp.getFace() != null) {
            motionProp.getFace().setSensitive(sensitivity.intValue());
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    public void setHumanOpenFlag(boolean openFlag) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getHuman() != null) {
            motionProp.getHuman().setStatus(String.valueOf(openFlag ? 1 : 0));
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    public void setHumanTraceFlag(boolean traceFlag) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getHuman() != null) {
            motionProp.getHuman().setTrace(String.valueOf(traceFlag ? 1 : 0));
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    /**
     * Interval goes to the same three sections as sensitivity. init() gives EBike no Interval, and
     * this setter does not touch it.
     */
    public void setInterval(int interval) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getMotion() != null) {
            motionProp.getMotion().setInterval(interval);
        }
        if (motionProp.getHuman() != null) {
            motionProp.getHuman().setInterval(interval);
        }
        if (motionProp.getFace() != null) {
            motionProp.getFace().setInterval(interval);
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    public void setFaceOpenFlag(boolean openFlag) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getFace() != null) {
            motionProp.getFace().setStatus(String.valueOf(openFlag ? 1 : 0));
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    /**
     * Writes the Face Trace value from the given flag.
     */
    public void setFaceTraceFlag(boolean openFlag) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getFace() != null) {
            motionProp.getFace().setTrace(String.valueOf(openFlag ? 1 : 0));
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    public void setEBikeOpenFlag(boolean openFlag) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getEBike() != null) {
            motionProp.getEBike().setStatus(String.valueOf(openFlag ? 1 : 0));
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    public void setEBikeSensitivity(Sensitivity sensitivity) {
        MotionProp motionProp = getMotionProp();
        if (motionProp.getEBike() != null) {
            motionProp.getEBike().setSensitive(sensitivity.intValue());
        }
        prop = JsonSerializer.serialize(motionProp);
    }

    /**
     * Output setters go through getAllOutputByType, so they change the matching output in every
     * event, not only the first one the getters read. Events without outputs get default outputs
     * first.
     */
    public void setBuzzerOpenFlag(final boolean buzzerOpenFlag) {
        getAllOutputByType(new GetOutputListener() {
            @Override
            public void onGetOutput(AIIoTTypeEnum type, OutputBean outputBean) {
                if (type == AIIoTTypeEnum.BUZZER) {
                    // The current param is parsed, changed in one field and serialized back. When
                    // getParamObj returns null, the new param starts from BuzzerOutputParam's
                    // defaults.
                    BuzzerOutputParam buzzerOutputParam = outputBean.getParamObj(BuzzerOutputParam.class);
                    if (buzzerOutputParam == null) {
                        buzzerOutputParam = new BuzzerOutputParam();
                    }
                    buzzerOutputParam.setCtrlType(buzzerOpenFlag);
                    outputBean.setParam(JsonSerializer.serialize(buzzerOutputParam));
                }
            }
        });
    }

    /**
     * Sets Duration on every local RECORD output. Cloud record outputs are changed only by
     * setCloudRecordDuration.
     */
    public void setRecordDuration(final int recordDuration) {
        getAllOutputByType(new GetOutputListener() {
            @Override
            public void onGetOutput(AIIoTTypeEnum type, OutputBean outputBean) {
                if (type == AIIoTTypeEnum.RECORD) {
                    RecordOutputParam outputParam = outputBean.getParamObj(RecordOutputParam.class);
                    if (outputParam == null) {
                        outputParam = new RecordOutputParam();
                    }
                    outputParam.setDuration(recordDuration);
                    outputBean.setParam(JsonSerializer.serialize(outputParam));
                }
            }
        });
    }

    public void setCloudRecordDuration(final int recordDuration) {
        getAllOutputByType(new GetOutputListener() {
            @Override
            public void onGetOutput(AIIoTTypeEnum type, OutputBean outputBean) {
                if (type == AIIoTTypeEnum.CLOUD_RECORD) {
                    RecordOutputParam outputParam = outputBean.getParamObj(RecordOutputParam.class);
                    if (outputParam == null) {
                        outputParam = new RecordOutputParam();
                    }
                    outputParam.setDuration(recordDuration);
                    outputBean.setParam(JsonSerializer.serialize(outputParam));
                }
            }
        });
    }

    /**
     * The SMS and push flags share the EVENT param, so each setter parses the current param and
     * changes one field, leaving the other as it was.
     */
    public void setSmsFlag(final boolean smsFlag) {
        getAllOutputByType(new GetOutputListener() {
            @Override
            public void onGetOutput(AIIoTTypeEnum type, OutputBean outputBean) {
                if (type == AIIoTTypeEnum.EVENT) {
                    EventOutputParam outputParam = outputBean.getParamObj(EventOutputParam.class);
                    if (outputParam == null) {
                        outputParam = new EventOutputParam();
                    }
                    outputParam.setSMSFlag(smsFlag);
                    outputBean.setParam(JsonSerializer.serialize(outputParam));
                }
            }
        });
    }

    public void setPushFlag(final PushTypeEnum pushFlag) {
        getAllOutputByType(new GetOutputListener() {
            @Override
            public void onGetOutput(AIIoTTypeEnum type, OutputBean outputBean) {
                if (type == AIIoTTypeEnum.EVENT) {
                    EventOutputParam outputParam = outputBean.getParamObj(EventOutputParam.class);
                    if (outputParam == null) {
                        outputParam = new EventOutputParam();
                    }
                    // The push type is stored as its int value.
                    outputParam.setPushFlag(pushFlag.intValue());
                    outputBean.setParam(JsonSerializer.serialize(outputParam));
                }
            }
        });
    }

    /**
     * Sets CtrlType on every local RECORD output, which getRecordOpenFlag then reads from the
     * first one.
     */
    public void setRecordOpenFlag(final boolean openFlag) {
        getAllOutputByType(new GetOutputListener() {
            @Override
            public void onGetOutput(AIIoTTypeEnum type, OutputBean outputBean) {
                if (type == AIIoTTypeEnum.RECORD) {
                    RecordOutputParam outputParam = outputBean.getParamObj(RecordOutputParam.class);
                    if (outputParam == null) {
                        outputParam = new RecordOutputParam();
                    }
                    outputParam.setCtrlType(openFlag);
                    outputBean.setParam(JsonSerializer.serialize(outputParam));
                }
            }
        });
    }

    /**
     * Builds one default output per type, each with IoTId 0. Each param except EVENT's is a fixed
     * JSON string; EVENT's is serialized from an EventOutputParam. Types not listed here get a
     * bare OutputBean.
     */
    public OutputBean getDefaultOutput(AIIoTTypeEnum type) {
        switch (type) {
            case BUZZER: { //蜂鸣器
                return new OutputBean(AIIoTTypeEnum.BUZZER.intValue(), 0L,
                        "{\"CtrlType\":\"0\",\"AlarmType\":\"1000\",\"SoundName\":\"\",\"LoopCnt\":\"1\"}");
            }
            case RECORD: {//录像
                // Local and cloud record defaults use the same param text, with Duration 30.
                return new OutputBean(AIIoTTypeEnum.RECORD.intValue(), 0L,
                        "{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"30\"}");
            }
            case SNAP_SHORT: {//定时抓拍
                // Differs from the cloud snapshot default only in GifFlag.
                return new OutputBean(AIIoTTypeEnum.SNAP_SHORT.intValue(), 0L,
                        "{\"PicType\":\"2\",\"Interval\":\"\",\"GifFlag\":\"0\"}");
            }
            case EVENT: {//事件推送
                // The EVENT param is built as an object, so its push, SMS, email, interval,
                // time-window and week fields are all set. setSmsFlag and setPushFlag later edit
                // this same param.
                EventOutputParam eventOutputParam = new EventOutputParam();
                eventOutputParam.setPushFlag(7);
                eventOutputParam.setSMSFlag(true);
                eventOutputParam.setEmailFlag("1");
                eventOutputParam.setInterval(0);
                eventOutputParam.setStartTime(0);
                eventOutputParam.setEndTime(86400);
                eventOutputParam.setSpanFlag(true);
                eventOutputParam.setWeek(0x7f);
                return new OutputBean(AIIoTTypeEnum.EVENT.intValue(), 0L, JsonSerializer.serialize(eventOutputParam));
            }
            case CLOUD_SNAP: {//云抓拍
                return new OutputBean(AIIoTTypeEnum.CLOUD_SNAP.intValue(), 0L,
                        "{\"PicType\":\"2\",\"Interval\":\"\",\"GifFlag\":\"1\"}");
            }
            case CLOUD_RECORD: { //云录像
                return new OutputBean(AIIoTTypeEnum.CLOUD_RECORD.intValue(), 0L,
                        "{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"30\"}");
            }
            default:
                return new OutputBean();
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Delegates to super.clone(). The class implements Cloneable, which Object.clone requires.
        return super.clone();
    }
}
