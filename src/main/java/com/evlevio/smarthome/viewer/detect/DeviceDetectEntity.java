package com.evlevio.smarthome.viewer.detect;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.prop.MotionProp;
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The detection switches of one device (motion, human, and the AI detections: bird 200001, bird
 * recognition 200002, squirrel 200003), read from and saved to its motion alarm policy. An AI
 * detection is on when the policy's event of that id is open.
 */
public class DeviceDetectEntity {

    private static final int BIRD_DETECTION = 200001;
    private static final int BIRD_RECOGNITION = 200002;
    private static final int SQUIRREL_DETECTION = 200003;

    private final String deviceId;
    private final MotionAlarmPolicyBean policy;

    private DeviceDetectEntity(String deviceId) {
        this.deviceId = deviceId;
        this.policy = new MotionAlarmPolicyBean(deviceId);
        // the switches start from the device's stored motion alarm policy, or the defaults when it has none
        AlarmPolicyBean stored = storedMotionPolicy(deviceId);
        if (stored != null) {
            policy.copy(stored);
        } else {
            policy.init();
        }
    }

    private static AlarmPolicyBean storedMotionPolicy(String deviceId) {
        List<AlarmPolicyBean> policies = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
        if (policies != null) {
            for (AlarmPolicyBean bean : policies) {
                if (bean.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    return bean;
                }
            }
        }
        return null;
    }

    public static DeviceDetectEntity getInstance(String deviceId) {
        return new DeviceDetectEntity(deviceId);
    }

    /** The device's motion IoT prop, or null when the device has no motion IoT. */
    private MotionProp motionProp() {
        InnerIoTBean motion = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo()
                .getInnerIotBean(AIIoTTypeEnum.MOTION);
        return motion == null ? null : JsonSerializer.deSerialize(motion.getProp(), MotionProp.class);
    }

    /** Whether the device's motion IoT offers motion detection. */
    public boolean isSupportMotion() {
        MotionProp prop = motionProp();
        return prop != null && prop.getMotion() != null;
    }

    /** Whether the device's motion IoT offers human detection. */
    public boolean isSupportHuman() {
        MotionProp prop = motionProp();
        return prop != null && prop.getHuman() != null;
    }

    public boolean isMotionOpen() {
        return policy.isMotionOpenFlag();
    }

    public void setMotionOpen(boolean open) {
        policy.setMotionOpenFlag(open);
    }

    public boolean isHumanOpen() {
        return policy.isHumanOpenFlag();
    }

    public void setHumanOpen(boolean open) {
        policy.setHumanOpenFlag(open);
    }

    public boolean getMainOpenFlag() {
        return policy.isOpenFlag();
    }

    public boolean isBirdDetection() {
        return isEventOpen(BIRD_DETECTION);
    }

    public void setBirdDetection(boolean open) {
        setEventOpen(BIRD_DETECTION, open);
    }

    public boolean isBirdRecognition() {
        return isEventOpen(BIRD_RECOGNITION);
    }

    public void setBirdRecognition(boolean open) {
        setEventOpen(BIRD_RECOGNITION, open);
    }

    public boolean isSquirrelDetection() {
        return isEventOpen(SQUIRREL_DETECTION);
    }

    public void setSquirrelDetection(boolean open) {
        setEventOpen(SQUIRREL_DETECTION, open);
    }

    private boolean isEventOpen(int eventId) {
        List<PolicyEventBean> events = policy.getPolicyEventList();
        if (events != null) {
            for (PolicyEventBean event : events) {
                if (event.getEventId() == eventId) {
                    return event.getOpenFlag() == 1;
                }
            }
        }
        return false;
    }

    /**
     * Opens or closes the policy's event of that id; an event the policy doesn't hold yet is added,
     * with the outputs the policy's events share.
     */
    private void setEventOpen(int eventId, boolean open) {
        List<PolicyEventBean> events = policy.getPolicyEventList();
        if (events == null) {
            events = new ArrayList<>();
            policy.setPolicyEventList(events);
        }
        for (PolicyEventBean event : events) {
            if (event.getEventId() == eventId) {
                event.setOpenFlag(open ? 1 : 0);
                return;
            }
        }
        PolicyEventBean event = new PolicyEventBean();
        event.setEventId(eventId);
        event.setOpenFlag(open ? 1 : 0);
        if (!events.isEmpty()) {
            event.setOutputList(events.get(0).getOutputList());
        }
        events.add(event);
    }

    /** The policy's event of that id, or null when the policy holds none. */
    public PolicyEventBean getPolicyEventBean(int eventId) {
        List<PolicyEventBean> events = policy.getPolicyEventList();
        if (events != null) {
            for (PolicyEventBean event : events) {
                if (event.getEventId() == eventId) {
                    return event;
                }
            }
        }
        return null;
    }

    /** The sound that the buzzer output of the event plays. */
    public void setSoundName(String soundName, int eventId) {
        for (OutputBean output : buzzerOutputs(eventId)) {
            BuzzerOutputParam param = output.getParamObj(BuzzerOutputParam.class);
            if (param == null) {
                param = new BuzzerOutputParam();
            }
            param.setSoundName(soundName);
            output.setParam(JsonSerializer.toJson(param));
        }
    }

    /** How many times the buzzer output of the event plays its sound. */
    public void setSoundLoopCount(int loopCount, int eventId) {
        for (OutputBean output : buzzerOutputs(eventId)) {
            BuzzerOutputParam param = output.getParamObj(BuzzerOutputParam.class);
            if (param == null) {
                param = new BuzzerOutputParam();
            }
            param.setLoopCnt(String.valueOf(loopCount));
            output.setParam(JsonSerializer.toJson(param));
        }
    }

    private List<OutputBean> buzzerOutputs(int eventId) {
        List<OutputBean> outputs = new ArrayList<>();
        PolicyEventBean event = getPolicyEventBean(eventId);
        if (event != null && event.getOutputList() != null) {
            for (OutputBean output : event.getOutputList()) {
                if (output.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                    outputs.add(output);
                }
            }
        }
        return outputs;
    }

    public void saveAlarmParam(IResultCallback callback) {
        ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setAlarmPolicy(policy, callback);
    }
}
