package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/** An NVR's channels, each with whether a sub-device is bound to it. */
public class NvrChannelConfigBean {

    private List<ChannelInfo> channelInfos = new ArrayList<>();

    public List<ChannelInfo> getChannelInfos() {
        return channelInfos;
    }

    public void setChannelInfos(List<ChannelInfo> channelInfos) {
        this.channelInfos = channelInfos;
    }

    /** One channel: its id and its bind flag (1 bound, 0 free). */
    public static class ChannelInfo {
        private int channelID;
        private int isBind;

        public int getChannelID() {
            return channelID;
        }

        public void setChannelID(int channelID) {
            this.channelID = channelID;
        }

        public int getIsBind() {
            return isBind;
        }

        public void setIsBind(int isBind) {
            this.isBind = isBind;
        }
    }
}
