/*
 * Request body with a nested BringBean holding gid and gtoken, plus company_id, type and mode
 * strings. Each field stays null until it is set.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

public class DeviceShareQRReq {

    private BringBean bring;
    private String company_id;
    private String type;
    private String mode;

    public BringBean getBring() {
        return bring;
    }

    public void setBring(BringBean bring) {
        this.bring = bring;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * BringBean is an inner class, not a static one, so a new instance needs an enclosing
     * DeviceShareQRReq, as in req.new BringBean().
     */
    public class BringBean {
        private String gid;
        private String gtoken;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getGtoken() {
            return gtoken;
        }

        public void setGtoken(String gtoken) {
            this.gtoken = gtoken;
        }
    }
}
