package com.torrelia.grouping.data.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A stored group of screens: its uuid (the key of its LocalDataGroupBean rows, one per chosen
 * device) and the user it belongs to.
 */
public class DeviceGroup extends LitePalSupport {
    private String uuid;
    private String userName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
