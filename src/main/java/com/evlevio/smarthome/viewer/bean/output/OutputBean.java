/*
 * Represents one output triggered by a policy: an IoT type code, an IoT id and a parameter string
 * that getParamObj converts into a typed object. Equality and hashing use only the IoT type, so
 * within a list or set it acts as one slot per type. It is Parcelable and cloneable, and
 * TimePolicyBean uses clone to copy its output list item by item.
 */
package com.evlevio.smarthome.viewer.bean.output;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlevio.smarthome.viewer.util.JsonSerializer;

public class OutputBean implements Parcelable , Cloneable{
    //IoT类型
    private int IoTType;
    //IoTID
    private long IoTId;
    //标准注册节点参数
    private  String param;

    public OutputBean(int IoTType, long IoTId, String param) {
        this.IoTType = IoTType;
        this.IoTId = IoTId;
        this.param = param;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass match, so a subclass instance never equals a plain OutputBean.
        if (o == null || getClass() != o.getClass()) return false;
        OutputBean that = (OutputBean) o;
        // IoTId and param are ignored: outputs of type 3 with ids 10 and 20 are equal, so
        // list.contains or indexOf find an entry by type alone.
        return IoTType == that.IoTType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.IoTType);
        dest.writeLong(this.IoTId);
        dest.writeString(this.param);
    }

    public OutputBean() {
    }

    protected OutputBean(Parcel in) {
        this.IoTType = in.readInt();
        this.IoTId = in.readLong();
        this.param = in.readString();
    }

    /**
     * Object.clone is enough here because every field is a primitive or an immutable String, so
     * the copy shares nothing that can change.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public static final Creator<OutputBean> CREATOR = new Creator<OutputBean>() {
        @Override
        public OutputBean createFromParcel(Parcel source) {
            return new OutputBean(source);
        }

        @Override
        public OutputBean[] newArray(int size) {
            return new OutputBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getIoTId() {
        return IoTId;
    }

    public int getIoTType() {
        return IoTType;
    }

    public String getParam() {
        return param;
    }

    /**
     * Passes param and the requested class to JsonSerializer.deSerialize on each call; edits to
     * the result do not change param, which only setParam replaces.
     */
    public <T> T getParamObj(Class<T> clzz) {
        return JsonSerializer.deSerialize(param, clzz);
    }

    @Override
    public int hashCode() {
        return IoTType;
    }

    public void setIoTId(long IoTId) {
        this.IoTId = IoTId;
    }

    public void setIoTType(int IoTType) {
        this.IoTType = IoTType;
    }

    public void setParam(String param) {
        this.param = param;
    }

    @Override
    public String toString() {
        return "OutputBean{" +
                "IoTType=" + IoTType +
                ", IoTId=" + IoTId +
                ", param='" + param + '\'' +
                '}';
    }
}
