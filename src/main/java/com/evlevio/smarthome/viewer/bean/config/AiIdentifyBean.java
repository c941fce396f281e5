/*
 * Carries one recognition result between Android components as a Parcelable: a float score and a
 * list of per-language names, written and read back in one fixed order.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * What the recognition took a face or a bird for, how sure it is (0 to 1), and the name in each
 * language.
 */
public class AiIdentifyBean implements Parcelable {

    private float confidence;
    private List<AiNameBean> nameList;

    public AiIdentifyBean() {
    }

    /**
     * Reads in the order writeToParcel writes, the score first and then the name list; changing
     * one order without the other mixes up the values.
     */
    protected AiIdentifyBean(Parcel in) {
        confidence = in.readFloat();
        nameList = in.createTypedArrayList(AiNameBean.CREATOR);
    }

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public List<AiNameBean> getNameList() {
        return nameList;
    }

    public void setNameList(List<AiNameBean> nameList) {
        this.nameList = nameList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(confidence);
        // On the reading side createTypedArrayList gives null back for a null list and an empty
        // list for an empty one, so both cases survive the round trip.
        dest.writeTypedList(nameList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AiIdentifyBean> CREATOR = new Creator<AiIdentifyBean>() {
        @Override
        public AiIdentifyBean createFromParcel(Parcel in) {
            return new AiIdentifyBean(in);
        }

        @Override
        public AiIdentifyBean[] newArray(int size) {
            return new AiIdentifyBean[size];
        }
    };
}
