/*
 * Holds one system notice: an integer flag, a subject, and a nested Content with duration, brief,
 * url, end time and creation time. getContent creates an empty Content on first access, so callers
 * can read or fill it without checking for null. getCreatetime converts the stored time with
 * DateUtil2.convertUtcToLocal on each read, so what it returns differs from what setCreatetime
 * stored.
 */
package com.torrelia.care.modelBean;

import com.torrelia.framwork.utiles.DateUtil2;

/**
 * 系统通知Model
 */
public class SystemAnnounceNotice {
    private int flag;
    private Content content;
    private String subject;
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public Content getContent() {
        // After setContent(null), the next call builds a fresh empty Content, not the old one.
        if (null == content) {
            content = new Content();
        }
        return content;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Content is a non-static inner class, so each instance is tied to an enclosing
     * SystemAnnounceNotice.
     */
    public class Content {
        private int duration;
        private String brief;//摘要

        public String getCreatetime() {
            // The raw string stays stored; the conversion runs again on every call.
            return DateUtil2.convertUtcToLocal(createtime);
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        private String createtime;
        private String url;
        private String endTime;//公告结束时间

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
