package com.torrelia.hubiotmodule.camera_device.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The WeChat account bound to the official-account notices, as the service returns it: content is
 * its JSON text (nickname, head image url).
 */
public class WeChatInfoBean implements Parcelable {
    private String content;

    public WeChatInfoBean() {
    }

    protected WeChatInfoBean(Parcel in) {
        content = in.readString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeChatInfoBean> CREATOR = new Creator<WeChatInfoBean>() {
        @Override
        public WeChatInfoBean createFromParcel(Parcel in) {
            return new WeChatInfoBean(in);
        }

        @Override
        public WeChatInfoBean[] newArray(int size) {
            return new WeChatInfoBean[size];
        }
    };
}
