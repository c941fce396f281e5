package com.torrelia.care.viewer.push.mediapush;

/**
 * The cloud's answer to a GIF location request for a current-format push: CODE "0" is success,
 * BODY.data holds the host and path of the GIF.
 */
public class MediaGIFBean {

    private String CODE;
    private BodyBean BODY;

    public String getCODE() {
        return CODE;
    }

    public BodyBean getBODY() {
        return BODY;
    }

    public static class BodyBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }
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
