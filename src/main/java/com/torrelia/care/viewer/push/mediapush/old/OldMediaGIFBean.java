package com.torrelia.care.viewer.push.mediapush.old;

/**
 * The cloud's answer to a GIF location request for an old-format push: code 1000 is success,
 * data holds the host and path of the GIF.
 */
public class OldMediaGIFBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String host;
        private String path;

        public String getHost() {
            return host;
        }

        public String getPath() {
            return path;
        }
    }
}
