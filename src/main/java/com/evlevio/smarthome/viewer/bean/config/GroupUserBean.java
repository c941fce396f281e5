/*
 * Holds one user of a group: an id, a name and a right level, with plain accessors.
 */
package com.evlevio.smarthome.viewer.bean.config;

/**
 * A user who shares a group.
 */
public class GroupUserBean {

    private String userId;
    private String userName;
    /**
     * Raw int kept as given; it defaults to 0 and its values carry no meaning inside this class.
     */
    private int groupRight;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getGroupRight() {
        return groupRight;
    }

    public void setGroupRight(int groupRight) {
        this.groupRight = groupRight;
    }

}
