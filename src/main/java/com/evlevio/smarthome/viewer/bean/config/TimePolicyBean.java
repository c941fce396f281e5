/*
 * Models one alarm time policy: an id and name, an on/off flag, week flag, start and end times,
 * day list, loop type and the outputs it triggers as a list of OutputBean. Two policies are equal
 * when their policyIds match, so collections treat edited copies of a policy as the same entry.
 * clone deep-copies the output list so an edited copy does not touch the original's outputs. The
 * bean is Parcelable, with the output list written as a typed list of OutputBean.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlevio.smarthome.viewer.bean.output.OutputBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TimePolicyBean implements Parcelable,Cloneable {

    protected boolean openFlag;
    /**
     * AlarmPolicyId
     */
    protected int policyId;
    /**
     * 映射name
     */
    protected String policyName;
    protected int weekFlag;
    protected int startTime;
    protected int endTime;
    /**
     * 对应日期,1~7表示周一至周日，多个","号隔开
     */
    protected String day;
    /**
     * 时间计划类型（1:旧式时间表*，2:旧式循环时间，3:新式循环时间）
     */
    protected int loopType;
    /**
     * 标准注册节点参数数组
     */
    protected List<OutputBean> outputList;

    /**
     * Name and day start as empty strings instead of null, so string use on a fresh bean works
     * before any setter; outputList stays null until set.
     */
    public TimePolicyBean() {
        super();
        policyName = "";
        day = "";
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone copies primitives and references, which would leave outputList shared
        // between the two beans, so the list is rebuilt below.
        TimePolicyBean bean = (TimePolicyBean) super.clone();
        // A null list stays null in the copy; otherwise each OutputBean is cloned into a new
        // ArrayList, so a list of two outputs yields a new list holding two new OutputBean copies.
        if (outputList != null) {
            List<OutputBean> list = new ArrayList<>();
            for (OutputBean outputBean : outputList) {
                list.add((OutputBean) outputBean.clone());
            }
            bean.setOutputList(list);
        }
        return bean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rather than getClass, so a subclass instance with the same policyId also
        // compares equal.
        if (!(o instanceof TimePolicyBean)) {
            return false;
        }
        TimePolicyBean that = (TimePolicyBean) o;
        // Only policyId is compared: two beans with policyId 5 but different names, times or
        // outputs are equal, and hashCode hashes the same single field to stay consistent with
        // this.
        return policyId == that.policyId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(policyId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.openFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.policyId);
        dest.writeString(this.policyName);
        dest.writeInt(this.weekFlag);
        dest.writeInt(this.startTime);
        dest.writeInt(this.endTime);
        dest.writeString(this.day);
        dest.writeInt(this.loopType);
        // writeTypedList writes -1 as the length of a null list and createTypedArrayList in the
        // constructor turns that back into null, so null and empty lists stay distinct across the
        // round trip.
        dest.writeTypedList(this.outputList);
    }

    /**
     * Reads in exactly the order writeToParcel writes; policyName and day take whatever the parcel
     * holds, including null, rather than the empty-string defaults of the no-arg constructor.
     */
    protected TimePolicyBean(Parcel in) {
        this.openFlag = in.readByte() != 0;
        this.policyId = in.readInt();
        this.policyName = in.readString();
        this.weekFlag = in.readInt();
        this.startTime = in.readInt();
        this.endTime = in.readInt();
        this.day = in.readString();
        this.loopType = in.readInt();
        this.outputList = in.createTypedArrayList(OutputBean.CREATOR);
    }

    public static final Creator<TimePolicyBean> CREATOR = new Creator<TimePolicyBean>() {
        @Override
        public TimePolicyBean createFromParcel(Parcel source) {
            return new TimePolicyBean(source);
        }

        @Override
        public TimePolicyBean[] newArray(int size) {
            return new TimePolicyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDay() {
        return day;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getLoopType() {
        return loopType;
    }

    public List<OutputBean> getOutputList() {
        return outputList;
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

    public int getWeekFlag() {
        return weekFlag;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setOutputList(List<OutputBean> outputList) {
        this.outputList = outputList;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setWeekFlag(int weekFlag) {
        this.weekFlag = weekFlag;
    }

    @Override
    public String toString() {
        return "TimePolicyBean{" +
                "openFlag=" + openFlag +
                ", policyId=" + policyId +
                ", policyName='" + policyName + '\'' +
                ", weekFlag=" + weekFlag +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", day='" + day + '\'' +
                ", loopType=" + loopType +
                ", outputList=" + outputList +
                '}';
    }
}
