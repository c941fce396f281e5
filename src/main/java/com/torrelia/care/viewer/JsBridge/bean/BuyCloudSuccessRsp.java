/*
 * Holds a result code and a nested DataBean with two int fields; each accessor only reads or
 * writes its field, and data stays null until setData is called.
 */
package com.torrelia.care.viewer.JsBridge.bean;

/** Tells the page a cloud package was bought: the result code, with the app's id and language. */
public class BuyCloudSuccessRsp {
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

    public static class DataBean {
        /**
         * Both fields are int, so an unset value reads as 0.
         */
        private int client_app_id;
        private int language;

        public int getClient_app_id() {
            return client_app_id;
        }

        public void setClient_app_id(int client_app_id) {
            this.client_app_id = client_app_id;
        }

        public int getLanguage() {
            return language;
        }

        public void setLanguage(int language) {
            this.language = language;
        }
    }
}
