package com.torrelia.care.modelBean;

/**
 * A firmware version notice: the new version and what it brings (its content's brief, as in
 * SystemAnnounceNotice).
 */
public class DeviceVersionNotice {
    private String version;
    private Content content;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /** What the version brings. */
    public static class Content {
        private String brief;

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }
    }
}
