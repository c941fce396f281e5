/*
 * A plain mutable holder, read and written only through its getters and setters, saved as a row
 * through LitePalSupport and copied across a Parcel. The Parcel constructor and writeToParcel form
 * one format. Both walk the eleven fields in the same order: the six strings as strings, the three
 * flags as one byte each and the two ints as ints. A field added to one must be added to the other
 * at the same place.
 */
package com.torrelia.hubiotmodule.camera_device.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * A device as the device pickers list it (grouping, multi-screen): its ids, name, online state and
 * text, whether it is selected, its picture and, once chosen for a group, the group uuid and slot.
 * Stored with LitePal so that the selection flags outlive the screen. The pickers hand the list on
 * in an intent or a fragment's arguments, so it is Parcelable.
 */
public class ListDeviceBean extends LitePalSupport implements Parcelable {
    private String deviceID;
    private String groupID;
    private boolean owner;
    private String ownerID;
    private String deviceName;
    private boolean deviceStatus;
    private String deviceSateText;
    private boolean selectStatu;
    private int imageUrl;
    private String uuid;
    /**
     * Stays 0 until a slot is set. LocalDataGroupBean.copyDataBean copies it, with uuid, into a
     * group row.
     */
    private int selectNum;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(boolean deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceSateText() {
        return deviceSateText;
    }

    public void setDeviceSateText(String deviceSateText) {
        this.deviceSateText = deviceSateText;
    }

    public boolean isSelectStatu() {
        return selectStatu;
    }

    public void setSelectStatu(boolean selectStatu) {
        this.selectStatu = selectStatu;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    /**
     * Builds an empty bean with strings null, flags false and ints 0, to be filled through the
     * setters.
     */
    public ListDeviceBean() {
    }

    protected ListDeviceBean(Parcel in) {
        deviceID = in.readString();
        groupID = in.readString();
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0, so each flag
        // round-trips unchanged.
        owner = in.readByte() != 0;
        ownerID = in.readString();
        deviceName = in.readString();
        deviceStatus = in.readByte() != 0;
        deviceSateText = in.readString();
        selectStatu = in.readByte() != 0;
        imageUrl = in.readInt();
        uuid = in.readString();
        selectNum = in.readInt();
    }

    /**
     * Null strings survive the trip, since Parcel.writeString carries null and readString returns
     * it. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceID);
        dest.writeString(groupID);
        dest.writeByte((byte) (owner ? 1 : 0));
        dest.writeString(ownerID);
        dest.writeString(deviceName);
        dest.writeByte((byte) (deviceStatus ? 1 : 0));
        dest.writeString(deviceSateText);
        dest.writeByte((byte) (selectStatu ? 1 : 0));
        dest.writeInt(imageUrl);
        dest.writeString(uuid);
        dest.writeInt(selectNum);
    }

    /**
     * 0 means the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild beans, and arrays of
     * them, from a Parcel.
     */
    public static final Creator<ListDeviceBean> CREATOR = new Creator<ListDeviceBean>() {
        @Override
        public ListDeviceBean createFromParcel(Parcel in) {
            return new ListDeviceBean(in);
        }

        @Override
        public ListDeviceBean[] newArray(int size) {
            // The array comes back with every slot null, for the caller to fill.
            return new ListDeviceBean[size];
        }
    };
}
