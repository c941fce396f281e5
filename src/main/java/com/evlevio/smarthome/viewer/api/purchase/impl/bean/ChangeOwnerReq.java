/*
 * Request body carrying a gid and a utoken, each with a getter and setter; both stay null until
 * they are set.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

public class ChangeOwnerReq {

    private String gid;
    private String utoken;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

}
