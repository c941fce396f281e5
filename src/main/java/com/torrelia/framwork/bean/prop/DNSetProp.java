package com.torrelia.framwork.bean.prop;

/**
 * The day/night (DNSET) IoT entry's prop JSON: the IR-cut type the camera reports.
 */
public class DNSetProp {
    private String ircutType;

    public String getIrcutType() {
        return ircutType;
    }

    public void setIrcutType(String ircutType) {
        this.ircutType = ircutType;
    }
}
