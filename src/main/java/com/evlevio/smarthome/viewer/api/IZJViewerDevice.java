package com.evlevio.smarthome.viewer.api;

import android.content.Context;

import com.evlevio.smarthome.viewer.bean.config.AlgorithmInfoBean;
import com.evlevio.smarthome.viewer.bean.config.AppSettingBean;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageInfoV2;
import com.evlevio.smarthome.viewer.bean.config.CruiseBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceAlarmParam;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyModelBean;
import com.evlevio.smarthome.viewer.bean.config.PresetInfo;
import com.evlevio.smarthome.viewer.bean.config.VideoParamBean;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.callback.IGetHumanCountCallback;
import com.evlevio.smarthome.viewer.callback.IGetSoundListCallback;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IGetWiFiListCallback;
import com.evlevio.smarthome.viewer.callback.IPTZStatusCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IVoiceFileCallback;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.InversionTypeEnum;
import com.evlevio.smarthome.viewer.constant.OSDPositionEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;

import java.util.ArrayList;

/**
 * 描述：单个设备的抽象和封装
 *
 */
public interface IZJViewerDevice {

    /**
     * 获取设备信息
     *
     * @return
     */
    DeviceBean getDeviceInfo();

    /**
     * 获取App配置信息
     *
     * @return
     */
    AppSettingBean getPeerAppSetting();

    /**
     * 获取电池电量
     *
     * @return
     */
    int getDeviceVolume();

    /**
     * 获取设备状态
     *
     * @return
     */
    DeviceStatusEnum getDevicesStatus();

    /**
     * 获取当前设备状态
     *
     * @return
     */
    public DeviceStatusEnum getCurrDeviceStatus();

    //---------------------------- 配置相关 start ----------------------

    /**
     * 获取中继模式是否开启
     *
     * @return
     */
    boolean getRelayModeOpenFlag(String deviceName);

    /**
     * 获取设备工作类型,公版电池、节能电池、节能拉流:
     *
     * @return 返回对应值
     */
    int getDeviceWorkType();

    /**
     * 获取设备报警策略
     *
     * @return
     */
    DeviceAlarmParam getDeviceAlarmParam();

    /**
     * 获取设备摄像头数量
     *
     * @return
     */
    int getDeviceCamCount();

    /**
     * 获取设备杆对应的摄像头配置
     *
     * @param camId 摄像头ID
     * @return
     */
    CameraBean getCamInfo(int camId);

    /**
     * Overload without a camera ID. Which camera's CameraBean it returns is left to the
     * implementation, so callers that need a specific lens should pass camId to getCamInfo(int).
     */
    CameraBean getCamInfo();

    /**
     * 获取算法是否开启
     *
     * @return
     */
    AlgorithmInfoBean getAlgorithmEvents();

    /**
     * 获取支持PTZ的镜头
     *
     * @param isSub 是否为子码流
     * @return
     */
    int getCameraID(boolean isSub);

    /**
     * 获取支持PTZ的镜头
     *
     * @param isSub 是否为子码流
     * @return
     */
    CameraBean getSupportPtzCameraInfo(boolean isSub);

    /**
     * 获取支持PTZ的镜头
     *
     * @param isSub 是否为子码流
     * @return
     */
    CameraBean getCameraBean(boolean isSub);

    /**
     * 获取所有镜头
     *
     * @return
     */
    ArrayList<CameraBean> getCamInfos();

    /**
     * 获取镜头最大变倍
     *
     * @return
     */
    double getMaxFocalLength();

    /**
     * 查询当前预置点信息
     *
     * @return
     */
    PresetInfo getPresetInfo();

    //---------------------------- 配置相关 end ----------------------

    //---------------------------- 节能相关 start ----------------------

    /**
     * 是否支持节能设备（新协议）
     *
     * @return
     */
    boolean isSaveEnergyDevice();

    /**
     * 获取节能设备信息
     *
     * @return
     */
    EnergyInfoBean getEnergyInfo();

    /**
     * 设置设备工作类型,公版电池、节能电池、节能拉流：
     *
     * @param workType 工作类型
     * @param volumeT50    设备脚标
     */
    ITask setPeerEnergyWorkType(int workType, int volumeT50, IResultCallback resultCallback);

    /**
     * 设置模式参数
     */
    ITask setEnergyModelParam(EnergyModelBean energyModelBean, IResultCallback resultCallback);

    /**
     * 设置常亮时间
     *
     * @param isStartParam true设置时间；false运行时间
     * @param delayedTime 秒
     */
    ITask setStayParam(boolean isStartParam, int delayedTime, IResultCallback resultCallback);

    /**
     * 设置报警设置
     *
     * @param workTimeParams 报警类型
     */
    ITask setDeviceAlarmParam(DeviceAlarmParam workTimeParams, IResultCallback resultCallback);

    //---------------------------- 节能相关 end ----------------------

    //-------------------------- 媒体流控制相关 start --------------------

    /**
     * 新增预置点
     */
    ITask addPtzPresetPoint(int presetId, String name, String token, IResultCallback resultCallback);

    /**
     * 新增预置点
     */
    ITask addPtzPresetPointWithZ(int presetId, String name, String token, double viewWidth, IResultCallback resultCallback);

    /**
     * 更新预置点
     */
    ITask updataPreset(int presetId, String name, String token, IResultCallback resultCallback);

    /**
     * 删除预置点
     */
    ITask deletePtzPresetPoint(int presetId, IResultCallback resultCallback);

    /**
     * 删除预置点和巡航点
     */
    ITask deletePtzWatchPoint(IResultCallback resultCallback);

    /**
     * 改名预置点
     */
    ITask setPtzPresetPointName(int oldId, String newName, String token, IResultCallback resultCallback);

    /**
     * 预置点转为巡航点
     */
    ITask setPtzWatchPoint(int presetId, int watchId, IResultCallback resultCallback);

    /**
     * 调用预置点
     */
    ITask ctrlPtzToPresetPoint(int presetId, IResultCallback resultCallback);

    /**
     * 添加巡航任务
     */
    ITask addPtzCruise(CruiseBean cruiseBean, IResultCallback resultCallback);

    /**
     * 删除巡航任务
     *
     * @param cruiseID
     */
    ITask deletePtzCruise(int cruiseID, IResultCallback resultCallback);

    /**
     * 调用巡航
     */
    ITask ctrlPtzToCruise(int cruiseID, IResultCallback resultCallback);

    /**
     * 开始云台控制
     */
    ITask startCtrlPtz(PTZCtrlTypeEnum ctrlTypeEnum, int speed, int timeMs, IResultCallback resultCallback);

    /**
     * 停止云台控制
     */
    ITask stopCtrlPtz(IResultCallback resultCallback);

    /**
     * 获取设备当前云台状态
     */
    ITask getPTZStatus(IPTZStatusCallback ptzStatusCallback);

    /**
     * 判断设备是否可3D定位
     *
     * @return
     */
    boolean isZoomDevice();

    /**
     * 开始定位
     *
     * @param x
     * @param y
     */
    ITask startPeer3DPosition(int x, int y, IResultCallback resultCallback);

    /**
     * 开始定位
     *
     * @param x
     * @param y
     * @param zoomIn 放大或缩小
     */
    ITask startPeer3DPosition(int x, int y, int zoomIn, IResultCallback resultCallback);

    /**
     * 关闭/开启定时蜂鸣器
     *
     * @param isTimerBuzzer true 开启 false关闭
     */
    ITask setTimerBuzzer(boolean isTimerBuzzer, IResultCallback resultCallback);

    /**
     * 设置合焦参数
     *
     * @param mainCamId   镜头ID
     * @param controlCode 控制码
     * @param timeMs      持续时间（ms）
     */
    ITask setLenFocalLenth(String token, int mainCamId, int controlCode, int timeMs, double targetValue, IResultCallback resultCallback);

    /**
     * 设置合焦参数
     *
     * @param mainCamId   镜头ID
     * @param speed       调节速度
     * @param controlCode 控制码
     * @param timeMs      持续时间（ms）
     */
    ITask setLenFocalLenth(String token, int mainCamId, int speed, int controlCode, int timeMs, double targetValue, IResultCallback resultCallback);

    /**
     * 同步预置点位置
     */
    ITask setRelatePositionAxis(String name, int camID, int x, int y, IResultCallback resultCallback);

    /**
     * 开始预置点位置标定
     */
    ITask startRelatePositionCorrect(String name, int srcCamId, IResultCallback resultCallback);

    //-------------------------- 媒体流控制相关 end --------------------

    //------------------------- Peer操作和状态获取相关 start ---------------------

    /**
     * 设置设备名称
     */
    ITask setDeviceName(Context context, String name, IResultCallback resultCallback);

    /**
     * 设置设备音量
     *
     * @param volume 音量
     */
    ITask setDeviceVolume(int volume, IResultCallback resultCallback);

    /**
     * 设置唤醒后的停留时间
     *
     * @param waitDelayedTime 秒
     */
    ITask setWaitSleepTime(int waitDelayedTime, IResultCallback resultCallback);

    /**
     * 唤醒设备
     *
     */
    ITask awakeDevice(IResultCallback resultCallback);

    /**
     * 设置一键呼叫功能开关
     *
     * @param isOpen true：允许一键呼叫功能 false：不允许一键呼叫功能
     * @param resultCallback
     */
    ITask setOneKeyAlarmStatus(boolean isOpen, IResultCallback resultCallback);

    /**
     * 是否接受呼叫命令
     *
     * @param isAccept     是否接受呼叫命令
     * @param resultCallback
     */
    ITask setAcceptDevCallStatus(int isAccept, IResultCallback resultCallback);

    /**
     * 开启自检
     */
    ITask setPTZSelfCheck(IResultCallback resultCallback);

    /**
     * 重启设备
     */
    ITask rebootDevice(IResultCallback resultCallback);

    /**
     * 设置默认镜头
     */
    ITask setDefaultLensId(int mainCamId, boolean hasInitCam, IResultCallback resultCallback);

    /**
     * 恢复出厂设置
     */
    ITask restoreFactorySettings(IResultCallback resultCallback);

    /**
     * 录制声音提示标志位
     *
     * @param position 录制音的编号
     */
    ITask setPromptSetFlag(int position, IResultCallback resultCallback);

    /**
     * 设置音量
     */
    ITask setVolume(int volume, IResultCallback resultCallback);

    /**
     * 修改wifi
     *
     * @param ssid WiFi名称
     * @param pwd  WiFi密码
     */
    ITask changeWiFi(String ssid, String pwd, IResultCallback resultCallback);

    /**
     * 修改AP密码
     *
     * @param password 密码
     */
    ITask setApPassWd(String password, IResultCallback resultCallback);

    /**
     * 设置云录制默认配置
     */
    public void setCloudDefaultRecord(IResultCallback resultCallback);

    /**
     * 设置录制属性
     *
     * @param isRecord     是否开启录制
     * @param recordAudio  是否录制声音
     * @param recordOffset 录制延迟开启
     * @param recordType   录制类型
     */
    public ITask setRecordProp(boolean isRecord, boolean recordAudio, boolean recordOffset, int recordType, IResultCallback resultCallback);

    /**
     * 设置关闭摄像头
     *
     * @param camIndex 摄像头编号
     */
    public ITask setCameraOpenFlag(boolean isOpen, int camIndex, IResultCallback resultCallback);

    /**
     * 设置关闭摄像头
     *
     * @param isOpen 开关
     */
    public ITask setCameraOpenFlag(boolean isOpen, IResultCallback resultCallback);

    /**
     * 设置wdr
     *
     * @param enable    是否打开WDR
     * @param mainCamId 镜头ID
     */
    public ITask setDeviceCameraWDR(boolean enable, int mainCamId, IResultCallback resultCallback);

    /**
     * WDR overload without a lens ID. The implementation chooses the target lens; use the
     * mainCamId overload when a device has more than one camera.
     */
    public ITask setDeviceCameraWDR(boolean enable, IResultCallback resultCallback);

    /**
     * 开启关闭摄像头声音
     *
     * @param camIndex 镜头ID
     */
    public ITask setMicOpenFlag(boolean isOpen, int camIndex, IResultCallback resultCallback);

    /**
     * 开启关闭摄像头声音
     *
     * @param isOpen 开关
     */
    public ITask setMicOpenFlag(boolean isOpen, IResultCallback resultCallback);

    /**
     * 设置镜像类型
     *
     * @param camIndex 视频通道ID
     * @param type     镜像类型
     */
    public ITask setCamMirrorType(int camIndex, int type, IResultCallback resultCallback);

    /**
     * 设置翻转类型
     *
     * @param type     翻转类型
     * @param callback
     */
    public ITask setCamInversionType(InversionTypeEnum type, IResultCallback callback);

    /**
     * 设置翻转类型
     *
     * @param type     翻转类型
     * @param callback ,
     */
    public ITask setCamInversionType(int type, IResultCallback callback);

    /**
     * 设置翻转类型
     *
     * @param camIndex 视频通道ID
     * @param type     翻转类型
     * @param callback
     */
    public ITask setCamInversionType(int type, int camIndex, IResultCallback callback);

    /**
     * Enum form of the per-channel inversion setter. It pairs with setCamInversionType(int, int,
     * IResultCallback), but note that there the type comes first and the channel second, and the
     * same order holds here.
     */
    public ITask setCamInversionType(InversionTypeEnum typeEnum, int camIndex, IResultCallback callback);

    /**
     * 设置红外检测模式
     *
     * @param typeEnum 红外模式
     */
    public ITask setCamIRMode(IRModeEnum typeEnum, IResultCallback callback);

    /**
     * 设置红外检测模式
     *
     * @param camIndex 视频通道ID
     * @param typeEnum 红外模式
     */
    public ITask setCamIRMode(IRModeEnum typeEnum, int camIndex, IResultCallback callback);

    /**
     * 设置摄像头水印
     *
     * @param text     水印文字
     * @param position 水印位置
     */
    public ITask setCamOSDInfo(String text, OSDPositionEnum position, IResultCallback callback);

    /**
     * 开关前置灯
     *
     * @param camIndex 镜头ID
     * @param isOpen   开关
     */
    public ITask switchCameraFlash(boolean isOpen, int camIndex, IResultCallback resultCallback);

    /**
     * 开关前置灯
     *
     * @param isOpen 开关
     */
    public ITask switchCameraFlash(boolean isOpen, IResultCallback resultCallback);

    /**
     * 切换摄像头
     */
    public ITask switchCamera(IResultCallback resultCallback);

    /**
     * 切换镜头
     *
     * @param lensId 镜头ID
     */
    public ITask switchCamLens(int lensId, IResultCallback resultCallback);

    /**
     * 更新音频参数
     */
    public ITask setAudioParam(AudioParamBean audioParamBean, IResultCallback resultCallback);

    /**
     * 更新视频参数
     *
     * @param camIndex 视频通道ID
     */
    public ITask setVideoParam(int camIndex, int streamIndex, VideoParamBean videoParamBean, IResultCallback resultCallback);

    /**
     * 更新视频参数
     */
    public ITask setVideoParam(int streamIndex, VideoParamBean videoParamBean, IResultCallback resultCallback);

    /**
     * 设置中继工作模式
     */
    public ITask setRelayWorkMode(boolean isOpen, IResultCallback resultCallback);

    /**
     * 发送自定义数据
     */
    public void sendCustomData(String json);

    /**
     * 上传声音文件
     */
    public ITask pushSoundFile(String filePath, IResultCallback resultCallback);

    /**
     * 删除声音文件
     *
     * @param fileName 文件名
     */
    public ITask deleteSound(String fileName, IResultCallback resultCallback);

    /**
     * 获取文件列表
     *
     * @param getSoundListCallback 文件列表
     */
    public ITask getSoundList(IGetSoundListCallback getSoundListCallback);

    /**
     * 获取文件列表
     *
     * @param type                 列表类型
     * @param getSoundListCallback 文件列表
     */
    public ITask getSoundList(int type, IGetSoundListCallback getSoundListCallback);

    /**
     * 播放声音
     *
     * @param fileName 文件名
     */
    public ITask playSound(String fileName, IResultCallback resultCallback);

    /**
     * 获取当前wifi连接是否同一局域网
     *
     * @return true 同一网段
     */
    public boolean checkSameLan();

    /**
     * 获取当前设备开启的摄像头信息
     *
     * @return JSON对象
     */
    public String getAllCamConfig();

    /**
     * 获取指定设备开启的摄像头信息
     *
     * @param index 获取第几配置信息，比如第二配置，index=2
     * @return JSON对象
     */
    public String getSplitCamConfig(int index);

    /**
     * 获取当前网络质量和WiFi强度
     */
    public ITask getCurNetworkInfo(ICurNetWorkCallback callback);

    /**
     * 获取人数统计信息
     */
    public ITask getHumanCount(String startTime, String endTime, IGetHumanCountCallback callback);

    /**
     * 设置人数统计信息
     */
    public ITask setHumanCountParam(String startTime, String endTime, IResultCallback callback);

    /**
     * 获取时区和时间
     */
    public ITask getZoneAndTime(IGetTimeZoneCallback listener);

    /**
     * 设置时区和时间
     *
     * @param timeStamp 时间
     * @param timeZone  时区
     */
    public ITask setZoneAndTime(String timeStamp, int timeZone, IResultCallback callback);

    /**
     * 设置时区和时间
     *
     * @param syncTime  是否同步时间
     * @param timeStamp 时间戳
     * @param timeZone  时区
     * @param isDst     是否夏令时
     * @param callback  回调
     */
    public ITask setZoneAndTime(boolean syncTime, String timeStamp, int timeZone, int isDst, IResultCallback callback);

    /**
     * 获取WiFi列表
     */
    public ITask getWiFiList(IGetWiFiListCallback listener);

    /**
     * 上传日志文件
     *
     * @param uploadArgsString 预留字段
     */
    public ITask collectLogFile(String uploadArgsString, IResultCallback callback);

    /**
     * 获取TF卡信息
     *
     * @param listener 回调
     */
    public ITask getTFCardInfo(IGetTFCardInfoCallback listener);

    /**
     * 格式化
     *
     * @param listener 回调
     */
    public ITask formatTFCard(IResultCallback listener);

    /**
     * 从服务器下载指定语音文件
     *
     * @param fileId
     * @param mIVoiceFileCallback
     */
    public ITask downloadAlarmWavByFileId(String fileId, IVoiceFileCallback mIVoiceFileCallback);

    //------------------------- Peer操作相关 end ---------------------

    /**
     * 获取设备套餐信息
     */
    ChargePackageInfoV2 getDeviceChargeInfo();
}
