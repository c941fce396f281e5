/*
 * Unlike the order answers, code here is a String, so compare it as text and not as an int. Every
 * field stays null until it is set.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Answer of the free package query: the package and the payment types it allows.
 */
public class FreePackageRespBean {

    private String code;
    private String desc;
    /**
     * pay stays a raw String here, while IGetFreePackageCallback receives PayTypeEnum values.
     */
    private String pay;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * This static nested Data is distinct from the top-level Data class of this package. Code that
     * uses it names it FreePackageRespBean.Data, as the callback does.
     */
    public static class Data {
        private String poid;
        private String name;
        /**
         * price is text, not a number.
         */
        private String price;

        public String getPoid() {
            return poid;
        }

        public void setPoid(String poid) {
            this.poid = poid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

}
