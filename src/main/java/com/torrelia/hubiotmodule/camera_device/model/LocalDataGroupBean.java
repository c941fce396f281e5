package com.torrelia.hubiotmodule.camera_device.model;

import android.text.TextUtils;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One device placed in a multi-screen group, stored with LitePal: the group's uuid and name, the
 * slot (selectNum, 1 to 4) the device takes, the device's ids and ownership, and when the row was
 * made. A device is in a group once: two rows are equal when group uuid and device id match.
 */
public class LocalDataGroupBean extends LitePalSupport implements Serializable {
    private String uuid;
    private String groupName;
    private int selectNum;
    private String deviceID;
    private String groupID;
    private boolean owner;
    private String ownerID;
    private long createTime;

    /**
     * Takes the device's ids and ownership, and the group uuid and slot the device was given, from
     * the picked device. Returns this row, ready to save.
     */
    public LitePalSupport copyDataBean(ListDeviceBean bean) {
        setUuid(bean.getUuid());
        setSelectNum(bean.getSelectNum());
        setDeviceID(bean.getDeviceID());
        setGroupID(bean.getGroupID());
        setOwner(bean.isOwner());
        setOwnerID(bean.getOwnerID());
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalDataGroupBean)) {
            return false;
        }
        LocalDataGroupBean other = (LocalDataGroupBean) o;
        return TextUtils.equals(uuid, other.uuid) && TextUtils.equals(deviceID, other.deviceID);
    }

    @Override
    public int hashCode() {
        return (uuid == null ? 0 : uuid.hashCode()) * 31 + (deviceID == null ? 0 : deviceID.hashCode());
    }
}
