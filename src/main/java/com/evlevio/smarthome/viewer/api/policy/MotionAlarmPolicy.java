/*
 * Builds a default motion alarm policy for one device entirely in its constructor. It reads the
 * device's fence info and inner IoT list, picks the motion IoT entry, and uses that entry's prop
 * text to decide which detection kinds (Motion, Human, Face, EBike, Fence) to include. It then
 * assembles a prop JSON string by hand and a list of policy events that all share one output list.
 * That output list depends on what the device supports and on the Builder's enable switches. Later
 * calls only read the resulting AlarmPolicyBean.
 */
package com.evlevio.smarthome.viewer.api.policy;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.FenceBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.EventOutputParam;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.bean.prop.AlarmMotionProp;
import com.evlevio.smarthome.viewer.bean.prop.FaceTraceBean;
import com.evlevio.smarthome.viewer.bean.prop.HumanTraceBean;
import com.evlevio.smarthome.viewer.bean.prop.MotionNBean;
import com.evlevio.smarthome.viewer.bean.prop.MotionTraceBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.MotionEventIDEnum;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MotionAlarmPolicy implements IMotionAlarmPolicy {
    /**
     * Supplies the policy ID, name and output enable switches. It must be assigned before
     * getDefaultOutputList runs from the constructor.
     */
    private IMotionAlarmPolicy.Builder builder;
    /**
     * Built once in the constructor; getAlarmPolicyBean returns this same instance each time.
     */
    private AlarmPolicyBean alarmPolicyBean;
    private List<AlarmPolicyBean> alarmPolicyBeanList;

    private FenceBean fenceBean;
    /**
     * getDefaultOutputList reads this again for the device's support flags, so it must be assigned
     * before that call near the end of the constructor.
     */
    private InnerIoTInfo innerIoTInfo;
    private InnerIoTBean motionIoT;
    private String deviceId;

    public MotionAlarmPolicy(@NonNull String deviceId, @NonNull IMotionAlarmPolicy.Builder builder) {
        this.builder = builder;
        this.deviceId = deviceId;
        this.fenceBean = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getFenceInfo(deviceId);

        innerIoTInfo = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo();

        // There is no break, so if several entries have the MOTION type, the last one in the list
        // wins.
        for (InnerIoTBean innerIoTBean : innerIoTInfo.getIoTList()) {
            if (innerIoTBean.getIoTType() == AIIoTTypeEnum.MOTION)
                motionIoT = innerIoTBean;
        }

        // When the device reports no motion entry, a bare one with IoT ID 0 and no prop is used,
        // so every has... flag below stays false.
        if(motionIoT == null){
            motionIoT = new InnerIoTBean();
            motionIoT.setIoTType(AIIoTTypeEnum.MOTION.intValue());
            motionIoT.setIoTId(0l);
        }

        boolean hasMotion = false;
        boolean hasHuman = false;
        boolean hasFace = false;
        boolean hasEBike = false;
        boolean hasFence = false;

        String motionIoTProp = motionIoT.getProp();
        // These are plain substring checks on the raw prop text. A null or empty prop leaves all
        // five flags false, and a key name appearing anywhere in the text sets its flag.
        if (!TextUtils.isEmpty(motionIoTProp)){
            if (motionIoTProp.contains("Motion")) {
                hasMotion = true;
            }

            if (motionIoTProp.contains("Human")) {
                hasHuman = true;
            }

            if (motionIoTProp.contains("Face")) {
                hasFace = true;
            }

            if (motionIoTProp.contains("EBike")) {
                hasEBike = true;
            }

            if (motionIoTProp.contains("Fence")) {
                hasFence = true;
            }
        }

        String motionNBeanJson;
        // Parsing the same prop as AlarmMotionProp only chooses between the trace and non-trace
        // bean classes; when parsing yields null, the non-trace defaults are used.
        AlarmMotionProp alarmMotionProp = JsonSerializer.deSerialize(motionIoT.getProp(), AlarmMotionProp.class);
        if (alarmMotionProp != null && alarmMotionProp.isMotionTrace()) {
            // The string always starts with a Motion object, even when hasMotion is false. At this
            // point it ends with }}, closing both the inner and the outer object.
            motionNBeanJson = "{\"Motion\":" + JsonSerializer.serialize( new MotionTraceBean()) +"}";
        } else {
            motionNBeanJson = "{\"Motion\":" + JsonSerializer.serialize( new MotionNBean()) +"}";
        }

        // Each optional section reopens the object: replace turns the trailing }} into }, and the
        // appended section ends with }} again. For example, {"Motion":{...}} becomes
        // {"Motion":{...},"Human":{...}}. This requires the serialized beans not to contain }}
        // themselves, since replace acts on every occurrence.
        if (hasHuman) {
            motionNBeanJson = motionNBeanJson.replace("}}", "},");
            if (alarmMotionProp != null && alarmMotionProp.isHumanTrace()) {
                motionNBeanJson += "\"Human\":" + JsonSerializer.serialize(new HumanTraceBean()) + "}";
            } else {
                motionNBeanJson += "\"Human\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Interval\":\"30\"}}";
            }
        }

        if (hasFace) {
            motionNBeanJson = motionNBeanJson.replace("}}", "},");
            // Face uses the trace bean whenever the prop parsed at all, and the literal default
            // only when parsing gave null.
            if (alarmMotionProp != null) {
                motionNBeanJson += "\"Face\":" + JsonSerializer.serialize(new FaceTraceBean()) + "}";
            } else {
                motionNBeanJson += "\"Face\":{\"Sensitive\":\"25\",\"Status\":\"0\",\"Trace\":\"0\",\"Interval\":\"30\",\"DiscernFlag\":\"1\"}}";
            }
        }

        // The EBike and Fence sections are always literal defaults, whatever the parsed prop says.
        if (hasEBike) {
            motionNBeanJson = motionNBeanJson.replace("}}", "},");
            motionNBeanJson += "\"EBike\":{\"Sensitive\":\"25\",\"Status\":\"0\"}}";
        }

        if (hasFence) {
            motionNBeanJson = motionNBeanJson.replace("}}", "},");
            motionNBeanJson += "\"Fence\": {\"Status\": \"0\",\"OnlyFlag\": \"0\",\"FenceID\":[]}}";
        }

        // The policy starts with its open flag false. IoT type and IoT ID come from the chosen
        // motion entry, while the policy ID and name come from the Builder.
        alarmPolicyBean = new AlarmPolicyBean();
        alarmPolicyBean.setOpenFlag(false);
        alarmPolicyBean.setIoTType(motionIoT.getIoTType().intValue());
        alarmPolicyBean.setIoTId(motionIoT.getIoTId());
        alarmPolicyBean.setPolicyId(builder.getPolicyId());
        alarmPolicyBean.setPolicyName(builder.getPolicyName());
        alarmPolicyBean.setProp(motionNBeanJson);

        // One list instance is shared by every event added below, so changing it after
        // construction affects all events at once.
        List<OutputBean> outputBeanList = getDefaultOutputList();

        List<PolicyEventBean> policyEventBeanList = new ArrayList<>();
        PolicyEventBean policyEventBean;

        // Events are added in a fixed order: Human 100001, Face 100002, EBike 100020, Motion
        // 100000, then any fence events. With no flags set, the list stays empty.
        if (hasHuman) {
            policyEventBean = new PolicyEventBean();
            policyEventBean.setEventId(100001);
            policyEventBean.setOutputList(outputBeanList);
            policyEventBeanList.add(policyEventBean);
        }

        if (hasFace) {
            policyEventBean = new PolicyEventBean();
            policyEventBean.setEventId(100002);
            policyEventBean.setOutputList(outputBeanList);
            policyEventBeanList.add(policyEventBean);
        }

        if (hasEBike) {
            policyEventBean = new PolicyEventBean();
            policyEventBean.setEventId(100020);
            policyEventBean.setOutputList(outputBeanList);
            policyEventBeanList.add(policyEventBean);
        }

        if (hasMotion) {
            policyEventBean = new PolicyEventBean();
            policyEventBean.setOutputList(outputBeanList);
            policyEventBean.setEventId(100000);
            policyEventBeanList.add(policyEventBean);
        }

        // Fence events need the Fence flag, a fence bean, and a non-zero mode and direct ability.
        // In mode 1, ability 1 adds 100010, ability 2 adds 100011, and ability 3 adds 100011 then
        // 100010.
        if (hasFence && fenceBean != null && fenceBean.getFenceMode() != 0 && fenceBean.getDirectAbility() != 0) {
            if (fenceBean.getFenceMode() == 1) {
                switch (fenceBean.getDirectAbility()) {
                    case 1:
                        if (hasFence) {
                            policyEventBean = new PolicyEventBean();
                            policyEventBean.setEventId(100010);
                            policyEventBean.setOutputList(outputBeanList);
                            policyEventBeanList.add(policyEventBean);
                        }
                        break;
                    case 2:
                        if (hasFence) {
                            policyEventBean = new PolicyEventBean();
                            policyEventBean.setEventId(100011);
                            policyEventBean.setOutputList(outputBeanList);
                            policyEventBeanList.add(policyEventBean);
                        }
                        break;
                    case 3:
                        if (hasFence) {
                            PolicyEventBean fenceInPolicyEventBean = new PolicyEventBean();
                            fenceInPolicyEventBean.setEventId(100011);
                            fenceInPolicyEventBean.setOutputList(outputBeanList);

                            PolicyEventBean fenceOutPolicyEventBean = new PolicyEventBean();
                            fenceOutPolicyEventBean.setEventId(100010);
                            fenceOutPolicyEventBean.setOutputList(outputBeanList);
                            policyEventBeanList.add(fenceInPolicyEventBean);
                            policyEventBeanList.add(fenceOutPolicyEventBean);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Any mode other than 0 or 1 adds a single event whose ID comes from
                // MotionEventIDEnum: fence-in for ability 1, fence-out for ability 2.
                policyEventBean = new PolicyEventBean();
                policyEventBean.setOutputList(outputBeanList);
                switch (fenceBean.getDirectAbility()) {
                    case 1:
                        policyEventBean.setEventId(MotionEventIDEnum.MOTION_EVENT_FENCE_IN.intValue());
                        break;
                    case 2:
                        policyEventBean.setEventId(MotionEventIDEnum.MOTION_EVENT_FENCE_OUT.intValue());
                        break;
                    default:
                        break;
                }
                if (hasFence) {
                    policyEventBeanList.add(policyEventBean);
                }

            }
        }
        // Assigned last, so the bean carries every event gathered above.
        alarmPolicyBean.setPolicyEventList(policyEventBeanList);
    }

    @Override
    public OutputBean getDefaultOutput(AIIoTTypeEnum iotType) {

        ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId);

        // Every output uses ID 0 and a fixed JSON parameter string for its type. Any type without
        // a case here gets an empty OutputBean.
        switch (iotType) {
            case BUZZER:
                return new OutputBean(AIIoTTypeEnum.BUZZER.intValue(), 0, "{\"CtrlType\":\"0\",\"AlarmType\":\"1000\",\"SoundType\":\"2\",\"SoundName\":\"\",\"LoopCnt\":\"1\"}");
            case RECORD:
                return new OutputBean(AIIoTTypeEnum.RECORD.intValue(), 0, "{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"30\"}");
            case SNAP_SHORT:
                return new OutputBean(AIIoTTypeEnum.SNAP_SHORT.intValue(), 0, "{\"PicType\":\"2\",\"Interval\":\"\",\"GifFlag\":\"0\"}");
            case EVENT:
                // EVENT is the only output whose parameters are serialized from a bean rather than
                // written as a literal string.
                EventOutputParam eventOutputParam = new EventOutputParam();
                eventOutputParam.setPushFlag(7);
                eventOutputParam.setSMSFlag(true);
                eventOutputParam.setEmailFlag("1");
                eventOutputParam.setInterval(0);
                eventOutputParam.setStartTime(0);
                eventOutputParam.setEndTime(86400);
                eventOutputParam.setSpanFlag(true);
                eventOutputParam.setWeek(127);
                return new OutputBean(AIIoTTypeEnum.EVENT.intValue(), 0, JsonSerializer.serialize(eventOutputParam));
            case CLOUD_SNAP:
                return new OutputBean(AIIoTTypeEnum.CLOUD_SNAP.intValue(), 0, "{\"PicType\":\"2\",\"Interval\":\"\",\"GifFlag\":\"1\"}");
            case CLOUD_RECORD:
                return new OutputBean(AIIoTTypeEnum.CLOUD_RECORD.intValue(), 0, "{\"CtrlType\":\"1\",\"StreamID\":\"0\",\"Duration\":\"30\"}");
            case ALARM_LAMP:
                return new OutputBean(AIIoTTypeEnum.ALARM_LAMP.intValue(), 0, "{\"CtrlType\":\"1\",\"Duration\":\"15\"}");
            default:
                return new OutputBean();
        }
    }

    @Override
    public List<OutputBean> getDefaultOutputList() {
        // A new list is built on each call. The first four outputs need both device support from
        // innerIoTInfo and the Builder's switch, while cloud snap and cloud record are always
        // appended. For example, a device supporting only buzzer and record, with default
        // switches, yields BUZZER, RECORD, CLOUD_SNAP, CLOUD_RECORD in that order.
        List<OutputBean> outputBeanList = new ArrayList<>();

        if (innerIoTInfo.isSupportBuzzer() && builder.isEnableBuzzer())
            outputBeanList.add(getDefaultOutput(AIIoTTypeEnum.BUZZER));

        if (innerIoTInfo.isSupportRecord() && builder.isEnableRecord())
            outputBeanList.add(getDefaultOutput(AIIoTTypeEnum.RECORD));

        if (innerIoTInfo.isSupportSnapJpg() && builder.isEnableSnap())
            outputBeanList.add(getDefaultOutput(AIIoTTypeEnum.SNAP_SHORT));

        if (innerIoTInfo.isSupportEvent() && builder.isEnableEvent())
            outputBeanList.add(getDefaultOutput(AIIoTTypeEnum.EVENT));

        outputBeanList.add(getDefaultOutput(AIIoTTypeEnum.CLOUD_SNAP));

        outputBeanList.add(getDefaultOutput(AIIoTTypeEnum.CLOUD_RECORD));

        return outputBeanList;
    }

    /**
     * Returns the instance built in the constructor, not a copy, so edits a caller makes are seen
     * by later calls.
     */
    @Override
    public AlarmPolicyBean getAlarmPolicyBean() {
        return alarmPolicyBean;
    }

    @Override
    public AlarmPolicyBean setSensitive(int sensitive) {
        return alarmPolicyBean;
    }

    @Override
    public AlarmPolicyBean setInterval(int interval) {
        return alarmPolicyBean;
    }
}
