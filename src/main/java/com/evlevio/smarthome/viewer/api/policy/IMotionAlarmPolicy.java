/*
 * Describes a motion alarm policy that hands out a prepared AlarmPolicyBean and the default
 * outputs it can trigger, plus a Builder that holds the settings used to create one. The Builder
 * starts from a full set of defaults. Each chained setter overwrites one value and returns the
 * same Builder. An implementation, such as the one the policy factory creates, reads the values
 * back through the getters.
 */
package com.evlevio.smarthome.viewer.api.policy;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.Sensitivity;

import java.util.List;

public interface IMotionAlarmPolicy {
    OutputBean getDefaultOutput(AIIoTTypeEnum iotType);

    List<OutputBean> getDefaultOutputList();

    AlarmPolicyBean getAlarmPolicyBean();

    AlarmPolicyBean setSensitive(int sensitive);

    AlarmPolicyBean setInterval(int interval);


    /**
     * Holds plain mutable values, and no setter checks its range, so out-of-range times, week
     * masks, sensitivities or intervals pass straight through to whatever reads the getters.
     */
    class Builder {
        private int policyId;
        private String policyName;
        private int startTime;
        private int endTime;
        private int weekFlag;
        private int sensitive;
        private int interval;
        //buzzer
        private boolean enableBuzzer;
        //record
        private boolean enableRecord;
        //event
        private boolean enableEvent;
        //jpg
        private boolean enableSnap;
        //whiteLamp
        private boolean enableWhiteLampAlarm;

        /**
         * The name is fixed here from the default ID, as "Alarm_" followed by MOTION_ALARM's int
         * value. A later policyId(...) call changes getPolicyId() but not getPolicyName(), because
         * no setter rebuilds the name.
         */
        public Builder() {
            this.policyId = DefaultPolicyIDEnum.MOTION_ALARM.intValue();
            this.policyName = "Alarm_" + policyId ;
            this.startTime = 0;
            this.endTime =  86399;
            // 0x7f is 0b1111111, so the low seven bits of the week mask are all set by default and
            // no higher bit is.
            this.weekFlag = 0x7f;
            this.sensitive = Sensitivity.LOW.intValue();
            this.interval = 30;
            // All five output switches start enabled; a caller turns one off with the matching
            // enable...(false) call before handing the Builder to a factory.
            this.enableBuzzer = true;
            this.enableRecord = true;
            this.enableEvent = true;
            this.enableSnap = true;
            this.enableWhiteLampAlarm = true;
        }

        /**
         * Returns this so calls chain, e.g. new Builder().policyId(5).interval(60). It replaces
         * only the ID field, leaving the name as built in the constructor.
         */
        public Builder policyId(int policyId) {
            this.policyId = policyId;
            return this;
        }

        public Builder startTime(int startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(int endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder weekFlag(int weekFlag) {
            this.weekFlag = weekFlag;
            return this;
        }

        public Builder sensitive(int sensitive) {
            this.sensitive = sensitive;
            return this;
        }

        public Builder interval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder enableBuzzer(boolean enableBuzzer) {
            this.enableBuzzer = enableBuzzer;
            return this;
        }

        public Builder enableRecord(boolean enableRecord) {
            this.enableRecord = enableRecord;
            return this;
        }

        public Builder enableEvent(boolean enableEvent) {
            this.enableEvent = enableEvent;
            return this;
        }

        public Builder enableSnap(boolean enableSnap) {
            this.enableSnap = enableSnap;
            return this;
        }

        public Builder enableWhiteLampAlarm(boolean enableWhiteLampAlarm) {
            this.enableWhiteLampAlarm = enableWhiteLampAlarm;
            return this;
        }

        public int getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getWeekFlag() {
            return weekFlag;
        }

        public int getSensitive() {
            return sensitive;
        }

        public int getInterval() {
            return interval;
        }

        public boolean isEnableBuzzer() {
            return enableBuzzer;
        }

        public boolean isEnableRecord() {
            return enableRecord;
        }

        public boolean isEnableEvent() {
            return enableEvent;
        }

        public boolean isEnableSnap() {
            return enableSnap;
        }

        public boolean isEnableWhiteLampAlarm() {
            return enableWhiteLampAlarm;
        }
    }
}
