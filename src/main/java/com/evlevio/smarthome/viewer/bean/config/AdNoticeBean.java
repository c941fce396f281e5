/*
 * Plain holder for three texts of a notice, a brief, a title and a link, each null until set, with
 * no checks on what is stored.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class AdNoticeBean {

    private String brief;
    private String title;
    private String url;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
