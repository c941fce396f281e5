package com.torrelia.care.viewer.alibc;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the default alarm policy of a sensor (door switch, smoke, water ...) added to a device:
 * on, all day on every weekday, one event for the sensor's trigger and no outputs yet. It takes the
 * first policy id from FIRST_SENSOR_POLICY_ID up that the device does not use yet.
 */
public class AlarmPolicyBuilder {
    public static final int FIRST_SENSOR_POLICY_ID = 1000;
    private final String deviceId;

    public AlarmPolicyBuilder(String deviceId) {
        this.deviceId = deviceId;
    }

    public AlarmPolicyBean buildPolicy(int iotType, long iotId) {
        AlarmPolicyBean bean = new AlarmPolicyBean();
        bean.setPolicyId(freePolicyId());
        bean.setPolicyName("IoTPolicy" + iotType + "_" + iotId);
        bean.setIoTType(iotType);
        bean.setIoTId(iotId);
        bean.setOpenFlag(true);
        PolicyEventBean event = new PolicyEventBean();
        event.setEventId(iotType);
        event.setOpenFlag(true);
        List<PolicyEventBean> events = new ArrayList<>();
        events.add(event);
        bean.setPolicyEventList(events);
        return bean;
    }

    private int freePolicyId() {
        Set<Integer> used = new HashSet<>();
        List<AlarmPolicyBean> stored = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
        if (stored != null) {
            for (AlarmPolicyBean policy : stored) {
                used.add(policy.getPolicyId());
            }
        }
        int id = FIRST_SENSOR_POLICY_ID;
        while (used.contains(id)) {
            id++;
        }
        return id;
    }
}
