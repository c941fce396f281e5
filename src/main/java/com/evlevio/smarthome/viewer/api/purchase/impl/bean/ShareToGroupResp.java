/*
 * Answer with only an int code, which stays 0 until it is set.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

public class ShareToGroupResp {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
