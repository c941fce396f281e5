package com.evlevio.smarthome.viewer.bean.config;

public class AdNoticeBean {

    private int brief;
    private String title;
    private String url;

    public int getBrief() {
        return brief;
    }

    public void setBrief(int brief) {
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
