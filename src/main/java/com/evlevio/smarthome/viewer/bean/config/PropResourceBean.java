/*
 * Holds two int values, aiiotid and aiiottype, with plain getters and setters; both are 0 until
 * set.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class PropResourceBean {

    private int aiiotid;
    private int aiiottype;

    public int getAiiotid() {
        return aiiotid;
    }

    public void setAiiotid(int aiiotid) {
        this.aiiotid = aiiotid;
    }

    public int getAiiottype() {
        return aiiottype;
    }

    public void setAiiottype(int aiiottype) {
        this.aiiottype = aiiottype;
    }

}
