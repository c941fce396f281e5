/*
 * Describes an audio stream's encoding, sample rate, channel count and sample depth as four ints
 * and moves them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor use the same field order.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evlevio.smarthome.viewer.constant.AudioEncTypeEnum;

@Keep
public class AudioParamBean implements Parcelable, Cloneable {
    /**
     * 音频编码方式
     *
     * @see AudioEncTypeEnum
     */
    private int encType;
    /**
     * 采样率
     */
    private int sampleRate;
    /**
     * 声道数
     */
    private int channel;
    /**
     * 采样精度
     */
    private int depth;

    /**
     * Leaves all four fields at zero until the setters are called.
     */
    public AudioParamBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(encType);
        dest.writeInt(sampleRate);
        dest.writeInt(channel);
        dest.writeInt(depth);
    }

    /**
     * The first argument is stored as the raw encoding code; getEncType maps it to
     * AudioEncTypeEnum when it is read.
     */
    public AudioParamBean(int entype, int sampleRate, int channel, int depth) {
        this.encType = entype;
        this.sampleRate = sampleRate;
        this.channel = channel;
        this.depth = depth;
    }

    /**
     * Reads encType, sampleRate, channel and depth in the order writeToParcel writes them;
     * reordering either side would swap the values.
     */
    protected AudioParamBean(Parcel input) {
        encType = input.readInt();
        sampleRate = input.readInt();
        channel = input.readInt();
        depth = input.readInt();
    }

    public static final Creator<AudioParamBean> CREATOR = new Creator<AudioParamBean>() {
        @Override
        public AudioParamBean createFromParcel(Parcel in) {
            return new AudioParamBean(in);
        }

        @Override
        public AudioParamBean[] newArray(int size) {
            return new AudioParamBean[size];
        }
    };

    /**
     * Object.clone copies the four int fields, so the clone is fully independent of the original.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getChannel() {
        return this.channel;
    }

    public int getDepth() {
        return this.depth;
    }

    /**
     * Converts the stored int through AudioEncTypeEnum.valueOfInt on every call, while setEncType
     * still takes the raw int.
     */
    public AudioEncTypeEnum getEncType() {
        return AudioEncTypeEnum.valueOfInt(encType);
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setEncType(int encType) {
        this.encType = encType;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    @Override
    public String toString() {
        return "AudioParamBean{" +
                "encType=" + encType +
                ", sampleRate=" + sampleRate +
                ", channel=" + channel +
                ", depth=" + depth +
                '}';
    }
}
