/*
 * Declares how callers obtain motion alarm and timed recording policies for a device, either with
 * default settings or from a caller-filled Builder and, for recording, a record type.
 */
package com.evlevio.smarthome.viewer.api.policy;

import com.evlevio.smarthome.viewer.constant.RecordTypeTimeEnum;

public interface IPolicyFactory {

    IMotionAlarmPolicy createMotionAlarmPolicy(String deviceId);

    ITimeRecordPolicy createTimeRecordPolicy(String deviceId);

    IMotionAlarmPolicy createMotionAlarmPolicy(String deviceId, IMotionAlarmPolicy.Builder builder);

    ITimeRecordPolicy createTimeRecordPolicy(String deviceId, RecordTypeTimeEnum timeRecordTypeEnum, ITimeRecordPolicy.Builder builder);

}
