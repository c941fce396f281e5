package com.torrelia.care.viewer.JsBridge.bean;

/** A JS bridge call's failure as the page reads it: the error code and its description. */
public class ErrorRsp {
    private int code;
    private String desc;

    public ErrorRsp(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
