/*
 * Holds an image with its title and click link, together with the ad display settings that go with
 * it. These settings are the ad source and code, skip and click states, display time, request
 * timeout, jump type, ad code and ad type. Every field has a plain getter and setter that does no
 * validation. Unset fields keep Java's defaults of null, 0 or false, which readers cannot tell
 * apart from values set explicitly. Serializable lets the object be passed whole, for example
 * through an Intent extra.
 */
package com.torrelia.carepro.model;

import java.io.Serializable;

/**
 * 图片及标题的本地bean
 */
public class ImageTitleBean implements Serializable {
    private String imageUrl;//图片地址
    private String title;//标题
    /**
     * Has no comment of its own; it stays 0 until setImageId is called.
     */
    private int imageId;
    private String clickUrl;//点击连接

    private String adsource;//广告源
    private String adsourcecode;//广告源code
    private int skip;//跳过按钮状态
    private int click;//广告图片的点击状态
    private int show_time_length;//显示广告的时间
    private boolean isDowload;//广告图片是否下载
    private int skip_type;//跳过按钮点击状态
    private int req_ad_timeout;//广告请求超时时间
    private String jumpType;//跳转类型
    private String adcode;//广告编码
    private int adtype;//广告类型


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }


    public String getAdsource() {
        return adsource;
    }

    public void setAdsource(String adsource) {
        this.adsource = adsource;
    }

    public String getAdsourcecode() {
        return adsourcecode;
    }

    public void setAdsourcecode(String adsourcecode) {
        this.adsourcecode = adsourcecode;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getShow_time_length() {
        return show_time_length;
    }

    public void setShow_time_length(int show_time_length) {
        this.show_time_length = show_time_length;
    }

    /**
     * The boolean getter uses the is prefix, so under the bean naming rule the property is named
     * dowload rather than isDowload.
     */
    public boolean isDowload() {
        return isDowload;
    }

    /**
     * The parameter name differs from the field, so the field is assigned without this.
     */
    public void setDowload(boolean dowload) {
        isDowload = dowload;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public int getSkip_type() {
        return skip_type;
    }

    public void setSkip_type(int skip_type) {
        this.skip_type = skip_type;
    }

    public int getReq_ad_timeout() {
        return req_ad_timeout;
    }

    public void setReq_ad_timeout(int req_ad_timeout) {
        this.req_ad_timeout = req_ad_timeout;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    @Override
    public String toString() {
        // Prints the fields for logging, except jumpType and req_ad_timeout, which this string
        // does not include.
        return "ImageTitleBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", title='" + title + '\'' +
                ", imageId=" + imageId +
                ", clickUrl='" + clickUrl + '\'' +
                ", adsource='" + adsource + '\'' +
                ", adsourcecode='" + adsourcecode + '\'' +
                ", skip=" + skip +
                ", click=" + click +
                ", show_time_length=" + show_time_length +
                ", adcode='" + adcode + '\'' +
                ", isDowload=" + isDowload +
                ", skip_type=" + skip_type +
                ", adtype=" + adtype +
                '}';
    }
}
