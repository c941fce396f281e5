/*
 * Describes a device's built-in IoT items and a set of feature flags. Besides plain accessors,
 * getInnerIotBean searches the item list by type, so callers can fetch one item without walking
 * the list themselves.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;

import java.util.List;

public class InnerIoTInfo {

    /**
     * Null until set, which getInnerIotBean treats as having no items.
     */
    private List<InnerIoTBean> ioTList;
    /**
     * All support flags default to false until set.
     */
    private boolean supportAttachPtz;
    private boolean supportBuzzer;
    private boolean supportCloud;
    private boolean supportCloudRecord;
    private boolean supportCloudSnap;
    private boolean supportEvent;
    private boolean supportMotion;
    private boolean supportRecord;
    private boolean supportSnapJpg;

    /** The device's own IoT of that type, or null when it has none. */
    public InnerIoTBean getInnerIotBean(AIIoTTypeEnum type) {
        if (ioTList == null) {
            // Returning here skips the loop, which would throw a NullPointerException on a null
            // list.
            return null;
        }
        // Scans the list in order, so when two items share a type the first one wins. Example: for
        // [null, A of type X, B of type X] and type X, the scan skips the null and returns A.
        for (InnerIoTBean bean : ioTList) {
            // Identity comparison suits enum constants. If type is null, an item whose getIoTType
            // returns null also matches.
            if (bean != null && bean.getIoTType() == type) {
                return bean;
            }
        }
        // Reached for an empty list or when no item matches.
        return null;
    }

    public List<InnerIoTBean> getIoTList() {
        return ioTList;
    }

    public void setIoTList(List<InnerIoTBean> ioTList) {
        this.ioTList = ioTList;
    }

    public boolean isSupportAttachPtz() {
        return supportAttachPtz;
    }

    public void setSupportAttachPtz(boolean supportAttachPtz) {
        this.supportAttachPtz = supportAttachPtz;
    }

    public boolean isSupportBuzzer() {
        return supportBuzzer;
    }

    public void setSupportBuzzer(boolean supportBuzzer) {
        this.supportBuzzer = supportBuzzer;
    }

    public boolean isSupportCloud() {
        return supportCloud;
    }

    public void setSupportCloud(boolean supportCloud) {
        this.supportCloud = supportCloud;
    }

    public boolean isSupportCloudRecord() {
        return supportCloudRecord;
    }

    public void setSupportCloudRecord(boolean supportCloudRecord) {
        this.supportCloudRecord = supportCloudRecord;
    }

    public boolean isSupportCloudSnap() {
        return supportCloudSnap;
    }

    public void setSupportCloudSnap(boolean supportCloudSnap) {
        this.supportCloudSnap = supportCloudSnap;
    }

    public boolean isSupportEvent() {
        return supportEvent;
    }

    public void setSupportEvent(boolean supportEvent) {
        this.supportEvent = supportEvent;
    }

    public boolean isSupportMotion() {
        return supportMotion;
    }

    public void setSupportMotion(boolean supportMotion) {
        this.supportMotion = supportMotion;
    }

    public boolean isSupportRecord() {
        return supportRecord;
    }

    public void setSupportRecord(boolean supportRecord) {
        this.supportRecord = supportRecord;
    }

    public boolean isSupportSnapJpg() {
        return supportSnapJpg;
    }

    public void setSupportSnapJpg(boolean supportSnapJpg) {
        this.supportSnapJpg = supportSnapJpg;
    }

}
