package com.torrelia.framwork.network.bean;

import java.util.List;

/** The cloud's answer with the owner-change links: code ("1000" is success), description and the links. */
public class HumanOwnerResp {
    private String code;
    private String desc;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One link: its relation ("self" is the link itself) and its https address. */
    public static class DataBean {
        private String rel;
        private String https;

        public String getRel() {
            return rel;
        }

        public String getHttps() {
            return https;
        }
    }
}
