package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A device's protection (scene) modes: whether protection is on (openFlag) and, for each of the
 * home, away and removal modes, which detectors are armed (motion, human, face: status 1 on, 0
 * off), whether alarms push and sound the buzzer, and the status of each hub sub-device in that
 * mode. It travels as JSON to the device and as a Parcelable between the scene screens.
 */
public class ProtectionModeParam implements Parcelable {

    private int openFlag;
    private HomeBean home;
    private AwayBean away;
    private RemovalBean removal;

    public ProtectionModeParam() {
    }

    protected ProtectionModeParam(Parcel in) {
        openFlag = in.readInt();
        home = in.readInt() == 1 ? ModeBean.read(in, new HomeBean()) : null;
        away = in.readInt() == 1 ? ModeBean.read(in, new AwayBean()) : null;
        removal = in.readInt() == 1 ? ModeBean.read(in, new RemovalBean()) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(openFlag);
        ModeBean.write(dest, home);
        ModeBean.write(dest, away);
        ModeBean.write(dest, removal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProtectionModeParam> CREATOR = new Creator<ProtectionModeParam>() {
        @Override
        public ProtectionModeParam createFromParcel(Parcel in) {
            return new ProtectionModeParam(in);
        }

        @Override
        public ProtectionModeParam[] newArray(int size) {
            return new ProtectionModeParam[size];
        }
    };

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public HomeBean getHome() {
        return home;
    }

    public void setHome(HomeBean home) {
        this.home = home;
    }

    public AwayBean getAway() {
        return away;
    }

    public void setAway(AwayBean away) {
        this.away = away;
    }

    public RemovalBean getRemoval() {
        return removal;
    }

    public void setRemoval(RemovalBean removal) {
        this.removal = removal;
    }

    /** A detector's state in a mode: status 1 armed, 0 not. */
    public static class DetectorBean {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class MotionBean extends DetectorBean {
    }

    public static class HumanBean extends DetectorBean {
    }

    public static class FaceBean extends DetectorBean {
    }

    /** A hub sub-device in a mode: its IoT id, name and type, and status 1 armed, 0 not. */
    public static class HubBean {
        private long id;
        private String name;
        private int type;
        private int status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /** One mode's settings; home, away and removal each hold one. */
    public static class ModeBean {
        private MotionBean motion;
        private HumanBean human;
        private FaceBean face;
        private int pushFlag;
        private int buzzerFlag;
        private List<HubBean> hubList;

        public MotionBean getMotion() {
            return motion;
        }

        public void setMotion(MotionBean motion) {
            this.motion = motion;
        }

        public HumanBean getHuman() {
            return human;
        }

        public void setHuman(HumanBean human) {
            this.human = human;
        }

        public FaceBean getFace() {
            return face;
        }

        public void setFace(FaceBean face) {
            this.face = face;
        }

        public int getPushFlag() {
            return pushFlag;
        }

        public void setPushFlag(int pushFlag) {
            this.pushFlag = pushFlag;
        }

        public int getBuzzerFlag() {
            return buzzerFlag;
        }

        public void setBuzzerFlag(int buzzerFlag) {
            this.buzzerFlag = buzzerFlag;
        }

        public List<HubBean> getHubList() {
            return hubList;
        }

        public void setHubList(List<HubBean> hubList) {
            this.hubList = hubList;
        }

        /** Writes a presence flag, then the mode (a missing detector is written as status -1). */
        static void write(Parcel dest, ModeBean mode) {
            if (mode == null) {
                dest.writeInt(0);
                return;
            }
            dest.writeInt(1);
            dest.writeInt(mode.motion == null ? -1 : mode.motion.getStatus());
            dest.writeInt(mode.human == null ? -1 : mode.human.getStatus());
            dest.writeInt(mode.face == null ? -1 : mode.face.getStatus());
            dest.writeInt(mode.pushFlag);
            dest.writeInt(mode.buzzerFlag);
            if (mode.hubList == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(mode.hubList.size());
                for (HubBean hub : mode.hubList) {
                    dest.writeLong(hub.id);
                    dest.writeString(hub.name);
                    dest.writeInt(hub.type);
                    dest.writeInt(hub.status);
                }
            }
        }

        static <T extends ModeBean> T read(Parcel in, T target) {
            ModeBean mode = target;
            mode.motion = readDetector(in.readInt(), new MotionBean());
            mode.human = readDetector(in.readInt(), new HumanBean());
            mode.face = readDetector(in.readInt(), new FaceBean());
            mode.pushFlag = in.readInt();
            mode.buzzerFlag = in.readInt();
            int size = in.readInt();
            if (size >= 0) {
                mode.hubList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    HubBean hub = new HubBean();
                    hub.id = in.readLong();
                    hub.name = in.readString();
                    hub.type = in.readInt();
                    hub.status = in.readInt();
                    mode.hubList.add(hub);
                }
            }
            return target;
        }

        private static <D extends DetectorBean> D readDetector(int status, D detector) {
            if (status < 0) {
                return null;
            }
            detector.setStatus(status);
            return detector;
        }
    }

    public static class HomeBean extends ModeBean {
    }

    public static class AwayBean extends ModeBean {
    }

    public static class RemovalBean extends ModeBean {
    }
}
