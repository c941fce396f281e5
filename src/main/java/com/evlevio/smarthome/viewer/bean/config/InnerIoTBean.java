/*
 * Holds one IoT item's configuration: an integer type code exposed as AIIoTTypeEnum, an id, an
 * on/off flag, a JSON property string, a business code and a list of algorithm nodes. It moves
 * between Android components as a Parcelable and can be copied with clone. Only type, id, openFlag
 * and prop are written to and read from a Parcel, so buss and algorithmNodeList come back null on
 * the receiving side.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.List;
import java.util.Map;

public class InnerIoTBean implements Parcelable,Cloneable {
    private int IoTType;
    private long IoTId;
    private boolean openFlag;
    private String prop;
    private String buss;//业务类型值字典表：
    // B:briefPage，业务入参：AlgoSid 不可空，如：“B/xxj/xxx/xxx”,此时 ProId，SchemeId 可空；
    // H:home，业务入参：AlgoSid 可空， 或为一级菜单 id 如“H”,此时 ProId，SchemeId 可空；
    // C:cityCrowd，业务入参：AlgoSid 不可空，如：“C/crowd3”,此时 ProId，SchemeId 可空；
    // P:politicalComment，业务入参：AlgoSid 可空；ProId，SchemeId 可空；
    // Z:zhxq，业务入参：AlgoSid 可空；ProId，SchemeId 可空；
    private List<AlgorithmNodeBean> algorithmNodeList;

    public List<AlgorithmNodeBean> getAlgorithmNodeList() {
        return algorithmNodeList;
    }

    public String getBuss() {
        return buss;
    }

    public InnerIoTBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order exactly: int type, long id,
        // flag byte, prop string.
        dest.writeInt(this.IoTType);
        dest.writeLong(this.IoTId);
        // The flag travels as a byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.openFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.prop);
    }

    protected InnerIoTBean(Parcel in) {
        this.IoTType = in.readInt();
        this.IoTId = in.readLong();
        this.openFlag = in.readByte() != 0;
        this.prop = in.readString();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public static final Creator<InnerIoTBean> CREATOR = new Creator<InnerIoTBean>() {
        @Override
        public InnerIoTBean createFromParcel(Parcel source) {
            return new InnerIoTBean(source);
        }

        @Override
        public InnerIoTBean[] newArray(int size) {
            return new InnerIoTBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getIoTId() {
        return IoTId;
    }

    /**
     * The raw int is kept and mapped to AIIoTTypeEnum through valueOfInt on each call.
     */
    public AIIoTTypeEnum getIoTType() {
        return AIIoTTypeEnum.valueOfInt(IoTType);
    }

    public boolean getOpenFlag() {
        return openFlag;
    }

    public String getProp() {
        return prop;
    }

    /**
     * Parses prop through JsonSerializer into a raw Map on every call; edits to the returned map
     * never reach prop, which only setProp replaces.
     */
    public Map getPropMap() {
        return JsonSerializer.deSerialize(prop, Map.class);
    }

    public void setAlgorithmNodeList(List<AlgorithmNodeBean> algorithmNodeList) {
        this.algorithmNodeList = algorithmNodeList;
    }

    public void setBuss(String buss) {
        this.buss = buss;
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

    public void setProp(String prop) {
        this.prop = prop;
    }

    @Override
    public String toString() {
        return "InnerIoTBean{" +
                "IoTType=" + IoTType +
                ", IoTId=" + IoTId +
                ", openFlag=" + openFlag +
                ", prop='" + prop + '\'' +
                '}';
    }
}
