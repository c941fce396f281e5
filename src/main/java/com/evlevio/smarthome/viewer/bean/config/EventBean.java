/*
 * Holds one reported event and sends it between Android components as a Parcelable, with two
 * nested types: FaceInfo, also Parcelable, for each face found in the event picture, and
 * AudioAlarmEvent, a plain holder of two sound alarm texts. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, booleans as 0 or 1 ints, the faces
 * through FaceInfo.CREATOR and the audio alarm as two trailing strings, so the two methods change
 * together. AudioAlarmEvent is not Parcelable, so its two texts travel as plain strings.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An event a camera reported (motion, a face, a doorbell press...): when, on which device and sensor, and its picture and video.
 */
public class EventBean implements Parcelable {

    private String deviceId;
    private String deviceName;
    private int eventId;
    private int eventType;
    private int ioTType;
    /**
     * ioTId is the only long field, so the parcel uses writeLong and readLong for it; reading it
     * as an int would shift every later field.
     */
    private long ioTId;
    private String createTime;
    private String endTime;
    private int duration;
    private String localEid;
    private String cloudEid;
    private String picFileID;
    private int videoEncType;
    private int customType;
    private boolean answered;
    private boolean refuseAnswer;
    private boolean select;
    /**
     * Starts empty, yet setFaceInfoList stores null as given and a parcelled null list comes back
     * null, so readers may still see null.
     */
    private List<FaceInfo> faceInfoList = new ArrayList<>();
    private AudioAlarmEvent audioAlarmEvent = new AudioAlarmEvent();

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getIoTType() {
        return ioTType;
    }

    public void setIoTType(int ioTType) {
        this.ioTType = ioTType;
    }

    public long getIoTId() {
        return ioTId;
    }

    public void setIoTId(long ioTId) {
        this.ioTId = ioTId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLocalEid() {
        return localEid;
    }

    public void setLocalEid(String localEid) {
        this.localEid = localEid;
    }

    public String getCloudEid() {
        return cloudEid;
    }

    public void setCloudEid(String cloudEid) {
        this.cloudEid = cloudEid;
    }

    public String getPicFileID() {
        return picFileID;
    }

    public void setPicFileID(String picFileID) {
        this.picFileID = picFileID;
    }

    public int getVideoEncType() {
        return videoEncType;
    }

    public void setVideoEncType(int videoEncType) {
        this.videoEncType = videoEncType;
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public boolean isRefuseAnswer() {
        return refuseAnswer;
    }

    public void setRefuseAnswer(boolean refuseAnswer) {
        this.refuseAnswer = refuseAnswer;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<FaceInfo> getFaceInfoList() {
        return faceInfoList;
    }

    public void setFaceInfoList(List<FaceInfo> faceInfoList) {
        this.faceInfoList = faceInfoList;
    }


    /**
     * Keeps the field defaults: an empty face list and an audio alarm with empty texts.
     */
    public EventBean() {
    }

    /** Events go to other screens in intents ("intent_event_bean"). */
    protected EventBean(Parcel in) {
        // Each read must match the write at the same position in writeToParcel; Parcel carries no
        // field names, so a mismatch silently fills fields with wrong values.
        deviceId = in.readString();
        deviceName = in.readString();
        eventId = in.readInt();
        eventType = in.readInt();
        ioTType = in.readInt();
        ioTId = in.readLong();
        createTime = in.readString();
        endTime = in.readString();
        duration = in.readInt();
        localEid = in.readString();
        cloudEid = in.readString();
        picFileID = in.readString();
        videoEncType = in.readInt();
        customType = in.readInt();
        // Each boolean travels as an int: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero int reads back as true.
        answered = in.readInt() != 0;
        refuseAnswer = in.readInt() != 0;
        select = in.readInt() != 0;
        // A null list written by writeTypedList comes back null here, so the empty default of
        // faceInfoList does not survive a round trip of a null list.
        faceInfoList = in.createTypedArrayList(FaceInfo.CREATOR);
        // Java evaluates arguments left to right, so the first string read is the area name and
        // the second the type, matching the write order; the constructor's setters turn a null
        // read into an empty string.
        audioAlarmEvent = new AudioAlarmEvent(in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout, with no version marker, so adding a field means
        // adding it at the same position here and in the Parcel constructor.
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeInt(eventId);
        dest.writeInt(eventType);
        dest.writeInt(ioTType);
        dest.writeLong(ioTId);
        dest.writeString(createTime);
        dest.writeString(endTime);
        dest.writeInt(duration);
        dest.writeString(localEid);
        dest.writeString(cloudEid);
        dest.writeString(picFileID);
        dest.writeInt(videoEncType);
        dest.writeInt(customType);
        dest.writeInt(answered ? 1 : 0);
        dest.writeInt(refuseAnswer ? 1 : 0);
        dest.writeInt(select ? 1 : 0);
        dest.writeTypedList(faceInfoList);
        // Needs no null check: audioAlarmEvent and its two texts cannot be null, given the
        // initializer, the Parcel constructor and the null-replacing setters.
        dest.writeString(audioAlarmEvent.getAreaName());
        dest.writeString(audioAlarmEvent.getType());
    }

    /** The sound alarm of the event (where and what was heard); empty texts when it has none. */
    public AudioAlarmEvent getAudioAlarmEvent() {
        return audioAlarmEvent;
    }

    public void setAudioAlarmEvent(AudioAlarmEvent audioAlarmEvent) {
        // Swapping null for a new empty instance keeps getAudioAlarmEvent and writeToParcel from
        // meeting null.
        this.audioAlarmEvent = audioAlarmEvent == null ? new AudioAlarmEvent() : audioAlarmEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds events sent in intents or bundles; newArray only allocates an array of nulls.
     */
    public static final Creator<EventBean> CREATOR = new Creator<EventBean>() {
        @Override
        public EventBean createFromParcel(Parcel in) {
            return new EventBean(in);
        }

        @Override
        public EventBean[] newArray(int size) {
            return new EventBean[size];
        }
    };

    /**
     * A face seen in an event picture: where it is (its corner and size as fractions of the
     * picture's width and height), the picture it was cut from, and the face label it was matched
     * to, or for a bird what it was identified as.
     */
    public static class FaceInfo implements Parcelable {
        private String fileId;
        private String faceFileID;
        private String faceLabelId;
        private String labelName;
        /**
         * An int index stored and parcelled as is; nothing here checks it against a picture count.
         */
        private int picIndex;
        /**
         * Four floats stored as given with no range check; they are written and read in the order
         * x, y, width, height.
         */
        private float pointX;
        private float pointY;
        private float width;
        private float height;
        /**
         * Starts empty, but a null list set here is parcelled and comes back null, as with
         * faceInfoList.
         */
        private List<AiIdentifyBean> identifyList = new ArrayList<>();

        public FaceInfo() {
        }

        /**
         * Reads in the order of writeToParcel: four strings, the int picIndex, four floats, then
         * the identify list via AiIdentifyBean.CREATOR, which in turn rebuilds each AiNameBean.
         */
        protected FaceInfo(Parcel in) {
            fileId = in.readString();
            faceFileID = in.readString();
            faceLabelId = in.readString();
            labelName = in.readString();
            picIndex = in.readInt();
            pointX = in.readFloat();
            pointY = in.readFloat();
            width = in.readFloat();
            height = in.readFloat();
            identifyList = in.createTypedArrayList(AiIdentifyBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fileId);
            dest.writeString(faceFileID);
            dest.writeString(faceLabelId);
            dest.writeString(labelName);
            dest.writeInt(picIndex);
            dest.writeFloat(pointX);
            dest.writeFloat(pointY);
            dest.writeFloat(width);
            dest.writeFloat(height);
            dest.writeTypedList(identifyList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Parcel constructor of EventBean passes this creator to createTypedArrayList for
         * faceInfoList.
         */
        public static final Creator<FaceInfo> CREATOR = new Creator<FaceInfo>() {
            @Override
            public FaceInfo createFromParcel(Parcel in) {
                return new FaceInfo(in);
            }

            @Override
            public FaceInfo[] newArray(int size) {
                return new FaceInfo[size];
            }
        };

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFaceFileID() {
            return faceFileID;
        }

        public void setFaceFileID(String faceFileID) {
            this.faceFileID = faceFileID;
        }

        public String getFaceLabelId() {
            return faceLabelId;
        }

        public void setFaceLabelId(String faceLabelId) {
            this.faceLabelId = faceLabelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getPicIndex() {
            return picIndex;
        }

        public void setPicIndex(int picIndex) {
            this.picIndex = picIndex;
        }

        public float getPointX() {
            return pointX;
        }

        public void setPointX(float pointX) {
            this.pointX = pointX;
        }

        public float getPointY() {
            return pointY;
        }

        public void setPointY(float pointY) {
            this.pointY = pointY;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public List<AiIdentifyBean> getIdentifyList() {
            return identifyList;
        }

        public void setIdentifyList(List<AiIdentifyBean> identifyList) {
            this.identifyList = identifyList;
        }
    }

    /**
     * Seconds from createTime to endTime, as the service reports it.
     */
    public int duration() {
        // Returns the same field as getDuration; the two getters never differ.
        return duration;
    }

    /**
     * Writes the same refuseAnswer field as setRefuseAnswer, so either setter changes what
     * isRefuseAnswer returns.
     */
    public void setRefusedAnswer(boolean refusedAnswer) {
        this.refuseAnswer = refusedAnswer;
    }

    /**
     * What a sound alarm event reports: the name of the area it was heard in and the kind of sound.
     */
    public static class AudioAlarmEvent {
        /**
         * Both texts start empty and every setter turns null into an empty string, so getAreaName
         * and getType never return null.
         */
        private String areaName = "";
        private String type = "";

        public AudioAlarmEvent() {
        }

        /**
         * Goes through the setters so null arguments, as a Parcel read of a null string gives,
         * become empty strings.
         */
        public AudioAlarmEvent(String areaName, String type) {
            setAreaName(areaName);
            setType(type);
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName == null ? "" : areaName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }
    }
}
