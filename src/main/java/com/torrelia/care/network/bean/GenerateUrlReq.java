package com.torrelia.care.network.bean;

/**
 * Asking the cloud for a temporary link: the company, the link type (such as "bring") and mode (such
 * as "term"), and for a "bring" link the group and its token.
 */
public class GenerateUrlReq {
    private String company_id;
    private String type;
    private String mode;
    private BringBean bring;

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setBring(BringBean bring) {
        this.bring = bring;
    }

    /** The group a "bring" link lets another user join, with the group's token. */
    public class BringBean {
        private String gid;
        private String gtoken;

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setGtoken(String gtoken) {
            this.gtoken = gtoken;
        }
    }
}
