/*
 * Passes one trigger as a Parcelable: writeToParcel writes eventId then openFlag, the Parcel
 * constructor reads them in that order, and CREATOR builds instances through that constructor.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An event that triggers a policy: its event id, and whether it is on (1) or off (0).
 */
public class TriggerInfoBean implements Parcelable {

    private int eventId;
    /**
     * Stored as an int, so values other than 1 and 0 are kept as given.
     */
    private int openFlag;

    public TriggerInfoBean() {
    }

    /**
     * Must read in writeToParcel's order; swapping the two reads would exchange the id and the
     * flag.
     */
    protected TriggerInfoBean(Parcel in) {
        eventId = in.readInt();
        openFlag = in.readInt();
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eventId);
        dest.writeInt(openFlag);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TriggerInfoBean> CREATOR = new Creator<TriggerInfoBean>() {
        @Override
        public TriggerInfoBean createFromParcel(Parcel in) {
            return new TriggerInfoBean(in);
        }

        @Override
        public TriggerInfoBean[] newArray(int size) {
            return new TriggerInfoBean[size];
        }
    };
}
