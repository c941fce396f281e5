/*
 * Describes one disk of an NVR and can be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel move path, maxSize and usedSize in that same order, and
 * CREATOR builds instances through that constructor, so the read and write sequences must change
 * together.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

/** One storage disk of an NVR: its path and its total and used sizes. */
public class NvrStorageNodeBean implements Parcelable {

    private String path;
    private int maxSize;
    private int usedSize;

    public NvrStorageNodeBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; reordering one side shifts every
     * value after it onto the wrong field.
     */
    protected NvrStorageNodeBean(Parcel in) {
        path = in.readString();
        maxSize = in.readInt();
        usedSize = in.readInt();
    }

    public static final Creator<NvrStorageNodeBean> CREATOR = new Creator<NvrStorageNodeBean>() {
        @Override
        public NvrStorageNodeBean createFromParcel(Parcel in) {
            return new NvrStorageNodeBean(in);
        }

        @Override
        public NvrStorageNodeBean[] newArray(int size) {
            return new NvrStorageNodeBean[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(maxSize);
        dest.writeInt(usedSize);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getUsedSize() {
        return usedSize;
    }

    public void setUsedSize(int usedSize) {
        this.usedSize = usedSize;
    }

}
