package com.torrelia.care.viewer.push.mediapush;

/**
 * A push as the app shows it: the device (did), the event or IoT id, the push mode, its time,
 * title and body, the IoT type, the picture URL and the cloud image file id. Built from a push
 * payload (PushHandler) or from an event (NotificationManager) and read to pick and fill the
 * notification and its target screen.
 */
public class LocalPushBean {
    private String did;
    private long id;
    private int pushmode;
    private String time;
    private String title;
    private String body;
    private int type;
    private String url;
    private String cloudImageFileId;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPushmode(int pushmode) {
        this.pushmode = pushmode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCloudImageFileId() {
        return cloudImageFileId;
    }

    @Override
    public String toString() {
        return "LocalPushBean{did='" + did + "', id=" + id + ", pushmode=" + pushmode + ", time='" + time
                + "', title='" + title + "', body='" + body + "', type=" + type + ", url='" + url
                + "', cloudImageFileId='" + cloudImageFileId + "'}";
    }
}
