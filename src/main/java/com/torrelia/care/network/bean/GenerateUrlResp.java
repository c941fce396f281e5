package com.torrelia.care.network.bean;

import java.util.List;

/** The cloud's answer with the temporary links it made: code (1000 is success), description and the links. */
public class GenerateUrlResp {
    private int code;
    private String desc;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    /** The links of a "bring" request. */
    public static class DataBean {
        private List<BringBean> bring;

        public List<BringBean> getBring() {
            return bring;
        }

        /** One link: its relation ("self" is the link itself), its address and its https address. */
        public static class BringBean {
            private String rel;
            private String href;
            private String https;

            public String getRel() {
                return rel;
            }

            public String getHref() {
                return href;
            }

            public String getHttps() {
                return https;
            }
        }
    }
}
