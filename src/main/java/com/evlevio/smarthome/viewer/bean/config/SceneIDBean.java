/*
 * Wraps one int scene id as a Parcelable so it can travel between Android components. The Parcel
 * constructor and writeToParcel move just that int, and CREATOR rebuilds instances through the
 * constructor.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scene that a policy runs, by its id.
 */
public class SceneIDBean implements Parcelable {

    /**
     * Defaults to 0 when built with the no-argument constructor.
     */
    private int sceneId;

    public SceneIDBean() {
    }

    protected SceneIDBean(Parcel in) {
        sceneId = in.readInt();
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sceneId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SceneIDBean> CREATOR = new Creator<SceneIDBean>() {
        @Override
        public SceneIDBean createFromParcel(Parcel in) {
            return new SceneIDBean(in);
        }

        @Override
        public SceneIDBean[] newArray(int size) {
            return new SceneIDBean[size];
        }
    };
}
