package com.torrelia.care.modelBean;

/**
 * A firmware version notice: the new version and what it brings.
 */
public class DeviceVersionNotice {
    private String version;
    private String content;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
