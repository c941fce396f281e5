/*
 * Holds a single int type, 0 until setType is called.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class RegisterAccountTypeId {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
