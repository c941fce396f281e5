/*
 * Carries the payment details for one order: device and phone ids, poid, platform, price as text
 * with a currency symbol and display price, a google_key, order number, display url, billing
 * frequency and interval, a subscription int and a buy type. Every price value is kept as a
 * String, not a number. buyType, frequency, frequency_interval, subscription and show_price have
 * getters but no setters here, so this class's methods can't change them.
 */
package com.torrelia.care.network.bean;

public class PayInfoBean {
    private String did;
    private String phoneNo;
    private String poid;
    private String platform;
    private String price;
    private String currency_symbol;
    private String show_price;
    private String google_key;
    private String orderNo;
    private String show_url;
    private String frequency;
    /**
     * Unset int fields read as 0.
     */
    private int frequency_interval;
    private int subscription;
    private String buyType;

    /**
     * No setter exists for buyType, so this returns null unless the field was written by other
     * means.
     */
    public String getBuyType() {
        return buyType;
    }

    public String getFrequency() {
        return frequency;
    }

    public int getFrequency_interval() {
        return frequency_interval;
    }

    /**
     * Returns 0 unless subscription was written by other means, since it has no setter.
     */
    public int getSubscription() {
        return subscription;
    }

    public String getDid() {
        return did;
    }

    public String getPoid() {
        return poid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrice() {
        return price;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setDid(String did) {
        this.did = did;
    }


    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPoid(String poid) {
        this.poid = poid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoogle_key() {
        return google_key;
    }

    public void setGoogle_key(String google_key) {
        this.google_key = google_key;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * Unlike price, show_price has only a getter here.
     */
    public String getShow_price() {
        return show_price;
    }
}
