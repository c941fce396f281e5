package com.torrelia.framwork.bean.cloud;

/**
 * The cloud's answer to a paid order: code 1000 when the call succeeded; data 1 when the order
 * was confirmed paid.
 */
public class PaidOrderResp {
    private int code;
    private String desc;
    private int data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PaidOrderResp{code=" + code + ", desc='" + desc + "', data=" + data + "}";
    }
}
