package com.torrelia.framwork.bean.cloud;

import com.torrelia.care.pay.model.SuborderRespData;

/** The cloud's answer to a new order: code 1000 when it was created, with the order in data. */
public class SuborderRespBean {
    private int code;
    private String desc;
    private SuborderRespData data;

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

    public SuborderRespData getData() {
        return data;
    }

    public void setData(SuborderRespData data) {
        this.data = data;
    }
}
