/*
 * Both code and count are Strings, while IGetPurchaseFreeCountCallback hands out an int. Reaching
 * that int therefore needs a parse, for example "3" to 3.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Answer of the free package count query.
 */
public class GetFreePackageCountRespbean {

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

    public static class Data {
        private String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

}
