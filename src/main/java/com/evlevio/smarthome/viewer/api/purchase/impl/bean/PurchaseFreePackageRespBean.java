/*
 * code is a String here, like the other free package answers. The Data fields match
 * onPurchaseSuccess(ots, ets, name) of IPurchaseFreePackageCallback one for one.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Answer of a free package purchase: when the service starts and ends, and its name.
 */
public class PurchaseFreePackageRespBean {

    private String code;
    private String desc;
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Another static nested Data, separate from the other Data classes in this package.
     */
    public static class Data {
        /**
         * ots and ets are kept as strings and are not parsed here.
         */
        private String ots;
        private String ets;
        private String name;

        public String getOts() {
            return ots;
        }

        public void setOts(String ots) {
            this.ots = ots;
        }

        public String getEts() {
            return ets;
        }

        public void setEts(String ets) {
            this.ets = ets;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
