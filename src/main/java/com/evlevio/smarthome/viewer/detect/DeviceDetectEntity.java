package com.evlevio.smarthome.viewer.detect;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

/**
 * The detection switches of one device (motion, human), read from and saved to its motion alarm
 * policy.
 */
public class DeviceDetectEntity {

    private final String deviceId;
    private final MotionAlarmPolicyBean policy;

    private DeviceDetectEntity(String deviceId) {
        this.deviceId = deviceId;
        this.policy = new MotionAlarmPolicyBean(deviceId);
    }

    public static DeviceDetectEntity getInstance(String deviceId) {
        return new DeviceDetectEntity(deviceId);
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

    public void saveAlarmParam(IResultCallback callback) {
        ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setAlarmPolicy(policy, callback);
    }
}
