/*
 * Holds the int code and the description of a redemption answer, each with a getter and setter;
 * IRedeemCodeCallback's success receives it.
 */
package com.evlevio.smarthome.viewer.api.purchase.bean;

/**
 * Answer of a coupon or service card redemption.
 */
public class RedeemCodeBean {

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
