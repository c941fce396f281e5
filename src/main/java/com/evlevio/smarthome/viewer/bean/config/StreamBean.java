/*
 * Describes a camera stream and can cross Android component boundaries as a Parcelable or be
 * copied with clone. writeToParcel writes the four plain fields, then a 1 or 0 flag for
 * videoParam, then its five values. The Parcel constructor reads the same sequence and only builds
 * a VideoParamBean when the flag is 1, so a null videoParam survives the round trip. The encode
 * type travels as its int value and is turned back into a VideoEncTypeEnum by valueOfInt.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

/**
 * A stream of a camera (main or sub): its name, playback scale and video parameters.
 */
public class StreamBean implements Parcelable, Cloneable {

    private int streamId;
    private String streamDesc;
    private int streamPlayScale;
    /**
     * An int kept apart from videoParam's enum encode type; the two are stored and parcelled
     * separately.
     */
    private int videoEncType;
    private VideoParamBean videoParam;

    public StreamBean() {
    }

    protected StreamBean(Parcel in) {
        streamId = in.readInt();
        streamDesc = in.readString();
        streamPlayScale = in.readInt();
        videoEncType = in.readInt();
        if (in.readInt() == 1) {
            videoParam = new VideoParamBean();
            // Field order must match writeToParcel: encode type, frame interval, frame rate,
            // height, width; a mismatch swaps values without any error.
            videoParam.setEncodeType(VideoEncTypeEnum.valueOfInt(in.readInt()));
            videoParam.setFrameInterval(in.readInt());
            videoParam.setFrameRate(in.readInt());
            videoParam.setVideoHeight(in.readInt());
            videoParam.setVideoWidth(in.readInt());
        }
    }

    public int getStreamId() {
        return streamId;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public String getStreamDesc() {
        return streamDesc;
    }

    public void setStreamDesc(String streamDesc) {
        this.streamDesc = streamDesc;
    }

    public int getStreamPlayScale() {
        return streamPlayScale;
    }

    public void setStreamPlayScale(int streamPlayScale) {
        this.streamPlayScale = streamPlayScale;
    }

    public int getVideoEncType() {
        return videoEncType;
    }

    public void setVideoEncType(int videoEncType) {
        this.videoEncType = videoEncType;
    }

    public VideoParamBean getVideoParam() {
        return videoParam;
    }

    public void setVideoParam(VideoParamBean videoParam) {
        this.videoParam = videoParam;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same VideoParamBean; Cloneable
     * on the class keeps super.clone from throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(streamId);
        dest.writeString(streamDesc);
        dest.writeInt(streamPlayScale);
        dest.writeInt(videoEncType);
        // The flag lets the reader tell a missing videoParam from one whose values are all zero.
        dest.writeInt(videoParam == null ? 0 : 1);
        if (videoParam != null) {
            dest.writeInt(videoParam.getEncodeType().intValue());
            dest.writeInt(videoParam.getFrameInterval());
            dest.writeInt(videoParam.getFrameRate());
            dest.writeInt(videoParam.getVideoHeight());
            dest.writeInt(videoParam.getVideoWidth());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StreamBean> CREATOR = new Creator<StreamBean>() {
        @Override
        public StreamBean createFromParcel(Parcel in) {
            return new StreamBean(in);
        }

        @Override
        public StreamBean[] newArray(int size) {
            return new StreamBean[size];
        }
    };
}
