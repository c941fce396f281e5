/*
 * Describes one fence region and moves it through Android Parcels. writeToParcel emits the region
 * id, a point count, then each point's x and y, and the Parcel constructor reads them back in that
 * order. The fence id accessors are aliases over the region id field.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One fence region of a camera: its region id and its corners. A policy or a fence deletion names
 * it.
 */
public class FenceInfoBean implements Parcelable {

    private int regionId;
    /**
     * Starts as an empty list, so the Parcel constructor can append to it directly.
     */
    private List<FencePointBean> pointList = new ArrayList<>();

    public FenceInfoBean() {
    }

    protected FenceInfoBean(Parcel in) {
        regionId = in.readInt();
        // Reads the count that writeToParcel wrote; with 0 the loop adds nothing. Example: two
        // corners arrive as int id, int 2, then four doubles x1, y1, x2, y2.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            FencePointBean point = new FencePointBean();
            point.setPointX(in.readDouble());
            point.setPointY(in.readDouble());
            pointList.add(point);
        }
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    /** A fence deletion names the region as its fence id: the same value as the region id. */
    public int getFenceId() {
        return regionId;
    }

    /**
     * Writes regionId, so after calls to both setRegionId and setFenceId the value from whichever
     * ran last remains.
     */
    public void setFenceId(int fenceId) {
        this.regionId = fenceId;
    }

    public List<FencePointBean> getPointList() {
        return pointList;
    }

    public void setPointList(List<FencePointBean> pointList) {
        this.pointList = pointList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(regionId);
        // A null list is written as count 0, so it comes back as an empty list rather than null.
        dest.writeInt(pointList == null ? 0 : pointList.size());
        if (pointList != null) {
            for (FencePointBean point : pointList) {
                dest.writeDouble(point.getPointX());
                dest.writeDouble(point.getPointY());
            }
        }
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
