package com.evlevio.smarthome.viewer.bean.config;

public class I4GChargePackageBean {

    private int config;
    private String expireTime;
    private int firstBuy;
    private boolean platCard;
    private String packageBuyUID;
    private int pendFlag;
    private int remain;
    private int status;
    private int total;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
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

    public boolean isPlatCard() {
        return platCard;
    }

    public void setPlatCard(boolean platCard) {
        this.platCard = platCard;
    }

    public String getPackageBuyUID() {
        return packageBuyUID;
    }

    public void setPackageBuyUID(String packageBuyUID) {
        this.packageBuyUID = packageBuyUID;
    }

    public int getPendFlag() {
        return pendFlag;
    }

    public void setPendFlag(int pendFlag) {
        this.pendFlag = pendFlag;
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
