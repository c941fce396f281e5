/*
 * Answer with an int code and a list of rel and href pairs. Unlike DeviceShareQRResp, the list
 * sits directly in data with no wrapping object.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

import java.util.List;

public class OwnerChangeQRResp {

    private int code;
    /**
     * Stays null until set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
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
