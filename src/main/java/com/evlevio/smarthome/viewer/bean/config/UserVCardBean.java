/*
 * Holds a user's profile and card values as plain fields with getters and setters and no logic;
 * strings start null and ints start at 0.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class UserVCardBean {

    /**
     * A raw int with no decoding here.
     */
    private int config;
    private String country;
    private String email;
    /**
     * Kept as the string received; nothing here parses it or compares it with the current time.
     */
    private String expireTime;
    /**
     * firstBuy and pendFlag are ints, not booleans, so any value set is kept as given.
     */
    private int firstBuy;
    /**
     * Separate from UserBean's mobile; setting one does not change the other.
     */
    private String mobile;
    /**
     * May be null when unset, so display code needs a fallback when reading it.
     */
    private String nickName;
    private int pendFlag;
    private String photoProfile;
    /**
     * platCard, remain, status and total are stored independently; nothing here derives one from
     * another or checks that remain stays within total.
     */
    private int platCard;
    private int remain;
    private int status;
    private int total;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getFirstBuy() {
        return firstBuy;
    }

    public void setFirstBuy(int firstBuy) {
        this.firstBuy = firstBuy;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPendFlag() {
        return pendFlag;
    }

    public void setPendFlag(int pendFlag) {
        this.pendFlag = pendFlag;
    }

    public String getPhotoProfile() {
        return photoProfile;
    }

    public void setPhotoProfile(String photoProfile) {
        this.photoProfile = photoProfile;
    }

    public int getPlatCard() {
        return platCard;
    }

    public void setPlatCard(int platCard) {
        this.platCard = platCard;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
