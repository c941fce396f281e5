/*
 * Supplies one shared factory that creates motion alarm and timed recording policies. The
 * single-argument methods fill in a default Builder, plus the ALL_RECORD_TIME_POLICY type for
 * recording. They then delegate to the full overloads, which construct the concrete policy
 * objects.
 */
package com.evlevio.smarthome.viewer.api.policy;

import com.evlevio.smarthome.viewer.constant.RecordTypeTimeEnum;

public class PolicyFactory implements IPolicyFactory {
    /**
     * The holder class is initialized only on the first getInstance call, so the JVM's class
     * initialization creates the single PolicyFactory lazily and once.
     */
    private static class SingleFactory {
        private static final PolicyFactory instance = new PolicyFactory();
    }

    public static synchronized PolicyFactory getInstance() {
        return SingleFactory.instance;
    }


    @Override
    public IMotionAlarmPolicy createMotionAlarmPolicy(String deviceId) {
        return createMotionAlarmPolicy(deviceId, new IMotionAlarmPolicy.Builder());
    }

    @Override
    public ITimeRecordPolicy createTimeRecordPolicy(String deviceId) {
        return createTimeRecordPolicy(deviceId, RecordTypeTimeEnum.ALL_RECORD_TIME_POLICY, new ITimeRecordPolicy.Builder());
    }

    /**
     * Each call builds a new MotionAlarmPolicy, which does all its device lookups in its
     * constructor.
     */
    @Override
    public IMotionAlarmPolicy createMotionAlarmPolicy(String deviceId, IMotionAlarmPolicy.Builder builder) {
        return new MotionAlarmPolicy(deviceId, builder);
    }

    @Override
    public ITimeRecordPolicy createTimeRecordPolicy(String deviceId, RecordTypeTimeEnum timeRecordTypeEnum, ITimeRecordPolicy.Builder builder) {
        return new TimeRecordPolicy(deviceId, timeRecordTypeEnum, builder);
    }
}
