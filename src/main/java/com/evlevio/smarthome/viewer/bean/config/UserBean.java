/*
 * Holds one mobile string, null until setMobile is called.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class UserBean {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
