/*
 * Carries one event setting as mutable fields whose plain getters and setters store and return
 * values without checks. The open flag is the only value offered in two shapes: a boolean and a
 * 0/1 int.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class EventInfBean {

    private int config;
    private int eventId;
    private int ioTType;
    /**
     * Kept as a boolean. isOpenFlag returns it as is, while getOpenFlag turns true into 1 and
     * false into 0.
     */
    private boolean openFlag;
    private String name;
    private int policyId;
    private String prop;
    /**
     * A long with no unit fixed by this class; it defaults to 0 until set.
     */
    private long time;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getIoTType() {
        return ioTType;
    }

    public void setIoTType(int ioTType) {
        this.ioTType = ioTType;
    }

    /**
     * The open flag as the device sends it: 1 on, 0 off.
     */
    public int getOpenFlag() {
        return openFlag ? 1 : 0;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
