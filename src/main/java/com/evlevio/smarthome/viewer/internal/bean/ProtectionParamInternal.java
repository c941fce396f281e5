/*
 * Holds a current mode code and a parameter string through plain getters and setters, with 0 and
 * null until set.
 */
package com.evlevio.smarthome.viewer.internal.bean;

public class ProtectionParamInternal {

    private int curMode;
    private String param;

    public int getCurMode() {
        return curMode;
    }

    public void setCurMode(int curMode) {
        this.curMode = curMode;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

}
