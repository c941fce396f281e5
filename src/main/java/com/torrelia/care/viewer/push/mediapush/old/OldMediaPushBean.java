/*
 * Has the same shape as the current-format bean: one nested media_info object, here with lowercase
 * keys. Both levels are Serializable so the whole message serializes together, and only title and
 * body can change after parsing. The did, id, pushmode, time, title, body, type and url fields
 * line up with LocalPushBean's fields of the same names.
 */
package com.torrelia.care.viewer.push.mediapush.old;

import java.io.Serializable;

/**
 * A push message in the old format (media_info without "Version", or Version "1"), read from the
 * push payload's JSON; the field names are the JSON keys.
 */
public class OldMediaPushBean implements Serializable {

    private MediaInfoBean media_info;

    public MediaInfoBean getMedia_info() {
        return media_info;
    }

    public void setMedia_info(MediaInfoBean media_info) {
        this.media_info = media_info;
    }

    public static class MediaInfoBean implements Serializable {
        private String did;
        private String title;
        private String body;
        private String time;
        private int type;
        private long id;
        /**
         * When never set, this keeps Java's default 0, as type and id do.
         */
        private int pushmode;
        /**
         * The only link field in this format; there is no separate picture URL or URL mode.
         */
        private String url;

        public String getDid() {
            return did;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public long getId() {
            return id;
        }

        public int getPushmode() {
            return pushmode;
        }

        public String getUrl() {
            return url;
        }
    }
}
