package com.torrelia.care.network.bean;

/** Taking over a device from its owner through the owner's QR link: the group to move it into and the user. */
public class HumanOwnerChangeReq {
    private String gid;
    private String utoken;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
