package com.torrelia.care.network.bean;

/** The cloud's answer to a cloud card payment, handed on to the page as it came: code, description and data. */
public class PayforCardResp {
    private int code;
    private String desc;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Object getData() {
        return data;
    }
}
