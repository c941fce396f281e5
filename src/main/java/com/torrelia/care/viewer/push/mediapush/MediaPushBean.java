/*
 * Holds the parsed message as one nested media_info object. Both levels are Serializable, because
 * Java serialization fails on a field whose class is not, so the whole bean can be written out
 * together. Only Title and Body have setters, so they are the only values code can replace after
 * parsing; every other field is read through getters alone.
 */
package com.torrelia.care.viewer.push.mediapush;

import java.io.Serializable;

/**
 * A push message in the current format (media_info carries "Version" other than "1"), read from
 * the push payload's JSON; the field names are the JSON keys.
 */
public class MediaPushBean implements Serializable {

    /**
     * The single top-level member; all message data sits under media_info.
     */
    private MediaInfoBean media_info;

    public MediaInfoBean getMedia_info() {
        return media_info;
    }

    public void setMedia_info(MediaInfoBean media_info) {
        this.media_info = media_info;
    }

    public static class MediaInfoBean implements Serializable {
        private String Version;
        private String DID;
        private String Title;
        private String Body;
        private String Time;
        private int EventID;
        private int AIIoTType;
        /**
         * A long, unlike the int EventID and AIIoTType; a numeric field that is never set keeps
         * Java's default 0.
         */
        private long AIIoTID;
        private int PushFlag;
        private String PictureURL;
        private String URLMode;
        private String URL;

        public String getVersion() {
            return Version;
        }

        public String getDID() {
            return DID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String body) {
            Body = body;
        }

        public String getTime() {
            return Time;
        }

        public int getEventID() {
            return EventID;
        }

        public int getAIIoTType() {
            return AIIoTType;
        }

        public long getAIIoTID() {
            return AIIoTID;
        }

        public int getPushFlag() {
            return PushFlag;
        }

        public String getPictureURL() {
            return PictureURL;
        }

        public String getURLMode() {
            return URLMode;
        }

        public String getURL() {
            return URL;
        }

        @Override
        public String toString() {
            // Leaves out Version, PictureURL and URL, so a logged message shows neither the
            // picture nor the link.
            return "MediaInfoBean{DID=" + DID + ", Title=" + Title + ", Body=" + Body + ", Time=" + Time
                    + ", EventID=" + EventID + ", AIIoTType=" + AIIoTType + ", AIIoTID=" + AIIoTID
                    + ", PushFlag=" + PushFlag + ", URLMode=" + URLMode + "}";
        }
    }
}
