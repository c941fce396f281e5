package com.torrelia.framwork.network.bean;

/** Buying a cloud package for an order the page already holds: the order number and the user. */
public class CloudServiceByOrderReq {
    private String orderno;
    private String uid;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "CloudServiceByOrderReq{orderno='" + orderno + "', uid='" + uid + "'}";
    }
}
