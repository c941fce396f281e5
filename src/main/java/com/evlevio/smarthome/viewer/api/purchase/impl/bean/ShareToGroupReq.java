/*
 * Carries a single utoken that only the constructor sets; there is no setter.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

public class ShareToGroupReq {

    private String utoken;

    public ShareToGroupReq(String utoken) {
        this.utoken = utoken;
    }

    public String getUtoken() {
        return utoken;
    }
}
