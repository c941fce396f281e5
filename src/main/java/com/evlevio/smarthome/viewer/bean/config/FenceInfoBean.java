package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fence that a policy or a fence deletion names, by its id.
 */
public class FenceInfoBean implements Parcelable {

    private int fenceId;

    public FenceInfoBean() {
    }

    protected FenceInfoBean(Parcel in) {
        fenceId = in.readInt();
    }

    public int getFenceId() {
        return fenceId;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fenceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FenceInfoBean> CREATOR = new Creator<FenceInfoBean>() {
        @Override
        public FenceInfoBean createFromParcel(Parcel in) {
            return new FenceInfoBean(in);
        }

        @Override
        public FenceInfoBean[] newArray(int size) {
            return new FenceInfoBean[size];
        }
    };
}
