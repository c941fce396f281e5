package com.evlevio.smarthome.viewer.api.purchase.bean;

import com.evlevio.smarthome.viewer.api.purchase.impl.bean.Data;
import java.util.List;

public class RedeemCodeBean {

    private int code;
    private List<Data> data;
    private String desc;
    private String pay;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

}
