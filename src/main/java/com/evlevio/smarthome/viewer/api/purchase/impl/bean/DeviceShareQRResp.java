/*
 * Answer with an int code and a DataBean. The DataBean holds a list of BringBean links, each a rel
 * and an href.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

import java.util.List;

public class DeviceShareQRResp {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the request's BringBean, these nested classes are static, so they can be created
     * without an outer instance.
     */
    public static class DataBean {
        /**
         * Stays null until set.
         */
        private List<BringBean> bring;

        public List<BringBean> getBring() {
            return bring;
        }

        public void setBring(List<BringBean> bring) {
            this.bring = bring;
        }

        public static class BringBean {
            private String rel;
            private String href;

            public String getRel() {
                return rel;
            }

            public void setRel(String rel) {
                this.rel = rel;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }
}
