/*
 * Holds a 4G data package's state as mutable fields with plain accessors and no checks.
 */
package com.evlevio.smarthome.viewer.bean.config;

/**
 * The data package of a 4G camera: its state, total and remaining data, expiry and flags.
 */
public class I4GChargePackageBean {

    private int status;
    private int total;
    /**
     * Not tied to total: nothing here stops remain from exceeding total or going negative.
     */
    private int remain;
    /**
     * Kept as text; this class does no date parsing and no expiry check.
     */
    private String expireTime;
    private boolean platCard;
    private boolean firstBuy;
    /**
     * An int flag, unlike the two boolean flags above; it defaults to 0.
     */
    private int pendFlag;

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

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isPlatCard() {
        return platCard;
    }

    public void setPlatCard(boolean platCard) {
        this.platCard = platCard;
    }

    public boolean isFirstBuy() {
        return firstBuy;
    }

    public void setFirstBuy(boolean firstBuy) {
        this.firstBuy = firstBuy;
    }

    public int getPendFlag() {
        return pendFlag;
    }

    public void setPendFlag(int pendFlag) {
        this.pendFlag = pendFlag;
    }

}
