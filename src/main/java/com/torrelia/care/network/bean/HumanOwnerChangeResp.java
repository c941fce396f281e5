package com.torrelia.care.network.bean;

/** The cloud's answer to an owner change: code (1000 is success) and description. */
public class HumanOwnerChangeResp {
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
