package com.evlevio.smarthome.viewer.api.plugin;

import android.app.Activity;
import android.content.Context;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.IZJViewerAlbum;
import com.evlevio.smarthome.viewer.api.IZJViewerBluetoothNewAddDev;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;
import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerNVRDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.IZJViewerSound;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.preset.PresetManager;
import com.evlevio.smarthome.viewer.api.purchase.IZJViewerPurchase;
import com.evlevio.smarthome.viewer.callback.I4GPackageNoticeListener;
import com.evlevio.smarthome.viewer.callback.IAdNoticeListener;
import com.evlevio.smarthome.viewer.callback.IDeviceAlbumChangeListener;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceChargeChangedListener;
import com.evlevio.smarthome.viewer.callback.IDeviceP2PStatusListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener1;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.ILanSearchListener;
import com.evlevio.smarthome.viewer.callback.ILocalEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.INVRSubDevStatusChangedListener;
import com.evlevio.smarthome.viewer.callback.INatTypeListener;
import com.evlevio.smarthome.viewer.callback.IOwnerCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IRecvCustomCmdListener;
import com.evlevio.smarthome.viewer.callback.IServerStatusListener;
import com.evlevio.smarthome.viewer.callback.ISystemNoticeListener;
import com.evlevio.smarthome.viewer.callback.IUpgradeProgressListener;
import com.evlevio.smarthome.viewer.callback.IUserCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IWeChatStatusChangeListener;
import com.evlevio.smarthome.viewer.constant.ServerEnvEnum;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;

/**
 * Top-level SDK entry point. One of the two init overloads is expected before the instance getters
 * and listener registrations are used; destroy releases SDK resources. Listeners are paired
 * register/unregister calls, so each registered listener should be unregistered with the same
 * instance it was registered with.
 */
public interface IZJViewerSdk {


    /**
     * SDK初始化
     *
     * @param context       appcontext
     * @param _zjAppid      账号系统appid
     * @param _zjAppkey     账号系统appkey
     * @param _zjAppSecret  账号系统AppSecret
     * @param _smartHomeKey 视联网AppKey
     * @param _objUserId    接入方第三方id
     * @param _deviceId     设备id
     */
    boolean init(Context context, String _zjAppid, String _zjAppkey, String _zjAppSecret, String _smartHomeKey, String _objUserId, String _deviceId);


    /***
     * sdk 新平台初始化
     * @param _smartHomeKey 产品标识
     * @param _zjAppid    第三方原有账号系统的appid
     * @param _zjAppkey   第三方原有账号系统的appkey
     * @param _zjAppSecret 第三方原有账号系统的AppSecret
     * @param serverEnvEnum  新平台域名环境环境
     */
    boolean init(Context context, String _zjAppid, String _zjAppkey, String _zjAppSecret, String _smartHomeKey, ServerEnvEnum serverEnvEnum);

    /**
     * SDK 资源释放
     */
    void destroy();


    /**
     * 设置Debug 模式
     * <p>
     * Description : 若开启debug模式，则sdk内部目前主要是实时流的其它参数都将改为debug，如帧率、vbps
     *
     * @param debugState true:开启 false：关闭
     */
    void setDebugMode(boolean debugState);

    /**
     * 设置缓存路径
     * <p>
     * Description : 设置缓存路径
     *
     * @param path 路径
     */
    void setCachePath(String path);


    /**
     * Takes a boolean flag like setDebugMode; its effect on log writing is defined by the
     * implementation and is not documented here.
     */
    void setWriteLogMode(boolean debugState);


    /**
     * 设置切换后台时候默认动作
     *
     * @param mode 0:不关流 1:只关闭视频流 2:全关
     */
    void setBackgroundToFront(int mode);

    /**
     * 获取SDK当前版本号
     *
     * @return 当前SDK版本号
     */
    String getSDKVersion();

    /**
     * 获取SDK缓存路径
     *
     * @return SDK缓存路径
     */
    String getSDKCachePath();

    /**
     * 设置SDK区域配置Id
     *
     * @param regionId 区域配置Id
     */
    void setRegionId(int regionId);

    /**
     * 获取上下文
     */
    Context getContext();

    /**
     * 获取系统服务
     */
    Object getSystemService(String name);


    /**
     * 获取外部激活缓存文件夹
     *
     * @param context 上下文对象.
     * @return PresetManager.
     */
    PresetManager getPresetInstance(Context context);

    /**
     * 获取外部激活缓存文件夹
     *
     * @return PresetManager.
     */
    @Deprecated
    PresetManager getPresetInstance();

    /**
     * 获取相册管理类实例
     *
     * @return 相册管理实例
     */
    IZJViewerAlbum albumInstance();

    /**
     * 获取直播管理类实例
     *
     * @return 直播管理实例
     */
    IZJViewerStream getStreamInstance();

    /**
     * 创建群组管理类实例
     *
     * @return 群组管理实例
     */
    IZJViewerGroupManager getGroupManagerInstance();


    /**
     * 创建群组实例
     *
     * @param strId 群组id
     * @return 群组实例
     */
    IZJViewerGroup newGroupInstance(String strId);

    /**
     * 创建IoT实例
     *
     * @param strId 产品标识
     * @return iot实例
     */
    IZJViewerIoT newIoTInstance(String strId);

    /**
     * 创建AI能力实例
     *
     * @param strId 产品标识
     * @return AI能力实例
     */
    IZJViewerAI newAIInstance(String strId);

    /**
     * 创建图片实例
     *
     * @param imageId 图片id
     * @return 图片实例
     */
    IZJViewerImage newImageInstance(String imageId);

    /**
     * 创建录像实例
     *
     * @param recordId 录像id
     * @return 录像实例
     */
    IZJViewerRecord newRecordInstance(String recordId);

    /**
     * 创建音频实例
     *
     * @param soundId 音频id
     * @return 音频实例
     */
    IZJViewerSound newSoundInstance(String soundId);

    /**
     * 创建设备消息实例
     *
     * @param messageId 消息id,目前暂未使用
     * @return 消息实例
     */
    IZJViewerMessage newMessageInstance(String messageId);

    /**
     * 创建政策实例
     *
     * @param strId 设备 id
     * @return 政策实例
     */
    IZJViewerPolicy newPolicyInstance(String strId);

    /**
     * 创建升级实例
     *
     * @param strId ota ID
     * @return ota实例
     */
    IZJViewerOta newOtaInstance(String strId);

    /**
     * 创建NVR设备实例
     *
     * @param strId nvr ID
     * @return nvr实例
     */
    IZJViewerNVRDevice newNVRDeviceInstance(String strId);

    /**
     * 获取充值实例
     *
     * @return 充值实例
     */
    IZJViewerCharge getChargeInstance();

    /**
     * 创建视频套餐实例
     *
     * @return IZJViewerPurchase 视频套餐实例
     */
    IZJViewerPurchase newPurchaseInstance();


    /**
     * 创建设备实例
     *
     * @param strId 设备id
     * @return 设备实例
     */
    IZJViewerDevice newDeviceInstance(String strId);

    /**
     * 获取用户实例
     *
     * @return 用户实例
     */
    IZJViewerUser getUserInstance();


    /**
     * 视联网视频标准版新蓝牙设备配网
     *
     * @return IZJViewerBluetoothNewAddDev
     * @see IZJViewerBluetoothNewAddDev
     */
    IZJViewerBluetoothNewAddDev newViewerBluetoothNewAddDev(Activity context);

    /**
     * 配网
     *
     * @return IZJActivatorFactory
     */
    IZJActivatorFactory getActivatorFactory();

    /**
     * 获取测试类
     */
    IZJViewerOld getOldInstance();


    /**
     * 其它回调设置
     */
    /**
     * 注册全局设备群组回调
     *
     * @param onNoticeListener 群组监听
     */
    void registerEventNoticeListener(IEventNoticeListener onNoticeListener);

    /**
     * 注销群组回调
     *
     * @param onNoticeListener 群组监听
     */
    void unregisterEventNoticeListener(IEventNoticeListener onNoticeListener);

    /**
     * 注册4G套餐提醒回调
     *
     * @param noticeListener 4G套餐监听
     */
    void register4GPackageNoticeListener(I4GPackageNoticeListener noticeListener);

    /**
     * 注销4G套餐提醒回调
     *
     * @param noticeListener 4G套餐监听
     */
    void unregister4GPackageNoticeListener(I4GPackageNoticeListener noticeListener);

    /**
     * 注册设备广告\轮询广告监听
     *
     * @param noticeListener 广告监听
     */
    void registerAdNoticeListener(IAdNoticeListener noticeListener);

    /**
     * 注销设备广告\轮询广告监听
     *
     * @param noticeListener 广告监听
     */
    void unregisterAdNoticeListener(IAdNoticeListener noticeListener);

    /**
     * 注册设备P2P在线监听
     *
     * @param onNoticeListener IDeviceP2PStatusListener
     */
    void registerDeviceP2PStatusListener(IDeviceP2PStatusListener onNoticeListener);

    /**
     * 注销设备P2P在线监听
     *
     * @param onNoticeListener IDeviceP2PStatusListener
     */
    void unregisterDeviceP2PStatusListener(IDeviceP2PStatusListener onNoticeListener);


    /**
     * 注册事件回调
     *
     * @param onNoticeListener 事件监听
     */
    void registerLocalEventNoticeListener(ILocalEventNoticeListener onNoticeListener);

    /**
     * 注销事件回调
     *
     * @param onNoticeListener 事件监听
     */
    void unregisterLocalEventNoticeListener(ILocalEventNoticeListener onNoticeListener);

    /**
     * 注册设备发来的自定义指令
     *
     * @param recvCustomCmdListener 自定义指令设备监听
     */
    void registerRecvCustomCmdListener(IRecvCustomCmdListener recvCustomCmdListener);

    /**
     * 注销自定义指令设备回调
     *
     * @param recvCustomCmdListener 自定义指令设备监听
     */
    void unregisterRecvCustomCmdListener(IRecvCustomCmdListener recvCustomCmdListener);

    /**
     * 注册设备异常的回调
     *
     * @param onNoticeListener 设备异常监听
     */
    void registerDeviceStatusListener(IDeviceStatusListener onNoticeListener);

    /**
     * 注销设备异常的回调
     *
     * @param onNoticeListener 设备异常监听
     */
    void unregisterDeviceStatusListener(IDeviceStatusListener onNoticeListener);

    /**
     * NVR子设备状态变化的监听回调
     *
     * @param listener NVR子设备状态监听
     */
    void registerNVRSubDevStatusChangedListener(INVRSubDevStatusChangedListener listener);

    /**
     * NVR子设备状态变化的监听回调注销
     *
     * @param listener NVR子设备状态监听
     */
    void unregisterNVRSubDevStatusChangedListener(INVRSubDevStatusChangedListener listener);

    /**
     * 系统通知监听回调
     *
     * @param noticeListener 系统通知的监听
     */
    void registerSystemNoticeListener(ISystemNoticeListener noticeListener);

    /**
     * 注册设备告警回调
     *
     * @param noticeListener 告警回调
     */
    void registerAlarmEventListener(IEventNoticeListener1 noticeListener);

    /**
     * 注册设备升级状态回调
     *
     * @param upgradeProgressListener 设备升级状态监听
     */
    void registerUpgradeStatusListener(IUpgradeProgressListener upgradeProgressListener);

    void unregisterSystemNoticeListener(ISystemNoticeListener noticeListener);

    void unregisterAlarmEventListener(IEventNoticeListener1 noticeListener);

    void unregisterUpgradeStatusListener(IUpgradeProgressListener upgradeProgressListener);

    /**
     * 微信状态更改的监听
     *
     * @param iWeChatStatusChangeListener 微信状态监听
     */
    void registerWeChatStatusChangeListener(IWeChatStatusChangeListener iWeChatStatusChangeListener);

    /**
     * 微信状态更改注销的监听
     *
     * @param iWeChatStatusChangeListener 微信状态监听
     */
    void unregisterWeChatStatusChangeListener(IWeChatStatusChangeListener iWeChatStatusChangeListener);

    /**
     * 局域网设备被搜索到的回调监听
     *
     * @param listener 局域网设备搜索的回调监听
     */
    void registerLanSearchListener(ILanSearchListener listener);

    /**
     * 局域网设备被搜索到的回调监听注销
     *
     * @param listener 局域网设备搜索的回调监听
     */
    void unregisterLanSearchListener(ILanSearchListener listener);

    /**
     * 完成录制MP4的录播回调
     *
     * @param listener MP4的录制监听
     */
    void registerRecordMP4Listener(IRecordMP4Listener listener);

    /**
     * 取消录制MP4的录播回调注销
     *
     * @param listener MP4的录制监听
     */
    void unregisterRecordMP4Listener(IRecordMP4Listener listener);

    /**
     * 群组状态改变回调
     *
     * @param listener  群组状态监听
     */
    void registerGroupStatusListener(IGroupStatusListener listener);

    /**
     * Counterpart of registerGroupStatusListener; pass the same listener instance that was
     * registered.
     */
    void unregisterGroupStatusListener(IGroupStatusListener listener);


    /**
     * 设备图片更新回调注
     * @param listener  设备图片更新监听
     */
    void registerAlbumListener(IDeviceAlbumChangeListener listener);

    /**
     * 取消 设备图片更新
     *
     * @param listener  设备图片更新取消监听
     */
    void unregisterAlbumListener(IDeviceAlbumChangeListener listener);


    /**
     * 监听充电事件变化
     * @param listener 充电状态变化监听
     */
    void registerDeviceChargeChangedListener(IDeviceChargeChangedListener listener);

    /**
     * 取消监听充电事件变化
     * @param listener 充电状态变化监听
     */
    void  unregisterDeviceChargeChangedListener(IDeviceChargeChangedListener listener);


    /**
     * 注册用户配置更新监听
     * @param listener 用户配置变化监听
     */
    void registerUserCfgUpdateListener(IUserCfgUpdateListener listener);

    /**
     * 取消注册用户配置更新监听
     * @param listener 用户配置变化注销监听
     */
    void  unregisterUserCfgUpdateListener(IUserCfgUpdateListener listener);


    /**
     * 注册业主配置更新监听
     * @param listener 业主配置变化监听
     */
    void registerOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener);

    /**
     * 取消注册业主配置更新监听
     * @param listener 业主配置变化注销监听
     */
    void  unregisterOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener);


    /**
     * 注册设备配置更新监听
     * @param listener 设备配置更新监听
     */
    void registerDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener);


    /**
     * 取消注册设备配置更新监听
     * @param listener 设备配置更新注销监听
     */
    void  unregisterDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener);


    /**
     * 注册切换nat网络类型监听
     * @param listener 监听切换nat网络类型
     */
    void registerNatTypeListener(INatTypeListener listener);

    /**
     * Counterpart of registerNatTypeListener; pass the same listener instance that was registered.
     */
    void unregisterNatTypeListener(INatTypeListener listener);

    /**
     * 注册服务器状态状态监听
     */
    void registerServerStatusListener(IServerStatusListener listener);

    /**
     * Counterpart of registerServerStatusListener; pass the same listener instance that was
     * registered.
     */
    void unregisterServerStatusListener(IServerStatusListener listener);
}
