/*
 * Holds a channel number and a sub-device id, which are set together at construction and may be
 * changed afterwards by setters.
 */
package com.evlevio.smarthome.viewer.bean.config;

/** One NVR channel and the sub-device bound to it. */
public class NvrChannelPairBean {

    private int channelID;
    private String subDevId;

    /**
     * This is the only constructor, so every instance starts with both values given; there is no
     * null check on subDevId.
     */
    public NvrChannelPairBean(int channelID, String subDevId) {
        this.channelID = channelID;
        this.subDevId = subDevId;
    }

    public int getChannelID() {
        return channelID;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public String getSubDevId() {
        return subDevId;
    }

    public void setSubDevId(String subDevId) {
        this.subDevId = subDevId;
    }

}
