/*
 * Holds one group with its id, name, token and owner plus its device and user lists; the accessors
 * only store and return values.
 */
package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * A group (a home) of the account: its owner, its devices and the users it is shared with.
 */
public class GroupBean {

    private String groupId;
    private String groupName;
    /**
     * Stored and returned as given; nothing here checks or refreshes it.
     */
    private String groupToken;
    private String ownerId;
    /**
     * Both lists start empty rather than null, so the getters return a usable list until a setter
     * replaces it, possibly with null. The setters keep the passed list itself, not a copy.
     */
    private List<GroupDeviceBean> deviceList = new ArrayList<>();
    private List<GroupUserBean> userList = new ArrayList<>();

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupToken() {
        return groupToken;
    }

    public void setGroupToken(String groupToken) {
        this.groupToken = groupToken;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public List<GroupDeviceBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<GroupDeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<GroupUserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<GroupUserBean> userList) {
        this.userList = userList;
    }

}
