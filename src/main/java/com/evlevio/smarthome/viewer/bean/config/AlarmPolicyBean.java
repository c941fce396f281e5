/*
 * Carries one alarm policy for a device as a Parcelable that can pass between Android components.
 * It holds an on/off flag, the device type and ID, the policy ID and name, a property string that
 * getPropObj parses, and the list of events. writeToParcel and the Parcel constructor must handle
 * the fields in the same order. Identity rests on policyId alone, and copy overwrites this bean's
 * fields with another's.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.List;
import java.util.Objects;

public class AlarmPolicyBean implements Parcelable, Cloneable {
    protected boolean openFlag;
    protected int IoTType;
    protected long IoTId;
    protected int policyId;
    protected String policyName = "";
    protected String prop = "";
    protected List<PolicyEventBean> policyEventList;

    /**
     * Reads back what writeToParcel wrote, in the same order: the flag as a byte where any nonzero
     * value means true, then the int, long, int, two strings and the typed event list.
     */
    protected AlarmPolicyBean(Parcel input) {
        openFlag = input.readByte() != 0;
        IoTType = input.readInt();
        IoTId = input.readLong();
        policyId = input.readInt();
        policyName = input.readString();
        prop = input.readString();
        policyEventList = input.createTypedArrayList(PolicyEventBean.CREATOR);
    }

    /**
     * Shallow copy: the event list reference is shared, so a change to the list through either
     * bean shows in both.
     */
    public void copy(AlarmPolicyBean bean) {
        this.openFlag = bean.openFlag;
        this.IoTType = bean.IoTType;
        this.IoTId = bean.IoTId;
        this.policyId = bean.policyId;
        this.policyName = bean.policyName;
        this.prop = bean.prop;
        this.policyEventList = bean.policyEventList;
    }


    /**
     * Two policies are equal when their policyId matches, whatever their name, flag or events;
     * hashCode hashes the same field, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlarmPolicyBean)) return false;
        AlarmPolicyBean bean = (AlarmPolicyBean) obj;
        return policyId == bean.policyId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(policyId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the boolean as 1 or 0, and the order of these writes fixes the layout that the
        // Parcel constructor expects.
        dest.writeByte((byte) (openFlag ? 1 : 0));
        dest.writeInt(IoTType);
        dest.writeLong(IoTId);
        dest.writeInt(policyId);
        dest.writeString(policyName);
        dest.writeString(prop);
        dest.writeTypedList(policyEventList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlarmPolicyBean> CREATOR = new Creator<AlarmPolicyBean>() {
        @Override
        public AlarmPolicyBean createFromParcel(Parcel in) {
            return new AlarmPolicyBean(in);
        }

        @Override
        public AlarmPolicyBean[] newArray(int size) {
            return new AlarmPolicyBean[size];
        }
    };

    public AlarmPolicyBean() {
    }

    public long getIoTId() {
        return IoTId;
    }

    public int getIoTType() {
        return IoTType;
    }

    public List<PolicyEventBean> getPolicyEventList() {
        return policyEventList;
    }

    public int getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getProp() {
        return prop;
    }

    /**
     * Turns the prop string into an instance of tClass through JsonSerializer on every call; the
     * result is not cached, and setProp does no parsing.
     */
    public <T> T getPropObj(Class<T> tClass) {
        return JsonSerializer.deSerialize(prop, tClass);
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setIoTId(long IoTId) {
        this.IoTId = IoTId;
    }

    public void setIoTType(int IoTType) {
        this.IoTType = IoTType;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setPolicyEventList(List<PolicyEventBean> policyEventList) {
        this.policyEventList = policyEventList;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    @Override
    public String toString() {
        return "AlarmPolicyBean{" +
                "openFlag=" + openFlag +
                ", IoTType=" + IoTType +
                ", IoTId=" + IoTId +
                ", policyId=" + policyId +
                ", policyName='" + policyName + '\'' +
                ", prop='" + prop + '\'' +
                ", policyEventList=" + policyEventList +
                '}';
    }
}
