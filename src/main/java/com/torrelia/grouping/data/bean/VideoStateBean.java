/*
 * Holds the video state of one group with four playback slots. copyData copies a stored slot
 * record's device id, group id, owner flag and owner id into the inherited Device fields. Each
 * slot is an ObservableField whose value stays null until initData is called, so call initData
 * before reading video1 to video4.
 */
package com.torrelia.grouping.data.bean;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableField;

import com.evlevio.smarthome.viewer.bean.Device;
import com.torrelia.grouping.data.entity.DeviceVideoStatus;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import java.io.Serializable;

public class VideoStateBean extends Device implements Serializable {
    private String uuid;//所在分组的uuid
    private String groupName;
    @SuppressLint("StaticFieldLeak")
    private static volatile VideoStateBean INSTANCE;
    /**
     * One observable status per slot, video1 to video4; each is empty until initData fills it.
     */
    public  ObservableField<DeviceVideoStatus> video1=new ObservableField<>();
    public  ObservableField<DeviceVideoStatus> video2=new ObservableField<>();
    public  ObservableField<DeviceVideoStatus> video3=new ObservableField<>();
    public  ObservableField<DeviceVideoStatus> video4=new ObservableField<>();


    // 拷贝对象
    public void copyData(LocalDataGroupBean localDataGroupBean) {
        // Only these four fields are copied; uuid, groupName and the slot statuses are left as
        // they were.
        setDeviceId(localDataGroupBean.getDeviceID());
        setGroupId(localDataGroupBean.getGroupID());
        setOwner(localDataGroupBean.isOwner());
        setOwnerId(localDataGroupBean.getOwnerID());
    }

    /**
     * <p/>
     * 初始化视频播放状态管理
     */
    public void initData() {
        // Each call puts a new default status in every slot, so any earlier slot state is dropped
        // and observers of each field see the change.
        video1.set(new DeviceVideoStatus());
        video2.set(new DeviceVideoStatus());
        video3.set(new DeviceVideoStatus());
        video4.set(new DeviceVideoStatus());
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The group name accessors use this class's own field, so a name kept by Device is not read or
     * written through them.
     */
    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
