/*
 * Answer whose data list holds a poid and a name for each package. code here is a String.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

import java.util.List;

/**
 * Answer of the package name query.
 */
public class GetPackageNameRespBean {

    private String code;
    private String desc;
    /**
     * Stays null until set.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * This Data has only poid and name, not the id and lang of the top-level Data used by
     * GetGoodsNameResp. IGetPackageNameCallback's success takes a list of this type.
     */
    public static class Data {
        private String poid;
        private String name;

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
    }

}
