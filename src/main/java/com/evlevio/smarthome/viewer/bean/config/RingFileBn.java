/*
 * Describes one ring or alert sound: its size, format code, ring type, base64 content, file name,
 * whether it is a system or user sound, its id, download url and display name. The ring type
 * getter returns RingTypeEm, and the sound-file type passes through SoundFileType.getSoundFileType
 * both in its setter and in its getter. The object crosses Android component boundaries as a
 * Parcelable whose nine fields are written and read in one fixed order.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.constant.RingTypeEm;
import com.evlevio.smarthome.viewer.constant.SoundFileType;

public class RingFileBn implements Parcelable {
    //铃声文件大小
    private int fileSize;
    //铃声文件格式 1:PCM 2:MP3 3:AAC
    private int fileFormat;
    //铃声类型 1:默认 2:自定义
    private int ringType;
    //铃声文件 base64编码
    private String fileContent;
    //铃声文件名称
    private String fileName;
    /**
     * 是否是用户自定义的声音
     * 0 系统声音
     * 1  用户的声音
     */
    private int soundfiletype = 0;
    /**
     * 声音ID
     */
    private String soundFileId;
    /**
     * 声音下载的url
     */
    private String soundDownUrl;
    /**
     * Label for display, separate from fileName; it is parcelled last, after soundDownUrl.
     */
    private String showName;



    public int getFileSize() {
        return fileSize;
    }

    public int getFileFormat() {
        return fileFormat;
    }

    /**
     * ringType stays a raw int; each call maps it to RingTypeEm through valueOfInt.
     */
    public RingTypeEm getRingType() {
        return RingTypeEm.valueOfInt(ringType);
    }

    public String getFileContent() {
        return fileContent;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Runs the stored value through SoundFileType.getSoundFileType again on read, so a value that
     * the Parcel constructor assigned without the setter is also passed through it before it
     * reaches callers.
     */
    public int getSoundfiletype() {
        return SoundFileType.getSoundFileType(soundfiletype);
    }

    public String getSoundFileId() {
        return soundFileId;
    }

    public String getSoundDownUrl() {
        return soundDownUrl;
    }

    public RingFileBn() {
    }


    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }


    public void setFileFormat(int fileFormat) {
        this.fileFormat = fileFormat;
    }

    public void setRingType(int ringType) {
        this.ringType = ringType;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSoundfiletype(int soundfiletype) {
        this.soundfiletype = SoundFileType.getSoundFileType(soundfiletype);
    }

    public void setSoundFileId(String soundFileId) {
        this.soundFileId = soundFileId;
    }

    public void setSoundDownUrl(String soundDownUrl) {
        this.soundDownUrl = soundDownUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.fileSize);
        dest.writeInt(this.fileFormat);
        dest.writeInt(this.ringType);
        dest.writeString(this.fileContent);
        dest.writeString(this.fileName);
        dest.writeInt(this.soundfiletype);
        dest.writeString(this.soundFileId);
        dest.writeString(this.soundDownUrl);
        dest.writeString(this.showName);
    }

    /**
     * Assigns soundfiletype straight from the parcel without the setter's SoundFileType call; the
     * getter applies that call on read.
     */
    protected RingFileBn(Parcel in) {
        this.fileSize = in.readInt();
        this.fileFormat = in.readInt();
        this.ringType = in.readInt();
        this.fileContent = in.readString();
        this.fileName = in.readString();
        this.soundfiletype = in.readInt();
        this.soundFileId = in.readString();
        this.soundDownUrl = in.readString();
        this.showName = in.readString();
    }

    public static final Creator<RingFileBn> CREATOR = new Creator<RingFileBn>() {
        @Override
        public RingFileBn createFromParcel(Parcel source) {
            return new RingFileBn(source);
        }

        @Override
        public RingFileBn[] newArray(int size) {
            return new RingFileBn[size];
        }
    };

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public String toString() {
        return "RingFileBn{" +
                "fileSize=" + fileSize +
                ", fileFormat=" + fileFormat +
                ", ringType=" + ringType +
                ", fileContent='" + fileContent + '\'' +
                ", fileName='" + fileName + '\'' +
                ", soundfiletype=" + soundfiletype +
                ", soundFileId='" + soundFileId + '\'' +
                ", soundDownUrl='" + soundDownUrl + '\'' +
                '}';
    }
}
