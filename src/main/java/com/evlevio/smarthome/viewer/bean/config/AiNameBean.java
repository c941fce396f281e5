/*
 * Parcelable pair of an int language id and a name, sent between Android components as entries of
 * the name list in AiIdentifyBean.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recognised name in one language (languageid as ZJUtil.getCurLanguage gives it).
 */
public class AiNameBean implements Parcelable {
    private int languageid;
    private String aiName;

    public AiNameBean() {
    }

    /**
     * Must read the int before the string, mirroring writeToParcel; a null name survives the round
     * trip because Parcel strings keep null.
     */
    protected AiNameBean(Parcel in) {
        languageid = in.readInt();
        aiName = in.readString();
    }

    public int getLanguageid() {
        return languageid;
    }

    public void setLanguageid(int languageid) {
        this.languageid = languageid;
    }

    public String getAiName() {
        return aiName;
    }

    public void setAiName(String aiName) {
        this.aiName = aiName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(languageid);
        dest.writeString(aiName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * AiIdentifyBean passes this creator to createTypedArrayList to rebuild each entry of its name
     * list.
     */
    public static final Creator<AiNameBean> CREATOR = new Creator<AiNameBean>() {
        @Override
        public AiNameBean createFromParcel(Parcel in) {
            return new AiNameBean(in);
        }

        @Override
        public AiNameBean[] newArray(int size) {
            return new AiNameBean[size];
        }
    };
}
