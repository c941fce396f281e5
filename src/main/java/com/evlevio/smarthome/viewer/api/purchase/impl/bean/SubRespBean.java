/*
 * code is an int here, unlike the String code of the free package answers.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Answer of an order: its number and the payment link.
 */
public class SubRespBean {

    private int code;
    private String desc;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * ISubOrderCallback.onSubSuccess receives this Data and not the whole answer, so code and desc
     * do not reach it.
     */
    public static class Data {
        private String orderno;
        private String url;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
