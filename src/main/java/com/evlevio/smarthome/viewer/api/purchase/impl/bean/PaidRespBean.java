/*
 * Holds an int code and a description, unlike the free package answers, whose code is a String.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Answer of an order verification.
 */
public class PaidRespBean {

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
