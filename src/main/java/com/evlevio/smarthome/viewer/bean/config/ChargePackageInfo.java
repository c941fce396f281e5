package com.evlevio.smarthome.viewer.bean.config;

public class ChargePackageInfo {

    private int chargePackage;
    private int remainDayCount;

    public int getChargePackage() {
        return chargePackage;
    }

    public void setChargePackage(int chargePackage) {
        this.chargePackage = chargePackage;
    }

    public int getRemainDayCount() {
        return remainDayCount;
    }

    public void setRemainDayCount(int remainDayCount) {
        this.remainDayCount = remainDayCount;
    }

}
