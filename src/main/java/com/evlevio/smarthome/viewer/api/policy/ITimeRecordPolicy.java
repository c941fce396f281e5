/*
 * Describes a timed recording policy that exposes a TimePolicyBean, with setters for its start
 * time, end time and week mask that each return the bean. It also carries a Builder with the
 * settings used to create one.
 */
package com.evlevio.smarthome.viewer.api.policy;

import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;

public interface ITimeRecordPolicy {
    TimePolicyBean getTimePolicyBean();

    TimePolicyBean setStartTime(int startTime);

    TimePolicyBean setEndTime(int endTime);

    TimePolicyBean setWeekFlag(int weekFlag);

    class Builder {
        private int policyId;
        private String policyName;
        private int startTime;
        private int endTime;
        private int weekFlag;
        private int picInterval;

        /**
         * The defaults give ID 1 and name Time_1. The name is built once here, so a later
         * policyId(...) call leaves it as Time_1.
         */
        public Builder() {
            this.policyId = 1;
            this.policyName = "Time_" + policyId;
            this.startTime = 0;
            this.endTime = 86399;
            // 0x7f sets the low seven bits of the week mask and no others.
            this.weekFlag = 0x7f;
            this.picInterval = 30;
        }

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

        /**
         * Like the other setters, this stores the value unchecked and returns this for chaining.
         */
        public Builder picInterval(int picInterval) {
            this.picInterval = picInterval;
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

        public int getPicInterval() {
            return picInterval;
        }
    }
}
