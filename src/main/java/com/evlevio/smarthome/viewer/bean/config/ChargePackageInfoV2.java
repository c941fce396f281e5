package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud packages of a device and whether its all-day and event recording expire: -1 not supported, 0 none, 1 about to expire, 2 in effect, 3 waiting.
 */
public class ChargePackageInfoV2 {

    private List<ChargePackageBean> chargePackageList = new ArrayList<>();
    private int dayExpireFlag;
    private int eventExpireFlag;

    public List<ChargePackageBean> getChargePackageList() {
        return chargePackageList;
    }

    public void setChargePackageList(List<ChargePackageBean> chargePackageList) {
        this.chargePackageList = chargePackageList;
    }

    public int getDayExpireFlag() {
        return dayExpireFlag;
    }

    public void setDayExpireFlag(int dayExpireFlag) {
        this.dayExpireFlag = dayExpireFlag;
    }

    public int getEventExpireFlag() {
        return eventExpireFlag;
    }

    public void setEventExpireFlag(int eventExpireFlag) {
        this.eventExpireFlag = eventExpireFlag;
    }

}
