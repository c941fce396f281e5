/*
 * Holds one service package record: raw status, pay-mode and type ints, date strings, order and
 * buyer details, and the package's device and event lists. Getters turn the ints into enums
 * through ChargeStatusEnum and EnumUtils, and the date strings into stamps through ZJUtil in the
 * GMT time zone. getLeftDay builds on the expiry stamp and the current GMT stamp. clone copies the
 * device list into a new list, while other references stay shared.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.ChargePackageTypeEnum;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.constant.EnumUtils;
import com.evlevio.smarthome.viewer.constant.PayModeTypeEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.util.LogUtil;

/**
 * 套餐详情信息
 */

public class ChargePackageBean implements Cloneable{
    private int status; //状态枚举
    private int duration; ////套餐服务周期
    private int packageId; ///套餐ID
    private int poId; ///套餐poId
    private int payMode;////支付模式 00 cc 01:网上支付 02:微信支付
    private int autoPayFlag;////是否自动续费
    private String buyTime;////购买时间
    private String activeTime;///生效时间
    private String expireTime;//过期时间
    private String orderId;///订单ID
    private String packageName;////套餐名称
    private int pckType;
    private String packageBuyUID;
    private String packageBuyAccout;
    private List<EventIdBean> eventIdList;
    private List<String> deviceList;
    private String history;

    /**
     * 是否默认开通云存储，默认开通的云存储服务该参数为1，
     * 否则服务为0：
     */
    private int defaultOpenFlag;

    private int leftDay = 0;

    private int dayExpireFlag;
    private int eventExpireFlag;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone copies every field shallowly; only deviceList gets a new list here, so the
        // clone and the original share eventIdList.
        ChargePackageBean bean = (ChargePackageBean) super.clone();
        // A null device list stays null in the clone rather than becoming empty.
        bean.setDeviceList(deviceList == null ? null : new ArrayList<>(deviceList));
        return bean;
    }

    /**
     * Subtracts the expiry stamp from the current GMT stamp and, only when the difference is
     * positive, rounds it up to whole days; otherwise it returns -1. Example: a current stamp 1.5
     * days past expiry gives ceil(1.5) = 2, and a current stamp at or before expiry gives -1. Each
     * call also writes the result to the debug log.
     */
    public long getLeftDay() {
        double expireTime = getExpireTimeStamp();
        double curTime = ZJUtil.getCurStamp(TimeZone.getTimeZone("GMT"));
        double timeValue = curTime - expireTime;
        long timeDay = -1;
        if (timeValue > 0) {
            // The day length 24 * 3600 * 1000 is an int product of 86,400,000, well inside int
            // range, and is widened to double so the fraction survives until ceil rounds up.
            timeDay = (long) Math.ceil(timeValue / (24 * 3600 * 1000));
        }
        LogUtil.INSTANCE.debug("HmTest", "leftDay:" + timeDay);
        return timeDay;
    }

    public String getActiveTime() {
        return activeTime;
    }

    /**
     * 生效时间
     */
    public long getActiveTimeStamp() {
        // Like the buy and expiry stamps, this parses the string as a GMT time rather than in the
        // phone's own zone.
        return ZJUtil.dateToStamp(activeTime, TimeZone.getTimeZone("GMT"));
    }

    public int getAutoPayFlag() {
        return autoPayFlag;
    }

    public String getBuyTime() {
        return buyTime;
    }

    /**
     * 购买时间
     */
    public long getBuyTimeStamp() {
        return ZJUtil.dateToStamp(buyTime, TimeZone.getTimeZone("GMT"));
    }

    public int getDayExpireFlag() {
        return dayExpireFlag;
    }

    public int getDefaultOpenFlag() {
        return defaultOpenFlag;
    }

    public List<String> getDeviceList() {
        return deviceList;
    }

    public int getDuration() {
        return duration;
    }

    public int getEventExpireFlag() {
        return eventExpireFlag;
    }

    public List<EventIdBean> getEventIdList() {
        return eventIdList;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public long getExpireTimeStamp() {
        // Feeds the expiry stamp used by getLeftDay; it uses the same GMT conversion as the active
        // and buy stamps.
        return ZJUtil.dateToStamp(expireTime, TimeZone.getTimeZone("GMT"));
    }

    public String getHistory() {
        return history;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageBuyAccout() {
        return packageBuyAccout;
    }

    public String getPackageBuyUID() {
        return packageBuyUID;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public ChargePackageTypeEnum getPackageType() {
        // Converts the raw pckType through EnumUtils each call; getPckType returns the same value
        // unconverted.
        return EnumUtils.INSTANCE.chargePckTypeOfInt(pckType);
    }

    public int getPayMode() {
        return payMode;
    }

    public PayModeTypeEnum getPayModeType() {
        return EnumUtils.INSTANCE.payModeOfInt(payMode);
    }

    public int getPckType() {
        return pckType;
    }

    public int getPoId() {
        return poId;
    }

    public ChargeStatusEnum getStatus() {
        return ChargeStatusEnum.valueOfInt(status);
    }

    public boolean isAutoPayFlag() {
        // Any non-zero autoPayFlag counts as on, not just 1.
        return autoPayFlag != 0;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAutoPayFlag(int autoPayFlag) {
        this.autoPayFlag = autoPayFlag;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setDeviceList(List<String> deviceList) {
        this.deviceList = deviceList;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEventIdList(List<EventIdBean> eventIdList) {
        this.eventIdList = eventIdList;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setPckType(int pckType) {
        this.pckType = pckType;
    }

    public void setPoId(int poId) {
        this.poId = poId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusEnum(ChargeStatusEnum statusEnum) {
        // Stores the enum's int value so getStatus can convert it back; a null statusEnum throws
        // NullPointerException here.
        this.status = statusEnum.intValue();
    }

    @Override
    public String toString() {
        // Prints raw ints and date strings rather than the enum and stamp forms the getters
        // return.
        return "ChargePackageBean{" +
                "status=" + status +
                ", duration=" + duration +
                ", packageId=" + packageId +
                ", poId=" + poId +
                ", payMode=" + payMode +
                ", autoPayFlag=" + autoPayFlag +
                ", buyTime='" + buyTime + '\'' +
                ", activeTime='" + activeTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", orderId='" + orderId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", pckType=" + pckType +
                ", packageBuyUID='" + packageBuyUID + '\'' +
                ", packageBuyAccout='" + packageBuyAccout + '\'' +
                ", eventIdList=" + eventIdList +
                '}';
    }
}
