/*
 * Describes one camera lens and can be copied two ways: clone for an in-process field copy, and
 * Parcelable for passing through Android Parcels. writeToParcel and the Parcel constructor must
 * keep the same field order, because Parcel reads are positional.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

/**
 * A lens of a camera: id, name, type and focal range.
 */
public class LensBean implements Parcelable, Cloneable {

    private int lensId;
    private String lensName;
    /**
     * A boxed Integer, so it can be null. writeValue and readValue carry that null through a
     * Parcel, which writeInt could not.
     */
    private Integer lensType;
    /**
     * Text form of the focal length, held beside the numeric max and min; nothing keeps the two in
     * step.
     */
    private String focalLength;
    private double maxfocalLength;
    private double minfocalLength;

    public LensBean() {
    }

    protected LensBean(Parcel in) {
        lensId = in.readInt();
        lensName = in.readString();
        lensType = (Integer) in.readValue(Integer.class.getClassLoader());
        focalLength = in.readString();
        maxfocalLength = in.readDouble();
        minfocalLength = in.readDouble();
    }

    public int getLensId() {
        return lensId;
    }

    public void setLensId(int lensId) {
        this.lensId = lensId;
    }

    public String getLensName() {
        return lensName;
    }

    public void setLensName(String lensName) {
        this.lensName = lensName;
    }

    public Integer getLensType() {
        return lensType;
    }

    public void setLensType(Integer lensType) {
        this.lensType = lensType;
    }

    public String getFocalLength() {
        return focalLength;
    }

    public void setFocalLength(String focalLength) {
        this.focalLength = focalLength;
    }

    public double getMaxfocalLength() {
        return maxfocalLength;
    }

    public void setMaxfocalLength(double maxfocalLength) {
        this.maxfocalLength = maxfocalLength;
    }

    public double getMinfocalLength() {
        return minfocalLength;
    }

    public void setMinfocalLength(double minfocalLength) {
        this.minfocalLength = minfocalLength;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field. All fields are primitives, String or Integer, which are
        // immutable, so the copy shares no mutable state.
        return super.clone();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lensId);
        dest.writeString(lensName);
        dest.writeValue(lensType);
        dest.writeString(focalLength);
        dest.writeDouble(maxfocalLength);
        dest.writeDouble(minfocalLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild a LensBean from a Parcel or to make a
     * typed array.
     */
    public static final Creator<LensBean> CREATOR = new Creator<LensBean>() {
        @Override
        public LensBean createFromParcel(Parcel in) {
            return new LensBean(in);
        }

        @Override
        public LensBean[] newArray(int size) {
            return new LensBean[size];
        }
    };
}
