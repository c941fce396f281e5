/*
 * Holds one camera's capability flags and current settings, filled through setters and read back
 * through getters, several of which turn raw ints into enums or fill in defaults. It travels
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must walk
 * the same fields in the same order, since the parcel carries no field names. clone returns a copy
 * whose audio parameters, stream list and lens list are cloned item by item. The device-aware IR
 * mode lookup asks the SDK singleton for the device's energy-mode actions and its SDK version, and
 * otherwise falls back to the stored IR work mode.
 */
package com.evlevio.smarthome.viewer.bean.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.IRCutModeEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.PTZAbilityEnum;
import com.evlevio.smarthome.viewer.constant.RingtoneSetAbilityEnum;
import com.evlevio.smarthome.viewer.constant.VoicePlayAbilityEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 摄像机对象Bean
 * <p>Class: CameraBean</p>
 */
public class CameraBean implements Parcelable, Cloneable {
    private int streamCount;
    private int voicePlayAbility;  //语言播放能力 0/1/2
    private boolean supportMicrophone;
    private boolean supportSetOSD;
    private boolean supportIRLed;  //是否支持红外灯
    private int inversionAbility; //0:设备不能控制画面翻转 1:设备可以控制画面翻转
    private boolean supportTFCard;
    private int ringToneSetAbility; //铃声设置能力
    private int audioDecAbility;    //0：没有双向语言 1：半双工 2：全双工
    private boolean supportWDR; //宽动态能力
    private boolean supportOSD; //是否需要OSD
    private int fullColorMode = 0;//有无夜视能力 0：不支持自动全彩 非0:支持
    private boolean cameraOpenFlag = true; //监控开关
    private boolean micOpenFlag;         //麦克风开关
    private boolean hasTFCard;
    private boolean wdrOpenFlag; //宽动态开关
    private int curInversionType;  //翻转状态：0:普通 1:上下翻转。。。仅inversionAbility为1才有效
    private int curIRWorkMode;       //IRWorkModeDefinition    红外灯工作方式
    private int curMirrorType;
    private int mirrorAbility;
    /**
     * Raw int set by setIRCutMode and turned into an IRCutModeEnum only when getIRCutMode reads
     * it.
     */
    private int IRCutMode;          //IRCutMode INF_CUT_BEGIN = -1, INF_CUT_NULL = 0, INF_CUT_AUTO = 1,
    //INF_CUT_TIME = 2, INF_CUT_OPEN = 3, INF_CUT_CLOSE = 4, INF_CUT_END
    private int curScanFrequency;   //当前工作频率
    private int curVolume;          //当前音量 仅ringToneSetAbility为1才有效
    private AudioParamBean audioParam;
    /**
     * Can be null after setStreamerList(null) or after reading a parcel that held a null list;
     * getStreamerList swaps null for an empty list.
     */
    private List<StreamBean> streamerList;   //能力集StreamerList
    private int curLensId;           //当前镜头ID
    private int lensMaxCount;    //支持镜头个数
    private int humanRegionAbility;
    /**
     * May stay null. getLensBean and getZoomLensId treat null and empty alike, and clone keeps
     * null as null.
     */
    private List<LensBean> lensList;   //镜头能力集
    private int playMode;        //播放类型：仅支持普通播放， 仅支持全视野预览，都支持
    @Deprecated
    private int zoomType;          //镜头变焦类型：0：电子变焦 1：光学变焦
    /**
     * Zero means no value was given; getMaxZoom reads zero as 10.
     */
    private int maxZoom;         //最大变焦倍数，如maxzoom等于10，则最大10倍
    private double curZoom;        //当前变焦倍数
    private int zoomAbility;       //变焦能力：0：无变焦 1：数字变焦 2：电子变焦 3：光学变焦
    private int rectifyAbility;    //摄像机校正能力 0：不具备 1：具备
    private int camid;              //获取到摄像机的摄像头ID，即该摄像机在server中的camid参数
    private int support3dpositon;  //是否支持3d定位放大功能 0，不支持 非0，支持
    /**
     * Bitmask checked bit by bit in isSupportPtz, but passed whole to PTZAbilityEnum.valueOfInt in
     * getPtzAbility.
     */
    private int supportptz;        //是否支持PTZ 0:都不支持  1<<0:支持P  1<<1:支持T  1<<2:支持Z
    /**
     * Android looks up this public static field to rebuild instances from a Parcel;
     * createFromParcel hands the parcel to the protected constructor, which reads the fields in
     * write order.
     */
    public static final Creator<CameraBean> CREATOR = new Creator<CameraBean>() {
        @Override
        public CameraBean createFromParcel(Parcel in) {
            return new CameraBean(in);
        }

        @Override
        public CameraBean[] newArray(int size) {
            return new CameraBean[size];
        }
    };

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone copies every field shallowly, so the three nested references are replaced
        // below; primitives and the remaining fields come straight from this shallow copy.
        CameraBean bean = (CameraBean) super.clone();

        AudioParamBean cloneAudioParam = audioParam == null ? null : (AudioParamBean) audioParam.clone();
        List<StreamBean> cloneStreamerList = new ArrayList<>();
        for (StreamBean streamBean : streamerList) {
            cloneStreamerList.add((StreamBean) streamBean.clone());
        }
        // A null lens list stays null instead of becoming empty, so a clone of a bean without
        // lenses still returns null from getLensList.
        List<LensBean> cloneLensList = null;
        if (lensList != null) {
            cloneLensList = new ArrayList<>();
            for (LensBean lensBean : lensList) {
                cloneLensList.add((LensBean) lensBean.clone());
            }
        }

        // These setters swap the references the shallow copy shared for the new lists and element
        // clones, so adding to or removing from the clone's lists leaves the original's lists as
        // they were.
        bean.setAudioParam(cloneAudioParam);
        bean.setStreamerList(cloneStreamerList);
        bean.setLensList(cloneLensList);

        return bean;
    }

    /**
     * Maps the stored int through IRModeEnum without asking the device; the String overload below
     * can answer differently for devices with energy modes.
     */
    public IRModeEnum getCurIRWorkMode() {
        return IRModeEnum.vauleOfInt(curIRWorkMode);
    }

    /**
     * Returns the first lens that isZoomLens accepts, scanning in list order. It returns null for
     * a null or empty list, or when no lens has a widening focal range.
     */
    public LensBean getLensBean(boolean forZoom) {
        if (lensList == null || lensList.isEmpty()) {
            return null;
        }
        for (LensBean lens : lensList) {
            if (isZoomLens(lens)) {
                return lens;
            }
        }
        return null;
    }

    /**
     * Never returns null. A missing list is replaced by a new empty list stored in the field, so
     * items a caller adds land in this bean.
     */
    public List<StreamBean> getStreamerList() {
        if (streamerList == null) {
            streamerList = new ArrayList<>();
        }
        return streamerList;
    }

    /**
     * Same search as getLensBean, but yields the lens ID; -1 stands for no zoom lens, including a
     * null or empty list. Example: lenses with focal ranges 4 to 4 and 4 to 12 give the second
     * lens's ID.
     */
    public int getZoomLensId() {
        if (lensList == null || lensList.isEmpty()) {
            return -1;
        }
        for (LensBean lens : lensList) {
            if (isZoomLens(lens)) {
                return lens.getLensId();
            }
        }
        return -1;
    }

    /**
     * True when any one of the P, T or Z values from PTZAbilityEnum is fully set in supportptz.
     * Each test masks with the enum value and compares with it, so 0 gives false, and a value
     * holding only the Z bit fails the first two tests and passes the third.
     */
    public boolean isSupportPtz() {
        if ((supportptz & PTZAbilityEnum.P.intValue()) == PTZAbilityEnum.P.intValue()) {
            return true;
        }
        if ((supportptz & PTZAbilityEnum.T.intValue()) == PTZAbilityEnum.T.intValue()) {
            return true;
        }
        if ((supportptz & PTZAbilityEnum.Z.intValue()) == PTZAbilityEnum.Z.intValue()) {
            return true;
        }
        return false;
    }

    /**
     * A lens counts as zooming only when its minimum focal length is strictly below its maximum.
     * Equal lengths mean a fixed lens, and null is never a zoom lens.
     */
    public boolean isZoomLens(LensBean lens) {
        if (lens == null) {
            return false;
        }
        return lens.getMinfocalLength() < lens.getMaxfocalLength();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.streamCount);
        dest.writeInt(this.voicePlayAbility);
        dest.writeByte(this.supportMicrophone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportSetOSD ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportIRLed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.inversionAbility);
        dest.writeByte(this.supportTFCard ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ringToneSetAbility);
        dest.writeInt(this.audioDecAbility);
        dest.writeByte(this.supportWDR ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportOSD ? (byte) 1 : (byte) 0);
        dest.writeInt(this.fullColorMode);
        dest.writeByte(this.cameraOpenFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.micOpenFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasTFCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wdrOpenFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.curInversionType);
        dest.writeInt(this.curIRWorkMode);
        dest.writeInt(this.IRCutMode);
        dest.writeInt(this.curScanFrequency);
        dest.writeInt(this.curVolume);
        // writeParcelable records the class name with the object, so the reader needs a class
        // loader. writeTypedList stores the length and then each element, with a null list written
        // as a null marker.
        dest.writeParcelable(this.audioParam, flags);
        dest.writeTypedList(this.streamerList);
        dest.writeInt(this.curLensId);
        dest.writeInt(this.lensMaxCount);
        dest.writeInt(this.humanRegionAbility);
        dest.writeTypedList(this.lensList);
        dest.writeInt(this.playMode);
        dest.writeInt(this.zoomType);
        dest.writeInt(this.maxZoom);
        dest.writeDouble(this.curZoom);
        dest.writeInt(this.zoomAbility);
        dest.writeInt(this.rectifyAbility);
        dest.writeInt(this.camid);
        dest.writeInt(this.support3dpositon);
        dest.writeInt(this.supportptz);
        dest.writeInt(this.curMirrorType);
        dest.writeInt(this.mirrorAbility);
    }

    /**
     * Prefers the device's active energy mode over the stored value. It fetches energy info from
     * the SDK singleton and, when mode ability is supported, scans the current mode's action list
     * for an infrared-mode output whose JSON Type names a known mode; every other path ends in the
     * stored curIRWorkMode.
     */
    public IRModeEnum getCurIRWorkMode(String deviceId) {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        EnergyInfoBean energyInfo = sdk.newDeviceInstance(deviceId).getEnergyInfo();
        if (energyInfo != null && energyInfo.isSupportModeAbility()) {
            List<OutputBean> outputs = energyInfo.getCurrentMode(energyInfo.getCurModelId()).getActionList();
            if (outputs != null && outputs.size() > 0) {
                for (OutputBean output : outputs) {
                    // Only outputs whose IoT type equals INFRARED_MODE and that carry a non-empty
                    // param are parsed; all others are skipped.
                    if (output.getIoTType() == AIIoTTypeEnum.INFRARED_MODE.intValue()
                            && !TextUtils.isEmpty(output.getParam())) {
                        try {
                            JSONObject jsonObject = new JSONObject(output.getParam());
                            // getString throws JSONException when Type is missing or the param is
                            // not a JSON object. The catch below prints the trace and the loop
                            // moves to the next output.
                            String irMode = jsonObject.getString("Type");
                            // Type "0" maps to AUTO and "2" to FULLCOLOR, while "1" depends on the
                            // device SDK version. Example: {"Type":"1"} gives IR on a device that
                            // passes supportSuperLow and AUTO_NOLAMP otherwise. Any other Type
                            // keeps the loop running, so a later infrared output may still decide.
                            if (irMode.equals("0")) {
                                return IRModeEnum.AUTO;
                            } else if (irMode.equals("1")) {
                                if (supportSuperLow(deviceId)) {
                                    return IRModeEnum.IR;
                                } else {
                                    return IRModeEnum.AUTO_NOLAMP;
                                }
                            } else if (irMode.equals("2")) {
                                return IRModeEnum.FULLCOLOR;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Reached when energy info is absent, mode ability is off, the action list is empty or
        // null, or no infrared output yields a known Type.
        return IRModeEnum.vauleOfInt(curIRWorkMode);
    }

    public CameraBean() {
        // Defaults for a fresh bean: OSD support on and the camera switch on. Every other field
        // keeps Java's zero, false or null.
        this.supportOSD = true;
        this.fullColorMode = 0;
        this.cameraOpenFlag = true;
    }

    protected CameraBean(Parcel in) {
        // Sets the same defaults as the no-argument constructor, but the reads below overwrite all
        // three, so a parceled bean carries the sender's values.
        this.supportOSD = true;
        this.fullColorMode = 0;
        this.cameraOpenFlag = true;
        // Each read must mirror the matching write in writeToParcel, type for type; a byte is read
        // back as true for any non-zero value.
        this.streamCount = in.readInt();
        this.voicePlayAbility = in.readInt();
        this.supportMicrophone = in.readByte() != 0;
        this.supportSetOSD = in.readByte() != 0;
        this.supportIRLed = in.readByte() != 0;
        this.inversionAbility = in.readInt();
        this.supportTFCard = in.readByte() != 0;
        this.ringToneSetAbility = in.readInt();
        this.audioDecAbility = in.readInt();
        this.supportWDR = in.readByte() != 0;
        this.supportOSD = in.readByte() != 0;
        this.fullColorMode = in.readInt();
        this.cameraOpenFlag = in.readByte() != 0;
        this.micOpenFlag = in.readByte() != 0;
        this.hasTFCard = in.readByte() != 0;
        this.wdrOpenFlag = in.readByte() != 0;
        this.curInversionType = in.readInt();
        this.curIRWorkMode = in.readInt();
        this.IRCutMode = in.readInt();
        this.curScanFrequency = in.readInt();
        this.curVolume = in.readInt();
        // readParcelable resolves the class name written by writeParcelable through
        // AudioParamBean's class loader. createTypedArrayList returns null for a list written as
        // null, so both lists can come back null.
        this.audioParam = in.readParcelable(AudioParamBean.class.getClassLoader());
        this.streamerList = in.createTypedArrayList(StreamBean.CREATOR);
        this.curLensId = in.readInt();
        this.lensMaxCount = in.readInt();
        this.humanRegionAbility = in.readInt();
        this.lensList = in.createTypedArrayList(LensBean.CREATOR);
        this.playMode = in.readInt();
        this.zoomType = in.readInt();
        this.maxZoom = in.readInt();
        this.curZoom = in.readDouble();
        this.zoomAbility = in.readInt();
        this.rectifyAbility = in.readInt();
        this.camid = in.readInt();
        this.support3dpositon = in.readInt();
        this.supportptz = in.readInt();
        this.curMirrorType = in.readInt();
        this.mirrorAbility = in.readInt();
    }

    // Devices whose SDK version is above this value distinguish the IR mode from the no-lamp auto mode
    private boolean supportSuperLow(String deviceId) {
        // Reads the SDK version from the device info through the SDK singleton. Only a version
        // strictly above the threshold returns true; an equal version returns false.
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        int curVer = sdk.newDeviceInstance(deviceId).getDeviceInfo().getSdkVersion();
        if (curVer > 50659584) {
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    public int getAudioDecAbility() {
        return audioDecAbility;
    }

    public AudioParamBean getAudioParam() {
        return audioParam;
    }

    public int getCamid() {
        return camid;
    }

    public int getCurInversionType() {
        return curInversionType;
    }

    public int getCurLensId() {
        return curLensId;
    }

    public int getCurMirrorType() {
        return curMirrorType;
    }

    public int getCurScanFrequency() {
        return curScanFrequency;
    }

    public int getCurVolume() {
        return curVolume;
    }

    public double getCurZoom() {
        return curZoom;
    }

    public int getFullColorMode() {
        return fullColorMode;
    }

    public int getHumanRegionAbility() {
        return humanRegionAbility;
    }

    public IRCutModeEnum getIRCutMode() {
        // Converts the raw int stored by setIRCutMode; the enum helper decides what an unknown
        // value becomes.
        return IRCutModeEnum.valueOfInt(IRCutMode);
    }

    public int getInversionAbility() {
        return inversionAbility;
    }

    public List<LensBean> getLensList() {
        return lensList;
    }

    public int getLensMaxCount() {
        return lensMaxCount;
    }

    public int getMaxZoom() {
        // Zero, the default for a bean never given a maximum, is read as 10; any other stored
        // value, negatives included, is returned as is. Example: after setMaxZoom(0), getMaxZoom
        // gives 10, and after setMaxZoom(4) it gives 4.
        if (maxZoom == 0) {
            return 10;
        }
        return maxZoom;
    }

    public int getMirrorAbility() {
        return mirrorAbility;
    }

    public int getPlayMode() {
        return playMode;
    }

    public PTZAbilityEnum getPtzAbility() {
        // Hands the whole bitmask to the enum helper as one int, so a combined value such as P and
        // T together is passed as is, unlike the bit-by-bit test in isSupportPtz.
        return PTZAbilityEnum.valueOfInt(supportptz);
    }

    public int getRectifyAbility() {
        return rectifyAbility;
    }

    public RingtoneSetAbilityEnum getRingToneSetAbility() {
        // Like getVoicePlayAbility, this converts a raw int stored by its setter into an enum on
        // every call.
        return RingtoneSetAbilityEnum.valueOfInt(ringToneSetAbility);
    }

    public int getStreamCount() {
        return streamCount;
    }

    public int getSupport3dpositon() {
        return support3dpositon;
    }

    public VoicePlayAbilityEnum getVoicePlayAbility() {
        return VoicePlayAbilityEnum.valueOfInt(voicePlayAbility);
    }

    public int getZoomAbility() {
        return zoomAbility;
    }

    public int getZoomType() {
        return zoomType;
    }

    public boolean isCameraOpenFlag() {
        return cameraOpenFlag;
    }

    public boolean isHasTFCard() {
        return hasTFCard;
    }

    public boolean isMicOpenFlag() {
        return micOpenFlag;
    }

    public boolean isSupportIRLed() {
        return supportIRLed;
    }

    public boolean isSupportMicrophone() {
        return supportMicrophone;
    }

    public boolean isSupportOSD() {
        return supportOSD;
    }

    public boolean isSupportSetOSD() {
        return supportSetOSD;
    }

    public boolean isSupportTFCard() {
        return supportTFCard;
    }

    public boolean isSupportWDR() {
        return supportWDR;
    }

    public boolean isWdrOpenFlag() {
        return wdrOpenFlag;
    }

    public void setAudioDecAbility(int audioDecAbility) {
        this.audioDecAbility = audioDecAbility;
    }

    public void setAudioParam(AudioParamBean audioParam) {
        this.audioParam = audioParam;
    }

    public void setCameraOpenFlag(boolean cameraOpenFlag) {
        this.cameraOpenFlag = cameraOpenFlag;
    }

    public void setCurIRWorkMode(int curIRWorkMode) {
        this.curIRWorkMode = curIRWorkMode;
    }

    public void setCurInversionType(int curInversionType) {
        this.curInversionType = curInversionType;
    }

    public void setCurLensId(int curLensId) {
        this.curLensId = curLensId;
    }

    public void setCurMirrorType(int curMirrorType) {
        this.curMirrorType = curMirrorType;
    }

    public void setCurScanFrequency(int curScanFrequency) {
        this.curScanFrequency = curScanFrequency;
    }

    public void setCurVolume(int curVolume) {
        this.curVolume = curVolume;
    }

    public void setCurZoom(double curZoom) {
        this.curZoom = curZoom;
    }

    public void setFullColorMode(int fullColorMode) {
        this.fullColorMode = fullColorMode;
    }

    public void setHasTFCard(boolean hasTFCard) {
        this.hasTFCard = hasTFCard;
    }

    public void setHumanRegionAbility(int humanRegionAbility) {
        this.humanRegionAbility = humanRegionAbility;
    }

    public void setIRCutMode(int IRCutMode) {
        this.IRCutMode = IRCutMode;
    }

    public void setInversionAbility(int inversionAbility) {
        this.inversionAbility = inversionAbility;
    }

    public void setLensList(List<LensBean> lensList) {
        // Stores the caller's list reference itself, so later edits to that list show through
        // getLensList, getLensBean and getZoomLensId.
        this.lensList = lensList;
    }

    public void setLensMaxCount(int lensMaxCount) {
        this.lensMaxCount = lensMaxCount;
    }

    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setMicOpenFlag(boolean micOpenFlag) {
        this.micOpenFlag = micOpenFlag;
    }

    public void setMirrorAbility(int mirrorAbility) {
        this.mirrorAbility = mirrorAbility;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setRectifyAbility(int rectifyAbility) {
        this.rectifyAbility = rectifyAbility;
    }

    public void setRingToneSetAbility(int ringToneSetAbility) {
        this.ringToneSetAbility = ringToneSetAbility;
    }

    public void setStreamCount(int streamCount) {
        this.streamCount = streamCount;
    }

    public void setStreamerList(List<StreamBean> streamerList) {
        // A null stored here is replaced by an empty list on the next getStreamerList call.
        this.streamerList = streamerList;
    }

    public void setSupport3dpositon(int support3dpositon) {
        this.support3dpositon = support3dpositon;
    }

    public void setSupportIRLed(boolean supportIRLed) {
        this.supportIRLed = supportIRLed;
    }

    public void setSupportMicrophone(boolean supportMicrophone) {
        this.supportMicrophone = supportMicrophone;
    }

    public void setSupportOSD(boolean supportOSD) {
        this.supportOSD = supportOSD;
    }

    public void setSupportSetOSD(boolean supportSetOSD) {
        this.supportSetOSD = supportSetOSD;
    }

    public void setSupportTFCard(boolean supportTFCard) {
        this.supportTFCard = supportTFCard;
    }

    public void setSupportWDR(boolean supportWDR) {
        this.supportWDR = supportWDR;
    }

    public void setVoicePlayAbility(int voicePlayAbility) {
        this.voicePlayAbility = voicePlayAbility;
    }

    public void setWdrOpenFlag(boolean wdrOpenFlag) {
        this.wdrOpenFlag = wdrOpenFlag;
    }

    public void setZoomAbility(int zoomAbility) {
        this.zoomAbility = zoomAbility;
    }

    public void setZoomType(int zoomType) {
        this.zoomType = zoomType;
    }

    public boolean supportRectifyAbility() {
        // Only exactly 1 counts; any other value of rectifyAbility gives false.
        return rectifyAbility == 1;// 1 摄像机支持校正功能
    }

    @Override
    public String toString() {
        // Prints the raw ints rather than the getters' conversions, so IRCutMode appears as its
        // stored number and maxZoom as 0 where getMaxZoom would give 10.
        return "CameraBean{" +
                "streamCount=" + streamCount +
                ", voicePlayAbility=" + voicePlayAbility +
                ", supportMicrophone=" + supportMicrophone +
                ", supportSetOSD=" + supportSetOSD +
                ", supportIRLed=" + supportIRLed +
                ", inversionAbility=" + inversionAbility +
                ", supportTFCard=" + supportTFCard +
                ", ringToneSetAbility=" + ringToneSetAbility +
                ", audioDecAbility=" + audioDecAbility +
                ", supportWDR=" + supportWDR +
                ", supportOSD=" + supportOSD +
                ", fullColorMode=" + fullColorMode +
                ", cameraOpenFlag=" + cameraOpenFlag +
                ", micOpenFlag=" + micOpenFlag +
                ", hasTFCard=" + hasTFCard +
                ", wdrOpenFlag=" + wdrOpenFlag +
                ", curInversionType=" + curInversionType +
                ", curIRWorkMode=" + curIRWorkMode +
                ", IRCutMode=" + IRCutMode +
                ", curScanFrequency=" + curScanFrequency +
                ", curVolume=" + curVolume +
                ", audioParam=" + audioParam +
                ", streamerList=" + streamerList +
                ", curLensId=" + curLensId +
                ", lensMaxCount=" + lensMaxCount +
                ", humanRegionAbility=" + humanRegionAbility +
                ", lensList=" + lensList +
                ", playMode=" + playMode +
                ", zoomType=" + zoomType +
                ", maxZoom=" + maxZoom +
                ", curZoom=" + curZoom +
                ", zoomAbility=" + zoomAbility +
                ", rectifyAbility=" + rectifyAbility +
                ", camid=" + camid +
                ", support3dpositon=" + support3dpositon +
                ", supportptz=" + supportptz +
                '}';
    }
}
