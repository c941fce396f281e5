package com.torrelia.framwork.network.bean;

/** Asking for the owner-change link of a device: its group, the device and the owner's token. */
public class HumanOwnerReq {
    private String gid;
    private String did;
    private String utoken;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
